/*
 * Tests the payment-channel list for a card: pages load as the list reaches its last row, a failed
 * load is reported and retried, and the end of data is reported. Tapping a row's notice opens
 * SetRepaymentPlanActivity with the card and the channel. The second test binds one adapter holder
 * to two channels in turn to check that the first channel's terms are cleared.
 */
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zendefen.yygj.R;
import com.zendefen.yygj.WithApiServer;
import com.zendefen.yygj.adapter.PaymentChannelAdapter;
import com.zendefen.yygj.bean.response.CardListResponse;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;
import com.zendefen.yygj.stub.ApiServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentChannelsActivityTest extends WithApiServer {

  @Test
  public void listsPagesAndOpensTheTappedChannelForTheCard() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentChannelsActivity.class)
        .putExtra("intent_object", new Gson().fromJson("{\"cardId\":7}", CardListResponse.ListBean.class));
    PaymentChannelsActivity activity = start(PaymentChannelsActivity.class, intent);
    // Counts of 20 then 30 fit pages of 20: page 2 holds channels 21 to 30, and page 3 starts at
    // 40, past the 30 channels, so the server answers 1006 with 没有更多通道了.
    waitUntil(() -> activity.paymentChannelsListView.getAdapter().getItemCount() == 20);
    layout(activity);
    List<String> firstRow = texts(activity.paymentChannelsListView.getChildAt(0));
    assertEquals("通道1", firstRow.get(0));
    // The first rule is 单笔限额 plus kid × 1000 then 元, which gives 单笔限额1000元 for channel 1.
    assertTrue(firstRow.contains("单笔限额1000元"));

    server.stop();
    activity.paymentChannelsListView.scrollToPosition(19);
    layout(activity);
    // String.valueOf turns a null toast text into "null", so startsWith cannot throw before any
    // toast shows.
    waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求异常"));
    // The new server takes the field, so the @After hook stops it rather than the one stopped
    // above.
    server = ApiServer.start();
    // Scrolling away and back produces a fresh scroll that ends on the last row, which retries
    // page 2.
    activity.paymentChannelsListView.scrollToPosition(0);
    layout(activity);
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

  @Test
  public void aRecycledRowShowsNoTermsOfTheChannelBoundBefore() {
    Gson gson = new Gson();
    PaymentChannelAdapter adapter = new PaymentChannelAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
        gson.fromJson("{\"name\":\"A\",\"rules\":[\"r1\",\"r2\",\"r3\"],\"descriptions\":[\"d1\",\"d2\"]}", PaymentChannelListResponse.ListBean.class),
        gson.fromJson("{\"name\":\"B\",\"rules\":[],\"descriptions\":[]}", PaymentChannelListResponse.ListBean.class)));
    PaymentChannelAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
    adapter.onBindViewHolder(holder, 0);
    adapter.onBindViewHolder(holder, 1);
    for (int id : new int[] {R.id.item_payment_channels_tv_rule_1, R.id.item_payment_channels_tv_rule_2,
        R.id.item_payment_channels_tv_rule_3, R.id.item_payment_channels_tv_descript_1, R.id.item_payment_channels_tv_descript_2}) {
      assertEquals("", ((TextView) holder.itemView.findViewById(id)).getText().toString());
    }
  }
}
