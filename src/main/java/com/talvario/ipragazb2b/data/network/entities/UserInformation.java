package com.talvario.ipragazb2b.data.network.entities;

/**
 * The token answer of the authorization call.
 */
public class UserInformation {
    private String access_token;
    private String token_type;
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }
}
