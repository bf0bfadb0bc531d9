/*
 * Request body pairing the access token with username, password and push id; the constructor sets
 * all four and no getters exist.
 */
package com.talvario.ipragazb2b.data.model;

/**
 * Body of the web-view cookie request.
 */
public class WebviewLoginRequest {
    String accessToken;
    String username;
    String password;
    String playerId;

    public WebviewLoginRequest(String accessToken, String username, String password, String playerId) {
        this.accessToken = accessToken;
        this.username = username;
        this.password = password;
        this.playerId = playerId;
    }
}
