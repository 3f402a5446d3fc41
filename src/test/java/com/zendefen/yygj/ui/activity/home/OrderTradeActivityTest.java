/*
 * Tests the order screen, which loads the card's first consumption order from the ApiServer and
 * then sends an SMS code, pays or ends the plan. Each test goes through open, so fields are read
 * only after the screen's load toast has shown. Payment is checked with the right code, with an
 * empty or wrong code, with no code when smsFlag is 0, and with no loaded order.
 */
package com.zendefen.yygj.ui.activity.home;

import static com.zendefen.yygj.TestSupport.click;
import static com.zendefen.yygj.TestSupport.start;
import static com.zendefen.yygj.TestSupport.waitForStarted;
import static com.zendefen.yygj.TestSupport.waitForToast;
import static com.zendefen.yygj.TestSupport.waitUntil;
import static com.zendefen.yygj.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zendefen.yygj.WithApiServer;
import com.zendefen.yygj.ui.WenMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTradeActivityTest extends WithApiServer {

  /** Opens the screen for the card and waits for its order, or for the failure toast. */
  private static OrderTradeActivity open(int cardId, String toast) throws Exception {
    // Cleared first so a toast left from an earlier open in the same test cannot end the wait.
    ShadowToast.reset();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTradeActivity.class).putExtra("card_id", cardId);
    OrderTradeActivity activity = start(OrderTradeActivity.class, intent);
    waitForToast(toast);
    return activity;
  }

  @Test
  public void showsTheOrderAndPaysItWithTheSmsCode() throws Exception {
    server.startPlan(1);
    OrderTradeActivity activity = open(1, "请按提示输入验证码");
    assertEquals(server.plan(1).orderNo, activity.orderNoTextView.getText().toString());
    // Card 1's plan is 10000 fen; FEE_PERCENT 1 makes the fee 100 fen, shown as 1.00.
    assertEquals("100.00", activity.planAmountTextView.getText().toString());
    assertEquals("1.00", activity.orderFeeTextView.getText().toString());

    click(activity.sendSmsTextView);
    waitUntil(() -> !activity.sendSmsTextView.isEnabled());
    // The server generates the code only when it handles the SMS request, so it is read after the
    // wait above; before that it is null.
    activity.smsEditText.setText(server.plan(1).code);
    click(activity.tradeTextView);
    waitForStarted(activity, WenMainActivity.class);
    assertTrue(server.plan(1).paid);
  }

  @Test
  public void anEmptyOrWrongCodeDoesNotPay() throws Exception {
    server.startPlan(1);
    OrderTradeActivity activity = open(1, "请按提示输入验证码");
    click(activity.sendSmsTextView);
    waitUntil(() -> !activity.sendSmsTextView.isEnabled());
    click(activity.tradeTextView);
    waitForToast("请输入验证码");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    activity.smsEditText.setText("wrong");
    click(activity.tradeTextView);
    // The server answers 1004 with its own msg, yet the screen is expected to show its payment
    // failure text.
    waitForToast("请求支付失败");
    assertFalse(server.plan(1).paid);
  }

  @Test
  public void endingThePlanStopsItAfterTheDialog() throws Exception {
    server.startPlan(1);
    OrderTradeActivity activity = open(1, "请按提示输入验证码");
    click(withText(activity.topBar, "结束计划"));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    waitForStarted(activity, WenMainActivity.class);
    // Only repayment-stop removes a plan on the server, so null shows that confirming the dialog
    // reached it.
    assertNull(server.plan(1));
  }

  @Test
  public void anOrderThatNeedsNoCodeIsPaidWithoutOne() throws Exception {
    server.startPlan(1);
    // The server checks the code only when smsFlag is 1, so this order can be paid with none.
    server.plan(1).smsFlag = 0;
    OrderTradeActivity activity = open(1, "无需验证码，可立即支付");
    assertFalse(activity.smsEditText.isEnabled());
    click(activity.tradeTextView);
    waitForStarted(activity, WenMainActivity.class);
    assertTrue(server.plan(1).paid);
  }

  @Test
  public void noStartedPlanOrNoServerShowsTheLoadFailure() throws Exception {
    // Card 2 has no started plan, so first-consumption-order answers 1001 and no order is loaded.
    OrderTradeActivity activity = open(2, "请求订单信息失败，请结束计划后重新尝试");
    for (View button : new View[] {activity.sendSmsTextView, activity.tradeTextView}) {
      ShadowToast.reset();
      click(button);
      assertEquals("未获取订单信息，请结束订单后重试", ShadowToast.getTextOfLatestToast());
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
    // With the server stopped the request fails at the connection, and the same toast is expected
    // as for a failure answer.
    server.stop();
    open(1, "请求订单信息失败，请结束计划后重新尝试");
  }
}
