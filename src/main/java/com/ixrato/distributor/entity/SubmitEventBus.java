/*
 * Wraps one autoids string, required by the only constructor and replaceable later through the
 * setter, with no checks.
 */
package com.ixrato.distributor.entity;

public class SubmitEventBus {

    private String autoids;

    public SubmitEventBus(String autoids) {
        this.autoids = autoids;
    }

    public String getAutoids() {
        return autoids;
    }

    public void setAutoids(String autoids) {
        this.autoids = autoids;
    }
}
