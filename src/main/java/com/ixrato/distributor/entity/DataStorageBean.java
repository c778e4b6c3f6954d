/*
 * Gathers in one Serializable object the values that the existing comments assign to several
 * tables. These are contact details, a sum price, a deposit amount and its percentage, a fee,
 * delivery origin, address, destination and logistics fee, an enterprise name, and several lists
 * of image strings. Amounts and percentages are kept as Strings exactly as given, with no parsing
 * or checks. Every field is a String or an ArrayList of String, so an instance can be written and
 * read whole by Java serialization, with each caller filling only the fields it needs.
 */
package com.ixrato.distributor.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DataStorageBean implements Serializable {

    //-联系人、联系人电话
    private String lianxiRen;
    /**
     * A single String, unlike the image fields below, which are lists.
     */
    private String lianxiPhoto;
    //流程提供车辆的关键信息表
    private ArrayList<String> shouxuPhoto;
    //-车辆价值
    private String sumPrice;
    //车辆购买合同的图片
    private ArrayList<String> caiggouPhoto;

    //-保证金
    private String baozhenjin;
    //-百分比
    private String baifenbi;
    //-保证金合同
    private ArrayList<String> baozhenjinPhoto;

    //流程费相关费用表
    //-电子通放款价格
    private String dianziPrice;

    //交车表相关内容
    //-起始地
    private String qishiDi;
    //-详细地址
    private String xiangxiDiZhi;
   //-目的地
    private String mididi;
    //-物流费
    private String wuliufei;
    //物流单证类
    private ArrayList<String> wuliuPhoto;
    //-企业名称
    private String qiyeName;

    /**
     * Three more image-string lists that sit beside shouxuPhoto. Each has its own getter and
     * setter and starts as null, so a reader must check for null before iterating.
     */
    private ArrayList<String> shouxuPhoto_gd;
    private ArrayList<String> shouxuPhoto_sjd;
    private ArrayList<String> shouxuPhoto_yzx;

    /**
     * Kept apart from the lists above, but they follow the same rule: null until set.
     */
    private ArrayList<String> shouxuPhoto_bgd;
    private ArrayList<String> shouxuPhoto_ssd;

    /**
     * The last shouxuPhoto variant. Nothing here ties its contents to the other lists, so the same
     * string may appear in several of them.
     */
    private ArrayList<String> shouxuPhoto_hgz;


    /**
     * List getters return the stored ArrayList itself and setters keep the caller's list. The bean
     * and the caller therefore share one list, and later edits on either side are seen by both.
     */
    public ArrayList<String> getShouxuPhoto_gd() {
        return shouxuPhoto_gd;
    }

    public void setShouxuPhoto_gd(ArrayList<String> shouxuPhoto_gd) {
        this.shouxuPhoto_gd = shouxuPhoto_gd;
    }

    public ArrayList<String> getShouxuPhoto_sjd() {
        return shouxuPhoto_sjd;
    }

    public void setShouxuPhoto_sjd(ArrayList<String> shouxuPhoto_sjd) {
        this.shouxuPhoto_sjd = shouxuPhoto_sjd;
    }

    public ArrayList<String> getShouxuPhoto_yzx() {
        return shouxuPhoto_yzx;
    }

    public void setShouxuPhoto_yzx(ArrayList<String> shouxuPhoto_yzx) {
        this.shouxuPhoto_yzx = shouxuPhoto_yzx;
    }

    public ArrayList<String> getShouxuPhoto_bgd() {
        return shouxuPhoto_bgd;
    }

    public void setShouxuPhoto_bgd(ArrayList<String> shouxuPhoto_bgd) {
        this.shouxuPhoto_bgd = shouxuPhoto_bgd;
    }

    public ArrayList<String> getShouxuPhoto_ssd() {
        return shouxuPhoto_ssd;
    }

    public void setShouxuPhoto_ssd(ArrayList<String> shouxuPhoto_ssd) {
        this.shouxuPhoto_ssd = shouxuPhoto_ssd;
    }

    public ArrayList<String> getShouxuPhoto_hgz() {
        return shouxuPhoto_hgz;
    }

    public void setShouxuPhoto_hgz(ArrayList<String> shouxuPhoto_hgz) {
        this.shouxuPhoto_hgz = shouxuPhoto_hgz;
    }

    /**
     * Plain String accessors like this one do no trimming or checks, so an empty string and null
     * are both stored as given.
     */
    public String getQiyeName() {
        return qiyeName;
    }

    public void setQiyeName(String qiyeName) {
        this.qiyeName = qiyeName;
    }




    public String getLianxiRen() {
        return lianxiRen;
    }

    public void setLianxiRen(String lianxiRen) {
        this.lianxiRen = lianxiRen;
    }



    public String getLianxiPhoto() {
        return lianxiPhoto;
    }

    public void setLianxiPhoto(String lianxiPhoto) {
        this.lianxiPhoto = lianxiPhoto;
    }

    //流程提供车辆的关键信息表

    public ArrayList<String> getShouxuPhoto() {
        return shouxuPhoto;
    }

    /**
     * Replaces the whole list. To add one image, a caller must fetch the list, which may be null,
     * and append to it.
     */
    public void setShouxuPhoto(ArrayList<String> shouxuPhoto) {
        this.shouxuPhoto = shouxuPhoto;
    }


    public String getSumPrice() {
        return sumPrice;
    }

    /**
     * The value is kept as text. Any arithmetic on it needs parsing by the caller, and a
     * non-numeric entry is stored without complaint.
     */
    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    //车辆购买合同的图片

    public ArrayList<String> getCaiggouPhoto() {
        return caiggouPhoto;
    }

    public void setCaiggouPhoto(ArrayList<String> caiggouPhoto) {
        this.caiggouPhoto = caiggouPhoto;
    }

    //-保证金
    public String getBaozhenjin() {
        return baozhenjin;
    }

    public void setBaozhenjin(String baozhenjin) {
        this.baozhenjin = baozhenjin;
    }

    //-百分比
    public String getBaifenbi() {
        return baifenbi;
    }

    /**
     * Stored separately from baozhenjin, and nothing here derives one from the other or from
     * sumPrice. A caller that works out the deposit from the percentage must set both fields
     * itself.
     */
    public void setBaifenbi(String baifenbi) {
        this.baifenbi = baifenbi;
    }


    //-保证金合同
    public ArrayList<String> getBaozhenjinPhoto() {
        return baozhenjinPhoto;
    }

    public void setBaozhenjinPhoto(ArrayList<String> baozhenjinPhoto) {
        this.baozhenjinPhoto = baozhenjinPhoto;
    }

//流程费相关费用表

    public String getDianziPrice() {
        return dianziPrice;
    }

    public void setDianziPrice(String dianziPrice) {
        this.dianziPrice = dianziPrice;
    }

    //交车表相关内容

    public String getQishiDi() {
        return qishiDi;
    }

    public void setQishiDi(String qishiDi) {
        this.qishiDi = qishiDi;
    }

    public String getXiangxiDiZhi() {
        return xiangxiDiZhi;
    }

    public void setXiangxiDiZhi(String xiangxiDiZhi) {
        this.xiangxiDiZhi = xiangxiDiZhi;
    }

    public String getMididi() {
        return mididi;
    }

    public void setMididi(String mididi) {
        this.mididi = mididi;
    }

    public String getWuliufei() {
        return wuliufei;
    }

    public void setWuliufei(String wuliufei) {
        this.wuliufei = wuliufei;
    }

    /**
     * Like the other list getters, this returns null when no list was set.
     */
    public ArrayList<String> getWuliuPhoto() {
        return wuliuPhoto;
    }

    public void setWuliuPhoto(ArrayList<String> wuliuPhoto) {
        this.wuliuPhoto = wuliuPhoto;
    }



}
