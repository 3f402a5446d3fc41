/*
 * Fetches the payment channel list from the API host. It then forwards the parsed
 * PaymentChannelListResponse, or the failure code and message, to the caller's
 * IBaseRequestCallBack with the unchanged requestTag. The constructor must run before the call
 * because it takes the service from the inherited retrofitManager.
 */
package com.zendefen.yygj.mvp.model;

import android.content.Context;

import com.zendefen.yygj.base.BaseNetwork;
import com.zendefen.yygj.base.BaseObserver;
import com.zendefen.yygj.base.IBaseRequestCallBack;
import com.zendefen.yygj.bean.response.BaseResponse;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;
import com.zendefen.yygj.common.WenConstants;
import com.zendefen.yygj.retrofit.IMyRetrofitService;

import io.reactivex.Observable;

import java.util.HashMap;

public class PaymentChannelModel extends BaseNetwork {

    private IMyRetrofitService myRetrofitService;
    private Context context;


    public PaymentChannelModel(Context context) {
        super(context);
        this.context = context;
        myRetrofitService = retrofitManager.getRetrofitService();
    }

    /**
     * 获取支付通道列表
     */
    public void getPaymentChannelList(HashMap headers, final IBaseRequestCallBack baseRequestCallBack, final int requestTag) {

        String reqestUrl = WenConstants.HTTP_HOST_API + "/api/crplan/payment-channels";

        // Despite the get prefix, the service declares this as a form-encoded POST, so the map
        // named headers is sent as body fields, not as HTTP headers.
        Observable<BaseResponse<PaymentChannelListResponse>> observable = myRetrofitService.getPaymentChannelList(reqestUrl, headers);
        observable.compose(composeFunction)
                .subscribe(new BaseObserver<PaymentChannelListResponse>(context, false) {
                    @Override
                    public void onSuccess(PaymentChannelListResponse response) {
                        baseRequestCallBack.requestSuccess(response, requestTag);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        baseRequestCallBack.requestFailure(code, msg, requestTag);
                    }
                });
    }
}
