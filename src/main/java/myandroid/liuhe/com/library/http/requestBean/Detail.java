/*
 * Gson writes the three fields under their own names inside the detail array. Unlike the request
 * beans, this class has getters, so screens can read the rows back.
 */
package myandroid.liuhe.com.library.http.requestBean;

import java.io.Serializable;

/**
 * One filter row of the car-source list (brand, type, series), sent in CarSourceReqBean.detail
 * and passed between the filter screens as a serializable list.
 */
public class Detail implements Serializable {
    /**
     * A field left null is left out of that row's JSON.
     */
    private String brand;
    private String type;
    private String series;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
