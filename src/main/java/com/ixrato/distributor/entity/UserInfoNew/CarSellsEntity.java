/*
 * Holds the models of one series: data splits them into sell and stop lists, and each list element
 * is a year with its models. The two branches use separate but identical model classes, so code
 * that handles both must treat ValuesBeanX and ValuesBean apart. group is the only field written
 * after parsing. A picker flattens the years into one list and copies each year onto its models,
 * so every row knows its header.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

/**
 * Reply of app/getCarSells read by the model pickers: the models of one series, split into those
 * on sale (sell) and those no longer sold (stop), each grouped by model year. status and msg are
 * strings.
 */
public class CarSellsEntity {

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
         * Either list is null if the reply omits it and empty when the series has no models in
         * that state; check both before flattening.
         */
        private List<SellBean> sell;
        private List<StopBean> stop;

        public List<SellBean> getSell() {
            return sell;
        }

        public List<StopBean> getStop() {
            return stop;
        }

        public static class SellBean {
            private String year;
            private List<ValuesBeanX> values;

            public String getYear() {
                return year;
            }

            public List<ValuesBeanX> getValues() {
                return values;
            }

            /**
             * One model on sale. group is not sent: the picker sets it to the year of its group
             * for the sticky headers.
             */
            public static class ValuesBeanX {
                /**
                 * An int, so an absent id reads as 0.
                 */
                private int model_id;
                private String model_name;
                private String series;
                /**
                 * The guide price stays as the text sent; parse it before any arithmetic.
                 */
                private String guidance_price;
                private String group;

                public int getModel_id() {
                    return model_id;
                }

                public String getModel_name() {
                    return model_name;
                }

                public String getSeries() {
                    return series;
                }

                public String getGuidance_price() {
                    return guidance_price;
                }

                public String getGroup() {
                    return group;
                }

                /**
                 * Until this is called group stays null, so a model that skipped the flattening
                 * step has no header value.
                 */
                public void setGroup(String group) {
                    this.group = group;
                }
            }
        }

        /**
         * Mirrors SellBean for models no longer sold; a change to one model class must be repeated
         * in the other to keep both lists alike.
         */
        public static class StopBean {
            private String year;
            private List<ValuesBean> values;

            public String getYear() {
                return year;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            /**
             * One model no longer sold; same fields as SellBean.ValuesBeanX.
             */
            public static class ValuesBean {
                private int model_id;
                private String model_name;
                private String series;
                private String guidance_price;
                private String group;

                public int getModel_id() {
                    return model_id;
                }

                public String getModel_name() {
                    return model_name;
                }

                public String getSeries() {
                    return series;
                }

                public String getGuidance_price() {
                    return guidance_price;
                }

                public String getGroup() {
                    return group;
                }

                public void setGroup(String group) {
                    this.group = group;
                }
            }
        }
    }
}
