/*
 * Wraps a status, message and untyped total around one DataBean whose typed branches are a
 * FeeMapBean of fee, account and photo values and a list of LogisticsListBean entries, each
 * carrying its own list of LogisticsAutolistBean rows. The autolist member is left as Object, the
 * reverse of YunDanNoBean, where autolist is typed and feeMap and logisticsList are not. Data
 * flows only through setters in and getters out; nothing validates, copies or derives values, so
 * any null or missing branch reaches the caller as null.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class YunDanYesBean {

    private String status;
    private String msg;
    private DataBean data;
    private Object total;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class DataBean {
        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        private String contractUrl;

        /**
         * Declared Object, so a caller must cast it; here only the nested logisticsAutolist lists
         * are typed for per-entry rows.
         */
        private Object autolist;
        /**
         * An int with no range check, defaulting to 0 when never set.
         */
        private int dataType;
        /**
         * Null until setFeeMap is called, so getFeeMap().getFreight() throws NullPointerException
         * on an object built without a fee map.
         */
        private FeeMapBean feeMap;
        private List<LogisticsListBean> logisticsList;

        public Object getAutolist() {
            return autolist;
        }

        public void setAutolist(Object autolist) {
            this.autolist = autolist;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public FeeMapBean getFeeMap() {
            return feeMap;
        }

        public void setFeeMap(FeeMapBean feeMap) {
            this.feeMap = feeMap;
        }

        public List<LogisticsListBean> getLogisticsList() {
            return logisticsList;
        }

        public void setLogisticsList(List<LogisticsListBean> logisticsList) {
            this.logisticsList = logisticsList;
        }

        /**
         * Fee and account details in one flat holder; upper-case and lower-case fields are stored
         * the same way and the case only changes the accessor names, for example ACCOUNT_NAME
         * pairs with getACCOUNT_NAME and freight_photo with getFreight_photo.
         */
        public static class FeeMapBean {

            private String ACCOUNT_NAME;


            public String getFreight_photo() {
                return freight_photo;
            }

            public void setFreight_photo(String freight_photo) {
                this.freight_photo = freight_photo;
            }

            /**
             * Fields here are declared after the accessors that use them; Java resolves instance
             * fields by name across the whole class body, so this order has no effect.
             */
            private String freight_photo;

            public String getACCOUNT_BANK() {
                return ACCOUNT_BANK;
            }

            public void setACCOUNT_BANK(String ACCOUNT_BANK) {
                this.ACCOUNT_BANK = ACCOUNT_BANK;
            }


            public int getTobe_freight() {
                return tobe_freight;
            }

            public void setTobe_freight(int tobe_freight) {
                this.tobe_freight = tobe_freight;
            }

            private String BANK;
            /**
             * freight, freight_writeoff and tobe_freight are ints, so each reads 0 until set and
             * holds whole numbers only; each is stored independently, and no member derives one
             * from the others.
             */
            private int freight;

            public String getACCOUNT_NAME() {
                return ACCOUNT_NAME;
            }

            public void setACCOUNT_NAME(String ACCOUNT_NAME) {
                this.ACCOUNT_NAME = ACCOUNT_NAME;
            }

            public String getBANK() {
                return BANK;
            }

            public void setBANK(String BANK) {
                this.BANK = BANK;
            }

            public int getFreight() {
                return freight;
            }

            public void setFreight(int freight) {
                this.freight = freight;
            }

            private String ACCOUNT_NUMBER;
            private int freight_writeoff;
            private int tobe_freight;
            private String ACCOUNT_BANK;
            private String fee_type;

            public String getFee_type() {
                return fee_type;
            }

            public void setFee_type(String fee_type) {
                this.fee_type = fee_type;
            }

            public String getACCOUNT_NUMBER() {
                return ACCOUNT_NUMBER;
            }

            public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
                this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
            }

            public int getFreight_writeoff() {
                return freight_writeoff;
            }

            public void setFreight_writeoff(int freight_writeoff) {
                this.freight_writeoff = freight_writeoff;
            }
        }

        /**
         * One logistics entry; autoids is kept as one String and is never parsed here, separate
         * from the typed rows held in logisticsAutolist.
         */
        public static class LogisticsListBean {
            private String logistics_time;
            private String autoids;
            private String logistics_number;
            private String original_place;
            private String target_place;
            /**
             * Null until set; the setter stores the caller's list itself rather than a copy.
             */
            private List<LogisticsAutolistBean> logisticsAutolist;

            public String getLogistics_time() {
                return logistics_time;
            }

            public void setLogistics_time(String logistics_time) {
                this.logistics_time = logistics_time;
            }

            public String getAutoids() {
                return autoids;
            }

            public void setAutoids(String autoids) {
                this.autoids = autoids;
            }

            public String getLogistics_number() {
                return logistics_number;
            }

            public void setLogistics_number(String logistics_number) {
                this.logistics_number = logistics_number;
            }

            public String getOriginal_place() {
                return original_place;
            }

            public void setOriginal_place(String original_place) {
                this.original_place = original_place;
            }

            public String getTarget_place() {
                return target_place;
            }

            public void setTarget_place(String target_place) {
                this.target_place = target_place;
            }

            public List<LogisticsAutolistBean> getLogisticsAutolist() {
                return logisticsAutolist;
            }

            public void setLogisticsAutolist(List<LogisticsAutolistBean> logisticsAutolist) {
                this.logisticsAutolist = logisticsAutolist;
            }

            /**
             * Same fields and types as YunDanNoBean.DataBean.AutolistBean, including the String
             * warehouse_name, but a separate class, so an instance of one cannot be assigned to
             * the other.
             */
            public static class LogisticsAutolistBean {
                private String brand;
                private String body_color;

                public String getBody_color() {
                    return body_color;
                }

                public void setBody_color(String body_color) {
                    this.body_color = body_color;
                }

                public String getWarehouse_name() {
                    return warehouse_name;
                }

                public void setWarehouse_name(String warehouse_name) {
                    this.warehouse_name = warehouse_name;
                }

                private String warehouse_name;

                public String getModel_name() {
                    return model_name;
                }

                public void setModel_name(String model_name) {
                    this.model_name = model_name;
                }

                private String model_name;
                private String series;
                /**
                 * autoid and storage_status read 0 when unset.
                 */
                private int autoid;
                private int storage_status;
                private String VIN;

                public String getSeries() {
                    return series;
                }

                public void setSeries(String series) {
                    this.series = series;
                }

                public int getAutoid() {
                    return autoid;
                }

                public void setAutoid(int autoid) {
                    this.autoid = autoid;
                }

                public int getStorage_status() {
                    return storage_status;
                }

                public void setStorage_status(int storage_status) {
                    this.storage_status = storage_status;
                }

                public String getVIN() {
                    return VIN;
                }

                /**
                 * this.VIN is needed because the parameter has the same name; without it the field
                 * would stay null.
                 */
                public void setVIN(String VIN) {
                    this.VIN = VIN;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }
            }
        }
    }
}
