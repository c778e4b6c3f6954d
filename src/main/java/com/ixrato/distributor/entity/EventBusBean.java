/*
 * Wraps one String value, zhaungTai, which must be given at construction because the only
 * constructor takes it.
 */
package com.ixrato.distributor.entity;

public class EventBusBean {

    private String zhaungTai;

    public EventBusBean(String zhaungTai) {
        this.zhaungTai = zhaungTai;
    }

    public String getZhaungTai() {
        return zhaungTai;
    }

    public void setZhaungTai(String zhaungTai) {
        this.zhaungTai = zhaungTai;
    }

    @Override
    public String toString() {
        // For example, a bean built with "done" prints EventBusBean{zhaungTai='done'}, and a null
        // value prints 'null' inside the quotes.
        return "EventBusBean{" +
                "zhaungTai='" + zhaungTai + '\'' +
                '}';
    }
}
