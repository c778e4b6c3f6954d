/*
 * Builds one publish or edit request in the older form. Callers use the setters, and Gson writes
 * each non-null field under its own name; model_id is the one field sent under a different key.
 * Unlike CarSourceReqBean, this bean carries the token inside the body and has no lists.
 */
package myandroid.liuhe.com.library.http.requestBean;

import com.google.gson.annotations.SerializedName;

/**
 * Request of the older publish/edit form (Usr009 publish, Usr015 edit), sent as Gson JSON in the
 * reqMsgStr field of app/listen. Colours go as one text in color instead of a goods list.
 */
public class IssueCarSourceReqBean {
    private String transactionCode;
    /**
     * The token travels in the JSON body itself, so a request built without setToken goes out with
     * no token key.
     */
    private String token;
    private String staffid;
    /**
     * Like every field, editid is left out of the JSON while it is null, which lets one bean type
     * serve both operations.
     */
    private String editid;
    private String status;
    private String brand;
    private String type;
    private String series;
    private String cartype;
    /**
     * Sent under the same name as CarSourceReqBean's modelid.
     */
    @SerializedName("modelid")
    private String model_id;
    private String guideprice;
    private String expprice;
    /**
     * All colours go in this one string. Its format is whatever the caller builds, because the
     * bean neither splits nor checks it.
     */
    private String color;
    private String currentorvehicle;
    private String proc;
    private String address;
    private String salearea;
    private String validity;
    private String configure;
    private String remark;
    private String photo;

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public void setEditid(String editid) {
        this.editid = editid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    /**
     * The Java name stays model_id while the JSON key is modelid, so a rename on the server side
     * needs only the annotation changed.
     */
    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setGuideprice(String guideprice) {
        this.guideprice = guideprice;
    }

    public void setExpprice(String expprice) {
        this.expprice = expprice;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCurrentorvehicle(String currentorvehicle) {
        this.currentorvehicle = currentorvehicle;
    }

    public void setProc(String proc) {
        this.proc = proc;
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
}
