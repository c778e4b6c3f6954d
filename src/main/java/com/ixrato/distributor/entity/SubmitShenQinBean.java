/*
 * Holds the reply to a repayment application: status and msg report the outcome, and data is the
 * settlement built from it. Every amount and date in that settlement is a string as sent, so the
 * receiving screen shows or parses them itself; this class converts nothing.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;

/**
 * Reply of distributor/repayNew (a repayment application): the settlement it produced. The
 * DataBean travels to the settlement screen as the Serializable extra "res".
 */
public class SubmitShenQinBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only DataBean is Serializable, not the outer reply, so pass data rather than the whole bean
     * in an Intent.
     */
    public static class DataBean implements Serializable {

        private String repayid;
        private String repaycode;
        private String repaytime;
        /**
         * Totals kept as text; parse them before arithmetic such as comparing received with
         * payable.
         */
        private String total;
        private String received;
        private String payable;
        /**
         * The parts of the settlement, each kept as text; nothing here checks that they add up to
         * total.
         */
        private String principal;
        private String interest;
        private String warehousing;
        private String supervise;
        private String overdue;
        private String cancel_fee;
        /**
         * Dates and the day count stay as text; settlement_days must be parsed before it is used
         * as a number.
         */
        private String loan_date;
        private String repay_date;
        private String settlement_days;

        public String getRepayid() {
            return repayid;
        }

        public String getRepaycode() {
            return repaycode;
        }

        public String getRepaytime() {
            return repaytime;
        }

        public String getTotal() {
            return total;
        }

        public String getReceived() {
            return received;
        }

        public String getPayable() {
            return payable;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getInterest() {
            return interest;
        }

        public String getWarehousing() {
            return warehousing;
        }

        public String getSupervise() {
            return supervise;
        }

        public String getOverdue() {
            return overdue;
        }

        public String getCancel_fee() {
            return cancel_fee;
        }

        public String getLoan_date() {
            return loan_date;
        }

        public String getRepay_date() {
            return repay_date;
        }

        public String getSettlement_days() {
            return settlement_days;
        }
    }
}
