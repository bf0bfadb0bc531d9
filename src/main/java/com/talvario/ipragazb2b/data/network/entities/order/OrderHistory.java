/*
 * One past order: its code, its total as a server-formatted Price and when it was placed;
 * read-only, since only getters exist.
 */
package com.talvario.ipragazb2b.data.network.entities.order;

import java.io.Serializable;
import java.util.Date;

public class OrderHistory implements Serializable {
    private String code;
    private Price total;
    private Date placed;

    public String getCode() {
        return code;
    }

    public Price getTotal() {
        return total;
    }

    public Date getPlaced() {
        return placed;
    }
}
