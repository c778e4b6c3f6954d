/*
 * Holds the inventory-financing reply: status and msg give the outcome, and data holds the shop's
 * stock quota and one FinancingListBean per order. Each order carries its code, status text, time,
 * car count and an expected amount as a double. The loan amount is typed as Object because its
 * JSON value changes kind once the loan is paid.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/financingAll: the inventory-financing orders and the stock quota.
 * loan_money is null until the loan is paid out, then a number (read as a Double).
 */
public class KuCunListBean {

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

        /**
         * Primitive double, so a quota absent from the reply reads as 0.0, indistinguishable from
         * a real zero quota.
         */
        private double stock_quota;
        private List<FinancingListBean> financingList;

        public double getStock_quota() {
            return stock_quota;
        }

        public List<FinancingListBean> getFinancingList() {
            return financingList;
        }

        public static class FinancingListBean {

            private int orderid;
            private String ordercode;
            private String info;
            private String order_status;
            private String ordertime;
            private int totalAutoNum;
            /**
             * Check for null before casting; unboxing a null into a primitive throws
             * NullPointerException.
             */
            private Object loan_money;
            /**
             * Primitive, so an absent expected amount reads as 0.0.
             */
            private double expect_money;

            public int getOrderid() {
                return orderid;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public String getInfo() {
                return info;
            }

            public String getOrder_status() {
                return order_status;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public int getTotalAutoNum() {
                return totalAutoNum;
            }

            public Object getLoan_money() {
                return loan_money;
            }

            public double getExpect_money() {
                return expect_money;
            }
        }
    }
}
