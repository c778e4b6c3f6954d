/*
 * Gson fills the private fields from the detail reply by name, and the getters pass them on
 * unchanged; prices, dates and the photo list are not parsed. Keys missing from the reply stay
 * null, so any getter can return null, the two lists included. Both nested types are Serializable
 * too, because serializing the outer bean walks into its lists, and an element that is not
 * serializable would make it fail.
 */
package myandroid.liuhe.com.library.http.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the car-source detail (Usr011). Serializable because the edit screens receive it as the
 * "bean" extra, and the salesman list travels on as "bizuserlist". Prices are text in units of
 * ten thousand yuan; photo is a comma-separated list of image paths; currentorvehicle is "1" for
 * a car in stock (see proc) and "0" for futures (see arrvialtime).
 */
public class ResCarDetailBean implements Serializable {
    private String brand;
    private String type;
    private String series;
    private String cartype;
    private String modelid;
    /**
     * Prices stay text, so a caller that needs arithmetic must parse them; under the unit stated
     * above, "23.5" means 235,000 yuan.
     */
    private String guideprice;
    private String expprice;
    private String sellpolicy;
    private String sellpolicynum;
    /**
     * The value is compared as text, so "1" and "01" are different values. Only the two codes
     * named above have a stated meaning.
     */
    private String currentorvehicle;
    private String arrvialtime;
    private String proc;
    private String province;
    private String address;
    private String salearea;
    private String validity;
    /**
     * publishtime is passed on exactly as the server sent it, with no parsing.
     */
    private String publishtime;
    private String configure;
    private String remark;
    /**
     * Splitting on commas yields the paths, so "a.jpg,b.jpg" gives two. An empty string needs a
     * separate check, because splitting it yields one empty path.
     */
    private String photo;
    private String etpid;
    private String etpname;
    private String businessname;
    private String controllerphone;
    /**
     * The goods rows come back typed as ColorBean, the response-side counterpart of a
     * GoodsListBean colour row.
     */
    private List<ColorBean> goodslist;
    private List<BizuserlistBean> bizuserlist;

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

    public String getModelid() {
        return modelid;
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

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getSalearea() {
        return salearea;
    }

    public String getValidity() {
        return validity;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getConfigure() {
        return configure;
    }

    public String getRemark() {
        return remark;
    }

    public String getPhoto() {
        return photo;
    }

    public String getEtpid() {
        return etpid;
    }

    public String getEtpname() {
        return etpname;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getControllerphone() {
        return controllerphone;
    }

    public List<ColorBean> getGoodslist() {
        return goodslist;
    }

    public List<BizuserlistBean> getBizuserlist() {
        return bizuserlist;
    }

    /**
     * One goods row: an exterior/interior colour pair with its id and stock details.
     */
    public static class ColorBean implements Serializable {
        /**
         * For an edit, this id goes back into GoodsListBean.setId for the same row.
         */
        private String id;
        private String outside;
        private String inside;
        private String arrvialtime;
        private String proc;

        public String getId() {
            return id;
        }

        public String getOutside() {
            return outside;
        }

        public String getInside() {
            return inside;
        }

        public String getArrvialtime() {
            return arrvialtime;
        }

        public String getProc() {
            return proc;
        }
    }

    /**
     * One salesman of the listing; bizuserid is a number sent as text, staffid the staff id of
     * the selling side.
     */
    public static class BizuserlistBean implements Serializable {
        private String bizuserid;
        private String bizusername;
        private String phone;
        /**
         * The nested beans have only getters, so a screen that resends salesmen must copy each
         * value into a GoodsListBean for bizuserlist.
         */
        private String staffid;

        public String getBizuserid() {
            return bizuserid;
        }

        public String getBizusername() {
            return bizusername;
        }

        public String getPhone() {
            return phone;
        }

        public String getStaffid() {
            return staffid;
        }
    }
}
