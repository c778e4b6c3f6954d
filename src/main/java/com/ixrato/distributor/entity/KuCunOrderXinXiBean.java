/*
 * Models a response envelope whose data part is a single record mixing int flags, plain strings
 * and Object-typed fields. The outer class carries status, msg, an untyped total and one DataBean.
 * Because several record fields are Object, callers must inspect each value's runtime type before
 * using it as text or a number.
 */
package com.ixrato.distributor.entity;

public class KuCunOrderXinXiBean {

    private String status;
    private String msg;
    private DataBean data;
    private Object total;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class DataBean {

        /**
         * Each int flag here, isExtend, is_show_contract and is_sign, reads 0 when never set, so 0
         * cannot mark a missing value.
         */
        private int isExtend;
        /**
         * Object rather than String, so a stored value may be of any type. Calling toString on a
         * null value throws, so check for null first.
         */
        private Object ordercode;
        private Object loan_money;
        private String stockFlag;
        private String ordertime;
        private Object loan_photo;
        private int is_show_contract;
        private int is_sign;

        /**
         * Object-typed like ordercode and loan_money, while ordertime above is a String, so these
         * two date-like fields need different handling.
         */
        private Object loan_date;

        public Object getLoan_date() {
            return loan_date;
        }

        public void setLoan_date(Object loan_date) {
            this.loan_date = loan_date;
        }

        public int getIsExtend() {
            return isExtend;
        }

        public void setIsExtend(int isExtend) {
            this.isExtend = isExtend;
        }

        public Object getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(Object ordercode) {
            this.ordercode = ordercode;
        }

        public Object getLoan_money() {
            return loan_money;
        }

        public void setLoan_money(Object loan_money) {
            this.loan_money = loan_money;
        }

        public String getStockFlag() {
            return stockFlag;
        }

        public void setStockFlag(String stockFlag) {
            this.stockFlag = stockFlag;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public Object getLoan_photo() {
            return loan_photo;
        }

        public void setLoan_photo(Object loan_photo) {
            this.loan_photo = loan_photo;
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
