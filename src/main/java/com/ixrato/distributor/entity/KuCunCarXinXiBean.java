/*
 * Models a response envelope whose data part holds an int flag and a list of vehicle records, each
 * record also keeping a local selection flag. The outer class carries status, msg, an untyped
 * total and one DataBean. DataBean wraps BtnFlag and the autolist, and AutolistBean holds the
 * per-vehicle fields. Getters hand back the stored references, so a caller that changes the
 * returned list or a record changes the bean itself.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class KuCunCarXinXiBean {

    private String status;
    private String msg;
    private DataBean data;
    /**
     * Object-typed, so its runtime type must be checked before any cast.
     */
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
         * The field name starts with a capital letter while its accessors are getBtnFlag and
         * setBtnFlag. As an int it reads 0 until set.
         */
        private int BtnFlag;
        /**
         * May be null until set. The getter returns this same list, not a copy.
         */
        private List<AutolistBean> autolist;

        public int getBtnFlag() {
            return BtnFlag;
        }

        public void setBtnFlag(int btnFlag) {
            // No this prefix is needed because the parameter btnFlag differs from the field
            // BtnFlag only in case, and Java treats those as distinct names.
            BtnFlag = btnFlag;
        }

        public List<AutolistBean> getAutolist() {
            return autolist;
        }

        public void setAutolist(List<AutolistBean> autolist) {
            this.autolist = autolist;
        }

        public static class AutolistBean {

            /**
             * The int fields autoid and storage_status read 0 when never set, so a 0 cannot be
             * told apart from a missing value.
             */
            private int autoid;
            private int storage_status;
            private String VIN;
            private String brand;
            private String series;
            private String model_name;
            private String warehouse_name;
            private String body_color;

            /**
             * Its accessors are isChecked and setChecked, so the bean-style property they expose
             * is named checked. It starts false for every new record.
             */
            private boolean isChecked;//是否选中

            /**
             * Declared before its field procedures_add, which Java allows because member order
             * inside a class does not matter.
             */
            public String getProcedures_add() {
                return procedures_add;
            }

            public void setProcedures_add(String procedures_add) {
                this.procedures_add = procedures_add;
            }

            private String procedures_add;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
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
}
