/*
 * Drives the checkout screen for card 1's first order held by the ApiServer, passed in through a
 * Gson round trip into ConsumptionOrderResponse. The screen must refuse an empty code locally and
 * stay open on a wrong code. It must close only after the server marks the order paid with its
 * generated code.
 */
package com.zendefen.yygj.ui.activity.home;

import static com.zendefen.yygj.TestSupport.click;
import static com.zendefen.yygj.TestSupport.start;
import static com.zendefen.yygj.TestSupport.waitForToast;
import static com.zendefen.yygj.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.WithApiServer;
import com.zendefen.yygj.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest extends WithApiServer {

  @Test
  public void paysTheOrderWithTheSmsCodeAndCloses() throws Exception {
    server.startPlan(1);
    ApiServer.Order order = server.plan(1);
    Gson gson = new Gson();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class)
        .putExtra("intent_object", gson.fromJson(gson.toJson(order), ConsumptionOrderResponse.class));
    CheckoutActivity activity = start(CheckoutActivity.class, intent);
    // realAmount is 10000 fen plus the 1% fee, 10100 fen, shown as 101.00.
    assertEquals("101.00", activity.checkoutMoney.getText().toString());
    assertEquals(order.orderNo, activity.checkoutOrderNu.getText().toString());

    click(activity.btnCommit);
    waitForToast("请输入验证码");
    click(activity.sendSmsTxt);
    waitUntil(() -> !activity.sendSmsTxt.isEnabled());
    assertFalse("the empty code was not sent", ShadowToast.showedToast("验证码错误"));
    activity.smsEdit.setText("wrong");
    click(activity.btnCommit);
    waitForToast("验证码错误");
    assertFalse(activity.isFinishing());

    // order.code is read only now, since the server sets it when it handles the SMS request.
    activity.smsEdit.setText(order.code);
    click(activity.btnCommit);
    waitUntil(activity::isFinishing);
    assertTrue(order.paid);
  }
}
