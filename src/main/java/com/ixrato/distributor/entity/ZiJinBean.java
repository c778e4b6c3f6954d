/*
 * Wraps a status, message and untyped total around one DataBean of money, flag, date and contract
 * values. All members are unchecked getters and setters.
 */
package com.ixrato.distributor.entity;

public class ZiJinBean {

    private String status;
    private String msg;
    private Object total;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A double, so amounts are binary floating-point; for example 0.1 plus 0.2 stored here
         * reads back as 0.30000000000000004, and an unset value reads 0.0.
         */
        private double advance_money;
        /**
         * advanceFlag is a String while is_show_contract and is_sign are ints, so callers compare
         * the flag by string content and the others numerically, with 0 when unset.
         */
        private String advanceFlag;
        private int is_show_contract;
        private int is_sign;
        /**
         * loan_date is kept as an unparsed String; no format is enforced.
         */
        private String loan_date;
        private String contract_funder;
        /**
         * Typed Object, so the stored value may be any type or null and must be checked before
         * use.
         */
        private Object advance_photo;

        public String getContract_funder() {
            return contract_funder;
        }

        public void setContract_funder(String contract_funder) {
            this.contract_funder = contract_funder;
        }

        public String getLoan_date() {
            return loan_date;
        }

        public void setLoan_date(String loan_date) {
            this.loan_date = loan_date;
        }

        public Object getAdvance_photo() {
            return advance_photo;
        }

        public void setAdvance_photo(Object advance_photo) {
            this.advance_photo = advance_photo;
        }

        public double getAdvance_money() {
            return advance_money;
        }

        public void setAdvance_money(double advance_money) {
            this.advance_money = advance_money;
        }

        public String getAdvanceFlag() {
            return advanceFlag;
        }

        public void setAdvanceFlag(String advanceFlag) {
            this.advanceFlag = advanceFlag;
        }

        public int getIs_show_contract() {
            return is_show_contract;
        }

        public void setIs_show_contract(int is_show_contract) {
            this.is_show_contract = is_show_contract;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }
    }
}
