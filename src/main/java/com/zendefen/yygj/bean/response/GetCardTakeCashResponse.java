/*
 * Holds no fields or methods; an empty type for card cash replies.
 */
package com.zendefen.yygj.bean.response;

public class GetCardTakeCashResponse {
}
