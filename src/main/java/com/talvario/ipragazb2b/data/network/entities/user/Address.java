/*
 * Serializable address entry: an id and a server-formatted address text, no accessors.
 */
package com.talvario.ipragazb2b.data.network.entities.user;

import java.io.Serializable;

public class Address implements Serializable {
    private String id;
    private String formattedAddress;
}
