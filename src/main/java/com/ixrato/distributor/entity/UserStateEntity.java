/*
 * Holds a reply of code, message and a ret payload describing a single user record. The payload
 * mixes a few typed fields, telephone and userName as String and auditType as int, with many
 * fields typed Object that accept any value and start as null. As in the other holders, getters
 * return the stored reference and setters overwrite it without checks or copies. No equals or
 * hashCode is overridden, so two instances with equal contents are still distinct objects.
 */
package com.ixrato.distributor.entity;

/**
 * Built by the implicit no-arg constructor; ret stays null until set, so getRet().getTelephone()
 * on a fresh instance throws a NullPointerException.
 */
public class UserStateEntity {

    /**
     * A single RetBean, not a list; setRet replaces any earlier one outright.
     */
    private RetBean ret;
    private String message;
    /**
     * code and message are plain Strings with no fixed set of values enforced here.
     */
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested, so it can be created without an outer UserStateEntity and attached later
     * through setRet.
     */
    public static class RetBean {

        /**
         * Object here, unlike the int id of the item beans in the special-day payload, so it can
         * be null and must be cast by the caller before numeric use.
         */
        private Object id;
        /**
         * telephone and userName are the only String fields; every other field apart from
         * auditType is typed Object.
         */
        private String telephone;
        private String userName;
        /**
         * createTime and createTimeStr are separate fields; the Str form is not computed from the
         * other, so each must be set on its own.
         */
        private Object createTime;
        private Object createTimeStr;
        private Object openId;
        private Object serviceUserId;
        private Object serviceUserPhone;
        private Object serviceUserName;
        private Object status;
        /**
         * Flags such as isCbhUser, isCustomer and isNature are Object rather than boolean, so they
         * may be null and callers must check the runtime type before treating a value as true or
         * false.
         */
        private Object isCbhUser;
        private Object authCode;
        private Object authCodeTime;
        private Object loginType;
        private Object role;
        private Object isCustomer;
        private Object adcode;
        private Object mobileLocation;
        private Object agentUserId;
        private Object authenticationStatus;
        private Object starLevel;
        /**
         * As with createTime, the time and its Str form are set independently and may disagree.
         */
        private Object bindAgentUserTime;
        private Object bindAgentUserTimeStr;
        private Object hhrTelephone;
        private Object isNature;
        private Object remarks;
        private Object gender;
        private Object deal;
        private Object nickname;
        private Object nowTimeStr;
        private Object level;
        private Object goMerchantState;
        /**
         * areaName, cityName and provinceName are independent Objects; nothing keeps them
         * consistent with one another or with adcode.
         */
        private Object areaName;
        private Object cityName;
        private Object provinceName;
        private Object userAudit;
        private Object jmdType;
        private Object cbhShopName;
        /**
         * The only primitive field: an unset auditType reads as 0 and cannot be told apart from a
         * set 0, while every Object field reads as null when unset.
         */
        private int auditType;
        private Object bindPartnerUserId;
        private Object shopName;
        private Object address;
        private Object supplier;

        /**
         * Returns Object, so a numeric id needs a cast such as (Number) before arithmetic, and
         * that cast throws ClassCastException if a String was stored instead.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(Object createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(Object serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public Object getServiceUserPhone() {
            return serviceUserPhone;
        }

        public void setServiceUserPhone(Object serviceUserPhone) {
            this.serviceUserPhone = serviceUserPhone;
        }

        public Object getServiceUserName() {
            return serviceUserName;
        }

        public void setServiceUserName(Object serviceUserName) {
            this.serviceUserName = serviceUserName;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getIsCbhUser() {
            return isCbhUser;
        }

        public void setIsCbhUser(Object isCbhUser) {
            this.isCbhUser = isCbhUser;
        }

        public Object getAuthCode() {
            return authCode;
        }

        public void setAuthCode(Object authCode) {
            this.authCode = authCode;
        }

        public Object getAuthCodeTime() {
            return authCodeTime;
        }

        public void setAuthCodeTime(Object authCodeTime) {
            this.authCodeTime = authCodeTime;
        }

        public Object getLoginType() {
            return loginType;
        }

        public void setLoginType(Object loginType) {
            this.loginType = loginType;
        }

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Object getIsCustomer() {
            return isCustomer;
        }

        public void setIsCustomer(Object isCustomer) {
            this.isCustomer = isCustomer;
        }

        public Object getAdcode() {
            return adcode;
        }

        public void setAdcode(Object adcode) {
            this.adcode = adcode;
        }

        public Object getMobileLocation() {
            return mobileLocation;
        }

        public void setMobileLocation(Object mobileLocation) {
            this.mobileLocation = mobileLocation;
        }

        public Object getAgentUserId() {
            return agentUserId;
        }

        public void setAgentUserId(Object agentUserId) {
            this.agentUserId = agentUserId;
        }

        public Object getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(Object authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public Object getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(Object starLevel) {
            this.starLevel = starLevel;
        }

        public Object getBindAgentUserTime() {
            return bindAgentUserTime;
        }

        public void setBindAgentUserTime(Object bindAgentUserTime) {
            this.bindAgentUserTime = bindAgentUserTime;
        }

        public Object getBindAgentUserTimeStr() {
            return bindAgentUserTimeStr;
        }

        public void setBindAgentUserTimeStr(Object bindAgentUserTimeStr) {
            this.bindAgentUserTimeStr = bindAgentUserTimeStr;
        }

        public Object getHhrTelephone() {
            return hhrTelephone;
        }

        public void setHhrTelephone(Object hhrTelephone) {
            this.hhrTelephone = hhrTelephone;
        }

        public Object getIsNature() {
            return isNature;
        }

        public void setIsNature(Object isNature) {
            this.isNature = isNature;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getDeal() {
            return deal;
        }

        public void setDeal(Object deal) {
            this.deal = deal;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getNowTimeStr() {
            return nowTimeStr;
        }

        public void setNowTimeStr(Object nowTimeStr) {
            this.nowTimeStr = nowTimeStr;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public Object getGoMerchantState() {
            return goMerchantState;
        }

        public void setGoMerchantState(Object goMerchantState) {
            this.goMerchantState = goMerchantState;
        }

        public Object getAreaName() {
            return areaName;
        }

        public void setAreaName(Object areaName) {
            this.areaName = areaName;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getUserAudit() {
            return userAudit;
        }

        public void setUserAudit(Object userAudit) {
            this.userAudit = userAudit;
        }

        public Object getJmdType() {
            return jmdType;
        }

        public void setJmdType(Object jmdType) {
            this.jmdType = jmdType;
        }

        public Object getCbhShopName() {
            return cbhShopName;
        }

        public void setCbhShopName(Object cbhShopName) {
            this.cbhShopName = cbhShopName;
        }

        /**
         * Returns the primitive directly, so this getter can never yield null.
         */
        public int getAuditType() {
            return auditType;
        }

        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }

        public Object getBindPartnerUserId() {
            return bindPartnerUserId;
        }

        public void setBindPartnerUserId(Object bindPartnerUserId) {
            this.bindPartnerUserId = bindPartnerUserId;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getSupplier() {
            return supplier;
        }

        /**
         * Like every setter here, it overwrites the field with whatever is passed, null included.
         */
        public void setSupplier(Object supplier) {
            this.supplier = supplier;
        }
    }
}
