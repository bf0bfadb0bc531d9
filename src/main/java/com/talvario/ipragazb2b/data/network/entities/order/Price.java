package com.talvario.ipragazb2b.data.network.entities.order;

import java.io.Serializable;

/**
 * An amount as the server formats it for display.
 */
public class Price implements Serializable {
    private String formattedValue;

    public String getFormattedValue() {
        return formattedValue;
    }
}
