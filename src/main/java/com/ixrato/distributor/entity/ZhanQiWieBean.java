/*
 * Read-only holder of the extension reply: DataBean carries the amounts and the payee account, and
 * each AutolistBean describes one car. The fields have no setters, so they are filled reflectively
 * and only read through the getters.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/extendANDFeeInfo and distributor/toBeExtendANDFeeInfo: the cost of an
 * extension (interest, deposit, total), the account to pay it into and the cars concerned.
 */
public class ZhanQiWieBean {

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
         * Amounts are strings, so they are shown exactly as the server formats them, and any sum
         * needs parsing first.
         */
        private String interestTotal;
        private String bondTotal;
        private String totalAmount;
        /**
         * The account that the extension cost is paid into, sent in the same reply as the amounts.
         */
        private String bank;
        private String account_name;
        private String account_number;
        /**
         * One entry per car covered by the extension, in reply order; null if the reply has none.
         */
        private List<AutolistBean> autolist;

        public String getInterestTotal() {
            return interestTotal;
        }

        public String getBondTotal() {
            return bondTotal;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getBank() {
            return bank;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public List<AutolistBean> getAutolist() {
            return autolist;
        }

        public static class AutolistBean {

            /**
             * autoid is the only numeric field here; the rest, VIN included, stay strings.
             */
            private int autoid;
            private String brand;
            private String series;
            private String model_name;
            private String VIN;
            private String body_color;
            private String warehouse_name;

            public int getAutoid() {
                return autoid;
            }

            public String getBrand() {
                return brand;
            }

            public String getSeries() {
                return series;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getVIN() {
                return VIN;
            }

            public String getBody_color() {
                return body_color;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }
        }
    }
}
