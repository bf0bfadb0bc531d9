/*
 * Wraps the orders array of a history answer; getOrders is null if that key is missing.
 */
package com.talvario.ipragazb2b.data.network.entities.order;

import java.io.Serializable;
import java.util.List;

public class OrderHistoryList implements Serializable {
    private List<OrderHistory> orders;

    public List<OrderHistory> getOrders() {
        return orders;
    }
}
