/*
 * Three-level reply: code and msg, then data, then the info_list rows, one per car model. Every
 * value, guidancePrice included, is kept as a string, so price comparisons need parsing first. All
 * classes have getters only and are filled by parsing.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of transaction Usr007 (app/listen, car models by guidance price). This service answers
 * with code rather than status.
 */
public class CheYuanSouSuoBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no info_list, for example after a failed code.
         */
        private List<InfoListBean> info_list;

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        /**
         * One model row. brand, series and modelId are enough to find the model again.
         */
        public static class InfoListBean {

            private String brand;
            private String series;
            private String modelId;
            private String modelName;
            private String importLand;
            /**
             * Text, not a number. Whether it holds a unit is set by the server.
             */
            private String guidancePrice;

            public String getBrand() {
                return brand;
            }

            public String getSeries() {
                return series;
            }

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getImportLand() {
                return importLand;
            }

            public String getGuidancePrice() {
                return guidancePrice;
            }
        }
    }
}
