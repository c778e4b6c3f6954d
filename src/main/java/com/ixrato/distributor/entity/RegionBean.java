/*
 * Holds a region name and its list of province names, both settable. It implements Serializable so
 * a list of these can go into an Intent extra. That also requires the List in city to be
 * serializable, as ArrayList is.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A sales region and its provinces; the list travels to VehicleActivity as a Serializable extra.
 */
public class RegionBean implements Serializable {

    private String region;
    private List<String> city;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<String> getCity() {
        return city;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }
}
