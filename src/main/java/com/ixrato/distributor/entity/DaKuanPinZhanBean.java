/*
 * Read-only holder: status and msg, then one DataBean with the payee account, three amounts and
 * the receipt paths. All values are strings filled by parsing, so any arithmetic on the amounts
 * needs parsing first, and missing keys leave null.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/showRepayPhoto: the account to pay a settlement into, the amounts and
 * the receipts uploaded so far (repay_photo, paths split by commas).
 */
public class DaKuanPinZhanBean {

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

        private String account_name;
        private String account_code;
        private String bank;
        /**
         * total, received and payable are kept as the server sent them. No check here ties them
         * together.
         */
        private String total;
        private String received;
        private String payable;
        /**
         * Split on commas, so "a.jpg,b.jpg" is two receipts. Null or empty means none have been
         * uploaded.
         */
        private String repay_photo;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_code() {
            return account_code;
        }

        public String getBank() {
            return bank;
        }

        public String getTotal() {
            return total;
        }

        public String getReceived() {
            return received;
        }

        public String getPayable() {
            return payable;
        }

        public String getRepay_photo() {
            return repay_photo;
        }
    }
}
