/*
 * Holds a response for the current user: status and msg strings, a total of type Object, and one
 * DataBean with the user and shop details. DataBean keeps every field as a String except count,
 * which is an int. Several fields have two accessor pairs that differ only in capitalisation, such
 * as getAdcode and getadcode. Both pairs read and write the same field, so a value set through one
 * is returned by the other. There is no logic beyond storing and returning values.
 */
package com.ixrato.distributor.entity.UserInfoNew;

public class RefreshUserInfoNewEntity {

    private String status;
    private DataBean data;
    private String msg;
    /**
     * Typed Object so it accepts any value kind; callers must check its runtime type before use,
     * and it stays null until set.
     */
    private Object total;

    /**
     * status and msg are plain Strings; nothing here interprets them, so success or failure checks
     * belong to callers.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean, or null if none was set; callers reading user fields must check
     * for null first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Fields such as isBroker, isBrokerNew, isShow, adopt and is_first_register are held as
     * Strings, not booleans, so callers compare text. A null means the value was never set, which
     * differs from any text value.
     */
    public static class DataBean {

        private String adcode;
        private String address;
        private String adopt;
        private String shopName;
        private String pangBangZhuToken;
        private String starLevel;
        private String auditType;
        private String userName;
        private String supplierstaus;
        private String isBroker;

        private String is_first_register;
        private String business_name;
        private String basic_prove;
        private String mobile;
        private String icon;
        private String signer;
        private String operation_prove;
        private String userId;
        private String shopid;
        private String isShow;

        private String loginUserStarLevel;//	登录用户星级

        public String getLoginUserStarLevel() {
            return loginUserStarLevel;
        }

        public void setLoginUserStarLevel(String loginUserStarLevel) {
            this.loginUserStarLevel = loginUserStarLevel;
        }

        /**
         * isBrokerNew is a separate field from isBroker, so setting one leaves the other
         * unchanged.
         */
        private String isBrokerNew;

        public String getIsBrokerNew() {
            return isBrokerNew;
        }

        public void setIsBrokerNew(String isBrokerNew) {
            this.isBrokerNew = isBrokerNew;
        }

        /**
         * The only int in DataBean; it reads 0 until set, while every other field here reads null.
         */
        private int count;
        private String signerid;
        public String getIsBroker() {
            return isBroker;
        }

        public void setIsBroker(String isBroker) {
            this.isBroker = isBroker;
        }

        public String getPangBangZhuToken() {
            return pangBangZhuToken;
        }

        public void setPangBangZhuToken(String pangBangZhuToken) {
            this.pangBangZhuToken = pangBangZhuToken;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Lower-case alias of getAdcode and setAdcode over the same adcode field. The lower-case
         * pairs that follow for userId, pangBangZhuToken, isBroker and isBrokerNew mirror their
         * capitalised pairs the same way. Either form can be used without affecting the other's
         * results.
         */
        public String getadcode() {
            return adcode;
        }

        public void setadcode(String adcode) {
            this.adcode = adcode;
        }

        public String getuserId() {
            return userId;
        }

        public void setuserId(String userId) {
            this.userId = userId;
        }

        public String getpangBangZhuToken() {
            return pangBangZhuToken;
        }

        public void setpangBangZhuToken(String pangBangZhuToken) {
            this.pangBangZhuToken = pangBangZhuToken;
        }

        public String getisBroker() {
            return isBroker;
        }

        public void setisBroker(String isBroker) {
            this.isBroker = isBroker;
        }

        public String getisBrokerNew() {
            return isBrokerNew;
        }

        public void setisBrokerNew(String isBrokerNew) {
            this.isBrokerNew = isBrokerNew;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }



        public String getSupplierstaus() {
            return supplierstaus;
        }

        public void setSupplierstaus(String supplierstaus) {
            this.supplierstaus = supplierstaus;
        }

        public String getSignerid() {
            return signerid;
        }

        public void setSignerid(String signerid) {
            this.signerid = signerid;
        }

        /**
         * Returns shopid as a String. In SelectUserInfoNew's DataBean the same name is an int, so
         * values passed between the two need conversion.
         */
        public String getShopid() {
            return shopid;
        }


        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getAdopt() {
            return adopt;
        }

        public void setAdopt(String adopt) {
            this.adopt = adopt;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getOperation_prove() {
            return operation_prove;
        }

        public void setOperation_prove(String operation_prove) {
            this.operation_prove = operation_prove;
        }

        public String getBasic_prove() {
            return basic_prove;
        }

        public void setBasic_prove(String basic_prove) {
            this.basic_prove = basic_prove;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared after its accessors; like the other String fields it is null until setName
         * runs.
         */
        private String name;

        public String getIs_first_register() {
            return is_first_register;
        }

        public void setIs_first_register(String is_first_register) {
            this.is_first_register = is_first_register;
        }

        public String getSigner() {
            return signer;
        }

        public void setSigner(String signer) {
            this.signer = signer;
        }
    }

}
