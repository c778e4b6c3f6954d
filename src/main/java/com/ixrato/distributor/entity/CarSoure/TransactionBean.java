/*
 * Holds one transaction record: buyer and seller ids and names, frozen and total amounts, order id
 * and state, invoice and delivery requirements, and a list of detail lines of type orderdetBean.
 * There is no behaviour beyond getters and setters. Every scalar, including amounts and
 * pageNumber, is a String stored as set, with nothing parsed or checked, and getters hand back the
 * stored references.
 */
package com.ixrato.distributor.entity.CarSoure;

import java.util.ArrayList;

public class TransactionBean {

    /**
     * buyeretpid and selleretpid sit beside separate buyerid and sellerid fields, and each of
     * these is set independently of the others.
     */
    private String buyeretpid;
    private String buyeretpname;
    private String selleretpid;
    /**
     * promisefrozenamt, sellerfrozenamt, buyerfrozenamt and totalamt are amounts held as text, so
     * arithmetic needs parsing. For example, new BigDecimal("1500.00").add(new BigDecimal("500"))
     * gives 2000.00, and the same constructor throws on null or empty text.
     */
    private String promisefrozenamt;
    private String sellerfrozenamt;
    private String buyerfrozenamt;
    private String selleretpname;
    private String orderid;
    private String imgurl;
    /**
     * status and orderstate are two separate fields. Nothing here keeps them in step, so code
     * reading one does not see changes made to the other.
     */
    private String status;
    /**
     * A page number kept as text. A caller needing an int must parse it, and Integer.parseInt
     * fails on null or non-numeric text.
     */
    private String pageNumber;
    /**
     * Declared as ArrayList rather than List, so setOrderdetail accepts only an ArrayList or a
     * subclass. It is null until set.
     */
    private ArrayList<orderdetBean> orderdetail;
    /**
     * A String here, whereas ColorsEntity holds a field of the same name as Object; values do not
     * pass between them without conversion.
     */
    private String transactionCode;
    private String carsourceid;
    private String title;
    private String buyerid;
    private String buyerstaffid;
    private String sellerid;
    private String sellerstaffid;
    private String tradetype;
    private String orderstate;
    private String totalamt;
    private String invoicetype;
    private String invoiceamt;
    /**
     * tailamtrequire, prodaterequire and takecartimerequire are free text with no format enforced.
     */
    private String tailamtrequire;
    private String prodaterequire;
    private String takecartimerequire;
    private String address;
    private String salearea;


    public String getBuyeretpid() {
        return buyeretpid;
    }

    public void setBuyeretpid(String buyeretpid) {
        this.buyeretpid = buyeretpid;
    }

    public String getBuyeretpname() {
        return buyeretpname;
    }

    public void setBuyeretpname(String buyeretpname) {
        this.buyeretpname = buyeretpname;
    }

    public String getSelleretpid() {
        return selleretpid;
    }

    public void setSelleretpid(String selleretpid) {
        this.selleretpid = selleretpid;
    }

    public String getPromisefrozenamt() {
        return promisefrozenamt;
    }

    public void setPromisefrozenamt(String promisefrozenamt) {
        this.promisefrozenamt = promisefrozenamt;
    }

    public String getSellerfrozenamt() {
        return sellerfrozenamt;
    }

    public void setSellerfrozenamt(String sellerfrozenamt) {
        this.sellerfrozenamt = sellerfrozenamt;
    }

    public String getBuyerfrozenamt() {
        return buyerfrozenamt;
    }

    public void setBuyerfrozenamt(String buyerfrozenamt) {
        this.buyerfrozenamt = buyerfrozenamt;
    }

    public String getSelleretpname() {
        return selleretpname;
    }

    public void setSelleretpname(String selleretpname) {
        this.selleretpname = selleretpname;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public ArrayList<orderdetBean> getOrderdetail() {
        // Returns the stored list itself, or null, so adding to it changes this bean.
        return orderdetail;
    }

    public void setOrderdetail(ArrayList<orderdetBean> orderdetail) {
        // Keeps the caller's list without copying, so later changes made by the caller show
        // through getOrderdetail.
        this.orderdetail = orderdetail;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getCarsourceid() {
        return carsourceid;
    }

    public void setCarsourceid(String carsourceid) {
        this.carsourceid = carsourceid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuyerid() {
        return buyerid;
    }

    public void setBuyerid(String buyerid) {
        this.buyerid = buyerid;
    }

    public String getBuyerstaffid() {
        return buyerstaffid;
    }

    public void setBuyerstaffid(String buyerstaffid) {
        this.buyerstaffid = buyerstaffid;
    }

    public String getSellerid() {
        return sellerid;
    }

    public void setSellerid(String sellerid) {
        this.sellerid = sellerid;
    }

    public String getSellerstaffid() {
        return sellerstaffid;
    }

    public void setSellerstaffid(String sellerstaffid) {
        this.sellerstaffid = sellerstaffid;
    }

    public String getTradetype() {
        return tradetype;
    }

    public void setTradetype(String tradetype) {
        this.tradetype = tradetype;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }

    public String getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(String totalamt) {
        this.totalamt = totalamt;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getInvoiceamt() {
        return invoiceamt;
    }

    public void setInvoiceamt(String invoiceamt) {
        this.invoiceamt = invoiceamt;
    }

    public String getTailamtrequire() {
        return tailamtrequire;
    }

    public void setTailamtrequire(String tailamtrequire) {
        this.tailamtrequire = tailamtrequire;
    }

    public String getProdaterequire() {
        return prodaterequire;
    }

    public void setProdaterequire(String prodaterequire) {
        this.prodaterequire = prodaterequire;
    }

    public String getTakecartimerequire() {
        return takecartimerequire;
    }

    public void setTakecartimerequire(String takecartimerequire) {
        this.takecartimerequire = takecartimerequire;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSalearea() {
        return salearea;
    }

    public void setSalearea(String salearea) {
        this.salearea = salearea;
    }


    /**
     * Static nested type with a lower-case name, referred to as TransactionBean.orderdetBean from
     * outside. It holds only orderid, goodsid, dealnum and dealprice, fewer fields than
     * OrderDetailBean.InfoListBean.
     */
    public static class  orderdetBean{

        private String orderid;
        private String goodsid;
        /**
         * dealnum and dealprice are text. A line total such as "3" times "25000" giving 75000 must
         * be computed by parsing both, because nothing here does it.
         */
        private String dealnum;
        private String dealprice;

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

        public String getDealnum() {
            return dealnum;
        }

        public void setDealnum(String dealnum) {
            this.dealnum = dealnum;
        }

        public String getDealprice() {
            return dealprice;
        }

        public void setDealprice(String dealprice) {
            this.dealprice = dealprice;
        }
    }

}
