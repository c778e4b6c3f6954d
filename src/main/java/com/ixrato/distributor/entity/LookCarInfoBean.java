/*
 * Holds the response to a request for viewing-appointment information, with a status string, a
 * message, a data payload and a total, each behind a plain getter and setter. The nested DataBean
 * describes one appointment record. Its nested AutoInfoListBean describes one vehicle in that
 * record, and the record reaches its vehicles through getAutoInfoList. No accessor checks or
 * copies anything: a setter stores the reference it is given, and the getter returns that same
 * reference. Reference fields start null and int fields start 0 until a setter or a deserializer
 * fills them.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * 获取看车信息
 */

public class LookCarInfoBean {

    /**
     * status : 1
     * msg : 获取看车信息成功
     * data : [{"look_car_date":"2018-12-11 00:00:00","ordercode":"C3e478b1de8","autoInfoList":[{"autoid":10,"VIN":"BSB321354838385","brand":"奔驰","series":"GLS","body_color":"白色","model_name":"2018款 AMG GLS 63 4MATIC+ (新欧六)","warehouse_name":"北京省北京市东城区二仓"}],"id_card_front_photo":"600007_0000000060.jpg","id_card_reverse_photo":"600007_0000000061.jpg","mlcoid":60,"approve_status":2,"ordertime":"2018-12-10 11:56:48","car_num":1}]
     * total : {}
     */

    private String status;
    private String msg;
    /**
     * The payload is held as one String, not as DataBean objects; nothing in this class turns the
     * text into DataBean instances, so a caller that wants typed records must build them itself.
     */
    private String data;
    /**
     * Typed as Object, so it holds whatever value is assigned and needs a cast before a caller can
     * use it as anything more specific.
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
     * One appointment record, covering the viewer's identity and contact details, the viewing
     * time, the order it belongs to, the approval state and the vehicles involved.
     */
    public static class DataBean {
        /**
         * 看车人名字
         */
        private String look_car_name;
        /**
         * 看车时间
         */
        private String look_car_date;
        /**
         * 订单号
         */
        private String ordercode;

        /**
         * Stored on its own and never derived from autoInfoList, so setting either one leaves the
         * other unchanged and their values can differ.
         */
        private int autoinfoListCount;

        /**
         * 看车人联系方式
         */
        private String look_car_phone;

        /**
         * Holds an image file name as text; no check ties it to the reverse photo or to the card
         * number.
         */
        private String id_card_front_photo;

        //身份证号
        private String look_car_card_num;
        private String id_card_reverse_photo;

        /**
         * An int, so a record whose value was never set reads as 0 rather than null.
         */
        private int mlcoid;

        //，当前审核的状态，1-等待业务审核;2-通过申请;3-驳回申请
        private int approve_status;
        //下单时间
        private String ordertime;
        /**
         * 自带车辆信息
         */
        private  List<AutoInfoListBean> autoInfoList;
        /**
         * Also independent of autoInfoList, so nothing here keeps this count equal to the list's
         * size.
         */
        private int car_num;

        public String getLook_car_name() {
            return look_car_name;
        }

        public void setLook_car_name(String look_car_name) {
            this.look_car_name = look_car_name;
        }

        public int getAutoinfoListCount() {
            return autoinfoListCount;
        }

        public void setAutoinfoListCount(int autoinfoListCount) {
            this.autoinfoListCount = autoinfoListCount;
        }

        public String getLook_car_phone() {
            return look_car_phone;
        }

        public void setLook_car_phone(String look_car_phone) {
            this.look_car_phone = look_car_phone;
        }

        public String getId_card_reverse_photo() {
            return id_card_reverse_photo;
        }

        public void setId_card_reverse_photo(String id_card_reverse_photo) {
            this.id_card_reverse_photo = id_card_reverse_photo;
        }

        public int getMlcoid() {
            return mlcoid;
        }

        public void setMlcoid(int mlcoid) {
            this.mlcoid = mlcoid;
        }

        /**
         * Returns the raw int with no range check, so a value outside 1 to 3 passes through
         * unchanged, including 0 when the field was never set.
         */
        public int getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(int approve_status) {
            this.approve_status = approve_status;
        }

        public String getLook_car_date() {
            return look_car_date;
        }

        public void setLook_car_date(String look_car_date) {
            this.look_car_date = look_car_date;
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

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public String getLook_car_card_num() {
            return look_car_card_num;
        }

        public void setLook_car_card_num(String look_car_card_num) {
            this.look_car_card_num = look_car_card_num;
        }

        public int getCar_num() {
            return car_num;
        }

        public void setCar_num(int car_num) {
            this.car_num = car_num;
        }

        /**
         * Returns the stored list itself, or null if none was set, so changes a caller makes to
         * the returned list are visible through this record.
         */
        public  List<AutoInfoListBean> getAutoInfoList() {
            return autoInfoList;
        }

        public void setAutoInfoList( List<AutoInfoListBean> autoInfoList) {
            this.autoInfoList = autoInfoList;
        }

        /**
         * One vehicle in an appointment record, with identity, model, colour and warehouse held as
         * plain values.
         */
        public static class AutoInfoListBean {
            private String warehouse_name;
            private String model_name;
            /**
             * Each vehicle carries its own mlcoid, separate from the enclosing record's field, and
             * nothing here requires the two to match.
             */
            private int mlcoid;
            private String series;
            /**
             * An int, so an absent id reads as 0, which a caller cannot tell apart from a real id
             * of 0.
             */
            private  int autoid;
            /**
             * 车架号
             */
            private String VIN;
            private String brand;
            private String body_color;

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

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBody_color() {
                return body_color;
            }

            public void setBody_color(String body_color) {
                this.body_color = body_color;
            }


        }
    }
}
