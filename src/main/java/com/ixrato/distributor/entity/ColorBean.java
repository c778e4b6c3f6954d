/*
 * Holds a single color string with a plain getter and setter.
 */
package com.ixrato.distributor.entity;

public class ColorBean {

    /**
     * color : 外观-青铜灰
     */

    String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
