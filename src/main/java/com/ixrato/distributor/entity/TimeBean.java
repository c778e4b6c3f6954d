/*
 * Wraps one date string in data and keeps it as text, so comparing it with a chosen date means
 * parsing both in the same format. A missing data object leaves getData returning null.
 */
package com.ixrato.distributor.entity;

/** Reply of distributor/getFinal: the last date a repayment may be set to. */
public class TimeBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String final_date;

        public String getFinal_date() {
            return final_date;
        }
    }
}
