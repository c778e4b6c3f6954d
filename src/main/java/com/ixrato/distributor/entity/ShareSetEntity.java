/*
 * Keeps only the code and message of the reply; compare code as a string, since "0" and "000000"
 * are different values.
 */
package com.ixrato.distributor.entity;

/** Reply of shop/getShopName.do: code "000000" is success; only a failure message is read. */
public class ShareSetEntity {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
