/*
 * Wraps two order lists whose rows arrive encrypted: the reply keeps data as a string, which a
 * caller decrypts and parses as an array of DataBean. One row type serves both lists, so a
 * procedures row fills proid and a look-at-car row fills mlcoid. In either case the other id stays
 * 0.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/getProcedureInfoList and distributor/getLookCarInfoList: data is the
 * AES-encrypted JSON array of DataBean rows ("{[]}" when there are none).
 */
public class OutBoundOrderBean {

    private String status;
    private String msg;
    /**
     * This class does not parse it. The empty marker is not a valid JSON array, so check for it
     * before turning the decrypted text into rows.
     */
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private int proid;  // id of a procedures pick-up bill
        private int mlcoid;  // id of a look-at-car order
        private String ordercode;
        private String ordertime;
        private String look_car_date;
        private int car_num;
        private int approve_status;  // 0 pending, 1 done, 2 closed

        public int getProid() {
            return proid;
        }

        public int getMlcoid() {
            return mlcoid;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getLook_car_date() {
            return look_car_date;
        }

        /**
         * An int, so an absent count reads as 0.
         */
        public int getCar_num() {
            return car_num;
        }

        public int getApprove_status() {
            return approve_status;
        }
    }
}
