/*
 * Carries a color string and two int positions, neiPos and waiPos, as an event payload. All three
 * are set together in the constructor and can be changed one at a time afterwards.
 */
package com.ixrato.distributor.entity;

public class ColorEvent {

    private String strColor;
    //内外饰 0 内饰 1外观
    private int neiPos;
    /**
     * waiPos is stored on its own; no check ties it to neiPos.
     */
    private int waiPos;

    public ColorEvent(String strColor, int neiPos, int waiPos) {
        this.strColor = strColor;
        this.neiPos = neiPos;
        this.waiPos = waiPos;
    }

    public int getNeiPos() {
        return neiPos;
    }

    public void setNeiPos(int neiPos) {
        this.neiPos = neiPos;
    }

    public int getWaiPos() {
        return waiPos;
    }

    public void setWaiPos(int waiPos) {
        this.waiPos = waiPos;
    }

    /**
     * Returns the color string as passed to the constructor or the last setter.
     */
    public String getStrColor() {
        return strColor;
    }

    public void setStrColor(String strColor) {
        this.strColor = strColor;
    }
}
