/*
 * Read-only holder of the signer and the contract rows, filled by parsing inside BaseResponse. The
 * flags are strings, so callers compare them as text, for example "1".equals(sign_status).
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Result of distributor/getContractInfo.do (inside BaseResponse): the signer and the contracts
 * to sign. sign_status "1" means not signed yet; contract_url may hold several paths split by
 * commas.
 */
public class ContractInfoEntity {

    private String signer_prove;  // "0" waiting, "1" verified
    private String signer_mobile;
    /**
     * Null when the key is missing, so check it before iterating.
     */
    private List<ContractListBean> contractList;

    public String getSigner_prove() {
        return signer_prove;
    }

    public String getSigner_mobile() {
        return signer_mobile;
    }

    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public static class ContractListBean {

        private String contract_name;
        private String contract_type;
        /**
         * Split on commas to get single paths, so "a.pdf,b.pdf" gives two.
         */
        private String contract_url;
        /**
         * A string, not an int. Compare it as text.
         */
        private String sign_status;

        public String getContract_name() {
            return contract_name;
        }

        public String getContract_type() {
            return contract_type;
        }

        public String getContract_url() {
            return contract_url;
        }

        public String getSign_status() {
            return sign_status;
        }
    }
}
