/*
 * Holds the model chosen for a new car source as plain strings with getters and setters. It
 * carries brand, series, import origin, model id and name, guide price and a flag for how the
 * model was chosen. The object is written by the picker and read by the publish form, so the form
 * sees whatever was set last, and a second pick replaces the first.
 */
package com.ixrato.distributor.entity.UserInfoNew;

/**
 * The model picked for a new car source, handed to the publish form through
 * myApplicationApp.carSoureXin. cartypeflag is "0" for a listed model and "1" for a model typed in
 * by hand; zhidao_price is the guide price, or "无" when there is none.
 */
public class CarSoureXinBean {
    private String brand;
    private String series;
    private String import_land;
    /**
     * Kept as a string so it can be sent as is; check it is not empty before parsing.
     */
    private String model_id;
    private String model_name;
    /**
     * Not always a number: the no-price placeholder is not numeric, so parsing this without
     * checking throws NumberFormatException.
     */
    private String zhidao_price;
    private String cartypeflag;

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

    public String getImport_land() {
        return import_land;
    }

    public void setImport_land(String import_land) {
        this.import_land = import_land;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getZhidao_price() {
        return zhidao_price;
    }

    public void setZhidao_price(String zhidao_price) {
        this.zhidao_price = zhidao_price;
    }

    public String getCartypeflag() {
        return cartypeflag;
    }

    public void setCartypeflag(String cartypeflag) {
        this.cartypeflag = cartypeflag;
    }
}
