/*
 * Holds a reply made of a code string, a message string and a ret payload whose two lists, in and
 * out, carry item records. InBean and OutBean declare the same fields with the same names and
 * types, but they share no supertype, so a list of one cannot be passed where a list of the other
 * is expected. Every type here is a plain mutable holder: each getter hands back the stored
 * reference and each setter overwrites it, with no checks, copies or derived values. Object fields
 * start as null and int fields as 0 until a setter runs.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Built through the implicit no-arg constructor, so ret, message and code are all null at first;
 * calling getRet().getIn() on a fresh instance throws a NullPointerException at the getIn call
 * because getRet returns null.
 */
public class SpecialDayEntity {

    /**
     * A null ret means no payload was set, which is different from a payload whose in and out
     * lists are present but empty.
     */
    private RetBean ret;
    private String message;
    /**
     * Kept as a String, so comparing it with a number needs parsing or a string comparison;
     * nothing here limits which values it may hold.
     */
    private String code;

    public RetBean getRet() {
        return ret;
    }

    /**
     * Stores the given RetBean object itself, so later changes made through the caller's reference
     * also show through getRet.
     */
    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Static nested, so it needs no enclosing SpecialDayEntity instance and can be created and
     * filled on its own before being passed to setRet.
     */
    public static class RetBean {
        /**
         * Either list may be null, empty or contain null elements, and duplicates are allowed;
         * nothing in this class tells these cases apart.
         */
        private List<InBean> in;
        private List<OutBean> out;

        /**
         * Returns the live list rather than a copy, so adding or removing items through the result
         * changes this bean's contents directly.
         */
        public List<InBean> getIn() {
            return in;
        }

        /**
         * Keeps the caller's list object; if the caller later calls clear() on that list, this
         * bean's in list becomes empty too.
         */
        public void setIn(List<InBean> in) {
            this.in = in;
        }

        public List<OutBean> getOut() {
            return out;
        }

        /**
         * Same sharing as setIn: the out list is the caller's own object, not a snapshot.
         */
        public void setOut(List<OutBean> out) {
            this.out = out;
        }

        /**
         * One entry of the out list; InBean declares the same fields, so a field added or retyped
         * here is not reflected there and must be changed separately where callers move values
         * between the two.
         */
        public static class OutBean {

            /**
             * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0,
             * whereas the Object-typed ids below read as null when unset.
             */
            private int id;
            /**
             * Typed as Object, so it accepts any value, a number, a string or null, and callers
             * must check the runtime type and cast before using it as anything specific.
             */
            private Object carId;
            private Object cartSubId;
            private Object cartTypeId;
            private Object cartCarId;
            private Object productId;
            /**
             * Amounts such as price are Strings; a value like "12.50" must be parsed by the caller
             * before any arithmetic, and nothing checks that the text is numeric or non-empty.
             */
            private String price;
            private String favorableMoney;
            private String salePriceDay;
            private Object managerId;
            private Object createTime;
            private Object isDel;
            private Object intentionMoney;
            private Object subscription;
            /**
             * Start and end are unparsed Strings; nothing checks their format or that the start
             * value comes before the end value.
             */
            private String advanceSaleStarDay;
            private String advanceSaleEndDay;
            private Object intro;
            /**
             * stockSum and soldOutNum are independent ints: setting one never adjusts the other,
             * and a negative value or a soldOutNum of 12 with a stockSum of 10 is stored as given.
             */
            private int stockSum;
            private int soldOutNum;
            private Object guidePrice;
            private String coverPic;
            private Object deductionMoney;
            private Object commission;
            private Object conditions;
            private String code;
            private Object codeName;
            /**
             * The four ratio ints have no range check and no rule tying them together; for example
             * 50, 30, 20 and 10 are all accepted even though they add up to 110.
             */
            private int platformRatio;
            private int municipalRatio;
            private int jmdRatio;
            private int jjrRatio;
            private Object subtitle;
            private String carTitle;
            private String cartTypeTitle;
            private String cartTypeImg;
            private Object showPrice;
            private Object productPics;
            private Object asStatus;
            /**
             * status is an int that defaults to 0, while asStatus and bookStatus are Object and
             * default to null, so an unset status reads as 0 but the other two read as null.
             */
            private int status;
            private Object bookStatus;
            private Object diffDay;
            /**
             * Not derived from deductionMoney; each of the two holds only what its own setter was
             * given.
             */
            private Object deductionMoneyStr;
            /**
             * conditions and conditionList are separate fields, so setting one leaves the other
             * unchanged.
             */
            private Object conditionList;
            private Object colors;

