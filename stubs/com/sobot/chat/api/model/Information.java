/*
 * Stores each setter's value unchanged and gives the values back only through toString, which
 * prints every field, the phone number and face included.
 */
package com.sobot.chat.api.model;

/**
 * Stand-in for Sobot's Information: who opens a customer-service chat and with whom; kept as given.
 */
public class Information {

    private String appkey;
    private String uid;
    private String uname;
    private String realname;
    private String tel;
    private String face;
    private String visitTitle;
    private int tranReceptionistFlag;
    private String receptionistId;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setVisitTitle(String visitTitle) {
        this.visitTitle = visitTitle;
    }

    public void setTranReceptionistFlag(int tranReceptionistFlag) {
        this.tranReceptionistFlag = tranReceptionistFlag;
    }

    public void setReceptionistId(String receptionistId) {
        this.receptionistId = receptionistId;
    }

    @Override
    public String toString() {
        return "Information{appkey=" + appkey + ", uid=" + uid + ", uname=" + uname + ", realname=" + realname
                + ", tel=" + tel + ", face=" + face + ", visitTitle=" + visitTitle
                + ", tranReceptionistFlag=" + tranReceptionistFlag + ", receptionistId=" + receptionistId + "}";
    }
}
