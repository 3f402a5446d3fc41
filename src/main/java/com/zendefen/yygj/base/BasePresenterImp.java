package com.zendefen.yygj.base;

/**
 * Hands each result of the model to the view with its request tag.
 */
public class BasePresenterImp<V extends IBaseView, T> implements IBaseRequestCallBack<T> {

    protected V view;

    public BasePresenterImp(V view) {
        this.view = view;
    }

    public void onResume() {
    }

    public void beforeRequest(int requestTag) {
    }

    @Override
    public void requestSuccess(T data, int requestTag) {
        view.loadDataSuccess(data, requestTag);
    }

    @Override
    public void requestFailure(int code, String msg, int requestTag) {
        view.loadDataFailure(code, msg, requestTag);
    }
}
