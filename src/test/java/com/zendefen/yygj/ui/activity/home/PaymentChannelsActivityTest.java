package com.zendefen.yygj.ui.activity.home;

import static com.zendefen.yygj.TestSupport.click;
import static com.zendefen.yygj.TestSupport.layout;
import static com.zendefen.yygj.TestSupport.start;
import static com.zendefen.yygj.TestSupport.texts;
import static com.zendefen.yygj.TestSupport.waitForStarted;
import static com.zendefen.yygj.TestSupport.waitForToast;
import static com.zendefen.yygj.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.zendefen.yygj.R;
import com.zendefen.yygj.WithApiServer;
import com.zendefen.yygj.bean.response.CardListResponse;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentChannelsActivityTest extends WithApiServer {

  @Test
  public void listsPagesAndOpensTheTappedChannelForTheCard() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentChannelsActivity.class)
        .putExtra("intent_object", new Gson().fromJson("{\"cardId\":7}", CardListResponse.ListBean.class));
    PaymentChannelsActivity activity = start(PaymentChannelsActivity.class, intent);
    waitUntil(() -> activity.paymentChannelsListView.getAdapter().getItemCount() == 20);
    layout(activity);
    List<String> firstRow = texts(activity.paymentChannelsListView.getChildAt(0));
    assertEquals("通道1", firstRow.get(0));
    assertTrue(firstRow.contains("单笔限额1000元"));

    activity.paymentChannelsListView.scrollToPosition(19);
    layout(activity);
    waitUntil(() -> activity.paymentChannelsListView.getAdapter().getItemCount() == 30);

    activity.paymentChannelsListView.scrollToPosition(29);
    layout(activity);
    waitForToast("没有更多通道了");
    layout(activity);

    click(activity.paymentChannelsListView.findViewHolderForAdapterPosition(29).itemView.findViewById(R.id.notice));
    Intent next = waitForStarted(activity, SetRepaymentPlanActivity.class);
    assertEquals(7, ((CardListResponse.ListBean) next.getSerializableExtra("intent_card")).getCardId());
    assertEquals("通道30", ((PaymentChannelListResponse.ListBean) next.getSerializableExtra("intent_payment_channel")).getName());
  }
}
