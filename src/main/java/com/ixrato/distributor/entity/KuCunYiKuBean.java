/*
 * Models a response envelope whose data part is a list of vehicle records carrying an int
 * storage_status and a local boolean flag. It matches KuCunHuanKuanBean field for field, except
 * that storage_status replaces repay_status and warehouse_name is Object-typed. The list and its
 * records are held and returned by reference, so changes through a getter reach the stored state.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class KuCunYiKuBean {

    private String status;
    private String msg;
    private Object total;
    /**
     * Null until set. The getter returns this list itself, not a copy.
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
         * Reads 0 when never set, so an unset status looks the same as an explicit 0.
         */
        private int storage_status;
        private String VIN;
        private String brand;
        private String series;
        private String model_name;
        /**
         * Object-typed here, unlike the String warehouse_name in KuCunHuanKuanBean and
         * KuCunCarXinXiBean. Code shared across these beans cannot read it as a String without
         * first checking its type and null.
         */
        private Object warehouse_name;
        private String body_color;
        private String ordercode;
        /**
         * Starts false for each new record. Only isChockboxCode and setChockboxCode read and write
         * it.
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

        public Object getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(Object warehouse_name) {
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

        public int getStorage_status() {
            return storage_status;
        }

        public void setStorage_status(int storage_status) {
            this.storage_status = storage_status;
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
    }
}
