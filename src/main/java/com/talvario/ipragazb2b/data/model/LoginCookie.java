/*
 * Carries the getCookiesWithLogin result: a list of IpragazCookie entries and a web view URL. Both
 * stay null until set, so callers should check them before use.
 */
package com.talvario.ipragazb2b.data.model;

import java.util.List;

public class LoginCookie {

    private List<IpragazCookie> ipragazCookie;
    private String webViewUrl;

    public List<IpragazCookie> getIpragazCookie() {
        return ipragazCookie;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setIpragazCookie(List<IpragazCookie> ipragazCookie) {
        this.ipragazCookie = ipragazCookie;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

}
