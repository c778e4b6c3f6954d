/*
 * Holds the staff-info reply: status and msg report the outcome, and data describes one person.
 * That person has a name, ID number, mobile and two stored ID-card photo paths. All values are
 * read-only strings filled from the reply, and data is null when the reply has no data object.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/getStaffInfo.do: the person (legal or actual controller, signer) of the
 * shop with the id-card photo paths (front ID_photo_p, back ID_photo_n) under BASEIMGURL.
 */
public class MyJinRongBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * A string, so leading zeros and a trailing X check character survive; do not parse it as
         * a number.
         */
        private String ID_number;
        private String mobile;
        private String ID_photo_p;
        private String ID_photo_n;

        public String getName() {
            return name;
        }

        public String getID_number() {
            return ID_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getID_photo_p() {
            return ID_photo_p;
        }

        public String getID_photo_n() {
            return ID_photo_n;
        }
    }
}
