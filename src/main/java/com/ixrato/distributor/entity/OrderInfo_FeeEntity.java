/*
 * Holds one fee item for submission. It carries the fee's id, name, photo and photo status, and
 * three BigDecimal amounts. It also carries the receiving account's name, number and bank, plus a
 * separate bank-name field. Fields are declared between the accessors rather than grouped, but
 * each getter and setter reads or writes only its own field, with no checks.
 */
package com.ixrato.distributor.entity;

import java.math.BigDecimal;

/**
 * 提交费用实体类
 */
public class OrderInfo_FeeEntity {
    private String fee_name;

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getACCOUNT_NAME() {
        return ACCOUNT_NAME;
    }

    public void setACCOUNT_NAME(String ACCOUNT_NAME) {
        this.ACCOUNT_NAME = ACCOUNT_NAME;
    }

    public int getFee_photo_status() {
        return fee_photo_status;
    }

    public void setFee_photo_status(int fee_photo_status) {
        this.fee_photo_status = fee_photo_status;
    }

    private String ACCOUNT_NAME;

    /**
     * An int, so it reads 0 when unset.
     */
    private int fee_photo_status;
    //银行名
    private String BANK;

    /**
     * BANK and ACCOUNT_BANK are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    public String getBANK() {
        return BANK;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    /**
     * BigDecimal keeps exact decimal values. Compare amounts with compareTo, because equals also
     * checks scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal fee_money;
    private int fee_id;
    private BigDecimal confirm_money;
    /**
     * Each of the three amounts is set on its own; no amount is computed from another here, and
     * each stays null until set.
     */
    private BigDecimal toBe_money;

    public BigDecimal getFee_money() {
        return fee_money;
    }

    public void setFee_money(BigDecimal fee_money) {
        this.fee_money = fee_money;
    }

    public int getFee_id() {
        return fee_id;
    }

    public void setFee_id(int fee_id) {
        this.fee_id = fee_id;
    }

    public BigDecimal getConfirm_money() {
        return confirm_money;
    }

    public void setConfirm_money(BigDecimal confirm_money) {
        this.confirm_money = confirm_money;
    }

    public BigDecimal getToBe_money() {
        return toBe_money;
    }

    public void setToBe_money(BigDecimal toBe_money) {
        this.toBe_money = toBe_money;
    }

    /**
     * Account details are plain Strings with no format check.
     */
    private String ACCOUNT_NUMBER;
    private String fee_photo;

    public String getACCOUNT_BANK() {
        return ACCOUNT_BANK;
    }

    public void setACCOUNT_BANK(String ACCOUNT_BANK) {
        this.ACCOUNT_BANK = ACCOUNT_BANK;
    }

    public String getACCOUNT_NUMBER() {
        return ACCOUNT_NUMBER;
    }

    public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
        this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
    }

    public String getFee_photo() {
        return fee_photo;
    }

    public void setFee_photo(String fee_photo) {
        this.fee_photo = fee_photo;
    }

    private String ACCOUNT_BANK;
}
