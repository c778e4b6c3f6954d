/*
 * Holds a salesman's name and a selected flag, which is false for a new row. Being Serializable
 * lets the chosen rows be returned in an Intent.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;

/**
 * One salesman row of the add-salesman list; the chosen rows travel back as a Serializable extra.
 */
public class SalesmanBean implements Serializable {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
