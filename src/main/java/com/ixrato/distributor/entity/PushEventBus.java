/*
 * Immutable event carrying one int flag, fixed at construction, that tells the receiver which list
 * to reload.
 */
package com.ixrato.distributor.entity;

/**
 * Refresh signal: 1 reloads the advance list (RxBus), 2 and 3 reload the order info (EventBus).
 */
public class PushEventBus {

    private int falg;

    public PushEventBus(int falg) {
        this.falg = falg;
    }

    public int getFalg() {
        return falg;
    }
}
