/*
 * Mutable holder for one grid image; path is public and also has accessors, so it can be changed
 * either way.
 */
package com.ixrato.distributor.entity;

/** One picked or uploaded image of the multi-photo grid; path is a local path or a full url. */
public class ImageItemBean {

    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
