/*
 * Read-only holder of the status and msg strings; there are no setters, so both are filled from
 * outside.
 */
package com.ixrato.distributor.entity.UserInfoNew;

/**
 * Reply of distributor/getShopListBySearchName.do. Nothing reads its list yet, so only the
 * string status and msg every such reply carries are kept.
 */
public class UserInfoListEntity {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
