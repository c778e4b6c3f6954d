/*
 * Holds a code, a message and a list of InsuranceOrdersEntity records, each describing one
 * insurance order with photo paths, contact data, amounts, int flags and two long timestamps. Both
 * classes only store and return values; the nested one also implements Serializable and prints
 * every field in toString. InsuranceOrdersEntity is an inner, non-static class, so creating one
 * needs an enclosing CarInsuranceListEntity instance.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;
import java.util.List;

//车险订单列表
public class CarInsuranceListEntity {

    /**
     * code and message are plain strings; this class does not interpret them.
     */
    private String code;
    private String message;
    /**
     * Null until set; the getter returns this same list, so edits made through it show up here.
     */
    private List<InsuranceOrdersEntity> insuranceOrders;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setInsuranceOrders(List<InsuranceOrdersEntity> insuranceOrders) {
        this.insuranceOrders = insuranceOrders;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<InsuranceOrdersEntity> getInsuranceOrders() {
        return insuranceOrders;
    }

    /**
     * Being an inner class, each instance holds a reference to the CarInsuranceListEntity it was
     * created from.
     */
    public class InsuranceOrdersEntity implements Serializable {

        private String note;
        /**
         * badGlassInsurance, otherInsurance and scratchInsurance are ints with no range check, so
         * any value set is kept.
         */
        private int badGlassInsurance;
        /**
         * The photo fields hold strings as given; nothing here loads or checks them.
         */
        private String backCardPhoto;
        private String city;
        private String userTelephone;
        private String orderNum;
        private int insuranceType;
        private String frontCardPhoto;
        /**
         * payMoney, insuredAmount and commissionAmount are doubles that default to 0.0 until set.
         */
        private double payMoney;
        private String insuranceOptions;
        private int otherInsurance;
        private String userEmail;
        private String failReason;
        /**
         * id and userId are separate ints; setting one never changes the other.
         */
        private int id;
        private String state;
        private int scratchInsurance;
        private double insuredAmount;
        private String specialAgreement;
        private String certificatePhoto;
        private String outorder;
        private String adcode;
        private String userName;
        private int userId;
        /**
         * offerTime and createTime are longs stored as given, with no conversion in this class.
         */
        private long offerTime;
        private String insuranceImage;
        private long createTime;
        private String invoicePhoto;
        private double commissionAmount;

        /**
         * Setters assign without any check, so null strings are accepted.
         */
        public void setNote(String note) {
            this.note = note;
        }

        public void setBadGlassInsurance(int badGlassInsurance) {
            this.badGlassInsurance = badGlassInsurance;
        }

        public void setBackCardPhoto(String backCardPhoto) {
            this.backCardPhoto = backCardPhoto;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setInsuranceType(int insuranceType) {
            this.insuranceType = insuranceType;
        }

        public void setFrontCardPhoto(String frontCardPhoto) {
            this.frontCardPhoto = frontCardPhoto;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setInsuranceOptions(String insuranceOptions) {
            this.insuranceOptions = insuranceOptions;
        }

        public void setOtherInsurance(int otherInsurance) {
            this.otherInsurance = otherInsurance;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        /**
         * The id defaults to 0 until set.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setScratchInsurance(int scratchInsurance) {
            this.scratchInsurance = scratchInsurance;
        }

        public void setInsuredAmount(double insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public void setSpecialAgreement(String specialAgreement) {
            this.specialAgreement = specialAgreement;
        }

        public void setCertificatePhoto(String certificatePhoto) {
            this.certificatePhoto = certificatePhoto;
        }

        public void setOutorder(String outorder) {
            this.outorder = outorder;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Stored exactly as passed; no unit is applied here.
         */
        public void setOfferTime(long offerTime) {
            this.offerTime = offerTime;
        }

        public void setInsuranceImage(String insuranceImage) {
            this.insuranceImage = insuranceImage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setInvoicePhoto(String invoicePhoto) {
            this.invoicePhoto = invoicePhoto;
        }

        public void setCommissionAmount(double commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        /**
         * Getters return the stored fields unchanged, null included.
         */
        public String getNote() {
            return note;
        }

        public int getBadGlassInsurance() {
            return badGlassInsurance;
        }

        public String getBackCardPhoto() {
            return backCardPhoto;
        }

        public String getCity() {
            return city;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getInsuranceType() {
            return insuranceType;
        }

        public String getFrontCardPhoto() {
            return frontCardPhoto;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getInsuranceOptions() {
            return insuranceOptions;
        }

        public int getOtherInsurance() {
            return otherInsurance;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getFailReason() {
            return failReason;
        }

        /**
         * Returns 0 when setId was never called.
         */
        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public int getScratchInsurance() {
            return scratchInsurance;
        }

        public double getInsuredAmount() {
            return insuredAmount;
        }

        public String getSpecialAgreement() {
            return specialAgreement;
        }

        public String getCertificatePhoto() {
            return certificatePhoto;
        }

        public String getOutorder() {
            return outorder;
        }

        public String getAdcode() {
            return adcode;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserId() {
            return userId;
        }

        public long getOfferTime() {
            return offerTime;
        }

        public String getInsuranceImage() {
            return insuranceImage;
        }

        /**
         * Returns 0 when setCreateTime was never called.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getInvoicePhoto() {
            return invoicePhoto;
        }

        public double getCommissionAmount() {
            return commissionAmount;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers printed bare; a null string
            // prints inside the quotes, so an unset note and an id of 5 give
            // "InsuranceOrdersEntity{note='null', ..., id=5, ...}".
            return "InsuranceOrdersEntity{" +
                    "note='" + note + '\'' +
                    ", badGlassInsurance=" + badGlassInsurance +
                    ", backCardPhoto='" + backCardPhoto + '\'' +
                    ", city='" + city + '\'' +
                    ", userTelephone='" + userTelephone + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", insuranceType=" + insuranceType +
                    ", frontCardPhoto='" + frontCardPhoto + '\'' +
                    ", payMoney=" + payMoney +
                    ", insuranceOptions='" + insuranceOptions + '\'' +
                    ", otherInsurance=" + otherInsurance +
                    ", userEmail='" + userEmail + '\'' +
                    ", failReason='" + failReason + '\'' +
                    ", id=" + id +
                    ", state='" + state + '\'' +
                    ", scratchInsurance=" + scratchInsurance +
                    ", insuredAmount=" + insuredAmount +
                    ", specialAgreement='" + specialAgreement + '\'' +
                    ", certificatePhoto='" + certificatePhoto + '\'' +
                    ", outorder='" + outorder + '\'' +
                    ", adcode='" + adcode + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userId=" + userId +
                    ", offerTime=" + offerTime +
                    ", insuranceImage='" + insuranceImage + '\'' +
                    ", createTime=" + createTime +
                    ", invoicePhoto='" + invoicePhoto + '\'' +
                    ", commissionAmount=" + commissionAmount +
                    '}';
        }
    }
}
