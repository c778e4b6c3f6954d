/*
 * Read-only reply holder with status and msg at the top and a list of DataBean accounts, each
 * holding a name, number, bank and remark as strings.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/getAdCardList.do: the payee accounts for logistics fees and deposits.
 */
public class WuLiuFeiBean {

    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One payee account; account_number stays a string, so leading zeros and long digit runs are
     * kept exactly as sent.
     */
    public static class DataBean {

        private String account_name;
        private String account_number;
        private String account_bank;
        private String remark;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public String getRemark() {
            return remark;
        }
    }
}
