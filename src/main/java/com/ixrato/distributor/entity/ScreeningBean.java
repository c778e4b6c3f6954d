/*
 * One row of a mixed screening list whose style decides how it is drawn. Header rows show content,
 * while choosable rows carry the brand, series and type they filter by. select holds the row's
 * checked state and is false until set.
 */
package com.ixrato.distributor.entity;

/**
 * One row of the screening list: style 1 is a series row (or the "全部" row), style 2 a type header.
 */
public class ScreeningBean {

    /**
     * An int with no default kind: a row never given a style has 0, which matches neither row
     * type.
     */
    private int style;
    private String content;
    private String brand;
    private String series;
    private String type;
    private boolean select;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
