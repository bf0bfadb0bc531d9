/*
 * Immutable event carrying a single URL string fixed at construction.
 */
package com.talvario.ipragazb2b.event;

public class UrlSendEvent {
    private final String url;

    public UrlSendEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
