/*
 * Holds an integer quota and a list of nested AdvanceListBean entries. Each entry has an order
 * code, a status, a time, a source name, an info text and integer amounts. Getters return the
 * stored values and setters overwrite them. Unlike the other list holders, this class has no
 * status or message fields.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class SelectCarCodeBean {

    /**
     * advance_quota is an int, so it reads 0 until set and an absent value cannot be told apart
     * from zero. It is not computed from advanceList.
     */
    private int advance_quota;
    /**
     * The list is stored and returned by reference, so a caller that modifies it changes this
     * object's state.
     */
    private List<AdvanceListBean> advanceList;

    public int getAdvance_quota() {
        return advance_quota;
    }

    public void setAdvance_quota(int advance_quota) {
        this.advance_quota = advance_quota;
    }

    public List<AdvanceListBean> getAdvanceList() {
        return advanceList;
    }

    public void setAdvanceList(List<AdvanceListBean> advanceList) {
        this.advanceList = advanceList;
    }

    public static class AdvanceListBean {

        private String order_status;
        private String ordercode;
        private int orderid;
        /**
         * advance_money is a whole-number int, so fractional amounts cannot be stored, and an
         * unset value reads 0.
         */
        private int advance_money;
        private String ordertime;
        /**
         * totalAutoNum is camelCase, unlike its siblings, so its accessor and any name-based
         * binding use that exact spelling.
         */
        private int totalAutoNum;
        private String source_name;
        private String info;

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

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public int getAdvance_money() {
            return advance_money;
        }

        public void setAdvance_money(int advance_money) {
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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
