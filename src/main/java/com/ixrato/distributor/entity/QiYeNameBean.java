/*
 * Holds a status, a message and a total alongside a typed list of nested DataBean records. Each
 * record holds a source party's contact details and two parallel groups of account and payment
 * fields. Getters return exactly what was last set and setters overwrite, so all fields start
 * null. Amounts and times are Strings, so callers must parse them before computing.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * 销售企业名单
 */
public class QiYeNameBean {

    private String status;
    private String msg;
    /**
     * total is text. It is not derived from the size of data, and nothing here keeps the two in
     * step.
     */
    private String total;
    /**
     * data is typed as List<DataBean>. The getter returns the same list object the setter stored,
     * so changes a caller makes to it are seen by everyone holding this bean.
     */
    private List<DataBean> data;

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record, static so it can be built on its own. Fields ending _1 and _2 form two groups
     * with the same eight stems: account_name, invoice, account_number, account_deposit,
     * payment_remark, payment_money, account_mode and invoice_type. Nothing here requires the
     * second group to be filled when the first is.
     */
    public static class DataBean {

        private String shopid;
        private String source_name;
        private String source_liaison;
        private String source_mobile;
        /**
         * source_address is the only field typed Object, and its setter takes Object, so it may
         * hold any value. Check its type before treating it as text.
         */
        private Object source_address;
        /**
         * Start of the first account group; its eight fields match the _2 group one for one.
         */
        private String account_name_1;
        private String invoice_1;
        private String account_number_1;
        private String account_deposit_1;
        private String payment_remark_1;
        /**
         * payment_money_1 is a String, so totalling the two payment amounts means parsing both
         * first. For example, "100" and "50" give 150 only after conversion, while joining the
         * strings gives "10050".
         */
        private String payment_money_1;
        private String account_mode_1;
        private String invoice_type_1;
        /**
         * Start of the second account group, with the same layout and types as the first.
         */
        private String account_name_2;
        private String invoice_2;
        private String account_number_2;
        private String account_deposit_2;
        private String payment_remark_2;
        private String payment_money_2;
        private String account_mode_2;
        private String invoice_type_2;
        /**
         * addtime is raw text with no format enforced here.
         */
        private String addtime;

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public String getSource_liaison() {
            return source_liaison;
        }

        public void setSource_liaison(String source_liaison) {
            this.source_liaison = source_liaison;
        }

        public String getSource_mobile() {
            return source_mobile;
        }

        public void setSource_mobile(String source_mobile) {
            this.source_mobile = source_mobile;
        }

        public Object getSource_address() {
            return source_address;
        }

        public void setSource_address(Object source_address) {
            this.source_address = source_address;
        }

        public String getAccount_name_1() {
            return account_name_1;
        }

        public void setAccount_name_1(String account_name_1) {
            this.account_name_1 = account_name_1;
        }

        public String getInvoice_1() {
            return invoice_1;
        }

        public void setInvoice_1(String invoice_1) {
            this.invoice_1 = invoice_1;
        }

        public String getAccount_number_1() {
            return account_number_1;
        }

        public void setAccount_number_1(String account_number_1) {
            this.account_number_1 = account_number_1;
        }

        public String getAccount_deposit_1() {
            return account_deposit_1;
        }

        public void setAccount_deposit_1(String account_deposit_1) {
            this.account_deposit_1 = account_deposit_1;
        }

        public String getPayment_remark_1() {
            return payment_remark_1;
        }

        public void setPayment_remark_1(String payment_remark_1) {
            this.payment_remark_1 = payment_remark_1;
        }

        public String getPayment_money_1() {
            return payment_money_1;
        }

        public void setPayment_money_1(String payment_money_1) {
            this.payment_money_1 = payment_money_1;
        }

        public String getAccount_mode_1() {
            return account_mode_1;
        }

        public void setAccount_mode_1(String account_mode_1) {
            this.account_mode_1 = account_mode_1;
        }

        public String getInvoice_type_1() {
            return invoice_type_1;
        }

        public void setInvoice_type_1(String invoice_type_1) {
            this.invoice_type_1 = invoice_type_1;
        }

        public String getAccount_name_2() {
            return account_name_2;
        }

        public void setAccount_name_2(String account_name_2) {
            this.account_name_2 = account_name_2;
        }

        public String getInvoice_2() {
            return invoice_2;
        }

        public void setInvoice_2(String invoice_2) {
            this.invoice_2 = invoice_2;
        }

        public String getAccount_number_2() {
            return account_number_2;
        }

        public void setAccount_number_2(String account_number_2) {
            this.account_number_2 = account_number_2;
        }

        public String getAccount_deposit_2() {
            return account_deposit_2;
        }

        public void setAccount_deposit_2(String account_deposit_2) {
            this.account_deposit_2 = account_deposit_2;
        }

        public String getPayment_remark_2() {
            return payment_remark_2;
        }

        public void setPayment_remark_2(String payment_remark_2) {
            this.payment_remark_2 = payment_remark_2;
        }

        public String getPayment_money_2() {
            return payment_money_2;
        }

        public void setPayment_money_2(String payment_money_2) {
            this.payment_money_2 = payment_money_2;
        }

        public String getAccount_mode_2() {
            return account_mode_2;
        }

        public void setAccount_mode_2(String account_mode_2) {
            this.account_mode_2 = account_mode_2;
        }

        public String getInvoice_type_2() {
            return invoice_type_2;
        }

        public void setInvoice_type_2(String invoice_type_2) {
            this.invoice_type_2 = invoice_type_2;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
