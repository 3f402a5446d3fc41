/*
 * Lets a model report a result to its presenter; requestTag is returned unchanged so one caller
 * can tell its requests apart.
 */
package com.zendefen.yygj.base;

/**
 * 请求结果回调
 */
public interface IBaseRequestCallBack<T> {

    void requestSuccess(T data, int requestTag);

    void requestFailure(int code, String msg, int requestTag);
}
