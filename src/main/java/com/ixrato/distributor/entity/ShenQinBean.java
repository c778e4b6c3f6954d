/*
 * Holds a status, a message, an untyped total and a list of nested DataBean entries. Each entry
 * describes one item by id, VIN, brand, series, model, colour, warehouse, order code, a procedures
 * field and an integer repay status. Each entry also carries a boolean checked flag that is read
 * and written only through isChecked and setChecked.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class ShenQinBean {

    private String status;
    private String msg;
    /**
     * total is typed Object, unlike status and msg, so callers must check or cast it before using
     * it as a number or as text.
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

        /**
         * autoid is an int, so it reads 0 until set.
         */
        private int autoid;
        /**
         * VIN keeps its upper-case name. Under JavaBeans decapitalization, getVIN still maps to
         * the property VIN, because the first two letters are capitals.
         */
        private String VIN;
        private String brand;
        private String series;
        private String model_name;
        private String body_color;
        private String warehouse_name;
        private String ordercode;
        private String procedures_add;
        /**
         * repay_status is an int and reads 0 until set, so an entry that was never filled in looks
         * the same as one whose status is 0.
         */
        private int repay_status;
        /**
         * isChecked starts false. Its accessors are isChecked() and setChecked(), so by JavaBeans
         * rules the property is named checked, not isChecked, and name-based tools will look for
         * that name.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getProcedures_add() {
            return procedures_add;
        }

        public void setProcedures_add(String procedures_add) {
            this.procedures_add = procedures_add;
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
