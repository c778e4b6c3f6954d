/*
 * Holds status, msg and a single data string with no nested object; data is null if the reply
 * omits it.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/getCarLetterContractInfo.do: data is the path of the pick-up letter page.
 */
public class TiCarHanBean {

    private String status;
    private String msg;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
