/*
 * Carries one bank card id string as an event payload, set in the constructor and replaceable
 * through the setter.
 */
package com.ixrato.distributor.entity;

public class BankCardIdEventBus {

    /**
     * 银行卡信息
     */
    private String bankCardId;

    public BankCardIdEventBus(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String state) {
        this.bankCardId = state;
    }
}
