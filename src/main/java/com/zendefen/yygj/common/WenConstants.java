package com.zendefen.yygj.common;

/**
 * 常量
 */
public class WenConstants {

    /**
     * 接口地址: the API server on this machine
     */
    public static final String HTTP_HOST_API = "http://127.0.0.1:18080";
}
