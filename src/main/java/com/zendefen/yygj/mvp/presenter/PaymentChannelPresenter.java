/*
 * Requests the payment channel list for a view through PaymentChannelModel. It calls onResume and
 * beforeRequest with the tag first, then passes itself as the callback so the result returns
 * through BasePresenterImp.
 */
package com.zendefen.yygj.mvp.presenter;

import android.content.Context;

import com.zendefen.yygj.base.BasePresenterImp;
import com.zendefen.yygj.base.IBaseView;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.mvp.model.PaymentChannelModel;

import java.util.HashMap;

public class PaymentChannelPresenter extends BasePresenterImp<PaymentChannelPresenter.PaymentChannelView, SampleResponse> {
    private PaymentChannelModel paymentChannelModel;

    private Context context;

    public PaymentChannelPresenter(PaymentChannelView view, Context context) {
        super(view);
        this.context = context;
        paymentChannelModel = new PaymentChannelModel(context);
    }

    /**
     * 获取支付通道列表
     */
    public void getPaymentChannelList(HashMap<String, String> headers, final int requestTag) {
        // The same order as in the other presenters: onResume, then beforeRequest, then the model
        // call.
        onResume();
        beforeRequest(requestTag);
        paymentChannelModel.getPaymentChannelList(headers, this, requestTag);
    }

    public interface PaymentChannelView extends IBaseView<Object> {

    }
}
