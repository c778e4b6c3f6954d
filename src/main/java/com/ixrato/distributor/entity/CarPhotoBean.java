/*
 * Holds status, msg and a list of photo groups, each with a name and one string of urls. Callers
 * split photo_url themselves to get single images.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/autoPhoto: the photo groups of a car; photo_url holds the urls of one
 * group separated by commas.
 */
public class CarPhotoBean {

    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String photo_name;
        /**
         * Split on commas to get the urls, so "a.jpg,b.jpg" gives two entries.
         */
        private String photo_url;

        public String getPhoto_name() {
            return photo_name;
        }

        public String getPhoto_url() {
            return photo_url;
        }
    }
}
