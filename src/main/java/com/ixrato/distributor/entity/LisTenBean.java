/*
 * Holds four string fields, staffid, transactionCode, editid and status, each with a getter and
 * setter and no checks.
 */
package com.ixrato.distributor.entity;

public class LisTenBean {
    /**
     * A String here, while LoginEntity keeps staffid as a Long. Moving a value between them needs
     * a conversion and a null check.
     */
    private String staffid;
    private String transactionCode;
    private String editid;
    private String status;

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getEditid() {
        return editid;
    }

    public void setEditid(String editid) {
        this.editid = editid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
