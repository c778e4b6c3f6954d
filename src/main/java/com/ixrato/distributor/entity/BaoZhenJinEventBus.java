/*
 * The flag is fixed at construction and has no setter, so changing it means posting a new event.
 */
package com.ixrato.distributor.entity;

// Sticky event: whether the deposit (baozhengjin) field of the advance form is editable
public class BaoZhenJinEventBus {

    private boolean code;

    public BaoZhenJinEventBus(boolean code) {
        this.code = code;
    }

    public boolean isCode() {
        return code;
    }
}
