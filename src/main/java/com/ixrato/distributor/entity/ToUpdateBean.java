/*
 * Holds the update check: status, then data with the download path, release notes and force flag
 * as strings. force is text, not a boolean, so it must be checked against its exact value. A
 * missing data object leaves getData returning null.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of basic/updateApk: the newest apk (url under the base url), its notes and whether the
 * update is forced (force "1").
 */
public class ToUpdateBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String content;
        private String force;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getForce() {
            return force;
        }
    }
}
