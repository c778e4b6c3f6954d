/*
 * Wraps a status, message and untyped total around a single DataBean, which holds two URL strings,
 * an int dataType and a list of AutolistBean rows with brand, series, model, colour, warehouse,
 * autoid, storage status and VIN. The feeMap and logisticsList members are typed Object here,
 * whereas YunDanYesBean in this package types the same names as FeeMapBean and a list of
 * LogisticsListBean; the two classes share field names but differ in which branch is typed. No
 * member checks or converts its input.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class YunDanNoBean {

    private String status;
    private String msg;
    /**
     * A single DataBean, not a list as in YiKuBean; it stays null until setData is called, so
     * callers reading getData().getAutolist() must check it first.
     */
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
        public String getMonitorUrl() {
            return monitorUrl;
        }

        public void setMonitorUrl(String monitorUrl) {
            this.monitorUrl = monitorUrl;
        }

        private String monitorUrl;

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        private String contractUrl;

        /**
         * dataType is a plain int with no range enforced; it reads 0 when never set.
         */
        private int dataType;
        /**
         * Both are declared Object, so whatever was stored, a map, a list or null, comes back
         * uncast; code that expects the typed shapes of YunDanYesBean must check and cast itself.
         */
        private Object feeMap;
        private Object logisticsList;
        /**
         * The setter stores the given list reference, so the caller and this object share one
         * list.
         */
        private List<AutolistBean> autolist;

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public Object getFeeMap() {
            return feeMap;
        }

        public void setFeeMap(Object feeMap) {
            this.feeMap = feeMap;
        }

        public Object getLogisticsList() {
            return logisticsList;
        }

        public void setLogisticsList(Object logisticsList) {
            this.logisticsList = logisticsList;
        }

        public List<AutolistBean> getAutolist() {
            return autolist;
        }

        public void setAutolist(List<AutolistBean> autolist) {
            this.autolist = autolist;
        }

        /**
         * Same fields as YiKuBean.DataBean minus ordercode, except that warehouse_name is a String
         * here rather than Object.
         */
        public static class AutolistBean {
            private String brand;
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

            private String warehouse_name;

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            private String model_name;
            private String series;
            private int autoid;
            private int storage_status;
            private String VIN;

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

            /**
             * Unlike YiKuBean.setVIN, the parameter shares the field's name, so this.VIN is
             * required; without it the assignment would only overwrite the parameter.
             */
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
