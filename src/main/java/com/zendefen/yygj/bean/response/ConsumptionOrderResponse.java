/*
 * One consumption order as Gson reads it from the server; CheckoutActivity receives it as an
 * Intent extra, shows orderNo and realAmount, and sends kid with its requests.
 */
package com.zendefen.yygj.bean.response;

import java.io.Serializable;

/**
 * 消费订单, amounts in fen
 */
public class ConsumptionOrderResponse implements Serializable {

    private int kid;
    private String orderNo;
    /**
     * Boxed Long, so an amount that is missing from the reply stays null rather than 0; callers
     * unbox it.
     */
    private Long planAmount;
    private Long realAmount;
    /**
     * 1 需要验证码，0 无需验证码
     */
    private int smsFlag;

    public int getKid() {
        return kid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getPlanAmount() {
        return planAmount;
    }

    public Long getRealAmount() {
        return realAmount;
    }

    public int getSmsFlag() {
        return smsFlag;
    }

    /**
     * The only setter, so smsFlag is the one field a caller can change after parsing.
     */
    public void setSmsFlag(int smsFlag) {
        this.smsFlag = smsFlag;
    }
}
