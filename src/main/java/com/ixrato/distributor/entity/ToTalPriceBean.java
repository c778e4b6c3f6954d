/*
 * Immutable event holding one price string fixed at construction; as text, it needs parsing before
 * any sum or comparison.
 */
package com.ixrato.distributor.entity;

/**
 * Sticky event with the total price of the chosen cars ("0" when none), posted by OrderXinXiActivity.
 */
public class ToTalPriceBean {

    private String totalPrice;

    public ToTalPriceBean(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
