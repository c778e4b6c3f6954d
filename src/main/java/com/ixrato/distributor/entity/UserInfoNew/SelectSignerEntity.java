/*
 * Holds the signer reply in three read-only levels: status and msg at the top, then DataBean with
 * the ids, the reviewer opinion and the items, then one OrderInfoListBean per item. Nothing has a
 * setter, so every field is filled reflectively from the reply and stays null when the reply
 * leaves it out.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

/**
 * Reply of distributor/getSignerInfo.do: the signer authorisation already submitted, with status
 * and msg as strings.
 */
public class SelectSignerEntity {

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

    /**
     * actionid and orderid identify the submitted application for a later update; sup_opinion is
     * the reviewer's reason when it was turned down.
     */
    public static class DataBean {
        private String actionid;
        private String orderid;
        private String sup_opinion;
        /**
         * Null when the reply carries no item list, since an unset reference field defaults to
         * null.
         */
        private List<OrderInfoListBean> orderInfoList;

        public String getActionid() {
            return actionid;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getSup_opinion() {
            return sup_opinion;
        }

        public List<OrderInfoListBean> getOrderInfoList() {
            return orderInfoList;
        }

        /**
         * One submitted item, keyed by dataid (for example "128" the signer's name). miss_status
         * and modify_status ("0"/"1") decide whether the item may be changed.
         */
        public static class OrderInfoListBean {
            private String dataid;
            /**
             * The submitted value of the item, always kept as a string.
             */
            private String data_value;
            /**
             * Both flags stay strings, so they are compared as the text "0" or "1", not as
             * numbers.
             */
            private String miss_status;
            private String modify_status;

            public String getDataid() {
                return dataid;
            }

            public String getData_value() {
                return data_value;
            }

            public String getMiss_status() {
                return miss_status;
            }

            public String getModify_status() {
                return modify_status;
            }
        }
    }
}
