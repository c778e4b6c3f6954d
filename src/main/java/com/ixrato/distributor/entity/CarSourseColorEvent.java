/*
 * Wraps one color string as an event payload, set in the constructor and replaceable through
 * setStrColor.
 */
package com.ixrato.distributor.entity;

public class CarSourseColorEvent {
    private String strColor;

    public CarSourseColorEvent(String strColor) {
        this.strColor = strColor;
    }

    public String getStrColor() {
        return strColor;
    }

    public void setStrColor(String strColor) {
        this.strColor = strColor;
    }
}
