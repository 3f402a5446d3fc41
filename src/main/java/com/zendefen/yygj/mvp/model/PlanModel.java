/*
 * Sends plan start and stop requests and passes each parsed reply to the callback it was given.
 * Every public method builds a full address from WenConstants.HTTP_HOST_API and a path, gets the
 * matching Observable from the shared Retrofit service, and hands it to request. That method
 * applies composeFunction from BaseNetwork for the thread switch and subscribes a BaseObserver
 * whose success and failure carry the same requestTag back. A call returns at once, and the result
 * comes later on the main thread.
 */
package com.zendefen.yygj.mvp.model;

import android.content.Context;

import com.zendefen.yygj.base.BaseNetwork;
import com.zendefen.yygj.base.BaseObserver;
import com.zendefen.yygj.base.IBaseRequestCallBack;
import com.zendefen.yygj.bean.response.BaseResponse;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.common.WenConstants;
import com.zendefen.yygj.retrofit.IMyRetrofitService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Starts and stops plans; each method reports back through the given callback with its requestTag.
 */
public class PlanModel extends BaseNetwork {

    private IMyRetrofitService myRetrofitService;
    private Context context;

    public PlanModel(Context context) {
        super(context);
        this.context = context;
        // The service comes from the shared RetrofitManager through the field set by the
        // BaseNetwork constructor, so super(context) must run before this line.
        myRetrofitService = retrofitManager.getRetrofitService();
    }

    /**
     * 开启消费计划
     */
    public void consumptionStart(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {
        // The full address is built here and passed to the service; headers holds the parameter
        // map from HttpRequestManager, such as card_id.
        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/consumption-start";
        request(myRetrofitService.consumptionStart(reqestUrl, headers), baseRequestCallBack, requestTag);
    }

    /**
     * 开启还款计划
     */
    public void repaymentStart(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {
        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/repayment-start";
        request(myRetrofitService.repaymentStart(reqestUrl, headers), baseRequestCallBack, requestTag);
    }

    /**
     * 关闭还款计划
     */
    public void repaymentStop(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {
        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/repayment-stop";
        request(myRetrofitService.repaymentStop(reqestUrl, headers), baseRequestCallBack, requestTag);
    }

    /**
     * All three requests share this path, so each of them reports SampleResponse data and gets the
     * same success and failure handling.
     */
    private void request(Observable<BaseResponse<SampleResponse>> observable, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {
        // Without compose, subscribe would run the request on the calling thread, which on the
        // main thread would block the UI.
        observable.compose(composeFunction)
                .subscribe(new BaseObserver<SampleResponse>(context, false) {
                    @Override
                    public void onSuccess(SampleResponse response) {
                        // The requestTag captured here is the one the caller passed in, so
                        // concurrent requests on one callback stay distinguishable.
                        baseRequestCallBack.requestSuccess(response, requestTag);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        baseRequestCallBack.requestFailure(code, msg, requestTag);
                    }
                });
    }
}
