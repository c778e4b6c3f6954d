/*
 * Holds the group-buy list reply without computing anything: the outer object carries a result
 * code and message, ret wraps the list, and each InBean is one offer. Each offer has its titles,
 * prices and cover as text and its sale window as two long times. There are no setters, so every
 * value is whatever the parsed reply put in. Callers check code before walking ret.in.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of groupBuy/getGroupBuyList.do: code "000000" is success, ret.in the group-buy offers.
 * startTime and endTime are epoch milliseconds.
 */
public class GroupButListEntity {

    private String code;
    private String message;
    /**
     * Stays null when the reply has no ret object, so read it only after code shows success.
     */
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        private List<InBean> in;

        public List<InBean> getIn() {
            return in;
        }

        public static class InBean {

            private String id;
            private String cartTypeTitle;
            private String subtitle;
            /**
             * Both prices are kept as the text sent; parse them before any arithmetic or
             * comparison.
             */
            private String price;
            private String guidePrice;
            private String coverPic;
            /**
             * Primitive long, so an absent time reads as 0 rather than null, and a missing value
             * cannot be told apart from epoch 0.
             */
            private long startTime;
            private long endTime;

            public String getId() {
                return id;
            }

            public String getCartTypeTitle() {
                return cartTypeTitle;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getPrice() {
                return price;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
