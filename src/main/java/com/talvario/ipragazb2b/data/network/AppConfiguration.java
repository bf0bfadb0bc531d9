package com.talvario.ipragazb2b.data.network;

/**
 * Server addresses and client values. All addresses hang off one setting, the dealer server's base
 * address: the system property "ipragaz.server" (it ends with "/"), by default the production host.
 */
public class AppConfiguration {

    public static class ConfigurationIpragaz {
        public static final String SERVER = System.getProperty("ipragaz.server", "https://auth.portal.example/");
        /** Retrofit's base URL. */
        public static final String SERVER_TEST_B2B = SERVER + "ipragazwebservices/v2/ipragaz-b2b/";
        /** Joined to SERVER_TEST_B2B; the token follows as a query parameter. */
        public static final String CHECK_TOKEN = "ipragaz-customer/check-token";
        /** Joined to SERVER_TEST_B2B or the web-view URL, then followed by "token=". */
        public static final String AUTH_LOGIN_TOKEN = "autologin?";
        /** Paths are joined straight to it, so it ends with "/". */
        public static final String SERVER_TEST_BASE_COOKIE = SERVER;
        public static final String SERVER_TEST_BASE_ = SERVER + "ipragazmobile/v2/ipragaz-b2b/ipragaz-customer/mobile-login";
        public static final String SERVER_TEST_BASE_OTP = SERVER + "ipragazmobile/v2/ipragaz-b2b/ipragaz-customer/mobile-login-otp";
        public static final String CLIENT_ID = "client_mobile";
        public static final String CLIENT_SECRET = "secret";
        public static final String GRANT_TYPE = "password";
    }
}
