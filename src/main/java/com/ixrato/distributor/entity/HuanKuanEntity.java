/*
 * Holds the repayment summary reply: status and msg give the outcome, and data carries the overall
 * total, received and payable amounts as text. cardList holds one CardListBean per account, each
 * with its own received, payable and rate figures. The only mutable member is tvCode on each card,
 * which the client writes after parsing and reads back later. A card's label therefore lives with
 * its account row for as long as that list object is kept.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/getRepayPlatAndFundInfo: the totals of a repayment and the accounts
 * (cards) to pay into; type "1" is the funder's account. platform_rate is a fraction as text.
 */
public class HuanKuanEntity {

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
         * All three totals are strings as sent and null when the reply omits them; parse them
         * before summing or comparing.
         */
        private String total;
        private String received;
        private String payable;
        private List<CardListBean> cardList;

        public String getTotal() {
            return total;
        }

        public String getReceived() {
            return received;
        }

        public String getPayable() {
            return payable;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public static class CardListBean {

            /**
             * A string, not a number, so "1" and "01" are different values, and null means the
             * reply left the type out.
             */
            private String type;
            private String plat_account_name;
            private String plat_account_code;
            private String plat_bank;
            private String platform_received;
            private String platform_payable;
            /**
             * For example "0.05" means five percent: parse it and multiply directly instead of
             * treating it as a percentage figure.
             */
            private String platform_rate;
            private String repay_photo;
            private String tvCode;  // label of the uploaded photos, set by the client

            public String getType() {
                return type;
            }

            public String getPlat_account_name() {
                return plat_account_name;
            }

            public String getPlat_account_code() {
                return plat_account_code;
            }

            public String getPlat_bank() {
                return plat_bank;
            }

            public String getPlatform_received() {
                return platform_received;
            }

            public String getPlatform_payable() {
                return platform_payable;
            }

            public String getPlatform_rate() {
                return platform_rate;
            }

            public String getRepay_photo() {
                return repay_photo;
            }

            public String getTvCode() {
                return tvCode;
            }

            /**
             * The only setter in the reply, so the label survives only as long as this card object
             * does; a freshly fetched list starts with tvCode null again.
             */
            public void setTvCode(String tvCode) {
                this.tvCode = tvCode;
            }
        }
    }
}
