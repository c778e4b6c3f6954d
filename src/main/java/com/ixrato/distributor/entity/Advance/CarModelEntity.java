/*
 * model_id, model_name and guidance_price have getters only, so they are filled only by parsing.
 * brand and series have setters because they do not come in the reply.
 */
package com.ixrato.distributor.entity.Advance;

/**
 * One car model of distributor/modelName. The server sends model_id, model_name and
 * guidance_price; brand and series are copied in by the caller from the request it made.
 */
public class CarModelEntity {
    /**
     * Kept as a string, like every field here, so any numeric compare or sort must parse it first.
     */
    private String model_id;
    private String model_name;
    /**
     * Guide price in units of ten thousand yuan, kept as text; may be empty.
     */
    private String guidance_price;
    /**
     * Null until the caller sets it after parsing.
     */
    private String brand;
    private String series;

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getGuidance_price() {
        return guidance_price;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
