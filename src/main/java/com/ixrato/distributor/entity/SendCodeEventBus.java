/*
 * Immutable event holding one boolean fixed at construction and read through isCode.
 */
package com.ixrato.distributor.entity;

/** Sticky signal posted when a photo or document screen closes: re-check what was uploaded. */
public class SendCodeEventBus {

    private boolean code;

    public SendCodeEventBus(boolean code) {
        this.code = code;
    }

    public boolean isCode() {
        return code;
    }
}
