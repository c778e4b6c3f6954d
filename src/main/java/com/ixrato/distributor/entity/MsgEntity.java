/*
 * One message-list row filled from the reply; only the title can be rewritten after parsing.
 */
package com.ixrato.distributor.entity;

/** One message of distributor/getShopMessageList.do; status 1 means read. */
public class MsgEntity {

    private String pushid;
    private String title;
    private String content;
    private String push_time;
    /**
     * An int, so a missing status reads as 0, which is not the read value.
     */
    private int status;

    public String getPushid() {
        return pushid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getPush_time() {
        return push_time;
    }

    public int getStatus() {
        return status;
    }
}
