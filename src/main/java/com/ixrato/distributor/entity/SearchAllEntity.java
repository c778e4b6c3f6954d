/*
 * Holds one search match as a single name string, shared by the general and financing searches.
 */
package com.ixrato.distributor.entity;

/** One match of distributor/searchAll and distributor/searchFinancing. */
public class SearchAllEntity {

    private String resName;

    public String getResName() {
        return resName;
    }
}
