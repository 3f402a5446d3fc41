package com.andyhu.andytools.utils;

/**
 * Stand-in for the andytools string helpers.
 */
public class StringUtils {

    /**
     * An amount in fen as yuan with two decimals, e.g. 5300 as "53.00".
     */
    public static String cutTwoStr(long fen) {
        String sign = fen < 0 ? "-" : "";
        long abs = Math.abs(fen);
        return sign + abs / 100 + "." + (abs % 100 < 10 ? "0" : "") + abs % 100;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
