/*
 * Read-only holder: status and msg, then one DataBean with the review opinion, numeric ids and the
 * list of uploaded items. The numeric fields are ints, so a missing key reads as 0, not null,
 * while missing strings and lists stay null.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/getBrandSupplierInfo: the brand supplier certification of the shop, its
 * review opinion and the uploaded items (dataid 218/219 hold photo urls split by commas).
 */
public class GetSupplierBean {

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

        private String sup_opinion;
        /**
         * 0 when the reply has no actionid, so it cannot be told apart from a real 0.
         */
        private int actionid;
        private int orderid;
        private String shopid;
        /**
         * One entry per uploaded item, picked out by dataid. Null when the key is absent.
         */
        private List<InfoListBean> infoList;

        public String getSup_opinion() {
            return sup_opinion;
        }

        public int getActionid() {
            return actionid;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getShopid() {
            return shopid;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public static class InfoListBean {

            private int dataid;
            /**
             * Plain text for most items. For the photo items it is a comma-separated list of urls
             * that callers split.
             */
            private String data_value;
            /**
             * An int flag; 0 when absent.
             */
            private int miss_status;
            /**
             * An int flag; 0 when absent.
             */
            private int modify_status;

            public int getDataid() {
                return dataid;
            }

            public String getData_value() {
                return data_value;
            }

            public int getMiss_status() {
                return miss_status;
            }

            public int getModify_status() {
                return modify_status;
            }
        }
    }
}
