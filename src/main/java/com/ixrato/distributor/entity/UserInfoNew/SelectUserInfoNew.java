/*
 * Holds a response with status and msg strings, a total typed Object, and one DataBean of detailed
 * business record fields. These cover legal, controller and signer names, phones and card numbers,
 * operating location values, quota figures, opinion texts and status numbers. Unlike the other
 * user-info holders, many DataBean fields are numeric, so absent values read as 0 or 0.0 rather
 * than null. Two fields, is_same_pop and province, are typed Object and carry whatever value was
 * assigned. No method computes anything; each getter returns its field and each setter replaces
 * it.
 */
package com.ixrato.distributor.entity.UserInfoNew;

public class SelectUserInfoNew {

    private String status;
    private DataBean data;
    private String msg;
    /**
     * Typed Object, so no numeric type is fixed; a caller needing a count must check the runtime
     * type first.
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
     * Primitive ints here, such as adopt, shopid, signer_id, register_status and signer_status,
     * can't hold null. A value of 0 therefore means either a real 0 or never set, and callers that
     * must tell the two apart need another signal.
     */
    public static class DataBean {

        /**
         * adopt is an int here, while SelectBusinessEntity and RefreshUserInfoNewEntity keep adopt
         * as a String; compare with the right type for the class at hand.
         */
        private int adopt;
        private String adopt_date;
        /**
         * advance_quota is a double while advance_quota_total, stock_quota and stock_quota_total
         * are ints, so mixed arithmetic widens to double. For example, 2500.5 over a total of 5000
         * gives 0.5001. If advance_quota is first cast to int, the int division 2500 / 5000 gives
         * 0.
         */
        private double advance_quota;
        private int advance_quota_total;
        private String build_time;
        private String business_name;
        private String controller_card_num;
        private String controller_name;
        private String controller_phone;
        private String credit_code;
        private String fahai_opinion;
        /**
         * Typed Object, so its runtime type is whatever was assigned and must be checked before a
         * cast; the same holds for province.
         */
        private Object is_same_pop;
        private String legal_card_num;
        private String legal_name;
        private String legal_phone;
        private int marketid;
        private String operate_add;
        /**
         * operate_pro, operate_city and operate_dis are ints while operate_add is text. The first
         * three hold numbers, and 0 is what an unset one reads.
         */
        private int operate_city;
        private int operate_dis;
        private int operate_pro;
        private Object province;
        private String qichacha_opinion;
        private int register_status;
        /**
         * An int here, but RefreshUserInfoNewEntity.DataBean holds shopid as a String. Passing it
         * there needs String.valueOf, and coming back needs Integer.parseInt, which throws on null
         * or non-numeric text.
         */
        private int shopid;
        private int signer_id;
        private String signer_mobile;
        private String signer_photo;
        private int signer_status;
        private int staff_num;
        private int stock_quota;
        private int stock_quota_total;
        /**
         * taskid is text even though most other ids in this class are ints, so it may be null
         * where signer_id or marketid would read 0.
         */
        private String taskid;
        private String zhengxin_opinion;
        /**
         * An int here but a String in SelectBusinessEntity.DataBean, so converting from that one
         * with Integer.parseInt fails on null or non-digit text.
         */
        private int contract_prove;
        public int getContract_prove() {
            return contract_prove;
        }

        public void setContract_prove(int contract_prove) {
            this.contract_prove = contract_prove;
        }
        public String getLegal_phone() {
            return legal_phone;
        }

        public void setLegal_phone(String legal_phone) {
            this.legal_phone = legal_phone;
        }

        public int getStock_quota() {
            return stock_quota;
        }

        public void setStock_quota(int stock_quota) {
            this.stock_quota = stock_quota;
        }

        public String getBuild_time() {
            return build_time;
        }

        public void setBuild_time(String build_time) {
            this.build_time = build_time;
        }

        public int getOperate_pro() {
            return operate_pro;
        }

