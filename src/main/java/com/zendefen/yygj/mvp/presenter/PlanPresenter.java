/*
 * Connects a PlanView to PlanModel for the three plan requests. Each method calls the onResume and
 * beforeRequest hooks of BasePresenterImp, then passes itself as the callback, so the model's
 * reply goes through requestSuccess or requestFailure to the view with the same requestTag.
 */
package com.zendefen.yygj.mvp.presenter;

import android.content.Context;

import com.zendefen.yygj.base.BasePresenterImp;
import com.zendefen.yygj.base.IBaseView;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.mvp.model.PlanModel;

import java.util.HashMap;

/**
 * Starts and stops plans; results come back through BasePresenterImp with the same requestTag.
 */
public class PlanPresenter extends BasePresenterImp<PlanPresenter.PlanView, SampleResponse> {
    private PlanModel planModel;

    private Context context;

    public PlanPresenter(PlanView view, Context context) {
        super(view);
        this.context = context;
        // One model per presenter, created with the same context that its observers receive.
        planModel = new PlanModel(context);
    }

    /**
     * 开启消费计划
     */
    public void consumptionStart(HashMap<String, String> headers, final int requestTag) {
        // The hooks run before the request is sent, so an override of beforeRequest sees the tag
        // before any reply can arrive.
        onResume();
        beforeRequest(requestTag);
        planModel.consumptionStart(headers, this, requestTag);
    }

    /**
     * 开启还款计划
     */
    public void repaymentStart(HashMap<String, String> headers, final int requestTag) {
        onResume();
        beforeRequest(requestTag);
        planModel.repaymentStart(headers, this, requestTag);
    }

    /**
     * 关闭还款计划
     */
    public void repaymentStop(HashMap<String, String> headers, final int requestTag) {
        onResume();
        beforeRequest(requestTag);
        planModel.repaymentStop(headers, this, requestTag);
    }

    /**
     * Success data reach the view typed as Object, so a screen must cast it by requestTag.
     */
    public interface PlanView extends IBaseView<Object> {

    }
}
