/*
 * Plain holder in which only some fields can be written from outside. brandPinyin and logo have
 * getters but no setters, so only deserialization fills them. logoId has a setter but no getter,
 * so nothing in this class reads it back.
 */
package com.ixrato.distributor.entity.Advance;

/**
 * One car brand of distributor/brand. brandName, brandId, logo and brandPinyin come from the
 * server; letters, logoId, imageUrl and imageUrlDrawable are filled in on the phone for the sorted
 * list and the fixed shortcut grids.
 */
public class CarBrandEntity {
    /**
     * Stays 0 when the reply has no brand id, because it is an int.
     */
    private int brandId;
    private String brandName;
    private String brandPinyin;
    private String logo;
    /**
     * Upper-case first pinyin letter used for grouping, or "#" when it is not a letter.
     */
    private String letters;
    /**
     * Write-only here: setLogoId stores it, and no method returns it.
     */
    private int logoId;
    private String imageUrl;
    /**
     * 0 until set, kept apart from the imageUrl text.
     */
    private int imageUrlDrawable;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPinyin() {
        return brandPinyin;
    }

    public String getLogo() {
        return logo;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageUrlDrawable() {
        return imageUrlDrawable;
    }

    public void setImageUrlDrawable(int imageUrlDrawable) {
        this.imageUrlDrawable = imageUrlDrawable;
    }
}
