/*
 * Both values are fixed in the constructor with no setters, so each announcement is posted as a
 * new event.
 */
package com.ixrato.distributor.entity;

// An announcement from a push message; falg 1 means show it
public class ContentEventBus {

    private int falg;
    private String content;

    public ContentEventBus(int falg, String content) {
        this.falg = falg;
        this.content = content;
    }

    public int getFalg() {
        return falg;
    }

    public String getContent() {
        return content;
    }
}
