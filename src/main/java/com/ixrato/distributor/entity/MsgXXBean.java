/*
 * Carries just the full content text of one message, which is null if the reply sent none.
 */
package com.ixrato.distributor.entity;

/** Result of distributor/getShopMessageByPushId.do: one message in full. */
public class MsgXXBean {

    private String content;

    public String getContent() {
        return content;
    }
}
