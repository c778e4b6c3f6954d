/*
 * Holds one response envelope whose data part is a single record of string-valued repayment and
 * loan figures, all kept as plain mutable fields with paired getters and setters. The outer class
 * carries status, msg, an untyped total and one DataBean, and the nested DataBean carries the
 * record itself. No field is validated, parsed or defaulted, so every value stays null until a
 * setter or some outside population step writes it. Readers must handle that null.
 */
package com.ixrato.distributor.entity;

public class JieSuanDanXiangQinBean {

    private String status;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object so any arriving value, whether number, string or null, can be stored without
     * conversion. Callers must check its runtime type before casting. It is separate from the
     * String total inside DataBean.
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
     * Static nested, so it can be created without an outer instance. All seventeen fields are
     * Strings, including those named principal, interest and overdue. Any sum or comparison
     * therefore needs the caller to parse them first and to handle a null or non-numeric value
     * there.
     */
    public static class DataBean {

        private String repaycode;
        private String repayid;
        private String received;
        private String settlement_days;
        private String warehousing;
        /**
         * repay_date and loan_date are kept as raw strings with no format check. Sorting them as
         * strings follows time order only if every value uses the same zero-padded layout.
         */
        private String repay_date;
        private String loan_date;
        private String actionid;
        private String overdue;
        private String interest;
        private String cancel_fee;
        private String supervise;
        private String repaytime;
        private String toBepaidAmount;
        private String action_status;
        private String principal;
        /**
         * Independent of the envelope's Object total. getData().getTotal() returns this String,
         * while getTotal() on the envelope returns the Object.
         */
        private String total;

        /**
         * Accessors are declared in a different order from the fields, which has no effect on
         * behaviour. Each getter returns the field exactly as stored, null included.
         */
        public String getActionid() {
            return actionid;
        }

        public void setActionid(String actionid) {
            this.actionid = actionid;
        }

        public String getCancel_fee() {
            return cancel_fee;
        }

        public void setCancel_fee(String cancel_fee) {
            this.cancel_fee = cancel_fee;
        }

        public String getRepay_date() {
            return repay_date;
        }

        public void setRepay_date(String repay_date) {
            this.repay_date = repay_date;
        }

        public String getLoan_date() {
            return loan_date;
        }

        public void setLoan_date(String loan_date) {
            this.loan_date = loan_date;
        }

        public String getRepaycode() {
            return repaycode;
        }

        public void setRepaycode(String repaycode) {
            this.repaycode = repaycode;
        }

        public String getRepayid() {
            return repayid;
        }

        public void setRepayid(String repayid) {
            this.repayid = repayid;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public String getSettlement_days() {
            return settlement_days;
        }

        public void setSettlement_days(String settlement_days) {
            this.settlement_days = settlement_days;
        }

        public String getWarehousing() {
            return warehousing;
        }

        public void setWarehousing(String warehousing) {
            this.warehousing = warehousing;
        }

        public String getRepaytime() {
            return repaytime;
        }

        public void setRepaytime(String repaytime) {
            this.repaytime = repaytime;
        }

        public String getToBepaidAmount() {
            return toBepaidAmount;
        }

        public void setToBepaidAmount(String toBepaidAmount) {
            this.toBepaidAmount = toBepaidAmount;
        }

        public String getAction_status() {
            return action_status;
        }

        public void setAction_status(String action_status) {
            this.action_status = action_status;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getOverdue() {
            return overdue;
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getSupervise() {
            return supervise;
        }

        public void setSupervise(String supervise) {
            this.supervise = supervise;
        }
    }
}
