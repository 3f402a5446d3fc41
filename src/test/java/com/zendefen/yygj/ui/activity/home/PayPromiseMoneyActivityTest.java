/*
 * Tests the screen that shows deposit or repayment fees and starts a card's plan on commit. open
 * builds its intent from JSON decoded into AddConsumptionResponse, a card id and an optional from
 * tag. Each success case checks three things: the server now holds the card's plan,
 * OrderTradeActivity starts with the same card, and the earlier plan-setup screens finish.
 */
package com.zendefen.yygj.ui.activity.home;

import static com.zendefen.yygj.TestSupport.click;
import static com.zendefen.yygj.TestSupport.start;
import static com.zendefen.yygj.TestSupport.waitForStarted;
import static com.zendefen.yygj.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zendefen.yygj.bean.response.AddConsumptionResponse;
import com.zendefen.yygj.WithApiServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayPromiseMoneyActivityTest extends WithApiServer {

  private static PayPromiseMoneyActivity open(String json, int cardId, String from) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPromiseMoneyActivity.class)
        .putExtra("intent_object", new Gson().fromJson(json, AddConsumptionResponse.class))
        .putExtra("card_id", cardId)
        .putExtra("from", from);
    return start(PayPromiseMoneyActivity.class, intent);
  }

  public static class EventLog {
    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
      events.add(event);
    }
  }

  @Test
  public void depositPaymentStartsTheConsumptionPlan() throws Exception {
    Activity addPlan = start(AddConsumePlanActivity.class, null);
    EventLog eventLog = new EventLog();
    EventBus.getDefault().register(eventLog);
    PayPromiseMoneyActivity activity =
        open("{\"fee\":100,\"labor\":200,\"amount\":5000,\"walletsCashAsset\":12345}", 1, null);
    assertEquals("1.00", activity.transactionMoneyTv.getText().toString());
    assertEquals("50.00", activity.promiseMoneyTv.getText().toString());
    assertEquals("53.00", activity.payMoney.getText().toString());
    assertEquals("账户余额（123.45）", activity.balanceTv.getText().toString());
    assertEquals(View.GONE, activity.planMoneyCommitLayout.getVisibility());

    click(activity.commitPayBtn);
    Intent next = waitForStarted(activity, OrderTradeActivity.class);
    // Unregistered straight after the commit because the default bus is shared by every later test
    // in the JVM.
    EventBus.getDefault().unregister(eventLog);
    assertEquals(1, next.getIntExtra("card_id", -1));
    assertTrue("Back must not lead to the paid screen", activity.isFinishing());
    // A plan exists only once consumption-start has reached startPlan for card 1.
    assertNotNull(server.plan(1));
    assertTrue(addPlan.isFinishing());
    assertEquals(List.of("event_refresh_tag", "event_refresh_card_info_tag"), eventLog.events);
  }

  @Test
  public void repaymentFeeConfirmationStartsTheRepaymentPlan() throws Exception {
    Activity setPlan = start(SetRepaymentPlanActivity.class, null);
    Activity planList = start(PlanListActivity.class, null);
    PayPromiseMoneyActivity activity = open(
        "{\"consumptionFeeAmount\":300,\"repaymentFeePerCount\":150,\"cardNeedsAmount\":20000}", 2, "PlanListActivity");
    assertEquals("3.00", activity.transactionMoneyTv.getText().toString());
    assertEquals("1.50", activity.spliteMoneyTv.getText().toString());
    assertEquals("200.00", activity.okMinMoneyTv.getText().toString());
    assertEquals(View.GONE, activity.exchangePromiseMoneyLayout.getVisibility());
    assertEquals(View.GONE, activity.payPromise.getVisibility());

    click(activity.commitPlanCommitBtn);
    assertEquals(2, waitForStarted(activity, OrderTradeActivity.class).getIntExtra("card_id", -1));
    assertNotNull(server.plan(2));
    assertTrue(setPlan.isFinishing());
    assertTrue(planList.isFinishing());
  }

  @Test
  public void deselectedBalanceSendsNothingAndAFailureShowsTheServersMessage() throws Exception {
    PayPromiseMoneyActivity activity = open("{\"fee\":100}", 1, null);
    // The first tap deselects the balance channel, so this commit must stop at a local toast
    // without reaching the server.
    click(activity.balanceLayout);
    click(activity.commitPayBtn);
    waitForToast("请选择支付渠道");
    click(activity.balanceLayout);
    click(activity.commitPayBtn);
    waitForStarted(activity, OrderTradeActivity.class);
    // startPlan hands out kids from 1 upward, so kid 1 shows that only one start request reached
    // the server.
    assertEquals("only the second commit started a plan", 1, server.plan(1).kid);

    // Card 99 is unknown to the server, which answers 1005 with 银行卡不存在; the screen must show that
    // msg and start nothing.
    PayPromiseMoneyActivity unknownCard = open("{\"fee\":100}", 99, null);
    click(unknownCard.commitPayBtn);
    waitForToast("银行卡不存在");
    assertNull(shadowOf(unknownCard).getNextStartedActivity());
  }
}
