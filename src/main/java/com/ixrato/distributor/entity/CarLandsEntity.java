/*
 * Three-level reply: status and msg, then data with the sell and stop lists, then one row per
 * land, each holding its series entries. SellBean and StopBean have the same shape but are
 * separate types with separate inner row classes, so code that walks both lists needs a branch for
 * each. Every class has getters only, so values come from parsing and stay null when a key is
 * absent.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of app/getCarLand: the lands (regions of origin) of one brand, split into those on
 * sale (sell) and those stopped (stop), each with its series rows.
 */
public class CarLandsEntity {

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
     * Either list is null when its key is missing from the reply, so check it before iterating.
     */
    public static class DataBean {

        private List<SellBean> sell;
        private List<StopBean> stop;

        public List<SellBean> getSell() {
            return sell;
        }

        public List<StopBean> getStop() {
            return stop;
        }

        /**
         * One land on sale. land is the group heading, and landList holds the series rows under
         * it.
         */
        public static class SellBean {

            private String land;
            private List<LandListBeanX> landList;

            public String getLand() {
                return land;
            }

            public List<LandListBeanX> getLandList() {
                return landList;
            }

            public static class LandListBeanX {

                private String show;  // shown in the row
                private String queryDB;  // passed on as "series"

                public String getShow() {
                    return show;
                }

                public String getQueryDB() {
                    return queryDB;
                }
            }
        }

        /**
         * Same fields as SellBean, for lands no longer sold, but it cannot be used where a
         * SellBean is expected.
         */
        public static class StopBean {

            private String land;
            private List<LandListBean> landList;

            public String getLand() {
                return land;
            }

            public List<LandListBean> getLandList() {
                return landList;
            }

            public static class LandListBean {

                private String show;
                /**
                 * Plays the same part as queryDB in LandListBeanX.
                 */
                private String queryDB;

                public String getShow() {
                    return show;
                }

                public String getQueryDB() {
                    return queryDB;
                }
            }
        }
    }
}
