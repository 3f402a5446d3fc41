/*
 * Wraps the card entry type; a ListBean holds only the card id.
 */
package com.zendefen.yygj.bean.response;

import java.io.Serializable;

/**
 * 银行卡列表
 */
public class CardListResponse {

    /**
     * Serializable, so a single card can be passed as an Intent extra.
     */
    public static class ListBean implements Serializable {

        private int cardId;

        public int getCardId() {
            return cardId;
        }
    }
}
