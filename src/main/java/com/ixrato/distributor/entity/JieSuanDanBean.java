/*
 * Holds a status, message, total and list of DataBean entries, each carrying its own int and
 * String fields plus a list of AutolistBean entries, giving a three-level tree of plain mutable
 * fields. No method computes anything; each getter returns and each setter replaces one field, and
 * the list setters keep the reference passed in.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class JieSuanDanBean {

    private String status;
    private String msg;
    /**
     * The outer total is typed Object, so a reader must check its runtime type with instanceof
     * before casting; DataBean.total is a separate String field with the same name.
     */
    private Object total;
    /**
     * data starts null, and getData returns whatever list was last set, with no copy and no
     * empty-list default.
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

        /**
         * repay_status and repayid are int, so when never set they read 0, the same as an explicit
         * 0.
         */
        private int repay_status;
        private String repaycode;
        private int repayid;
        private String repaytime;
        private String total;
        private List<AutolistBean> autolist;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getRepaycode() {
            return repaycode;
        }

        public void setRepaycode(String repaycode) {
            this.repaycode = repaycode;
        }

        public int getRepayid() {
            return repayid;
        }

        public void setRepayid(int repayid) {
            this.repayid = repayid;
        }

        public String getRepaytime() {
            return repaytime;
        }

        public void setRepaytime(String repaytime) {
            this.repaytime = repaytime;
        }

        public int getRepay_status() {
            return repay_status;
        }

        public void setRepay_status(int repay_status) {
            this.repay_status = repay_status;
        }

        public List<AutolistBean> getAutolist() {
            return autolist;
        }

        public void setAutolist(List<AutolistBean> autolist) {
            this.autolist = autolist;
        }

        /**
         * Static nested inside DataBean, so new JieSuanDanBean.DataBean.AutolistBean() needs no
         * enclosing instance.
         */
        public static class AutolistBean {

            private int autoid;
            private String brand;
            private String model_name;
            private String series;
            /**
             * For getVIN, JavaBeans introspection keeps the property name VIN unchanged because
             * its first two letters are upper case, while getBrand maps to brand.
             */
            private String VIN;
            /**
             * storage_status is an int with no range check; setStorage_status accepts any value,
             * negatives included.
             */
            private int storage_status;
            private String warehouse_name;
            private String body_color;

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
