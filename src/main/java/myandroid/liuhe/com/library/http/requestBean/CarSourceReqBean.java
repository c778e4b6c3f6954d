/*
 * Carries one car-source request. Callers fill it through the setters, and Gson serializes the
 * private fields directly, which is why the class needs no getters. Each JSON key is the field's
 * own name, so renaming a field changes what the server receives. The listing fields use the same
 * names as ResCarDetailBean, so a detail can be copied field by field into an edit request.
 */
package myandroid.liuhe.com.library.http.requestBean;

import java.util.List;

/**
 * Request of the car-source service, sent as Gson JSON in the reqMsgStr field of app/listen.
 * transactionCode picks the operation (Usr005 colours, Usr006 brands, Usr009 publish, Usr010 and
 * Usr012 lists, Usr011 detail, Usr013 filter rows, Usr015 edit, Usr017 models); each operation
 * sets only the fields it needs and Gson leaves the null ones out.
 */
public class CarSourceReqBean {
    private String transactionCode;
    private String staffid;
    private String id;
    private String editid;
    private String status;
    /**
     * The page number is held as text, so Gson sends it as a JSON string, "2" rather than 2.
     */
    private String pageNumber;
    /**
     * An empty list is sent as [], while a list that was never set leaves the key out.
     */
    private List<Detail> detail;

    /**
     * Brand, type and series here describe one listing, while detail can carry several filter rows
     * that use the same three fields.
     */
    private String brand;
    private String type;
    private String pxjktype;
    private String series;
    private String cartype;
    private String cartypeflag;
    private String modelid;
    /**
     * Prices are strings, so Gson sends them exactly as the caller gave them: "23.5" goes out as
     * "23.5" and is not reformatted.
     */
    private String guideprice;
    private String expprice;
    private String sellpolicy;
    private String sellpolicynum;
    private String currentorvehicle;
    private String arrvialtime;
    private String proc;
    private String province;
    private String address;
    private String salearea;
    private String validity;
    private String configure;
    private String remark;
    private String photo;
    private String etpid;
    private String etpname;
    /**
     * goodslist and bizuserlist share the GoodsListBean type, so the caller has to fill the fields
     * that match the list a row goes into.
     */
    private List<GoodsListBean> goodslist;
    private List<GoodsListBean> bizuserlist;

    /**
     * The setters only store the value, with no check or trimming. An empty string is sent as "",
     * and null leaves the key out.
     */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEditid(String editid) {
        this.editid = editid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * The list is stored as given, not copied, so changes made to it before serialization still
     * appear in the JSON.
     */
    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPxjktype(String pxjktype) {
        this.pxjktype = pxjktype;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setCartypeflag(String cartypeflag) {
        this.cartypeflag = cartypeflag;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setGuideprice(String guideprice) {
        this.guideprice = guideprice;
    }

    public void setExpprice(String expprice) {
        this.expprice = expprice;
    }

    public void setSellpolicy(String sellpolicy) {
        this.sellpolicy = sellpolicy;
    }

    public void setSellpolicynum(String sellpolicynum) {
        this.sellpolicynum = sellpolicynum;
    }

    public void setCurrentorvehicle(String currentorvehicle) {
        this.currentorvehicle = currentorvehicle;
    }

    public void setArrvialtime(String arrvialtime) {
        this.arrvialtime = arrvialtime;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSalearea(String salearea) {
        this.salearea = salearea;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEtpid(String etpid) {
        this.etpid = etpid;
    }

    public void setEtpname(String etpname) {
        this.etpname = etpname;
    }

    public void setGoodslist(List<GoodsListBean> goodslist) {
        this.goodslist = goodslist;
    }

    public void setBizuserlist(List<GoodsListBean> bizuserlist) {
        this.bizuserlist = bizuserlist;
    }
}
