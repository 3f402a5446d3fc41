/*
 * Receives results on the screen, each carrying the requestTag given when the request was made.
 */
package com.zendefen.yygj.base;

/**
 * 界面接收请求结果
 */
public interface IBaseView<T> {

    void loadDataSuccess(T data, int requestTag);

    void loadDataError(Throwable e, int requestTag);

    void loadDataFailure(int code, String message, int requestTag);
}
