/*
 * Holds the red-dot reply: data has four int tags, one per order tab, and a tag absent from the
 * reply reads as 0, so its tab is not marked.
 */
package com.ixrato.distributor.entity;

/**
 * Reply of distributor/promptPoint: red dots of the four order tabs; a tag of 1 marks tab N.
 */
public class RedDianBean {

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

        private int tag1;
        private int tag2;
        private int tag3;
        private int tag4;

        /**
         * Despite the is prefix these getters return int, not boolean, so callers compare the
         * value with 1 rather than testing it as a flag.
         */
        public int isTag1() {
            return tag1;
        }

        public int isTag2() {
            return tag2;
        }

        public int isTag3() {
            return tag3;
        }

        public int isTag4() {
            return tag4;
        }
    }
}
