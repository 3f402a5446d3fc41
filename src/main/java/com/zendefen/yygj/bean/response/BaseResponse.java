/*
 * The outer shape of every reply, filled by Gson: BaseObserver reads code to choose success or
 * failure.
 */
package com.zendefen.yygj.bean.response;

/**
 * 接口返回的外层: code 0 为成功
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
