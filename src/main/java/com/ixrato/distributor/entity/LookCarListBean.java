/*
 * Holds the response listing the viewing entries, with total, message, status and a data payload,
 * each stored and returned as given with no validation. The nested DataBean models one vehicle row
 * in that list. Alongside the vehicle fields it keeps an isChecked flag, so a row can carry a
 * selected state for a selection screen.
 */
package com.ixrato.distributor.entity;

/**
 * 查看该业务添加的看车信息列表
 */

public class LookCarListBean {

    /**
     * total : 1
     * msg : 查找看车信息成功
     * data : [{"autoid":6,"VIN":"BSB321354838383","brand":"奔驰","body_color":"蓝色","series":"GLE","model_name":"2017款 GLE 320 4MATIC 动感型 (加版)","mlcoid":45,"warehouse_name":"北京省北京市东城区二仓"},{"autoid":60		,"VIN":"0032XYYF050329650","brand":"魏派","body_color":"蓝色","series":"VV5","model_name":"2018款 1.2T 50智享型","procedures_add":null,"mlcoid":37				,"warehouse_name":"北京省北京市朝阳区二号仓库"},{"autoid":61,"VIN":"BSB321354838372","brand":"魏派","body_color":"蓝色","series":"VV5","model_name":"2018款 1.5T 技术型","procedures_add":null,"mlcoid":38,"warehouse_name":"北京省北京市朝阳区二号仓库"},{"autoid":62,"VIN":"BSB321354838371","brand":"魏派","body_color":"蓝色","series":"VV5","model_name":"2018款 1.2T 50智享型","procedures_add":null,"mlcoid":37	,"warehouse_name":"北京省北京市朝阳区二号仓库"},{"autoid":4,"VIN":"LLNH23IH49NYO9383","brand":"奔驰","body_color":"灰色","series":"GLC","model_name":"2016款 GLC 260 4MATIC 豪华型","procedures_add":null,"mlcoid":5,"warehouse_name":"陕西省西安市灞桥区"},{"autoid":7,"VIN":"BSB321354838384","brand":"奔驰","body_color":"白色","series":"E级","model_name":"2018款 E 260 L","procedures_add":null,"mlcoid":46,"warehouse_name":"北京省北京市东城区二仓"}]
     * status : 1
     */

    private String total;
    /**
     * Text as returned, with no parsing or checks.
     */
    private String msg;
    /**
     * Kept as a String, so callers must compare it with equals rather than with ==.
     */
    private String status;
    /**
     * Raw text like the total and status; no DataBean list is built here, so any parsing into rows
     * is up to the caller.
     */
    private String data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * One vehicle row; every new row starts with isChecked false, so nothing is selected until
     * setChecked(true) is called on it.
     */
    public static class DataBean {


        /**
         * 是否选中
         */
        private boolean isChecked;
        /**
         * 汽车自增id
         */
        private int autoid;
        /**
         * 汽车车架号
         */
        private String VIN;
        /**
         * Brand, colour and series are free text with no allowed set of values.
         */
        private String brand;
        private String body_color;
        private String series;
        /**
         * 车型
         */
        private String model_name;
        /**
         * 新车单补传手续资料
         */
        private String procedures_add;
        /**
         * 新车单id
         */
        private int mlcoid;
        /**
         * 我们的仓库
         */
        private String warehouse_name;


        /**
         * Reads a field that is declared further down; it behaves like the other fields and is
         * null until set.
         */
        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        private String ordercode;

        /**
         * The accessor pair uses the JavaBeans boolean form, so property-based tools see a
         * property named checked, while the field itself is named isChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Assigns without this. because the parameter is named checked and does not shadow the
         * field isChecked.
         */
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

        /**
         * An int, so an unset value reads as 0.
         */
        public int getMlcoid() {
            return mlcoid;
        }

        public void setMlcoid(int mlcoid) {
            this.mlcoid = mlcoid;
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

        /**
         * Null until set; since the field is a String reference, an explicit null value also
         * leaves it null.
         */
        public String getProcedures_add() {
            return procedures_add;
        }

        public void setProcedures_add(String procedures_add) {
            this.procedures_add = procedures_add;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
