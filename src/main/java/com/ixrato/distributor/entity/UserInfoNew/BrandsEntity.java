/*
 * Holds the full brand list: status and msg as text, and data as one DataBean per brand with id,
 * name and logo address. letters is the only field written after parsing. A list can be grouped by
 * letter only once every row has been filled; a row left unfilled keeps null letters.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

/**
 * Reply of app/getbrands: every brand, with status and msg as strings.
 */
public class BrandsEntity {

    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One brand. letters is not sent: the lists fill it with the upper-case first pinyin letter
     * of brand_name, or "#".
     */
    public static class DataBean {
        /**
         * An int, so a brand missing its id reads as 0.
         */
        private int brand_id;
        private String brand_name;
        /**
         * Full image address, loaded as given.
         */
        private String logo;
        private String letters;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }
    }
}
