/*
 * Read-only holder with no setters and no constructor arguments, so its values come only from
 * parsing, and each one stays null when its key is absent.
 */
package com.ixrato.distributor.entity;

/**
 * One banner of basic/banner: image is a path under Constant.BASEIMGURL, url the page or .mp4 it
 * opens, name its title.
 */
public class BannerBean {

    private String image;
    private String url;
    private String name;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
