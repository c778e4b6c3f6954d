/*
 * Carries an image URL back from an image callback together with a replace flag that starts true,
 * so new instances replace by default until setCanClose(false) is called.
 */
package com.ixrato.distributor.entity;

/**
 * 回调图片实体类
 */
public class OrderInfoFee_PicCallbackEntity {
    boolean isCanClose = true;//图片是否替换  true是直接替换掉 false是跟随上次图片的值
    String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isCanClose() {
        return isCanClose;
    }

    public void setCanClose(boolean canClose) {
        isCanClose = canClose;
    }

}
