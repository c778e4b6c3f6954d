/*
 * Holds an advance quota and a list of AdvanceListBean order rows, each with an order id, code,
 * status, money, time, a count totalAutoNum, a source name and info text. Both classes only store
 * and return the values they are given, with no checks or conversion.
 */
package com.ixrato.distributor.entity;

import java.util.List;

//签批
public class AdvanceListEntity {

    /**
     * Kept as text, so turning the quota into a number is up to the caller.
     */
    private String advance_quota;
    /**
     * Null until set; the getter returns this same list, so changes made through it change this
     * object.
     */
    private List<AdvanceListBean> advanceList;

    public String getAdvance_quota() {
        return advance_quota;
    }

    public void setAdvance_quota(String advance_quota) {
        this.advance_quota = advance_quota;
    }

    public List<AdvanceListBean> getAdvanceList() {
        return advanceList;
    }

    public void setAdvanceList(List<AdvanceListBean> advanceList) {
        this.advanceList = advanceList;
    }

    /**
     * Static nested class, so rows can be created without an enclosing AdvanceListEntity.
     */
    public static class AdvanceListBean {

        private String indexType;
        private String order_status;
        private String ordercode;
        /**
         * orderid and totalAutoNum are ints, while the money and time fields beside them stay
         * strings exactly as set.
         */
        private int orderid;
        private String advance_money;
        private String ordertime;
        private int totalAutoNum;
        private String source_name;
        private String info;

        public String getIndexType() {
            return indexType;
        }

        public void setIndexType(String indexType) {
            this.indexType = indexType;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrdercode() {
            return ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        /**
         * Returns 0 for a row whose orderid was never set.
         */
        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getAdvance_money() {
            return advance_money;
        }

        public void setAdvance_money(String advance_money) {
            this.advance_money = advance_money;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public int getTotalAutoNum() {
            return totalAutoNum;
        }

        public void setTotalAutoNum(int totalAutoNum) {
            this.totalAutoNum = totalAutoNum;
        }

        public String getSource_name() {
            return source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        /**
         * info is returned as stored, including null when never set.
         */
        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