            /**
             * Each accessor pair below reads or writes exactly its one field, with no validation,
             * conversion or side effects on other fields.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getCarId() {
                return carId;
            }

            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public Object getCartSubId() {
                return cartSubId;
            }

            public void setCartSubId(Object cartSubId) {
                this.cartSubId = cartSubId;
            }

            public Object getCartTypeId() {
                return cartTypeId;
            }

            public void setCartTypeId(Object cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public Object getCartCarId() {
                return cartCarId;
            }

            public void setCartCarId(Object cartCarId) {
                this.cartCarId = cartCarId;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getFavorableMoney() {
                return favorableMoney;
            }

            public void setFavorableMoney(String favorableMoney) {
                this.favorableMoney = favorableMoney;
            }

            public String getSalePriceDay() {
                return salePriceDay;
            }

            public void setSalePriceDay(String salePriceDay) {
                this.salePriceDay = salePriceDay;
            }

            public Object getManagerId() {
                return managerId;
            }

            public void setManagerId(Object managerId) {
                this.managerId = managerId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getIsDel() {
                return isDel;
            }

            public void setIsDel(Object isDel) {
                this.isDel = isDel;
            }

            public Object getIntentionMoney() {
                return intentionMoney;
            }

            public void setIntentionMoney(Object intentionMoney) {
                this.intentionMoney = intentionMoney;
            }

            public Object getSubscription() {
                return subscription;
            }

            public void setSubscription(Object subscription) {
                this.subscription = subscription;
            }

            public String getAdvanceSaleStarDay() {
                return advanceSaleStarDay;
            }

            public void setAdvanceSaleStarDay(String advanceSaleStarDay) {
                this.advanceSaleStarDay = advanceSaleStarDay;
            }

            public String getAdvanceSaleEndDay() {
                return advanceSaleEndDay;
            }

            public void setAdvanceSaleEndDay(String advanceSaleEndDay) {
                this.advanceSaleEndDay = advanceSaleEndDay;
            }

            public Object getIntro() {
                return intro;
            }

            public void setIntro(Object intro) {
                this.intro = intro;
            }

            public int getStockSum() {
                return stockSum;
            }

            /**
             * Accepts any int, including negative numbers, without complaint.
             */
            public void setStockSum(int stockSum) {
                this.stockSum = stockSum;
            }

            public int getSoldOutNum() {
                return soldOutNum;
            }

            public void setSoldOutNum(int soldOutNum) {
                this.soldOutNum = soldOutNum;
            }

