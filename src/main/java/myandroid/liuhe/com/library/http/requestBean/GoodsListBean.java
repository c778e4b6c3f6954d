/*
 * Describes one row of either request list. Callers fill only the setters for that row's role, and
 * Gson writes just those fields, each under its own name.
 */
package myandroid.liuhe.com.library.http.requestBean;

/**
 * One row of a car-source request list. In goodslist it is a colour row (outside, inside, price,
 * stock fields and, when editing, the row id); in bizuserlist it is a salesman (bizuserid,
 * bizusername, phone, staffid, etpid). Unset fields are left out of the JSON.
 */
public class GoodsListBean {
    /**
     * A new colour row leaves id unset, so its JSON has no id key.
     */
    private String id;
    private String outside;
    private String inside;
    /**
     * The price is text, so it goes out as a JSON string, not a number.
     */
    private String price;
    private String currentorvehicle;
    private String arrvialtime;
    private String proc;
    /**
     * bizuserid is text as well, so an id of 12 goes out as "12".
     */
    private String bizuserid;
    private String bizusername;
    private String phone;
    /**
     * A colour row leaves staffid and etpid null, so those keys appear only in salesman rows.
     */
    private String staffid;
    private String etpid;

    public void setId(String id) {
        this.id = id;
    }

    public void setOutside(String outside) {
        this.outside = outside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setBizuserid(String bizuserid) {
        this.bizuserid = bizuserid;
    }

    public void setBizusername(String bizusername) {
        this.bizusername = bizusername;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public void setEtpid(String etpid) {
        this.etpid = etpid;
    }
}
