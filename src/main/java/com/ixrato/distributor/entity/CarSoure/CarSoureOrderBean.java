/*
 * Holds one page of order summaries: a total count plus a list of per-order rows, each row a flat
 * set of text values. There is no logic beyond getters and setters, and nothing is checked or
 * converted. Callers must parse numeric text such as totalamt or totalnumber themselves and handle
 * null for any value never set.
 */
package com.ixrato.distributor.entity.CarSoure;

import java.util.List;

public class CarSoureOrderBean {

    /**
     * Defaults to 0 until set. Nothing ties it to info_list, so it need not equal
     * info_list.size().
     */
    private int totalElements;
    /**
     * Null until setInfo_list is called. The setter keeps the given list itself, so later changes
     * to that list show up here.
     */
    private List<InfoListBean> info_list;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    public void setInfo_list(List<InfoListBean> info_list) {
        this.info_list = info_list;
    }

    /**
     * Static nested, so rows can be created without an outer instance. A different nested class
     * with the same simple name exists in OrderDetailBean, so code that uses both must qualify the
     * name.
     */
    public static class InfoListBean {

        private String createtime;
        private String cartype;
        private String totalamt;
        private String etpname;
        private String carsourceid;
        private String id;
        private String status;
        private String series;
        private String imgurl;
        private String totalnumber;

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTotalnumber() {
            return totalnumber;
        }

        public void setTotalnumber(String totalnumber) {
            this.totalnumber = totalnumber;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getTotalamt() {
            return totalamt;
        }

        public void setTotalamt(String totalamt) {
            this.totalamt = totalamt;
        }

        public String getEtpname() {
            return etpname;
        }

        public void setEtpname(String etpname) {
            this.etpname = etpname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarsourceid() {
            return carsourceid;
        }

        public void setCarsourceid(String carsourceid) {
            this.carsourceid = carsourceid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
