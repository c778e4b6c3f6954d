/*
 * Holds a nested tree of plain records: the top object carries a String code, a String message and
 * one RetEntity, and RetEntity groups a TodaySalePriceListEntity (two lists of identically shaped
 * records) with three lists of factory, direct-deal and group-buy records. Every nested class is a
 * non-static inner class, so each instance can only be made through an instance of its enclosing
 * class and keeps a hidden reference to it. No method does more than store or return a field, with
 * no checks and no copying. Call order therefore never matters, and any unset field keeps its Java
 * default: null for references, 0 for numbers.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Root of the tree; readers start here and descend through getRet(). Any nested record needs an
 * instance of this class first, for example root.new RetEntity(), because the nested classes are
 * not static.
 */
public class CarBaiHuiHomeEntity {

    /**
     * The single payload object stays null until setRet is called, so getRet().getGroupBuyList()
     * on a fresh root throws NullPointerException.
     */
    private RetEntity ret;
    /**
     * Kept as text rather than a number, so any comparison against an expected value has to use
     * equals, and it is null when never set.
     */
    private String code;
    /**
     * Free text stored verbatim; nothing in this class reads or interprets it.
     */
    private String message;

    /**
     * Stores the reference passed in, null included; the caller still holds the same RetEntity, so
     * later changes made through either reference are seen by both.
     */
    public void setRet(RetEntity ret) {
        this.ret = ret;
    }

