package com.vest.util;

public class StringUtils {

    /**
     * A mainland China mobile number: 11 digits, 1 then 3-9.
     */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }
}
