/*
 * Holds an int BtnFlag and a list of AutolistBean rows, each with an id, a storage status, a VIN
 * and text for warehouse, body color, brand, series, model name and procedures_add. Both classes
 * only store and return values, without checks.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class CarVehicleBean {

    /**
     * The field starts with a capital letter, while its accessors are named getBtnFlag and
     * setBtnFlag.
     */
    private int BtnFlag;
    /**
     * Null until set; the getter returns this same list, so edits made through it show up here.
     */
    private List<AutolistBean> autolist;

    public int getBtnFlag() {
        return BtnFlag;
    }

    public void setBtnFlag(int BtnFlag) {
        this.BtnFlag = BtnFlag;
    }

    public List<AutolistBean> getAutolist() {
        return autolist;
    }

    public void setAutolist(List<AutolistBean> autolist) {
        this.autolist = autolist;
    }

    /**
     * Static nested class, so rows can be created without an enclosing CarVehicleBean.
     */
    public static class AutolistBean {

        private int autoid;
        /**
         * storage_status is an int with no range check, and it defaults to 0 until set.
         */
        private int storage_status;
        /**
         * The VIN is kept as given, with no length or format check.
         */
        private String VIN;
        private String warehouse_name;
        private String body_color;
        private String brand;
        private String series;
        private String model_name;
        private String procedures_add;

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

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        /**
         * Returns 0 when setAutoid was never called.
         */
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

        /**
         * Returns null when setVIN was never called.
         */
        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getBrand() {
            return brand;
        }

        /**
         * The brand is stored as passed, null included.
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
