/*
 * Read-only reply: code and message, then ret with one RetBean per factory brand. Each RetBean
 * carries a nested CartBean with a name and an image. Parsing fills everything except letters,
 * which is the only settable field. Missing keys leave null.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of productFactory/getProductFactoryBrandList.do (also parsed for getUserTel.do):
 * code "000000" is success, ret the factory brands.
 */
public class FactoryAreaEntity {

    private String code;
    private String message;
    /**
     * Null when the reply has no ret, so check it before sorting or grouping.
     */
    private List<RetBean> ret;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RetBean> getRet() {
        return ret;
    }

    public static class RetBean {

        private String id;
        private String carName;
        private CartBean cart;
        /**
         * Null after parsing until the client assigns it.
         */
        private String letters;  // section letter of the sorted list, filled in by the client

        public String getId() {
            return id;
        }

        public String getCarName() {
            return carName;
        }

        public CartBean getCart() {
            return cart;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        /**
         * Nested object of one brand. Null when the reply has no cart key, so check it before
         * calling getName or getImage.
         */
        public static class CartBean {

            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
