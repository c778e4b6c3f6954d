/*
 * Holds code and data only, with no msg. Rows are grouped by year, and each group holds its car
 * types. ValuesBean and setValues are the writable parts, so callers can fill or replace a group's
 * list after parsing.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of transaction Usr017 (app/listen): the car types of a series grouped by model year.
 */
public class GetCarXinEntity {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<InfoListBean> info_list;

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        public static class InfoListBean {

            /**
             * Kept as a string, so sorting by year compares text, not numbers.
             */
            private String year;
            private List<ValuesBean> values;

            public String getYear() {
                return year;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            /**
             * Replaces the whole list of this year's group, and callers keep the reference they
             * pass.
             */
            public void setValues(List<ValuesBean> values) {
                this.values = values;
            }

            public static class ValuesBean {

                private String cartype;

                public String getCartype() {
                    return cartype;
                }

                public void setCartype(String cartype) {
                    this.cartype = cartype;
                }
            }
        }
    }
}
