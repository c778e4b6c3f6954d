/*
 * Carries one autoids string, which the only constructor requires and setAutoids can replace
 * later.
 */
package com.ixrato.distributor.entity;

public class KuCunSubmitEventBus {
    public KuCunSubmitEventBus(String autoids) {
        this.autoids = autoids;
    }

    private String autoids;

    public String getAutoids() {
        return autoids;
    }

    public void setAutoids(String autoids) {
        this.autoids = autoids;
    }
}
