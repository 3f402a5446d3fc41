/*
 * Wraps three consumption-order endpoints on the API host as asynchronous calls. Each method
 * builds the full URL, gets an Observable from the shared Retrofit service, passes it through the
 * inherited composeFunction and subscribes a BaseObserver. That observer forwards the parsed
 * ConsumptionOrderResponse, or the failure code and message, to the caller's callback together
 * with the unchanged requestTag.
 */
package com.zendefen.yygj.mvp.model;

import android.content.Context;

import com.zendefen.yygj.base.BaseNetwork;
import com.zendefen.yygj.base.BaseObserver;
import com.zendefen.yygj.base.IBaseRequestCallBack;
import com.zendefen.yygj.bean.response.BaseResponse;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.common.WenConstants;
import com.zendefen.yygj.retrofit.IMyRetrofitService;

import io.reactivex.Observable;

import java.util.HashMap;

public class OrderTradeModel extends BaseNetwork {

    private IMyRetrofitService myRetrofitService;
    private Context context;


    public OrderTradeModel(Context context) {
        super(context);
        this.context = context;
        // The service comes from the retrofitManager set up by the superclass constructor, so this
        // must follow super(context).
        myRetrofitService = retrofitManager.getRetrofitService();
    }

    /**
     * 获取首笔消费订单
     */
    public void getFirstConsumptionOrder(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {

        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/first-consumption-order";

        // The service declares this call as a GET with @QueryMap, so despite its name the map is
        // sent as URL query parameters, not HTTP headers; a map {k=v} yields
        // .../first-consumption-order?k=v.
        Observable<BaseResponse<ConsumptionOrderResponse>> observable = myRetrofitService.getFirstConsumptionOrder(reqestUrl, headers);
        // Nothing is sent until subscribe runs, because a Retrofit Observable issues its request
        // only when subscribed; composeFunction is applied before the observer is attached.
        observable.compose(composeFunction)
                .subscribe(new BaseObserver<ConsumptionOrderResponse>(context, false) {
                    @Override
                    public void onSuccess(ConsumptionOrderResponse response) {
                        baseRequestCallBack.requestSuccess(response, requestTag);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        baseRequestCallBack.requestFailure(code, msg, requestTag);
                    }
                });
    }

    /**
     * 创建交易订单，并获取验证码
     */
    public void postOrderTradeSms(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {

        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/consumption-order-sms";

        // Here the service declares a form-encoded POST with @FieldMap, so the map goes into the
        // request body as k=v pairs rather than into the URL.
        Observable<BaseResponse<ConsumptionOrderResponse>> observable = myRetrofitService.postOrderTradeSms(reqestUrl, headers);
        observable.compose(composeFunction)
                .subscribe(new BaseObserver<ConsumptionOrderResponse>(context, false) {
                    @Override
                    public void onSuccess(ConsumptionOrderResponse response) {
                        baseRequestCallBack.requestSuccess(response, requestTag);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        baseRequestCallBack.requestFailure(code, msg, requestTag);
                    }
                });
    }

    /**
     * 订单支付
     */
    public void postPayForConsumptionOrder(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {

        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/pay-for-consumption-order";

        Observable<BaseResponse<ConsumptionOrderResponse>> observable = myRetrofitService.postPayForConsumptionOrder(reqestUrl, headers);
        observable.compose(composeFunction)
                .subscribe(new BaseObserver<ConsumptionOrderResponse>(context, false) {
                    @Override
                    public void onSuccess(ConsumptionOrderResponse response) {
                        baseRequestCallBack.requestSuccess(response, requestTag);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        baseRequestCallBack.requestFailure(code, msg, requestTag);
                    }
                });
    }
}
