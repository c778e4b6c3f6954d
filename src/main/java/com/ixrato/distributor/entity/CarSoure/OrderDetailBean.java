/*
 * Holds the full detail of one order: buyer and seller ids, names and phones, money amounts,
 * invoice and delivery requirements, the car source id and a list of line items. Every scalar
 * value, including amounts, ids and times, is a String stored exactly as set. There is no parsing,
 * validation or cross-check between fields, so totalamt is never recomputed from the line items.
 * Getters return the stored references and setters keep the ones given, so a list obtained from
 * getInfo_list and changed afterwards changes the bean.
 */
package com.ixrato.distributor.entity.CarSoure;

import java.util.List;

public class OrderDetailBean {

    /**
     * promisefrozenamt, buyerfrozenamt and totalamt are amounts held as text. Converting them with
     * new BigDecimal or Double.parseDouble throws NumberFormatException on empty or non-numeric
     * text and NullPointerException on null, so a caller doing arithmetic must handle those cases.
     */
    private String promisefrozenamt;
    private String buyerfrozenamt;
    /**
     * Times are text in whatever format they were set with; nothing here parses them.
     */
    private String buyerfrozentime;
    private String createtime;
    /**
     * buyerstaffid, sellerstaffid, buyerid and sellerid are ids held as text, so leading zeros and
     * non-digit characters are kept exactly as given.
     */
    private String buyerstaffid;
    private String address;
    private String takecartimerequire;
    private String tailamtrequire;
    private String buyeretpphone;
    private String sellerstaffid;
    /**
     * invoicetype and tradetype are free text; no allowed values are defined or enforced here.
     */
    private String invoicetype;
    private String buyerid;
    private String buyeretbizuserpname;
    private String invoiceamt;
    private String tradetype;
    private String prodaterequire;
    private String sellerid;
    private String totalamt;
    private String salearea;
    private String selleretpname;
    private String sellerephone;
    private String sellerename;
    private String carsourceid;
    /**
     * Null until set. Each element is this class's own InfoListBean, not the one nested in
     * CarSoureOrderBean.
     */
    private List<InfoListBean> info_list;

    public String getSellerename() {
        return sellerename;
    }

    public void setSellerename(String sellerename) {
        this.sellerename = sellerename;
    }

    public String getPromisefrozenamt() {
        return promisefrozenamt;
    }

    public void setPromisefrozenamt(String promisefrozenamt) {
        this.promisefrozenamt = promisefrozenamt;
    }

    public String getBuyerfrozenamt() {
        return buyerfrozenamt;
    }

    public void setBuyerfrozenamt(String buyerfrozenamt) {
        this.buyerfrozenamt = buyerfrozenamt;
    }

    public String getBuyerfrozentime() {
        return buyerfrozentime;
    }

    public void setBuyerfrozentime(String buyerfrozentime) {
        this.buyerfrozentime = buyerfrozentime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getBuyerstaffid() {
        return buyerstaffid;
    }

    public void setBuyerstaffid(String buyerstaffid) {
        this.buyerstaffid = buyerstaffid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTakecartimerequire() {
        return takecartimerequire;
    }

    public void setTakecartimerequire(String takecartimerequire) {
        this.takecartimerequire = takecartimerequire;
    }

    public String getTailamtrequire() {
        return tailamtrequire;
    }

    public void setTailamtrequire(String tailamtrequire) {
        this.tailamtrequire = tailamtrequire;
    }

    public String getBuyeretpphone() {
        return buyeretpphone;
    }

    public void setBuyeretpphone(String buyeretpphone) {
        this.buyeretpphone = buyeretpphone;
    }

    public String getSellerstaffid() {
        return sellerstaffid;
    }

    public void setSellerstaffid(String sellerstaffid) {
        this.sellerstaffid = sellerstaffid;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getBuyerid() {
        return buyerid;
    }

    public void setBuyerid(String buyerid) {
        this.buyerid = buyerid;
    }

    public String getInvoiceamt() {
        return invoiceamt;
    }

    public void setInvoiceamt(String invoiceamt) {
        this.invoiceamt = invoiceamt;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getProdaterequire() {
        return prodaterequire;
    }

    public void setProdaterequire(String prodaterequire) {
        this.prodaterequire = prodaterequire;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public String getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(String totalamt) {
        this.totalamt = totalamt;
    }

    public String getBuyeretbizuserpname() {
        return buyeretbizuserpname;
    }

    public void setBuyeretbizuserpname(String buyeretbizuserpname) {
        this.buyeretbizuserpname = buyeretbizuserpname;
    }

    public String getSalearea() {
        return salearea;
    }

    public void setSalearea(String salearea) {
        this.salearea = salearea;
    }

    public String getSelleretpname() {
        return selleretpname;
    }

    public void setSelleretpname(String selleretpname) {
        this.selleretpname = selleretpname;
    }

    public String getSellerephone() {
        return sellerephone;
    }

    public void setSellerephone(String sellerephone) {
        this.sellerephone = sellerephone;
    }

    public String getCarsourceid() {
        return carsourceid;
    }

    public void setCarsourceid(String carsourceid) {
        this.carsourceid = carsourceid;
    }

    /**
     * Returns the stored list, or null if none was set, so callers must check for null before
     * iterating.
     */
    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    /**
     * Stores the given list as it is, including null; no copy is taken.
     */
    public void setInfo_list(List<InfoListBean> info_list) {
        this.info_list = info_list;
    }

    /**
     * One line item of the order. It is static nested, so instances are made without an outer
     * bean. Its name matches CarSoureOrderBean.InfoListBean, which has different fields.
     */
    public static class InfoListBean {

        private String orderid;
        private String goodsid;
        private String status;
        /**
         * outside and inside are free text, and nothing here ties them to the colour ids in
         * ColorsEntity.
         */
        private String outside;
        private String inside;
        /**
         * price, dealprice and dealnum are separate text values, and nothing derives a line total
         * from them. A total such as dealprice "100" times dealnum "2" giving 200 must be computed
         * by the caller after parsing both.
         */
        private String price;
        private String id;
        private String proc;
        private String dealprice;
        private String dealnum;

        public String getProc() {
            return proc;
        }

        public void setProc(String proc) {
            this.proc = proc;
        }

        public String getDealprice() {
            return dealprice;
        }

        public void setDealprice(String dealprice) {
            this.dealprice = dealprice;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getOutside() {
            return outside;
        }

        public void setOutside(String outside) {
            this.outside = outside;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDealnum() {
            return dealnum;
        }

        public void setDealnum(String dealnum) {
            this.dealnum = dealnum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
