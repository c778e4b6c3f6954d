/*
 * Holds only the outcome of a contract-signing request, status and msg as strings; any data in the
 * reply is dropped.
 */
package com.ixrato.distributor.entity;

/** Reply of distributor/signingCommonContractInfo.do (signing a contract). */
public class QianShuXinXiBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
