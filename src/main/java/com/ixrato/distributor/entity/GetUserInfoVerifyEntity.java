/*
 * Holds verification data as plain mutable fields: an outer record of strings, ints and a list,
 * and a nested InfoListBean type for each element of that list. Each method only reads or writes
 * one field, so nothing is computed, validated or shared between instances, and the only call
 * order needed is that a setter runs before its getter can return a value.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves the int fields at 0 and the
 * String and List fields at null until a setter runs.
 */
public class GetUserInfoVerifyEntity {

    private String sup_opinion;
    private String shopid;
    /**
     * actionid and orderid are primitive int, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int actionid;
    private String applyFlag;
    private String ordercode;
    private int orderid;
    /**
     * setInfoList stores the caller's list reference as is, so later changes to that list, or a
     * null passed in, show through getInfoList.
     */
    private List<InfoListBean> infoList;


    public String getSup_opinion() {
        return sup_opinion;
    }

    public void setSup_opinion(String sup_opinion) {
        this.sup_opinion = sup_opinion;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public int getActionid() {
        return actionid;
    }

    public void setActionid(int actionid) {
        this.actionid = actionid;
    }

    public String getApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(String applyFlag) {
        this.applyFlag = applyFlag;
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
     * Static nested, so it can be built as new GetUserInfoVerifyEntity.InfoListBean() without an
     * outer instance; its three int status fields also start at 0, and the String fields start at
     * null.
     */
    public static class InfoListBean {

        private String data_value;
        private String operate_dis;
        private String operate_pro;
        private String operate_city;
        private String operate_add;
        private int dataid;
        private int modify_status;
        private int miss_status;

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

        public String getOperate_dis() {
            return operate_dis;
        }

        public void setOperate_dis(String operate_dis) {
            this.operate_dis = operate_dis;
        }

        public String getOperate_pro() {
            return operate_pro;
        }

        public void setOperate_pro(String operate_pro) {
            this.operate_pro = operate_pro;
        }

        public String getOperate_city() {
            return operate_city;
        }

        public void setOperate_city(String operate_city) {
            this.operate_city = operate_city;
        }

        public String getOperate_add() {
            return operate_add;
        }

        public void setOperate_add(String operate_add) {
            this.operate_add = operate_add;
        }
    }
}