        public void setOperate_pro(int operate_pro) {
            this.operate_pro = operate_pro;
        }

        public String getLegal_card_num() {
            return legal_card_num;
        }

        public void setLegal_card_num(String legal_card_num) {
            this.legal_card_num = legal_card_num;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public String getZhengxin_opinion() {
            return zhengxin_opinion;
        }

        public void setZhengxin_opinion(String zhengxin_opinion) {
            this.zhengxin_opinion = zhengxin_opinion;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public String getAdopt_date() {
            return adopt_date;
        }

        public void setAdopt_date(String adopt_date) {
            this.adopt_date = adopt_date;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getSigner_mobile() {
            return signer_mobile;
        }

        public void setSigner_mobile(String signer_mobile) {
            this.signer_mobile = signer_mobile;
        }

        public String getOperate_add() {
            return operate_add;
        }

        public void setOperate_add(String operate_add) {
            this.operate_add = operate_add;
        }

        /**
         * Returns the double as stored; any rounding or formatting for display is left to the
         * caller.
         */
        public double getAdvance_quota() {
            return advance_quota;
        }

        public void setAdvance_quota(double advance_quota) {
            this.advance_quota = advance_quota;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public int getRegister_status() {
            return register_status;
        }

        public void setRegister_status(int register_status) {
            this.register_status = register_status;
        }

        public String getController_phone() {
            return controller_phone;
        }

        public void setController_phone(String controller_phone) {
            this.controller_phone = controller_phone;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public int getSigner_id() {
            return signer_id;
        }

        public void setSigner_id(int signer_id) {
            this.signer_id = signer_id;
        }

        public String getController_name() {
            return controller_name;
        }

        public void setController_name(String controller_name) {
            this.controller_name = controller_name;
        }

        public int getOperate_dis() {
            return operate_dis;
        }

        public void setOperate_dis(int operate_dis) {
            this.operate_dis = operate_dis;
        }

        public int getOperate_city() {
            return operate_city;
        }

        public void setOperate_city(int operate_city) {
            this.operate_city = operate_city;
        }

        public int getSigner_status() {
            return signer_status;
        }

        public void setSigner_status(int signer_status) {
            this.signer_status = signer_status;
        }

        public int getMarketid() {
            return marketid;
        }

        public void setMarketid(int marketid) {
            this.marketid = marketid;
        }

        public int getAdvance_quota_total() {
            return advance_quota_total;
        }

        public void setAdvance_quota_total(int advance_quota_total) {
            this.advance_quota_total = advance_quota_total;
        }

        public int getStock_quota_total() {
            return stock_quota_total;
        }

        public void setStock_quota_total(int stock_quota_total) {
            this.stock_quota_total = stock_quota_total;
        }

        public String getController_card_num() {
            return controller_card_num;
        }

        public void setController_card_num(String controller_card_num) {
            this.controller_card_num = controller_card_num;
        }

        public int getAdopt() {
            return adopt;
        }

        public void setAdopt(int adopt) {
            this.adopt = adopt;
        }

        public String getFahai_opinion() {
            return fahai_opinion;
        }

        public void setFahai_opinion(String fahai_opinion) {
            this.fahai_opinion = fahai_opinion;
        }

        public String getQichacha_opinion() {
            return qichacha_opinion;
        }

        public void setQichacha_opinion(String qichacha_opinion) {
            this.qichacha_opinion = qichacha_opinion;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getStaff_num() {
            return staff_num;
        }

        public void setStaff_num(int staff_num) {
            this.staff_num = staff_num;
        }

        public Object getIs_same_pop() {
            return is_same_pop;
        }

        public void setIs_same_pop(Object is_same_pop) {
            this.is_same_pop = is_same_pop;
        }

        public String getSigner_photo() {
            return signer_photo;
        }

        public void setSigner_photo(String signer_photo) {
            this.signer_photo = signer_photo;
        }
    }
}
