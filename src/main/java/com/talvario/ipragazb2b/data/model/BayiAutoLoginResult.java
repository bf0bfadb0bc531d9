/*
 * Wraps one token result string, set through the constructor and replaceable through
 * setTokenResult.
 */
package com.talvario.ipragazb2b.data.model;

public class BayiAutoLoginResult {
    String tokenResult;

    public BayiAutoLoginResult(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }

    public void setTokenResult(String tokenResult) {
        this.tokenResult = tokenResult;
    }
}
