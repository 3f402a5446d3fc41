/*
 * Carries the costs that the server returns for a new plan, read through getters only. All values
 * are int, and being Serializable lets the object travel as an Intent extra.
 */
package com.zendefen.yygj.bean.response;

import java.io.Serializable;

/**
 * 新建计划所需费用, amounts in fen
 */
public class AddConsumptionResponse implements Serializable {

    /**
     * Gson fills these private fields from the reply by name, so a field rename must match the
     * server's key or the value stays 0.
     */
    private int fee;
    private int labor;
    private int amount;
    private int walletsCashAsset;
    private int consumptionFeeAmount;
    private int repaymentFeePerCount;
    private int cardNeedsAmount;

    public int getFee() {
        return fee;
    }

    public int getLabor() {
        return labor;
    }

    public int getAmount() {
        return amount;
    }

    public int getWalletsCashAsset() {
        return walletsCashAsset;
    }

    public int getConsumptionFeeAmount() {
        return consumptionFeeAmount;
    }

    public int getRepaymentFeePerCount() {
        return repaymentFeePerCount;
    }

    public int getCardNeedsAmount() {
        return cardNeedsAmount;
    }
}
