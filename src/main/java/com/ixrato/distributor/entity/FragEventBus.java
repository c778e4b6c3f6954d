/*
 * The code is fixed at construction. Receivers branch on its value, and each new signal is a new
 * object.
 */
package com.ixrato.distributor.entity;

/**
 * Sticky refresh signal: 1 from the home pages and AuthenticationUtils, 2 from the photo grids
 * (GridViewAdapter/GridViewAdapter2) after a photo was removed, 3 from the callback grids.
 */
public class FragEventBus {

    private int code;

    public FragEventBus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
