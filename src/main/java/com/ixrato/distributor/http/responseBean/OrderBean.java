/*
 * Read-only holder of the new order's id, kept as a string and filled reflectively because it has
 * no setter.
 */
package com.ixrato.distributor.http.responseBean;

/**
 * Body of a submitted car-source order (submitOrder): the id of the new order.
 */
public class OrderBean {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
