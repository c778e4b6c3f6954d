/*
 * Holds a status, a message, a total and a text payload, plus a nested record type whose fields
 * cover a bill, the person picking it up, logistics and freight. No method computes anything. Each
 * getter returns the field as last set, and each setter overwrites it, so every value starts null
 * and stays null until a caller sets it. Every stored value is a String, including counts and
 * times, so any caller that needs arithmetic or date handling must parse first.
 */
package com.ixrato.distributor.entity;

public class OutOrderListBean {

    private String status;
    private String msg;
    /**
     * total is text, not a number. Compare or add it only after parsing, and expect null if it was
     * never set.
     */
    private String total;
    /**
     * data holds the whole payload as one String and is not typed as DataBean, so turning it into
     * records is left to whoever reads it.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * One record of 28 String fields. Being static, it can be created without an outer instance.
     * The accessors mirror the underscored field names (getTake_ID_number for take_ID_number), so
     * anything that binds by bean property name must use those exact spellings.
     */
    public static class DataBean {

        private String target_place;
        private String shopid;
        private String actionid;
        /**
         * billtime is kept as raw text with no format enforced here, so any parsing rules belong
         * to the caller.
         */
        private String billtime;
        private String mobile;
        private String billid;
        /**
         * bill_status, bill_type, order_type, storage_type and fee_type are free text, and no set
         * of allowed values is checked here.
         */
        private String bill_status;
        private String billcode;
        private String name;
        private String take_name;
        private String take_ID_number;
        private String take_ID_number_photo;
        private String take_mobile;
        private String auto_number;
        private String storage_type;
        private String business_name;
        private String logistics;
        private String freight;
        private String freight_photo;
        private String flowid;
        private String freight_writeoff;
        private String fee_type;
        /**
         * autoids and logistics_ids are each one String. If they carry several ids, splitting them
         * is up to the caller.
         */
        private String autoids;
        private String bill_type;
        private String logistics_ids;
        private String order_type;
        private String orderid;
        private String province;

        public String getTarget_place() {
            return target_place;
        }

        public void setTarget_place(String target_place) {
            this.target_place = target_place;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getActionid() {
            return actionid;
        }

        public void setActionid(String actionid) {
            this.actionid = actionid;
        }

        public String getBilltime() {
            return billtime;
        }

        public void setBilltime(String billtime) {
            this.billtime = billtime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getBillcode() {
            return billcode;
        }

        public void setBillcode(String billcode) {
            this.billcode = billcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTake_name() {
            return take_name;
        }

        public void setTake_name(String take_name) {
            this.take_name = take_name;
        }

        public String getTake_ID_number() {
            return take_ID_number;
        }

        public void setTake_ID_number(String take_ID_number) {
            this.take_ID_number = take_ID_number;
        }

        public String getTake_ID_number_photo() {
            return take_ID_number_photo;
        }

        public void setTake_ID_number_photo(String take_ID_number_photo) {
            this.take_ID_number_photo = take_ID_number_photo;
        }

        public String getTake_mobile() {
            return take_mobile;
        }

        public void setTake_mobile(String take_mobile) {
            this.take_mobile = take_mobile;
        }

        public String getAuto_number() {
            return auto_number;
        }

        public void setAuto_number(String auto_number) {
            this.auto_number = auto_number;
        }

        public String getStorage_type() {
            return storage_type;
        }

        public void setStorage_type(String storage_type) {
            this.storage_type = storage_type;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        /**
         * Returns the stored String but is declared as Object, so callers need a cast or
         * toString() to treat it as text. getFreight_photo, getFreight_writeoff, getLogistics_ids
         * and getProvince follow the same pattern.
         */
        public Object getFreight() {
            return freight;
        }

        /**
         * The setter accepts only a String, so even though the getter is typed Object, the value
         * it hands back is always a String or null.
         */
        public void setFreight(String freight) {
            this.freight = freight;
        }

        public Object getFreight_photo() {
            return freight_photo;
        }

        public void setFreight_photo(String freight_photo) {
            this.freight_photo = freight_photo;
        }

        public String getFlowid() {
            return flowid;
        }

        public void setFlowid(String flowid) {
            this.flowid = flowid;
        }

        public Object getFreight_writeoff() {
            return freight_writeoff;
        }

        public void setFreight_writeoff(String freight_writeoff) {
            this.freight_writeoff = freight_writeoff;
        }

        public String getFee_type() {
            return fee_type;
        }

        public void setFee_type(String fee_type) {
            this.fee_type = fee_type;
        }

        public String getAutoids() {
            return autoids;
        }

        public void setAutoids(String autoids) {
            this.autoids = autoids;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public Object getLogistics_ids() {
            return logistics_ids;
        }

        public void setLogistics_ids(String logistics_ids) {
            this.logistics_ids = logistics_ids;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Like getFreight, this returns a String typed as Object. setProvince below only accepts a
         * String.
         */
        public Object getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
