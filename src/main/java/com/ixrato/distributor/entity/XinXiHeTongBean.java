/*
 * Read-only reply holder that nests DataBean and its ContractListBean list. The only writable
 * field is each contract's flag, which the client sets after parsing; the server fields stay as
 * received.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Reply of distributor/getCommonContractInfo.do: the contracts of an order to sign (sign_status
 * "1" waiting, "2" signed) and the signer's mobile; is_suppSign "1" when the supplier signs too.
 */
public class XinXiHeTongBean {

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

    public static class DataBean {

        private String signer_mobile;
        /**
         * Kept as a string, so callers compare it with "1" as text.
         */
        private String is_suppSign;
        private List<ContractListBean> contractList;

        public String getSigner_mobile() {
            return signer_mobile;
        }

        public String getIs_suppSign() {
            return is_suppSign;
        }

        public List<ContractListBean> getContractList() {
            return contractList;
        }

        public static class ContractListBean {

            private String contract_name;
            private String contract_url;
            /**
             * Stays a string, so the "1" and "2" checks are text comparisons.
             */
            private String sign_status;
            private boolean flag;  // whether the contract was seen signed or opened, set by the client

            public String getContract_name() {
                return contract_name;
            }

            public String getContract_url() {
                return contract_url;
            }

            public String getSign_status() {
                return sign_status;
            }

            public boolean isFlag() {
                return flag;
            }

            /**
             * The only setter among these reply holders, so flag is the one field the client may
             * change after the reply has been read.
             */
            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
