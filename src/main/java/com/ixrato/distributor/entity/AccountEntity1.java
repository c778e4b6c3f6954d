/*
 * Carries one payee account as eight plain String fields, each with a getter and a setter. Nothing
 * checks or converts the values, so an amount such as payment_money stays as text and any field is
 * null until it is set. AccountEntity2 adds nothing and inherits these fields, so both draft
 * accounts have the same shape.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;

/**
 * Draft copy of payee account 1 of an advance application, written to and read back from the
 * app's own folder with Java serialization (DataStorageUtils.fileBean1SDCard / readObjFromSDCard("obj1")).
 */
public class AccountEntity1 implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape. Adding,
     * removing or retyping a field here makes obj1.out and obj2.out drafts written before the
     * change unreadable, and readObjFromSDCard then returns null for them.
     */
    private String account_name;
    private String account_number;
    private String account_deposit;
    private String account_mode;
    private String invoice;
    private String invoice_type;
    private String payment_money;
    private String payment_remark;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getAccount_deposit() {
        return account_deposit;
    }

    public void setAccount_deposit(String account_deposit) {
        this.account_deposit = account_deposit;
    }

    public String getAccount_mode() {
        return account_mode;
    }

    public void setAccount_mode(String account_mode) {
        this.account_mode = account_mode;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getPayment_money() {
        return payment_money;
    }

    public void setPayment_money(String payment_money) {
        this.payment_money = payment_money;
    }

    public String getPayment_remark() {
        return payment_remark;
    }

    public void setPayment_remark(String payment_remark) {
        this.payment_remark = payment_remark;
    }
}
