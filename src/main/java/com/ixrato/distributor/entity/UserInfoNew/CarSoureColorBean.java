/*
 * One colour row of the publish form, holding the exterior and interior colours, a display name,
 * the existing goods id when editing and the stock details. currentorvehicle, arrvialtime and proc
 * have setters but no getters, so their values can be reached only through the fields themselves.
 * Renaming those fields changes what any field-based reader sees.
 */
package com.ixrato.distributor.entity.UserInfoNew;

/**
 * One exterior/interior colour row of the publish form. id is the goods row id of an existing
 * listing (empty for a new one); currentorvehicle is "1" for a car in stock (with proc) and "0"
 * for futures (with arrvialtime).
 */
public class CarSoureColorBean {
    /**
     * A new listing uses an empty string rather than null, so test for emptiness and not only for
     * null.
     */
    private String id;
    private String name;
    private String colorWai;
    private String colorNei;
    private String currentorvehicle;
    private String arrvialtime;
    private String proc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorWai() {
        return colorWai;
    }

    public void setColorWai(String colorWai) {
        this.colorWai = colorWai;
    }

    public String getColorNei() {
        return colorNei;
    }

    public void setColorNei(String colorNei) {
        this.colorNei = colorNei;
    }

    public void setCurrentorvehicle(String currentorvehicle) {
        this.currentorvehicle = currentorvehicle;
    }

    public void setArrvialtime(String arrvialtime) {
        this.arrvialtime = arrvialtime;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }
}
