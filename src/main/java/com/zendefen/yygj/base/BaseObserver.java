/*
 * Receives one BaseResponse and routes it to the abstract onSuccess or onFailure, so subclasses
 * never handle the raw reply or a Throwable themselves.
 */
package com.zendefen.yygj.base;

import android.content.Context;

import com.zendefen.yygj.bean.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a reply into success (code 0) and failure; a transport error is a failure too.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final int SUCCESS_CODE = 0;
    private static final int ERROR_CODE = -1;

    public BaseObserver(Context context, boolean showLoading) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only code 0 counts as success; the data passed on may be whatever Gson filled in,
        // including null.
        if (response.getCode() == SUCCESS_CODE) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error arrives with code -1, so a server reply whose code is also -1 looks
        // the same to onFailure.
        onFailure(ERROR_CODE, "网络请求异常：" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);
}
