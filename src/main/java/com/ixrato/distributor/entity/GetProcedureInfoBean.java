/*
 * Models a response with status, msg and total fields and data kept as a raw String, plus a nested
 * DataBean record that holds a list of AutoInfoListBean vehicle entries. DataBean groups order,
 * approval, express shipping, receipt, taker and identity-photo fields for one record carrying a
 * proid. It keeps its vehicle entries in autoInfoList alongside a separately stored
 * autoinfoListCount. Every class is a plain mutable holder: getters return fields as stored and
 * setters overwrite them with no checks, so calls may come in any order.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class GetProcedureInfoBean {


    private String status;
    private String msg;
    /**
     * Unparsed text. The outer class keeps no DataBean field, so structured access needs parsing
     * by the caller.
     */
    private String data;
    /**
     * Object-typed, so callers must test the runtime type before casting, and it is null when
     * never set.
     */
    private  Object total;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested, so it is created without an outer instance. Its String fields read null and
     * its int fields read 0 until set.
     */
    public static class DataBean {
        private String ordertime;
        private String approve_time;
        private String express_num;
        /**
         * The identity photos and the sign-for photo are each a single String with its own
         * accessor pair, not a list.
         */
        private String id_card_front_photo;
        private String express_company;
        private int proid;
        private String receipt_name;
        private String take_status;
        private String ordercode;
        private String receipt_addr;
        private String sign_for_photo;
        private String procedure_date;
        private String receipt_phone;
        private String take_formal_phone;
        private String take_formal_card_num;
        private String take_formal_name;
        private String id_card_reverse_photo;
        /**
         * approve_status is an int but take_status is a String, so the two statuses must be
         * compared in different ways.
         */
        private int approve_status;
        /**
         * Stored independently of autoInfoList. Setting a list of three entries leaves this at 0
         * until setAutoinfoListCount(3) is also called, so the count can disagree with the list
         * size.
         */
        private int autoinfoListCount;
        /**
         * Null until set. The getter returns the stored list itself, so edits made through it
         * change this bean.
         */
        private List<AutoInfoListBean> autoInfoList;

        public String getProcedure_date() {
            return procedure_date;
        }

        public void setProcedure_date(String procedure_date) {
            this.procedure_date = procedure_date;
        }

        public String getReceipt_name() {
            return receipt_name;
        }

        public void setReceipt_name(String receipt_name) {
            this.receipt_name = receipt_name;
        }

        public String getReceipt_addr() {
            return receipt_addr;
        }

        public void setReceipt_addr(String receipt_addr) {
            this.receipt_addr = receipt_addr;
        }

        public String getReceipt_phone() {
            return receipt_phone;
        }

        public void setReceipt_phone(String receipt_phone) {
            this.receipt_phone = receipt_phone;
        }

        public String getExpress_num() {
            return express_num;
        }

        public void setExpress_num(String express_num) {
            this.express_num = express_num;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public String getTake_status() {
            return take_status;
        }

        public void setTake_status(String take_status) {
            this.take_status = take_status;
        }

        public int getAutoinfoListCount() {
            return autoinfoListCount;
        }

        public void setAutoinfoListCount(int autoinfoListCount) {
            this.autoinfoListCount = autoinfoListCount;
        }

        public String getId_card_reverse_photo() {
            return id_card_reverse_photo;
        }

        public void setId_card_reverse_photo(String id_card_reverse_photo) {
            this.id_card_reverse_photo = id_card_reverse_photo;
        }

        public int getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(int approve_status) {
            this.approve_status = approve_status;
        }

        public String getTake_formal_card_num() {
            return take_formal_card_num;
        }

        public void setTake_formal_card_num(String take_formal_card_num) {
            this.take_formal_card_num = take_formal_card_num;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getId_card_front_photo() {
            return id_card_front_photo;
        }

        public void setId_card_front_photo(String id_card_front_photo) {
            this.id_card_front_photo = id_card_front_photo;
        }

        public String getTake_formal_name() {
            return take_formal_name;
        }

        public void setTake_formal_name(String take_formal_name) {
            this.take_formal_name = take_formal_name;
        }

        public String getTake_formal_phone() {
            return take_formal_phone;
        }

        public void setTake_formal_phone(String take_formal_phone) {
            this.take_formal_phone = take_formal_phone;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public int getProid() {
            return proid;
        }

        public void setProid(int proid) {
            this.proid = proid;
        }

        public String getSign_for_photo() {
            return sign_for_photo;
        }

        public void setSign_for_photo(String sign_for_photo) {
            this.sign_for_photo = sign_for_photo;
        }

        public String getApprove_time() {
            return approve_time;
        }

        public void setApprove_time(String approve_time) {
            this.approve_time = approve_time;
        }

        public List<AutoInfoListBean> getAutoInfoList() {
            return autoInfoList;
        }

        /**
         * Keeps the caller's list object rather than a copy, and leaves autoinfoListCount
         * unchanged.
         */
        public void setAutoInfoList(List<AutoInfoListBean> autoInfoList) {
            this.autoInfoList = autoInfoList;
        }

        /**
         * Nested inside DataBean and static, so entries are built without a DataBean. Each entry
         * carries its own proid and autoid, and nothing checks that an entry's proid matches the
         * enclosing DataBean's proid.
         */
        public static class AutoInfoListBean {
            private String brand;
            private String VIN;
            private int proid;
            private int autoid;
            private String procedures_add;
            private String model_name;
            private String body_color;
            private String series;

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

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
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

            /**
             * The getVIN and setVIN pair gives the JavaBeans property name VIN, because names
             * starting with two capitals are not decapitalized.
             */
            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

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
}
