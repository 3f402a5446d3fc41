/*
 * Starts the three consumption-order requests for a view and acts as their callback. Each method
 * calls onResume and beforeRequest with the tag, then hands the map to OrderTradeModel with this
 * presenter as the IBaseRequestCallBack. Results therefore come back through BasePresenterImp. The
 * model is created once in the constructor and reused for every request.
 */
package com.zendefen.yygj.mvp.presenter;

import android.content.Context;

import com.zendefen.yygj.base.BasePresenterImp;
import com.zendefen.yygj.base.IBaseView;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.mvp.model.OrderTradeModel;

import java.util.HashMap;

public class OrderTradePresenter extends BasePresenterImp<OrderTradePresenter.OrderTradeView, ConsumptionOrderResponse> {
    private OrderTradeModel orderTradeModel;

    private Context context;

    public OrderTradePresenter(OrderTradeView view, Context context) {
        super(view);
        this.context = context;
        orderTradeModel = new OrderTradeModel(context);
    }

    /**
     * 获取首次交易的基本信息
     */
    public void getFirstConsumptionOrder(HashMap<String, String> headers, final int requestTag) {
        // beforeRequest runs with the tag before the model is called, so it precedes any callback
        // for this request.
        onResume();
        beforeRequest(requestTag);
        orderTradeModel.getFirstConsumptionOrder(headers, this, requestTag);
    }

    /**
     * 创建交易订单，并获取验证码
     */
    public void postOrderTradeSms(HashMap<String, String> headers, final int requestTag) {
        onResume();
        beforeRequest(requestTag);
        orderTradeModel.postOrderTradeSms(headers, this, requestTag);
    }

    /**
     * 订单支付
     */
    public void postPayForConsumptionOrder(HashMap<String, String> headers, final int requestTag) {
        onResume();
        beforeRequest(requestTag);
        orderTradeModel.postPayForConsumptionOrder(headers, this, requestTag);
    }

    public interface OrderTradeView extends IBaseView<Object> {

    }
}
