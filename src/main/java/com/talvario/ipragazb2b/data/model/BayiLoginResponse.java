/*
 * Read-only holder of an OAuth token answer: access and refresh tokens, token type, scope,
 * lifetime in expires_in and a password-reset address; only getters exist, and the snake_case
 * names follow the answer's keys.
 */
package com.talvario.ipragazb2b.data.model;

/**
 * The token answer of the authorization server.
 */
public class BayiLoginResponse {
    String access_token;
    int expires_in;
    String refresh_token;
    String token_type;
    String scope;
    String password_reset_url;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getScope() {
        return scope;
    }

    public String getPassword_reset_url() {
        return password_reset_url;
    }
}
