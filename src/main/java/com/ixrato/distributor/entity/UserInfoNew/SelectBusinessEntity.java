/*
 * Holds a response with status and msg strings, a total typed Object, and one DataBean describing
 * a business and its signer. DataBean keeps icon as Object and every other field as a String.
 * fin_adopt has two accessor pairs, getFin_adopt/setFin_adopt and getFinAdopt/setFinAdopt, which
 * read and write the same field. Nothing beyond storing and returning values happens here.
 */
package com.ixrato.distributor.entity.UserInfoNew;

public class SelectBusinessEntity {

    private String status;
    private DataBean data;
    private String msg;
    /**
     * Typed Object, so its runtime type is whatever was assigned; check it before casting.
     */
    private Object total;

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
     * Several names also appear in RefreshUserInfoNewEntity.DataBean, but the two classes share
     * nothing. A value set on one must be copied to the other explicitly.
     */
    public static class DataBean {

        /**
         * Typed Object, unlike the String icon in RefreshUserInfoNewEntity. Callers need a null
         * check and a type check before treating it as text.
         */
        private Object icon;
        private String mobile;
        private String name;
        private String is_first_register;
        private String signer;
        /**
         * signer_status is text here, while SelectUserInfoNew.DataBean stores a field of the same
         * name as an int that reads 0 until set.
         */
        private String signer_status;
        private String business_name;
        private String operation_prove;
        private String basic_prove;
        private String signer_in;
        private String fin_adopt;
        private String supplierstaus;
        private String adopt;
        /**
         * contract_prove is a String here but an int in SelectUserInfoNew.DataBean.
         */
        private String contract_prove;

        public String getContract_prove() {
            return contract_prove;
        }

        public void setContract_prove(String contract_prove) {
            this.contract_prove = contract_prove;
        }

        public String getAdopt() {
            return adopt;
        }

        public void setAdopt(String adopt) {
            this.adopt = adopt;
        }

        public String getSupplierstaus() {
            return supplierstaus;
        }

        public void setSupplierstaus(String supplierstaus) {
            this.supplierstaus = supplierstaus;
        }

        public String getFin_adopt() {
            return fin_adopt;
        }

        public void setFin_adopt(String fin_adopt) {
            this.fin_adopt = fin_adopt;
        }

        public String getSigner_in() {
            return signer_in;
        }

        public void setSigner_in(String signer_in) {
            this.signer_in = signer_in;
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

        /**
         * Second accessor pair over fin_adopt. A value set via setFin_adopt is returned here and
         * the reverse, so the two pairs can't diverge.
         */
        public String getFinAdopt() {
            return fin_adopt;
        }

        public void setFinAdopt(String fin_adopt) {
            this.fin_adopt = fin_adopt;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSigner_status() {
            return signer_status;
        }

        public void setSigner_status(String signer_status) {
            this.signer_status = signer_status;
        }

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
