/*
 * Turns the plain arguments of each request into a String map and passes it, together with the
 * caller's requestTag, to the presenter method of the same name. Every method goes through params,
 * so the rule on null values holds for each request. The map reaches the model unchanged as its
 * headers argument, and the result later returns to the screen carrying that same tag.
 */
package com.zendefen.yygj.manager;

import com.zendefen.yygj.mvp.presenter.OrderTradePresenter;
import com.zendefen.yygj.mvp.presenter.PaymentChannelPresenter;
import com.zendefen.yygj.mvp.presenter.PlanPresenter;

import java.util.HashMap;

/**
 * Builds the parameters of each request and hands them to its presenter.
 */
public class HttpRequestManager {

    /**
     * Pairs of key and value; a null value is left out, as Retrofit rejects it.
     */
    private static HashMap<String, String> params(Object... keysAndValues) {
        // Arguments must alternate key and value, so their count must be even; keys are cast to
        // String, and values become text through String.valueOf.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Example: params("kid", 7, "code", null) yields a map holding only kid = "7", because
            // the null code is skipped.
            if (keysAndValues[i + 1] != null) {
                map.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
            }
        }
        return map;
    }

    /**
     * 获取首笔消费订单
     */
    public static void getFirstConsumptionOrder(int cardId, OrderTradePresenter presenter, int requestTag) {
        // Sends card_id as text, for example "12" for card 12.
        presenter.getFirstConsumptionOrder(params("card_id", cardId), requestTag);
    }

    /**
     * 创建交易订单，并获取验证码
     */
    public static void postOrderTradeSms(int kid, OrderTradePresenter presenter, int requestTag) {
        presenter.postOrderTradeSms(params("kid", kid), requestTag);
    }

    /**
     * 订单支付
     */
    public static void postPayForConsumptionOrder(int kid, String veriCode, OrderTradePresenter presenter, int requestTag) {
        // veriCode is the code the user typed; if it were null it would be dropped by params
        // rather than sent.
        presenter.postPayForConsumptionOrder(params("kid", kid, "code", veriCode), requestTag);
    }

    /**
     * 开启消费计划
     */
    public static void consumptionStart(int cardId, PlanPresenter presenter, int requestTag) {
        presenter.consumptionStart(params("card_id", cardId), requestTag);
    }

    /**
     * 开启还款计划
     */
    public static void repaymentStart(int cardId, PlanPresenter presenter, int requestTag) {
        presenter.repaymentStart(params("card_id", cardId), requestTag);
    }

    /**
     * 关闭还款计划
     */
    public static void repaymentStop(int cardId, PlanPresenter presenter, int requestTag) {
        presenter.repaymentStop(params("card_id", cardId), requestTag);
    }

    /**
     * 获取支付通道列表
     */
    public static void getPaymentChannelList(int page, int size, PaymentChannelPresenter presenter, int requestTag) {
        // page and size both become text keys, for example page 1 and size 10 give
        // {"page":"1","size":"10"}.
        presenter.getPaymentChannelList(params("page", page, "size", size), requestTag);
    }
}