            public Object getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(Object guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public Object getDeductionMoney() {
                return deductionMoney;
            }

            public void setDeductionMoney(Object deductionMoney) {
                this.deductionMoney = deductionMoney;
            }

            public Object getCommission() {
                return commission;
            }

            public void setCommission(Object commission) {
                this.commission = commission;
            }

            public Object getConditions() {
                return conditions;
            }

            public void setConditions(Object conditions) {
                this.conditions = conditions;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getCodeName() {
                return codeName;
            }

            public void setCodeName(Object codeName) {
                this.codeName = codeName;
            }

            public int getPlatformRatio() {
                return platformRatio;
            }

            public void setPlatformRatio(int platformRatio) {
                this.platformRatio = platformRatio;
            }

            public int getMunicipalRatio() {
                return municipalRatio;
            }

            public void setMunicipalRatio(int municipalRatio) {
                this.municipalRatio = municipalRatio;
            }

            public int getJmdRatio() {
                return jmdRatio;
            }

            public void setJmdRatio(int jmdRatio) {
                this.jmdRatio = jmdRatio;
            }

            public int getJjrRatio() {
                return jjrRatio;
            }

            public void setJjrRatio(int jjrRatio) {
                this.jjrRatio = jjrRatio;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            public String getCarTitle() {
                return carTitle;
            }

            public void setCarTitle(String carTitle) {
                this.carTitle = carTitle;
            }

            public String getCartTypeTitle() {
                return cartTypeTitle;
            }

            public void setCartTypeTitle(String cartTypeTitle) {
                this.cartTypeTitle = cartTypeTitle;
            }

            public String getCartTypeImg() {
                return cartTypeImg;
            }

            public void setCartTypeImg(String cartTypeImg) {
                this.cartTypeImg = cartTypeImg;
            }

            public Object getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(Object showPrice) {
                this.showPrice = showPrice;
            }

            public Object getProductPics() {
                return productPics;
            }

            public void setProductPics(Object productPics) {
                this.productPics = productPics;
            }

            public Object getAsStatus() {
                return asStatus;
            }

            public void setAsStatus(Object asStatus) {
                this.asStatus = asStatus;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Any int is stored; no fixed set of status values is enforced here.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public Object getBookStatus() {
                return bookStatus;
            }

            public void setBookStatus(Object bookStatus) {
                this.bookStatus = bookStatus;
            }

            public Object getDiffDay() {
                return diffDay;
            }

            public void setDiffDay(Object diffDay) {
                this.diffDay = diffDay;
            }

            public Object getDeductionMoneyStr() {
                return deductionMoneyStr;
            }

            public void setDeductionMoneyStr(Object deductionMoneyStr) {
                this.deductionMoneyStr = deductionMoneyStr;
            }

            public Object getConditionList() {
                return conditionList;
            }

            public void setConditionList(Object conditionList) {
                this.conditionList = conditionList;
            }

            public Object getColors() {
                return colors;
            }

            public void setColors(Object colors) {
                this.colors = colors;
            }
        }

        /**
         * Entry of the in list, field for field the same as OutBean; neither class overrides
         * equals or hashCode, so two entries with identical values are still unequal and count as
         * separate keys in a HashSet.
         */
        public static class InBean {

            /**
             * As in OutBean, an unset int id reads as 0, not null.
             */
            private int id;
            private Object carId;
            private Object cartSubId;
            private Object cartTypeId;
            private Object cartCarId;
            private Object productId;
            /**
             * Price-like values are Strings here too and need parsing by the caller before any
             * calculation.
             */
            private String price;
            private String favorableMoney;
            private String salePriceDay;
            private Object managerId;
            private Object createTime;
            private Object isDel;
            private Object intentionMoney;
            private Object subscription;
            private String advanceSaleStarDay;
            private String advanceSaleEndDay;
            private Object intro;
            /**
             * No link between stockSum and soldOutNum is kept; each setter changes only its own
             * field.
             */
            private int stockSum;
            private int soldOutNum;
            private Object guidePrice;
            private String coverPic;
            private Object deductionMoney;
            private Object commission;
            private Object conditions;
            private String code;
            private Object codeName;
            /**
             * Ratios are stored as given, with no check on range or total.
             */
            private int platformRatio;
            private int municipalRatio;
            private int jmdRatio;
            private int jjrRatio;
            private Object subtitle;
            private String carTitle;
            private String cartTypeTitle;
            private String cartTypeImg;
            private Object showPrice;
            private Object productPics;
            private Object asStatus;
            /**
             * Defaults to 0 when never set, unlike the Object-typed asStatus and bookStatus, which
             * default to null.
             */
            private int status;
            private Object bookStatus;
            private Object diffDay;
            private Object deductionMoneyStr;
            /**
             * Held as Object, so callers must check its type before treating it as a collection.
             */
            private Object conditionList;
            private Object colors;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getCarId() {
                return carId;
            }

            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public Object getCartSubId() {
                return cartSubId;
            }

            public void setCartSubId(Object cartSubId) {
                this.cartSubId = cartSubId;
            }

            public Object getCartTypeId() {
                return cartTypeId;
            }

            public void setCartTypeId(Object cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public Object getCartCarId() {
                return cartCarId;
            }

            public void setCartCarId(Object cartCarId) {
                this.cartCarId = cartCarId;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getFavorableMoney() {
                return favorableMoney;
            }

            public void setFavorableMoney(String favorableMoney) {
                this.favorableMoney = favorableMoney;
            }

            public String getSalePriceDay() {
                return salePriceDay;
            }

            public void setSalePriceDay(String salePriceDay) {
                this.salePriceDay = salePriceDay;
            }

            public Object getManagerId() {
                return managerId;
            }

            public void setManagerId(Object managerId) {
                this.managerId = managerId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getIsDel() {
                return isDel;
            }

            public void setIsDel(Object isDel) {
                this.isDel = isDel;
            }

            public Object getIntentionMoney() {
                return intentionMoney;
            }

            public void setIntentionMoney(Object intentionMoney) {
                this.intentionMoney = intentionMoney;
            }

            public Object getSubscription() {
                return subscription;
            }

            public void setSubscription(Object subscription) {
                this.subscription = subscription;
            }

            public String getAdvanceSaleStarDay() {
                return advanceSaleStarDay;
            }

            public void setAdvanceSaleStarDay(String advanceSaleStarDay) {
                this.advanceSaleStarDay = advanceSaleStarDay;
            }

            public String getAdvanceSaleEndDay() {
                return advanceSaleEndDay;
            }

            public void setAdvanceSaleEndDay(String advanceSaleEndDay) {
                this.advanceSaleEndDay = advanceSaleEndDay;
            }

            public Object getIntro() {
                return intro;
            }

            public void setIntro(Object intro) {
                this.intro = intro;
            }

            public int getStockSum() {
                return stockSum;
            }

            public void setStockSum(int stockSum) {
                this.stockSum = stockSum;
            }

            public int getSoldOutNum() {
                return soldOutNum;
            }

            public void setSoldOutNum(int soldOutNum) {
                this.soldOutNum = soldOutNum;
            }

            public Object getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(Object guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public Object getDeductionMoney() {
                return deductionMoney;
            }

            public void setDeductionMoney(Object deductionMoney) {
                this.deductionMoney = deductionMoney;
            }

            public Object getCommission() {
                return commission;
            }

            public void setCommission(Object commission) {
                this.commission = commission;
            }

            public Object getConditions() {
                return conditions;
            }

            public void setConditions(Object conditions) {
                this.conditions = conditions;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getCodeName() {
                return codeName;
            }

            public void setCodeName(Object codeName) {
                this.codeName = codeName;
            }

            public int getPlatformRatio() {
                return platformRatio;
            }

            public void setPlatformRatio(int platformRatio) {
                this.platformRatio = platformRatio;
            }

            public int getMunicipalRatio() {
                return municipalRatio;
            }

            public void setMunicipalRatio(int municipalRatio) {
                this.municipalRatio = municipalRatio;
            }

            public int getJmdRatio() {
                return jmdRatio;
            }

            public void setJmdRatio(int jmdRatio) {
                this.jmdRatio = jmdRatio;
            }

            public int getJjrRatio() {
                return jjrRatio;
            }

            public void setJjrRatio(int jjrRatio) {
                this.jjrRatio = jjrRatio;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            public String getCarTitle() {
                return carTitle;
            }

            public void setCarTitle(String carTitle) {
                this.carTitle = carTitle;
            }

            public String getCartTypeTitle() {
                return cartTypeTitle;
            }

            public void setCartTypeTitle(String cartTypeTitle) {
                this.cartTypeTitle = cartTypeTitle;
            }

            public String getCartTypeImg() {
                return cartTypeImg;
            }

            public void setCartTypeImg(String cartTypeImg) {
                this.cartTypeImg = cartTypeImg;
            }

            public Object getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(Object showPrice) {
                this.showPrice = showPrice;
            }

            public Object getProductPics() {
                return productPics;
            }

            public void setProductPics(Object productPics) {
                this.productPics = productPics;
            }

            public Object getAsStatus() {
                return asStatus;
            }

            public void setAsStatus(Object asStatus) {
                this.asStatus = asStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getBookStatus() {
                return bookStatus;
            }

            public void setBookStatus(Object bookStatus) {
                this.bookStatus = bookStatus;
            }

            public Object getDiffDay() {
                return diffDay;
            }

            public void setDiffDay(Object diffDay) {
                this.diffDay = diffDay;
            }

            public Object getDeductionMoneyStr() {
                return deductionMoneyStr;
            }

            public void setDeductionMoneyStr(Object deductionMoneyStr) {
                this.deductionMoneyStr = deductionMoneyStr;
            }

            public Object getConditionList() {
                return conditionList;
            }

            public void setConditionList(Object conditionList) {
                this.conditionList = conditionList;
            }

            public Object getColors() {
                return colors;
            }

            /**
             * Replaces the stored reference; passing null clears it with no error.
             */
            public void setColors(Object colors) {
                this.colors = colors;
            }
        }
    }
}
