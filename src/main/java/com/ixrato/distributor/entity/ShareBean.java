/*
 * Holds the share content for one car source as four read-only strings: a picture address, a
 * title, a link and a description. Any of them can be null if the reply leaves it out.
 */
package com.ixrato.distributor.entity;

/** Result of /tradept/getWeChatShare: what the share sheet of a car source shows. */
public class ShareBean {

    private String photo;
    private String title;
    private String url;
    private String info;

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getInfo() {
        return info;
    }
}
