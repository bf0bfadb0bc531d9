package com.talvario.ipragazb2b.utility;

/**
 * The token answer of the latest login, set by LoginActivity and SMSVerifyActivity.
 */
public class Constant {
    public static String ACCESS_TOKEN;
    public static int EXPIRES_IN;
    public static String REFRESH_TOKEN;
    public static String TOKEN_TYPE;
    public static String SCOPE;
}
