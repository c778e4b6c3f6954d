/*
 * Models a response envelope whose data part is a list of vehicle records. Each record pairs
 * identifying and descriptive strings with an int repay_status and a local boolean flag. The outer
 * class carries status, msg, an untyped total and the list, and every nested DataBean is an
 * independent mutable record. The list and its records are returned by reference, so edits made
 * through a getter change the stored state.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class KuCunHuanKuanBean {

    private String status;
    private String msg;
    private Object total;
    /**
     * Null until set. An empty list and a null list are different cases that callers must handle
     * separately.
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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int autoid;
        /**
         * Reads 0 when never set, the same as an explicit 0.
         */
        private int repay_status;
        private String VIN;
        private String brand;
        private String series;
        private String model_name;
        private String warehouse_name;
        private String body_color;
        private String ordercode;
        /**
         * Starts false for every new record. isChockboxCode and setChockboxCode are its only
         * accessors, so the bean-style property they expose is named chockboxCode.
         */
        private boolean chockboxCode;//是否选中

        public boolean isChockboxCode() {
            return chockboxCode;
        }

        public void setChockboxCode(boolean chockboxCode) {
            this.chockboxCode = chockboxCode;
        }


        public String getBody_color() {
            return body_color;
        }

        public void setBody_color(String body_color) {
            this.body_color = body_color;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public int getAutoid() {
            return autoid;
        }

        public void setAutoid(int autoid) {
            this.autoid = autoid;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getRepay_status() {
            return repay_status;
        }

        public void setRepay_status(int repay_status) {
            this.repay_status = repay_status;
        }
    }
}
