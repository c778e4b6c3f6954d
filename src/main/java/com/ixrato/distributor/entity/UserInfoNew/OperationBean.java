/*
 * Carries one operation on an order: numeric action, order and shop ids, an order code, an apply
 * flag and an examine opinion, plus a list of InfoListBean entries for individual data items. It
 * is a plain holder whose setters store values without checks. The int fields read 0 until set,
 * while infoList stays null rather than empty.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

public class OperationBean {

    private int actionid;
    private String ordercode;
    private int orderid;
    private String applyFlag;
    private int shopid ;

    public String getExamine_opinion() {
        return examine_opinion;
    }

    public void setExamine_opinion(String examine_opinion) {
        this.examine_opinion = examine_opinion;
    }

    private String examine_opinion;
    /**
     * Stores the list reference as given and getInfoList returns that same list, so changes made
     * through it are seen by this object.
     */
    private List<InfoListBean> infoList;

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(String applyFlag) {
        this.applyFlag = applyFlag;
    }



    public int getActionid() {
        return actionid;
    }

    public void setActionid(int actionid) {
        this.actionid = actionid;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Describes one data item by dataid, with its data_value text and two integer status fields.
     * The ints read 0 and data_value reads null until set.
     */
    public static class InfoListBean {

        private int modify_status;
        private int dataid;
        private int miss_status;
        private String data_value;

        public int getModify_status() {
            return modify_status;
        }

        public void setModify_status(int modify_status) {
            this.modify_status = modify_status;
        }

        public int getDataid() {
            return dataid;
        }

        public void setDataid(int dataid) {
            this.dataid = dataid;
        }

        public int getMiss_status() {
            return miss_status;
        }

        public void setMiss_status(int miss_status) {
            this.miss_status = miss_status;
        }

        public String getData_value() {
            return data_value;
        }

        public void setData_value(String data_value) {
            this.data_value = data_value;
        }
    }
}
