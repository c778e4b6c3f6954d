/*
 * Models a paged response: a status string, a msg text, a total kept as a String, and a list of
 * DataBean groups. Each group pairs an import_land value with the CarListBean entries under it.
 * Each entry repeats import_land alongside model, series, brand and price fields. Nothing ties an
 * entry's import_land to its group's; the two are separate fields set independently. All types are
 * plain holders with no checks.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

public class ParallelEntity {

    private String status;
    private String msg;
    /**
     * Kept as text, so a caller needing a count must parse it, and a null or non-numeric value
     * fails at that point rather than here.
     */
    private String total;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group per import_land value; carList is null, not empty, until set.
     */
    public static class DataBean {

        private String import_land;
        private List<CarListBean> carList;

        public String getImport_land() {
            return import_land;
        }

        public void setImport_land(String import_land) {
            this.import_land = import_land;
        }

        public List<CarListBean> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        /**
         * One car model entry. The ints model_id, brand_id and model_status read 0 when never set,
         * so a real 0 can't be told apart from a missing value. The string fields read null
         * instead.
         */
        public static class CarListBean {

            private String cartype;
            private String guidance_number;
            private String model_name;
            private String series;
            private int model_id;
            private String import_land;
            private String sell_status;
            private int brand_id;
            private int model_status;

            public String getGuidance_price() {
                return guidance_price;
            }

            public void setGuidance_price(String guidance_price) {
                this.guidance_price = guidance_price;
            }
            /**
             * Declared after its accessors, which has no effect on initialisation; it is null
             * until setGuidance_price runs.
             */
            private String  guidance_price;

            public int getModel_status() {
                return model_status;
            }

            public void setModel_status(int model_status) {
                this.model_status = model_status;
            }

            public String getCartype() {
                return cartype;
            }

            public void setCartype(String cartype) {
                this.cartype = cartype;
            }

            public String getGuidance_number() {
                return guidance_number;
            }

            public void setGuidance_number(String guidance_number) {
                this.guidance_number = guidance_number;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public int getModel_id() {
                return model_id;
            }

            public void setModel_id(int model_id) {
                this.model_id = model_id;
            }

            public String getImport_land() {
                return import_land;
            }

            public void setImport_land(String import_land) {
                this.import_land = import_land;
            }

            public String getSell_status() {
                return sell_status;
            }

            public void setSell_status(String sell_status) {
                this.sell_status = sell_status;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }
        }
    }
}
