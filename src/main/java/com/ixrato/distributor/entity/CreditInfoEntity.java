/*
 * Holds one credit record as plain mutable state. It stores an order identified both by the
 * numeric orderid and the string ordercode, the shop and action it belongs to, several string
 * flags and opinions, and a list of InfoListBean entries. Each InfoListBean pairs a dataid with
 * its data_value and two int statuses. Nothing is computed or validated: every getter returns the
 * field as last set and every setter overwrites it, so calls may come in any order.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class CreditInfoEntity {
    /**
     * A primitive int, so an entity whose orderid was never set reports 0 rather than null, and
     * unlike ordercode it cannot signal absence.
     */
    private int orderid;
    private String ordercode;
    private String shopid;
    private String actionid;
    private String sup_opinion;
    private String applyFlag;
    private String site_cond_other;
    private String is_same_pop;
    /**
     * Stays null until setInfoList is called. The getter hands back the same list object that was
     * stored, so changes a caller makes to that list show through this entity.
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

    public String getApplyFlag() {
        return applyFlag;
    }

    public void setApplyFlag(String applyFlag) {
        this.applyFlag = applyFlag;
    }

    public String getActionid() {
        return actionid;
    }

    public void setActionid(String actionid) {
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

    public String getSite_cond_other() {
        return site_cond_other;
    }

    public void setSite_cond_other(String site_cond_other) {
        this.site_cond_other = site_cond_other;
    }

    public String getIs_same_pop() {
        return is_same_pop;
    }

    public void setIs_same_pop(String is_same_pop) {
        this.is_same_pop = is_same_pop;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Static nested, so instances are created on their own without a CreditInfoEntity. A list of
     * them is attached to the outer entity through setInfoList.
     */
    public static class InfoListBean {
        /**
         * Both statuses are ints that read 0 until set, while dataid and data_value read null
         * until set.
         */
        private int miss_status;
        private int modify_status;
        private String dataid;
        private String data_value;

        public int getModify_status() {
            return modify_status;
        }

        public void setModify_status(int modify_status) {
            this.modify_status = modify_status;
        }

        public String getDataid() {
            return dataid;
        }

        public void setDataid(String dataid) {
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
