/*
 * Gson fills one page of list results. totalPages and info_list come straight from the reply, and
 * each CarSourceBean exposes its fields only through getters. Any key missing from a row or from
 * the page stays null.
 */
package myandroid.liuhe.com.library.http.responseBean;

import java.util.List;

/**
 * Body of a car-source list page (Usr010, Usr012; Usr006 fills only brand). totalPages is the
 * page count as text.
 */
public class ResCarSourceListBean {
    /**
     * A caller must parse this text before comparing it with a page number: Integer.parseInt("3")
     * gives 3, and a null or non-numeric value makes parseInt throw.
     */
    private String totalPages;
    /**
     * For Usr006 only each row's brand is filled, so the other getters return null on those rows.
     */
    private List<CarSourceBean> info_list;

    public String getTotalPages() {
        return totalPages;
    }

    public List<CarSourceBean> getInfo_list() {
        return info_list;
    }

    /**
     * One car source of the list, with the same field names as ResCarDetailBean.
     */
    public static class CarSourceBean {
        /**
         * Unlike ResCarDetailBean, rows carry their own id but no photo, configure or goods lists,
         * so a screen that needs those has to load the detail.
         */
        private String id;
        private String brand;
        private String type;
        private String series;
        private String cartype;
        private String guideprice;
        private String expprice;
        private String sellpolicy;
        private String sellpolicynum;
        private String currentorvehicle;
        private String arrvialtime;
        private String proc;
        private String address;
        private String salearea;
        private String publishtime;
        private String businessname;

        public String getId() {
            return id;
        }

        public String getBrand() {
            return brand;
        }

        public String getType() {
            return type;
        }

        public String getSeries() {
            return series;
        }

        public String getCartype() {
            return cartype;
        }

        public String getGuideprice() {
            return guideprice;
        }

        public String getExpprice() {
            return expprice;
        }

        public String getSellpolicy() {
            return sellpolicy;
        }

        public String getSellpolicynum() {
            return sellpolicynum;
        }

        public String getCurrentorvehicle() {
            return currentorvehicle;
        }

        public String getArrvialtime() {
            return arrvialtime;
        }

        public String getProc() {
            return proc;
        }

        public String getAddress() {
            return address;
        }

        public String getSalearea() {
            return salearea;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public String getBusinessname() {
            return businessname;
        }
    }
}
