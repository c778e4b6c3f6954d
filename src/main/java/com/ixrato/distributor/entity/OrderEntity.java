/*
 * Models one order's detail: photo and status strings, an extension flag, a list of fee items, an
 * order-and-source summary, and a list of procedure photos. Three nested classes give those parts
 * their shape: FeeListBean for each fee, AdOrderANDSourceBean for the order header with its source
 * contact, and ProceduresPhotoBean for each procedure image. Every class has an explicit
 * no-argument constructor and plain accessors, so an instance can be created empty and filled
 * field by field. Lists and the nested bean are stored and returned as the same references, so
 * edits made through a getter's result reach the entity.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class OrderEntity {
    private String potoType;
    private String actionid;
    private String purchasePhoto_status;
    private String proceduresPhoto_status;
    /**
     * Written with the qualified name OrderEntity.ProceduresPhotoBean, which is the same nested
     * type that the accessors name without the qualifier.
     */
    private List<OrderEntity.ProceduresPhotoBean> procedures_photo;
    /**
     * An int rather than a boolean, so it reads 0 when unset and accepts any value with no check.
     */
    private int isExtend;
    private List<FeeListBean> feeList;
    private AdOrderANDSourceBean adOrderANDSource;
    private String purchase_photo;
    private String suppleContractFlag;

    /**
     * Leaves every reference field null and isExtend at 0.
     */
    public OrderEntity() {
    }

    /**
     * Returns null until setProcedures_photo is called.
     */
    public List<ProceduresPhotoBean> getProcedures_photo() {
        return this.procedures_photo;
    }

    public void setProcedures_photo(List<ProceduresPhotoBean> procedures_photo) {
        this.procedures_photo = procedures_photo;
    }

    public String getProceduresPhoto_status() {
        return this.proceduresPhoto_status;
    }

    public void setProceduresPhoto_status(String proceduresPhoto_status) {
        this.proceduresPhoto_status = proceduresPhoto_status;
    }

    public String getPurchasePhoto_status() {
        return this.purchasePhoto_status;
    }

    public void setPurchasePhoto_status(String purchasePhoto_status) {
        this.purchasePhoto_status = purchasePhoto_status;
    }

    public String getPotoType() {
        return this.potoType;
    }

    public void setPotoType(String potoType) {
        this.potoType = potoType;
    }

    public String getActionid() {
        return this.actionid;
    }

    public void setActionid(String actionid) {
        this.actionid = actionid;
    }

    public String getSuppleContractFlag() {
        return this.suppleContractFlag;
    }

    public void setSuppleContractFlag(String suppleContractFlag) {
        this.suppleContractFlag = suppleContractFlag;
    }

    public String getPurchase_photo() {
        return this.purchase_photo;
    }

    public void setPurchase_photo(String purchase_photo) {
        this.purchase_photo = purchase_photo;
    }

    public int getIsExtend() {
        return this.isExtend;
    }

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }

    public AdOrderANDSourceBean getAdOrderANDSource() {
        return this.adOrderANDSource;
    }

    public void setAdOrderANDSource(AdOrderANDSourceBean adOrderANDSource) {
        this.adOrderANDSource = adOrderANDSource;
    }

    public List<FeeListBean> getFeeList() {
        return this.feeList;
    }

    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

    /**
     * One fee entry with its id, name, amount, photo and photo status.
     */
    public static class FeeListBean {
        private int fee_photo_status;
        private String fee_name;
        /**
         * A double, so sums of amounts follow binary floating point; adding 0.1 and 0.2 yields
         * 0.30000000000000004, not 0.3.
         */
        private double fee_money;
        private int fee_id;
        /**
         * Declared Object, so it accepts any value and needs a cast before use.
         */
        private Object fee_photo;

        public FeeListBean() {
        }

        public String getFee_name() {
            return this.fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public int getFee_photo_status() {
            return this.fee_photo_status;
        }

        public void setFee_photo_status(int fee_photo_status) {
            this.fee_photo_status = fee_photo_status;
        }

        public double getFee_money() {
            return this.fee_money;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public int getFee_id() {
            return this.fee_id;
        }

        public void setFee_id(int fee_id) {
            this.fee_id = fee_id;
        }

        public Object getFee_photo() {
            return this.fee_photo;
        }

        public void setFee_photo(Object fee_photo) {
            this.fee_photo = fee_photo;
        }
    }

    /**
     * The order header fields placed next to the contact details of the order's source.
     */
    public static class AdOrderANDSourceBean {
        private String order_status;
        private String source_mobile;
        private String ordercode;
        /**
         * A numeric id alongside the String ordercode; the two are stored separately and nothing
         * here links one to the other.
         */
        private int orderid;
        /**
         * Also a double, so the same floating-point rounding applies to this amount.
         */
        private double advance_money;
        private String source_liaison;
        private String ordertime;
        private String source_name;

        public AdOrderANDSourceBean() {
        }

        public String getOrder_status() {
            return this.order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getSource_mobile() {
            return this.source_mobile;
        }

        public void setSource_mobile(String source_mobile) {
            this.source_mobile = source_mobile;
        }

        public String getOrdercode() {
            return this.ordercode;
        }

        public void setOrdercode(String ordercode) {
            this.ordercode = ordercode;
        }

        public int getOrderid() {
            return this.orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public double getAdvance_money() {
            return this.advance_money;
        }

        public void setAdvance_money(double advance_money) {
            this.advance_money = advance_money;
        }

        public String getSource_liaison() {
            return this.source_liaison;
        }

        public void setSource_liaison(String source_liaison) {
            this.source_liaison = source_liaison;
        }

        public String getOrdertime() {
            return this.ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getSource_name() {
            return this.source_name;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }
    }

    /**
     * Pairs an image name with a type string; type is free text, with no set of allowed values
     * here.
     */
    public static class ProceduresPhotoBean {
        private String type;
        private String imgName;

        public ProceduresPhotoBean() {
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImgName() {
            return this.imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }
    }
}
