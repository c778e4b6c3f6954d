/*
 * Carries one SubmitShenQinBean.DataBean reference, set in the constructor and replaceable through
 * setBean. getBean returns that same object, not a copy, so changes made through it are shared.
 */
package com.ixrato.distributor.entity;

public class SettlementEvent {
    private SubmitShenQinBean.DataBean bean;

    public SettlementEvent(SubmitShenQinBean.DataBean bean) {
        this.bean = bean;
    }

    public SubmitShenQinBean.DataBean getBean() {
        return bean;
    }

    public void setBean(SubmitShenQinBean.DataBean bean) {
        this.bean = bean;
    }
}