    /**
     * Accepts any String, including null or an empty one, with no check against a known set of
     * values.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference itself rather than a copy, so edits to the returned object
     * change this root's payload.
     */
    public RetEntity getRet() {
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner class, so each RetEntity is bound at creation to one root instance; from a static
     * context or another class it must be written as root.new RetEntity(). That bound root need
     * not be the one whose ret field later points to this object.
     */
    public class RetEntity {

        /**
         * A single object, not a List, despite the suffix in its name; it wraps two lists of its
         * own.
         */
        private TodaySalePriceListEntity todaySalePriceList;
        /**
         * Each of the three lists below is held by reference and may be null, empty, or contain
         * null elements; nothing here checks or deduplicates entries.
         */
        private List<ProductFactoryListEntity> productFactoryList;
        private List<DirectDealListEntity> directDealList;
        private List<GroupBuyListEntity> groupBuyList;

        /**
         * Replaces the whole list reference; there is no add method, so callers append by getting
         * the list and modifying it, which only works once a mutable list has been set.
         */
        public void setProductFactoryList(List<ProductFactoryListEntity> productFactoryList) {
            this.productFactoryList = productFactoryList;
        }

        /**
         * Stores the given object or null; a null here makes getTodaySalePriceList().getIn() throw
         * NullPointerException.
         */
        public void setTodaySalePriceList(TodaySalePriceListEntity todaySalePriceList) {
            this.todaySalePriceList = todaySalePriceList;
        }

        public void setDirectDealList(List<DirectDealListEntity> directDealList) {
            this.directDealList = directDealList;
        }

        public void setGroupBuyList(List<GroupBuyListEntity> groupBuyList) {
            this.groupBuyList = groupBuyList;
        }

        /**
         * Returns the live list, so size() on the result reflects additions made later through any
         * other reference to the same list.
         */
        public List<ProductFactoryListEntity> getProductFactoryList() {
            return productFactoryList;
        }

        /**
         * Returns the same TodaySalePriceListEntity object that was stored, so setIn or setOut
         * called on the result changes this payload.
         */
        public TodaySalePriceListEntity getTodaySalePriceList() {
            return todaySalePriceList;
        }

        public List<DirectDealListEntity> getDirectDealList() {
            return directDealList;
        }

        public List<GroupBuyListEntity> getGroupBuyList() {
            return groupBuyList;
        }

        /**
         * Groups two parallel lists whose element types, InEntity and OutEntity, declare the same
         * 44 fields with the same names and types. The two types are unrelated, so a record cannot
         * move from one list to the other without copying each field into a new object of the
         * other class.
         */
        public class TodaySalePriceListEntity {
            /**
             * May be null independently of out, so a reader must check both before iterating.
             */
            private List<InEntity> in;
            /**
             * Holds OutEntity elements only; the compiler rejects adding an InEntity here even
             * though the fields match.
             */
            private List<OutEntity> out;

            /**
             * Stores the list as given; passing null makes getIn() return null rather than an
             * empty list.
             */
            public void setIn(List<InEntity> in) {
                this.in = in;
            }

            public void setOut(List<OutEntity> out) {
                this.out = out;
            }

            public List<InEntity> getIn() {
                return in;
            }

            public List<OutEntity> getOut() {
                return out;
            }

            /**
             * One priced listing record with 44 flat fields. Most amounts and dates are Strings,
             * while counts, ratios, id and status are ints, so an unset int field reads as 0 and
             * cannot be told apart from an explicit 0.
             */
            public class InEntity {

                /**
                 * advanceSaleEndDay, advanceSaleStarDay, salePriceDay and createTime are plain
                 * Strings with no format check; string comparison orders them correctly only if
                 * all share one fixed-width format, otherwise they must be parsed first.
                 */
                private String advanceSaleEndDay;
                /**
                 * An int count with no lower bound; a negative value is accepted and stored
                 * unchanged.
                 */
                private int soldOutNum;
                private String code;
                /**
                 * platformRatio, municipalRatio, jmdRatio and jjrRatio are ints here, unlike the
                 * String ratios of GroupBuyListEntity, so a fractional value such as 2.5 cannot be
                 * stored in this record.
                 */
                private int platformRatio;
                private String subscription;
                private String cartTypeImg;
                private String carTitle;
                private String colors;
                private String intentionMoney;
                private String cartCarId;
                private int municipalRatio;
                /**
                 * conditionList and conditions are both single Strings; neither is split or parsed
                 * here, and setting one leaves the other unchanged.
                 */
                private String conditionList;
                private int jmdRatio;
                /**
                 * price, guidePrice, favorableMoney, commission and deductionMoney are kept as
                 * text, which preserves the exact characters given: "1999.50" stays "1999.50",
                 * whereas the double price of GroupBuyListEntity would hold 1999.5.
                 */
                private String price;
                private String intro;
                private String cartTypeId;
                private String favorableMoney;
                private String codeName;
                private String salePriceDay;
                private String commission;
                /**
                 * Primitive id, so a record created but never given an id reports 0.
                 */
                private int id;
                private String coverPic;
                /**
                 * stockSum and soldOutNum are separate ints with no link enforced between them;
                 * nothing stops soldOutNum from exceeding stockSum.
                 */
                private int stockSum;
                private String notice;
                private String cartTypeTitle;
                private String advanceSaleStarDay;
                /**
                 * bookStatus, asStatus and buyStatus are Strings while status is an int, so the
                 * first three are matched with equals and status with ==.
                 */
                private String bookStatus;
                private String productId;
                /**
                 * deductionMoney and deductionMoneyStr are set independently; updating one leaves
                 * the other as it was, so code that reads both has to set both.
                 */
                private String deductionMoney;
                private String deductionMoneyStr;
                private String managerId;
                private String productPics;
                private String carId;
                private String cartSubId;
                private int jjrRatio;
                private String createTime;
                private String asStatus;
                private String subtitle;
                private String buyStatus;
                private String guidePrice;
                private String conditions;
                /**
                 * isDel is a String, not a boolean, so any test on it compares text and a null
                 * value matches nothing.
                 */
                private String isDel;
                private int status;
                /**
                 * A String rather than a number, so any day arithmetic needs parsing first.
                 */
                private String diffDay;

                /**
                 * Like every setter in this class, stores the argument as is, accepting null or an
                 * empty string.
                 */
                public void setAdvanceSaleEndDay(String advanceSaleEndDay) {
                    this.advanceSaleEndDay = advanceSaleEndDay;
                }

                /**
                 * No range check: setSoldOutNum(-3) stores -3.
                 */
                public void setSoldOutNum(int soldOutNum) {
                    this.soldOutNum = soldOutNum;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setPlatformRatio(int platformRatio) {
                    this.platformRatio = platformRatio;
                }

                public void setSubscription(String subscription) {
                    this.subscription = subscription;
                }

                public void setCartTypeImg(String cartTypeImg) {
                    this.cartTypeImg = cartTypeImg;
                }

                public void setCarTitle(String carTitle) {
                    this.carTitle = carTitle;
                }

                public void setColors(String colors) {
                    this.colors = colors;
                }

                public void setIntentionMoney(String intentionMoney) {
                    this.intentionMoney = intentionMoney;
                }

                public void setCartCarId(String cartCarId) {
                    this.cartCarId = cartCarId;
                }

                public void setMunicipalRatio(int municipalRatio) {
                    this.municipalRatio = municipalRatio;
                }

                public void setConditionList(String conditionList) {
                    this.conditionList = conditionList;
                }

                public void setJmdRatio(int jmdRatio) {
                    this.jmdRatio = jmdRatio;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setCartTypeId(String cartTypeId) {
                    this.cartTypeId = cartTypeId;
                }

                public void setFavorableMoney(String favorableMoney) {
                    this.favorableMoney = favorableMoney;
                }

                public void setCodeName(String codeName) {
                    this.codeName = codeName;
                }

                public void setSalePriceDay(String salePriceDay) {
                    this.salePriceDay = salePriceDay;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setCoverPic(String coverPic) {
                    this.coverPic = coverPic;
                }

                public void setStockSum(int stockSum) {
                    this.stockSum = stockSum;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public void setCartTypeTitle(String cartTypeTitle) {
                    this.cartTypeTitle = cartTypeTitle;
                }

                public void setAdvanceSaleStarDay(String advanceSaleStarDay) {
                    this.advanceSaleStarDay = advanceSaleStarDay;
                }

                public void setBookStatus(String bookStatus) {
                    this.bookStatus = bookStatus;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setDeductionMoney(String deductionMoney) {
                    this.deductionMoney = deductionMoney;
                }

                public void setDeductionMoneyStr(String deductionMoneyStr) {
                    this.deductionMoneyStr = deductionMoneyStr;
                }

                public void setManagerId(String managerId) {
                    this.managerId = managerId;
                }

                public void setProductPics(String productPics) {
                    this.productPics = productPics;
                }

                public void setCarId(String carId) {
                    this.carId = carId;
                }

                public void setCartSubId(String cartSubId) {
                    this.cartSubId = cartSubId;
                }

                public void setJjrRatio(int jjrRatio) {
                    this.jjrRatio = jjrRatio;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setAsStatus(String asStatus) {
                    this.asStatus = asStatus;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public void setBuyStatus(String buyStatus) {
                    this.buyStatus = buyStatus;
                }

                public void setGuidePrice(String guidePrice) {
                    this.guidePrice = guidePrice;
                }

                public void setConditions(String conditions) {
                    this.conditions = conditions;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setDiffDay(String diffDay) {
                    this.diffDay = diffDay;
                }

                public String getAdvanceSaleEndDay() {
                    return advanceSaleEndDay;
                }

                /**
                 * Returns 0 both when soldOutNum was never set and when it was set to 0.
                 */
                public int getSoldOutNum() {
                    return soldOutNum;
                }

                public String getCode() {
                    return code;
                }

                public int getPlatformRatio() {
                    return platformRatio;
                }

                public String getSubscription() {
                    return subscription;
                }

                public String getCartTypeImg() {
                    return cartTypeImg;
                }

                public String getCarTitle() {
                    return carTitle;
                }

                public String getColors() {
                    return colors;
                }

                public String getIntentionMoney() {
                    return intentionMoney;
                }

                public String getCartCarId() {
                    return cartCarId;
                }

                public int getMunicipalRatio() {
                    return municipalRatio;
                }

                public String getConditionList() {
                    return conditionList;
                }

                public int getJmdRatio() {
                    return jmdRatio;
                }

                public String getPrice() {
                    return price;
                }

                public String getIntro() {
                    return intro;
                }

                public String getCartTypeId() {
                    return cartTypeId;
                }

                public String getFavorableMoney() {
                    return favorableMoney;
                }

                public String getCodeName() {
                    return codeName;
                }

                public String getSalePriceDay() {
                    return salePriceDay;
                }

                public String getCommission() {
                    return commission;
                }

                public int getId() {
                    return id;
                }

                public String getCoverPic() {
                    return coverPic;
                }

                /**
                 * Returns whatever was stored, which may be negative or smaller than
                 * getSoldOutNum().
                 */
                public int getStockSum() {
                    return stockSum;
                }

                public String getNotice() {
                    return notice;
                }

                public String getCartTypeTitle() {
                    return cartTypeTitle;
                }

                public String getAdvanceSaleStarDay() {
                    return advanceSaleStarDay;
                }

                public String getBookStatus() {
                    return bookStatus;
                }

                public String getProductId() {
                    return productId;
                }

                public String getDeductionMoney() {
                    return deductionMoney;
                }

                public String getDeductionMoneyStr() {
                    return deductionMoneyStr;
                }

                public String getManagerId() {
                    return managerId;
                }

                public String getProductPics() {
                    return productPics;
                }

                public String getCarId() {
                    return carId;
                }

                public String getCartSubId() {
                    return cartSubId;
                }

                public int getJjrRatio() {
                    return jjrRatio;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getAsStatus() {
                    return asStatus;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getBuyStatus() {
                    return buyStatus;
                }

                public String getGuidePrice() {
                    return guidePrice;
                }

                public String getConditions() {
                    return conditions;
                }

                public String getIsDel() {
                    return isDel;
                }

                public int getStatus() {
                    return status;
                }

                public String getDiffDay() {
                    return diffDay;
                }
            }

            /**
             * Has the same 44 fields, types and accessors as InEntity, member for member, but the
             * two classes share no supertype; adding a field to InEntity does not add it here.
             */
            public class OutEntity {

                /**
                 * Field order and defaults match InEntity: Strings start null and ints start 0.
                 */
                private String advanceSaleEndDay;
                private int soldOutNum;
                private String code;
                private int platformRatio;
                private String subscription;
                private String cartTypeImg;
                private String carTitle;
                private String colors;
                private String intentionMoney;
                private String cartCarId;
                private int municipalRatio;
                private String conditionList;
                private int jmdRatio;
                private String price;
                private String intro;
                private String cartTypeId;
                private String favorableMoney;
                private String codeName;
                private String salePriceDay;
                private String commission;
                private int id;
                private String coverPic;
                private int stockSum;
                private String notice;
                private String cartTypeTitle;
                private String advanceSaleStarDay;
                private String bookStatus;
                private String productId;
                private String deductionMoney;
                private String deductionMoneyStr;
                private String managerId;
                private String productPics;
                private String carId;
                private String cartSubId;
                private int jjrRatio;
                private String createTime;
                private String asStatus;
                private String subtitle;
                private String buyStatus;
                private String guidePrice;
                private String conditions;
                private String isDel;
                private int status;
                private String diffDay;

                public void setAdvanceSaleEndDay(String advanceSaleEndDay) {
                    this.advanceSaleEndDay = advanceSaleEndDay;
                }

                public void setSoldOutNum(int soldOutNum) {
                    this.soldOutNum = soldOutNum;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setPlatformRatio(int platformRatio) {
                    this.platformRatio = platformRatio;
                }

                public void setSubscription(String subscription) {
                    this.subscription = subscription;
                }

                public void setCartTypeImg(String cartTypeImg) {
                    this.cartTypeImg = cartTypeImg;
                }

                public void setCarTitle(String carTitle) {
                    this.carTitle = carTitle;
                }

                public void setColors(String colors) {
                    this.colors = colors;
                }

                public void setIntentionMoney(String intentionMoney) {
                    this.intentionMoney = intentionMoney;
                }

                public void setCartCarId(String cartCarId) {
                    this.cartCarId = cartCarId;
                }

                public void setMunicipalRatio(int municipalRatio) {
                    this.municipalRatio = municipalRatio;
                }

                public void setConditionList(String conditionList) {
                    this.conditionList = conditionList;
                }

                public void setJmdRatio(int jmdRatio) {
                    this.jmdRatio = jmdRatio;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public void setCartTypeId(String cartTypeId) {
                    this.cartTypeId = cartTypeId;
                }

                public void setFavorableMoney(String favorableMoney) {
                    this.favorableMoney = favorableMoney;
                }

                public void setCodeName(String codeName) {
                    this.codeName = codeName;
                }

                public void setSalePriceDay(String salePriceDay) {
                    this.salePriceDay = salePriceDay;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setCoverPic(String coverPic) {
                    this.coverPic = coverPic;
                }

                public void setStockSum(int stockSum) {
                    this.stockSum = stockSum;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public void setCartTypeTitle(String cartTypeTitle) {
                    this.cartTypeTitle = cartTypeTitle;
                }

                public void setAdvanceSaleStarDay(String advanceSaleStarDay) {
                    this.advanceSaleStarDay = advanceSaleStarDay;
                }

                public void setBookStatus(String bookStatus) {
                    this.bookStatus = bookStatus;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setDeductionMoney(String deductionMoney) {
                    this.deductionMoney = deductionMoney;
                }

                public void setDeductionMoneyStr(String deductionMoneyStr) {
                    this.deductionMoneyStr = deductionMoneyStr;
                }

                public void setManagerId(String managerId) {
                    this.managerId = managerId;
                }

                public void setProductPics(String productPics) {
                    this.productPics = productPics;
                }

                public void setCarId(String carId) {
                    this.carId = carId;
                }

                public void setCartSubId(String cartSubId) {
                    this.cartSubId = cartSubId;
                }

                public void setJjrRatio(int jjrRatio) {
                    this.jjrRatio = jjrRatio;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setAsStatus(String asStatus) {
                    this.asStatus = asStatus;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public void setBuyStatus(String buyStatus) {
                    this.buyStatus = buyStatus;
                }

                public void setGuidePrice(String guidePrice) {
                    this.guidePrice = guidePrice;
                }

                public void setConditions(String conditions) {
                    this.conditions = conditions;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setDiffDay(String diffDay) {
                    this.diffDay = diffDay;
                }

                public String getAdvanceSaleEndDay() {
                    return advanceSaleEndDay;
                }

                public int getSoldOutNum() {
                    return soldOutNum;
                }

                public String getCode() {
                    return code;
                }

                public int getPlatformRatio() {
                    return platformRatio;
                }

                public String getSubscription() {
                    return subscription;
                }

                public String getCartTypeImg() {
                    return cartTypeImg;
                }

                public String getCarTitle() {
                    return carTitle;
                }

                public String getColors() {
                    return colors;
                }

                public String getIntentionMoney() {
                    return intentionMoney;
                }

                public String getCartCarId() {
                    return cartCarId;
                }

                public int getMunicipalRatio() {
                    return municipalRatio;
                }

                public String getConditionList() {
                    return conditionList;
                }

                public int getJmdRatio() {
                    return jmdRatio;
                }

                public String getPrice() {
                    return price;
                }

                public String getIntro() {
                    return intro;
                }

                public String getCartTypeId() {
                    return cartTypeId;
                }

                public String getFavorableMoney() {
                    return favorableMoney;
                }

                public String getCodeName() {
                    return codeName;
                }

                public String getSalePriceDay() {
                    return salePriceDay;
                }

                public String getCommission() {
                    return commission;
                }

                public int getId() {
                    return id;
                }

                public String getCoverPic() {
                    return coverPic;
                }

                public int getStockSum() {
                    return stockSum;
                }

                public String getNotice() {
                    return notice;
                }

                public String getCartTypeTitle() {
                    return cartTypeTitle;
                }

                public String getAdvanceSaleStarDay() {
                    return advanceSaleStarDay;
                }

                public String getBookStatus() {
                    return bookStatus;
                }

                public String getProductId() {
                    return productId;
                }

                public String getDeductionMoney() {
                    return deductionMoney;
                }

                public String getDeductionMoneyStr() {
                    return deductionMoneyStr;
                }

                public String getManagerId() {
                    return managerId;
                }

                public String getProductPics() {
                    return productPics;
                }

                public String getCarId() {
                    return carId;
                }

                public String getCartSubId() {
                    return cartSubId;
                }

                public int getJjrRatio() {
                    return jjrRatio;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getAsStatus() {
                    return asStatus;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getBuyStatus() {
                    return buyStatus;
                }

                public String getGuidePrice() {
                    return guidePrice;
                }

                public String getConditions() {
                    return conditions;
                }

                public String getIsDel() {
                    return isDel;
                }

                public int getStatus() {
                    return status;
                }

                public String getDiffDay() {
                    return diffDay;
                }
            }
        }

        /**
         * One factory record linked to a nested CartEntity. Its carId is an int, while InEntity,
         * OutEntity, DirectDealListEntity and GroupBuyListEntity keep carId as a String, so
         * comparing across them needs a conversion.
         */
        public class ProductFactoryListEntity {

            /**
             * Primitive id, so 0 when never set.
             */
            private int id;
            private int carId;
            /**
             * A single String; nothing here splits it into separate entries.
             */
            private String factorys;
            /**
             * subNum is a String, so no numeric check or conversion is applied to it.
             */
            private String subNum;
            private String factoryName;
            /**
             * Stored as a String, so leading zeros in the value are kept exactly as given.
             */
            private String adcode;
            private String address;
            private String linkman;
            private String linkTel;
            private String imgs;
            private String status;
            private String createTime;
            /**
             * Null until setCart is called, so getCart().getName() on a fresh record throws
             * NullPointerException.
             */
            private CartEntity cart;
            /**
             * carName and cart.name are separate fields; setting one does not update the other.
             */
            private String carName;

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            /**
             * Stores the given CartEntity reference. Because CartEntity is inner to
             * ProductFactoryListEntity, the attached object was created through some
             * ProductFactoryListEntity, not necessarily this one.
             */
            public void setCart(CartEntity cart) {
                this.cart = cart;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public void setFactorys(String factorys) {
                this.factorys = factorys;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSubNum(String subNum) {
                this.subNum = subNum;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getImgs() {
                return imgs;
            }

            public String getAddress() {
                return address;
            }

            public String getCarName() {
                return carName;
            }

            public String getAdcode() {
                return adcode;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public String getLinkman() {
                return linkman;
            }

            /**
             * Returns the same CartEntity object, so edits made through it change this record.
             */
            public CartEntity getCart() {
                return cart;
            }

            public int getCarId() {
                return carId;
            }

            public String getFactorys() {
                return factorys;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getSubNum() {
                return subNum;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Inner to ProductFactoryListEntity, so creating one needs an existing factory record,
             * written factory.new CartEntity().
             */
            public class CartEntity {

                /**
                 * Primitive id, so 0 when never set; this is a separate value from the enclosing
                 * record's carId.
                 */
                private int id;
                private String name;
                private String initial;
                private String autohomeId;
                private String image;
                /**
                 * An int with no lower bound; negative counts are stored unchanged.
                 */
                private int stockNum;
                private String createTime;
                /**
                 * isHot and isnormal are Strings, not booleans, so a check has to compare text
                 * with equals and must allow for null.
                 */
                private String isHot;
                private String isnormal;
                /**
                 * pyname, name and initial are independent Strings; none is derived from another
                 * in this class.
                 */
                private String pyname;

                public void setImage(String image) {
                    this.image = image;
                }

                public void setAutohomeId(String autohomeId) {
                    this.autohomeId = autohomeId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setInitial(String initial) {
                    this.initial = initial;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStockNum(int stockNum) {
                    this.stockNum = stockNum;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsHot(String isHot) {
                    this.isHot = isHot;
                }

                public void setIsnormal(String isnormal) {
                    this.isnormal = isnormal;
                }

                public void setPyname(String pyname) {
                    this.pyname = pyname;
                }

                public String getImage() {
                    return image;
                }

                public String getAutohomeId() {
                    return autohomeId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getInitial() {
                    return initial;
                }

                public String getName() {
                    return name;
                }

                public int getStockNum() {
                    return stockNum;
                }

                public int getId() {
                    return id;
                }

                public String getIsHot() {
                    return isHot;
                }

                public String getIsnormal() {
                    return isnormal;
                }

                public String getPyname() {
                    return pyname;
                }
            }
        }

        /**
         * One direct-deal record whose accessors appear before six of its fields, which are
         * declared at the end of the class; Java allows members in any order, so those are
         * ordinary instance fields.
         */
        public class DirectDealListEntity {

            /**
             * Primitive id, so 0 when never set.
             */
            private int id;
            private String carTitle;
            private String cartSubId;
            private String code;
            private String guidePrice;
            private int jjrRatio;
            private int municipalRatio;
            private int jmdRatio;
            private String coverPic;
            /**
             * Stored as given; no length or character check is applied.
             */
            private String vincode;
            private String commission;
            private String managerId;
            private String price;
            private String cartTypeId;
            /**
             * discountsPrice, price and guidePrice are all Strings with no relation enforced among
             * them, so none is computed from the others.
             */
            private String discountsPrice;
            private String makeTime;
            /**
             * newProduct is a long while newCycle and isNew are ints; all three are stored
             * independently, and isNew is not derived from newCycle or newProduct here.
             */
            private long newProduct;
            private String conditions;
            private String remark;
            private String colors;
            private String isRecommend;
            private int newCycle;
            private int isNew;
            private String createTime;
            private String carId;
            private String cartTypeImg;
            /**
             * The field name contains underscores, and its accessors keep them:
             * setJmd_jjr_commission and getJmd_jjr_commission. It is separate from the commission
             * field, and neither is computed from the ratios.
             */
            private String jmd_jjr_commission;
            private String status;
            private String payment;
            /**
             * kmNumber is a String, so no numeric check or conversion is applied to it.
             */
            private String kmNumber;

            public void setVincode(String vincode) {
                this.vincode = vincode;
            }

            public void setIsRecommend(String isRecommend) {
                this.isRecommend = isRecommend;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Writes platformRatio, which is declared at the end of the class with the other late
             * fields.
             */
            public void setPlatformRatio(int platformRatio) {
                this.platformRatio = platformRatio;
            }

            public void setCartTypeImg(String cartTypeImg) {
                this.cartTypeImg = cartTypeImg;
            }

            public void setCarTitle(String carTitle) {
                this.carTitle = carTitle;
            }

            public void setColors(String colors) {
                this.colors = colors;
            }

            public void setCartCarId(String cartCarId) {
                this.cartCarId = cartCarId;
            }

            public void setMunicipalRatio(int municipalRatio) {
                this.municipalRatio = municipalRatio;
            }

            public void setConditionList(String conditionList) {
                this.conditionList = conditionList;
            }

            public void setJmdRatio(int jmdRatio) {
                this.jmdRatio = jmdRatio;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setCartTypeId(String cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public void setCartTypeTitle(String cartTypeTitle) {
                this.cartTypeTitle = cartTypeTitle;
            }

            public void setKmNumber(String kmNumber) {
                this.kmNumber = kmNumber;
            }

            public void setManagerId(String managerId) {
                this.managerId = managerId;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public void setProductPics(String productPics) {
                this.productPics = productPics;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            /**
             * Accepts any long; no range is enforced.
             */
            public void setNewProduct(long newProduct) {
                this.newProduct = newProduct;
            }

            public void setMakeTime(String makeTime) {
                this.makeTime = makeTime;
            }

            public void setCartSubId(String cartSubId) {
                this.cartSubId = cartSubId;
            }

            public void setJjrRatio(int jjrRatio) {
                this.jjrRatio = jjrRatio;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setJmd_jjr_commission(String jmd_jjr_commission) {
                this.jmd_jjr_commission = jmd_jjr_commission;
            }

            public void setNewCycle(int newCycle) {
                this.newCycle = newCycle;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setDiscountsPrice(String discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getVincode() {
                return vincode;
            }

            public String getIsRecommend() {
                return isRecommend;
            }

            public String getCode() {
                return code;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns 0 when setPlatformRatio was never called.
             */
            public int getPlatformRatio() {
                return platformRatio;
            }

            public String getCartTypeImg() {
                return cartTypeImg;
            }

            public String getCarTitle() {
                return carTitle;
            }

            public String getColors() {
                return colors;
            }

            public String getCartCarId() {
                return cartCarId;
            }

            public int getMunicipalRatio() {
                return municipalRatio;
            }

            public String getConditionList() {
                return conditionList;
            }

            public int getJmdRatio() {
                return jmdRatio;
            }

            public String getPrice() {
                return price;
            }

            public String getCartTypeId() {
                return cartTypeId;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getCommission() {
                return commission;
            }

            public String getPayment() {
                return payment;
            }

            public int getId() {
                return id;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getCartTypeTitle() {
                return cartTypeTitle;
            }

            public String getKmNumber() {
                return kmNumber;
            }

            public String getManagerId() {
                return managerId;
            }

            public int getIsNew() {
                return isNew;
            }

            public String getProductPics() {
                return productPics;
            }

            public String getCarId() {
                return carId;
            }

            /**
             * Returns the stored long unchanged; 0 means either never set or set to 0.
             */
            public long getNewProduct() {
                return newProduct;
            }

            public String getMakeTime() {
                return makeTime;
            }

            public String getCartSubId() {
                return cartSubId;
            }

            public int getJjrRatio() {
                return jjrRatio;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getJmd_jjr_commission() {
                return jmd_jjr_commission;
            }

            public int getNewCycle() {
                return newCycle;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getDiscountsPrice() {
                return discountsPrice;
            }

            public String getConditions() {
                return conditions;
            }

            public String getStatus() {
                return status;
            }

            /**
             * These six fields belong to the class like the ones at the top; none has an
             * initializer, so their position after the accessors changes nothing and each starts
             * at its default.
             */
            private int platformRatio;
            private String cartCarId;
            private String conditionList;
            private String codeName;
            private String productPics;
            private String cartTypeTitle;

        }

        /**
         * One group-buy record in which prices are doubles and ratios are Strings, while InEntity,
         * OutEntity and DirectDealListEntity store prices as Strings and ratios as ints, so code
         * handling more than one record type must convert between them.
         */
        public class GroupBuyListEntity {

            /**
             * buyNum, num, numOfGroup and purchaseQuantity are all Strings; none is parsed or
             * checked against the others here.
             */
            private String buyNum;
            private String carId;
            private String cartCarId;
            private String cartCarTitle;
            private String cartSubId;
            private String cartTypeId;
            private String cartTypeImg;
            private String cartTypeTitle;
            private String code;
            private String codeName;
            private String colors;
            private String commission;
            private String coverPic;
            private String createTime;
            /**
             * createTime and createTimeStr are both Strings set by separate setters, so they can
             * hold different values.
             */
            private String createTimeStr;
            /**
             * endTime is a long and endTimeStr a String; setting one does not update the other, so
             * they can disagree. For example, setEndTime(0) leaves endTimeStr at its previous
             * value.
             */
            private long endTime;
            private String endTimeStr;
            /**
             * guidePrice, payment and price are doubles; binary doubles cannot store most decimal
             * fractions exactly, 0.1 for instance, so sums of these values may show small rounding
             * differences.
             */
            private double guidePrice;
            private int id;
            private String introduction;
            /**
             * jjrRatio, jmdRatio, municipalRatio and platformRatio are Strings here; reading a
             * number from them needs parsing, which fails on null or non-numeric text.
             */
            private String jjrRatio;
            private String jmdRatio;
            private String municipalRatio;
            private String notice;
            private String num;
            private String numOfGroup;
            private double payment;
            private String platformRatio;
            private double price;
            private String productPics;
            private String productState;
            private String purchaseQuantity;
            /**
             * Null until setRoles is called; each element is a RolesEntity inner to some
             * GroupBuyListEntity.
             */
            private List<RolesEntity> roles;
            /**
             * startTime (long) and startTimeStr (String) are independent in the same way as
             * endTime and endTimeStr.
             */
            private long startTime;
            private String startTimeStr;
            private String status;
            private String subtitle;

            public void setCode(String code) {
                this.code = code;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            /**
             * Stores the list reference as given, so later changes to the caller's list show up
             * through getRoles().
             */
            public void setRoles(List<RolesEntity> roles) {
                this.roles = roles;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setStartTimeStr(String startTimeStr) {
                this.startTimeStr = startTimeStr;
            }

            public void setPlatformRatio(String platformRatio) {
                this.platformRatio = platformRatio;
            }

            public void setCartTypeImg(String cartTypeImg) {
                this.cartTypeImg = cartTypeImg;
            }

            public void setColors(String colors) {
                this.colors = colors;
            }

            public void setCartCarId(String cartCarId) {
                this.cartCarId = cartCarId;
            }

            public void setMunicipalRatio(String municipalRatio) {
                this.municipalRatio = municipalRatio;
            }

            public void setJmdRatio(String jmdRatio) {
                this.jmdRatio = jmdRatio;
            }

            /**
             * Stores the double as passed; 1999.50 and 1999.5 are the same value once stored.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public void setCartTypeId(String cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public void setPayment(double payment) {
                this.payment = payment;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            /**
             * No check that startTime comes before endTime; any pair of longs is accepted.
             */
            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public void setCartTypeTitle(String cartTypeTitle) {
                this.cartTypeTitle = cartTypeTitle;
            }

            public void setNumOfGroup(String numOfGroup) {
                this.numOfGroup = numOfGroup;
            }

            public void setProductPics(String productPics) {
                this.productPics = productPics;
            }

            public void setProductState(String productState) {
                this.productState = productState;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public void setCartSubId(String cartSubId) {
                this.cartSubId = cartSubId;
            }

            public void setCartCarTitle(String cartCarTitle) {
                this.cartCarTitle = cartCarTitle;
            }

            public void setJjrRatio(String jjrRatio) {
                this.jjrRatio = jjrRatio;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setPurchaseQuantity(String purchaseQuantity) {
                this.purchaseQuantity = purchaseQuantity;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public void setGuidePrice(double guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCode() {
                return code;
            }

            public String getBuyNum() {
                return buyNum;
            }

            /**
             * Returns the live list or null, not a copy and not an empty list.
             */
            public List<RolesEntity> getRoles() {
                return roles;
            }

            public String getNum() {
                return num;
            }

            public String getStartTimeStr() {
                return startTimeStr;
            }

            public String getPlatformRatio() {
                return platformRatio;
            }

            public String getCartTypeImg() {
                return cartTypeImg;
            }

            public String getColors() {
                return colors;
            }

            public String getCartCarId() {
                return cartCarId;
            }

            public String getMunicipalRatio() {
                return municipalRatio;
            }

            public String getJmdRatio() {
                return jmdRatio;
            }

            /**
             * Returns 0.0 when price was never set, the same as an explicit price of 0.
             */
            public double getPrice() {
                return price;
            }

            public String getCartTypeId() {
                return cartTypeId;
            }

            public String getCodeName() {
                return codeName;
            }

            public double getPayment() {
                return payment;
            }

            public String getCommission() {
                return commission;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getId() {
                return id;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getNotice() {
                return notice;
            }

            public String getCartTypeTitle() {
                return cartTypeTitle;
            }

            public String getNumOfGroup() {
                return numOfGroup;
            }

            public String getProductPics() {
                return productPics;
            }

            public String getProductState() {
                return productState;
            }

            public String getCarId() {
                return carId;
            }

            public String getCartSubId() {
                return cartSubId;
            }

            public String getCartCarTitle() {
                return cartCarTitle;
            }

            public String getJjrRatio() {
                return jjrRatio;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getPurchaseQuantity() {
                return purchaseQuantity;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public double getGuidePrice() {
                return guidePrice;
            }

            /**
             * Returns 0 when endTime was never set.
             */
            public long getEndTime() {
                return endTime;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Inner to GroupBuyListEntity, so each element of roles is created through a group-buy
             * instance, written group.new RolesEntity(), and that instance need not be the one
             * whose list holds it.
             */
            public class RolesEntity {

                private String createTime;
                /**
                 * groupId is a String while the enclosing record's id is an int, so matching them
                 * requires a conversion; nothing here links the two.
                 */
                private String groupId;
                private int id;
                /**
                 * An int that defaults to 0 when never set; no set of allowed values is enforced.
                 */
                private int roleType;

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Accepts any int, including negative values, and stores it unchanged.
                 */
                public void setRoleType(int roleType) {
                    this.roleType = roleType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getGroupId() {
                    return groupId;
                }

                public int getId() {
                    return id;
                }

                public int getRoleType() {
                    return roleType;
                }
            }
        }

    }
}
