package com.talvario.ipragazb2b.data.model;

/**
 * One cookie of the web-view session.
 */
public class IpragazCookie {
    String name;
    String value;
}
