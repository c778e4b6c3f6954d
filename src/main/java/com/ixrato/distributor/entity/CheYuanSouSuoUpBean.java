/*
 * Write-only holder: it has setters and no getters, so only serialization reads it. Strings left
 * unset stay null, which Gson leaves out by default, and pageNumber stays 0 unless set.
 */
package com.ixrato.distributor.entity;

/** Request of transaction Usr007, sent through Gson as the reqMsgStr field. */
public class CheYuanSouSuoUpBean {

    private String transactionCode;
    private String guidancePrice;
    private int pageNumber;

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
