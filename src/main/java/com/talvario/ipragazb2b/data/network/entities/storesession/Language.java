/*
 * Serializable language entry holding an ISO code and name, without accessors.
 */
package com.talvario.ipragazb2b.data.network.entities.storesession;

import java.io.Serializable;

public class Language implements Serializable {
    private String isocode;
    private String name;
}
