/*
 * Carries a status string, a message, an untyped total and a list of DataBean rows, each row
 * holding string and int attributes keyed by autoid and VIN. All members are unchecked getters and
 * setters, so callers see exactly the values last stored.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class YiKuBean {

    private String status;
    private String msg;
    /**
     * Typed Object, so it holds whatever was stored, whether a number, a string or null; callers
     * must check its runtime type before casting.
     */
    private Object total;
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

        private String brand;
        private String body_color;

        public Object getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(Object warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        /**
         * Also typed Object, unlike the String warehouse_name in YunDanNoBean's AutolistBean, so a
         * reader must not assume it is a String.
         */
        private Object warehouse_name;

        public String getBody_color() {
            return body_color;
        }

        public void setBody_color(String body_color) {
            this.body_color = body_color;
        }


        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        private String model_name;
        private String ordercode;
        private String series;
        /**
         * autoid and storage_status are ints and read 0 when never set, so 0 doubles as the value
         * for a missing entry.
         */
        private int autoid;
        private int storage_status;
        private String VIN;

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

        public void setVIN(String vin) {
            // The parameter is spelled vin in lower case, so the bare name VIN here refers to the
            // field and no this qualifier is needed.
            VIN = vin;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
