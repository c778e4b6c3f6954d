/*
 * Two-step parse. The outer reply maps data as a plain string, so the nested DataBean is never
 * filled from it directly. The caller decrypts the string and parses the result as DataBean. All
 * fields are strings with getters only.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/extractAuto. data is the AES-encrypted JSON of one DataBean; the caller
 * decrypts it and parses DataBean itself.
 */
public class ExtractAutoBean {

    private String status;
    private String msg;
    /**
     * The cipher text, not an object. Parsing the outer reply leaves it untouched.
     */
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

    /**
     * Not referenced by any field of the outer class, so it is only filled by a separate parse of
     * the decrypted text.
     */
    public static class DataBean {

        private String orderid;
        private String flowid;
        private String contract_url;
        private String contract_monitor_url;
        private String contract_monitor_name;
        private String signer_mobile;

        public String getOrderid() {
            return orderid;
        }

        public String getFlowid() {
            return flowid;
        }

        public String getContract_url() {
            return contract_url;
        }

        public String getContract_monitor_url() {
            return contract_monitor_url;
        }

        public String getContract_monitor_name() {
            return contract_monitor_name;
        }

        public String getSigner_mobile() {
            return signer_mobile;
        }
    }
}
