/*
 * Holds a nested tree of plain mutable fields: the outer object keeps a code, a message and a
 * RetBean, RetBean keeps two lists, and each list element type keeps its own fields and inner
 * lists. TimeLimitCarsBean elements hold one SendMsgBean and a list of ViewablRolesListBean, while
 * IntentionCarsBean elements hold a list of ViewablRolesListBeanX. No method computes or checks
 * anything: each getter returns one field and each setter overwrites it, so values exist only
 * after the setters have been called, and nothing is shared between instances.
 */
package com.ixrato.distributor.entity;

import java.util.List;

/**
 * Description: 首页爆款车entity
 */
public class HomeHotEntity {

    /**
     * ret starts null with the implicit no-argument constructor, so getRet().getTimeLimitCars()
     * throws NullPointerException until setRet has stored a RetBean.
     */
    private RetBean ret;
    private String message;
    /**
     * code is a String, not a number, so comparing it with another code needs equals; == compares
     * references and can be false for equal text.
     */
    private String code;

    /**
     * Returns the stored RetBean without a null check, so callers reaching into the nested lists
     * should check each level.
     */
    public RetBean getRet() {
        return ret;
    }

    /**
     * The RetBean is stored by reference, so changes made to it after this call are seen through
     * getRet.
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
     * Static nested, so new HomeHotEntity.RetBean() works without an outer HomeHotEntity; the two
     * lists it holds use different element types with different fields.
     */
    public static class RetBean {
        /**
         * Both list fields start null rather than empty, so a loop over getTimeLimitCars() must
         * check for null first.
         */
        private List<TimeLimitCarsBean> timeLimitCars;
        private List<IntentionCarsBean> intentionCars;

        /**
         * Returns the live list or null; removing an element through the returned list changes the
         * data this RetBean holds.
         */
        public List<TimeLimitCarsBean> getTimeLimitCars() {
            return timeLimitCars;
        }

        /**
         * Keeps the caller's list itself, not a copy, so adding to that list later also changes
         * what getTimeLimitCars returns.
         */
        public void setTimeLimitCars(List<TimeLimitCarsBean> timeLimitCars) {
            this.timeLimitCars = timeLimitCars;
        }

        /**
         * Follows the same rules as getTimeLimitCars: no copy and no empty default, so an unset
         * field gives null.
         */
        public List<IntentionCarsBean> getIntentionCars() {
            return intentionCars;
        }

        public void setIntentionCars(List<IntentionCarsBean> intentionCars) {
            this.intentionCars = intentionCars;
        }

        /**
         * Mixes typed and Object fields: carName, coverPic, adcode, starTimeStr, endTimeStr and
         * currentTime are String, id, stockCount and soldOutCount are int, price is double, and
         * most other values are held as Object.
         */
        public static class TimeLimitCarsBean {

            /**
             * Object-typed fields such as carId accept any value, so a reader has to test the
             * runtime type with instanceof before casting, or risk ClassCastException.
             */
            private Object carId;
            private String carName;
            private Object cartSubId;
            private Object cartSubName;
            private Object cartTypeId;
            private Object cartTypeName;
            private Object cartCarId;
            private Object cartCarName;
            private Object createTime;
            /**
             * id is a primitive int, so it reads 0 when never set and cannot hold null.
             */
            private int id;
            private Object guidePrice;
            private Object payment;
            private String coverPic;
            /**
             * starTime and endTime are Object fields kept apart from the String fields starTimeStr
             * and endTimeStr; setting one pair does not change the other.
             */
            private Object starTime;
            private Object endTime;
            private Object businessPolicy;
            private Object status;
            private String adcode;
            private Object isRecommend;
            private Object buyNum;
            private Object discountsMoney;
            private Object carIntroduction;
            /**
             * price is a binary double, so decimal amounts are not exact: 0.1 + 0.2 evaluates to
             * 0.30000000000000004, which matters if prices are summed or compared with ==.
             */
            private double price;
            private String starTimeStr;
            private String endTimeStr;
            /**
             * stockCount and soldOutCount are separate ints with no link between them; no method
             * here keeps one within the other or rejects negatives.
             */
            private int stockCount;
            private int soldOutCount;
            /**
             * sendMsg is a single SendMsgBean, not a list, and stays null until setSendMsg is
             * called.
             */
            private SendMsgBean sendMsg;
            private Object productStatus;
            private Object onSale;
            private String currentTime;
            /**
             * viewablRolesList has a concrete element type, so its entries can be read as
             * ViewablRolesListBean without casts.
             */
            private List<ViewablRolesListBean> viewablRolesList;
            /**
             * The three List<?> fields have unknown element types: entries come out as Object, and
             * the wildcard makes the compiler reject adding anything but null.
             */
            private List<?> picAndVideoList;
            private List<?> colorAndNumList;
            private List<?> conditionList;

            public Object getCarId() {
                return carId;
            }

            /**
             * Any object passes through unchanged; there is no conversion between the number and
             * text forms of the id.
             */
            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public Object getCartSubId() {
                return cartSubId;
            }

            public void setCartSubId(Object cartSubId) {
                this.cartSubId = cartSubId;
            }

            public Object getCartSubName() {
                return cartSubName;
            }

            public void setCartSubName(Object cartSubName) {
                this.cartSubName = cartSubName;
            }

            public Object getCartTypeId() {
                return cartTypeId;
            }

            public void setCartTypeId(Object cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public Object getCartTypeName() {
                return cartTypeName;
            }

            public void setCartTypeName(Object cartTypeName) {
                this.cartTypeName = cartTypeName;
            }

            public Object getCartCarId() {
                return cartCarId;
            }

            public void setCartCarId(Object cartCarId) {
                this.cartCarId = cartCarId;
            }

            public Object getCartCarName() {
                return cartCarName;
            }

            public void setCartCarName(Object cartCarName) {
                this.cartCarName = cartCarName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns 0 for a bean whose id was never set, so 0 cannot signal a missing id.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(Object guidePrice) {
                this.guidePrice = guidePrice;
            }

            public Object getPayment() {
                return payment;
            }

            public void setPayment(Object payment) {
                this.payment = payment;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public Object getStarTime() {
                return starTime;
            }

            public void setStarTime(Object starTime) {
                this.starTime = starTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getBusinessPolicy() {
                return businessPolicy;
            }

            public void setBusinessPolicy(Object businessPolicy) {
                this.businessPolicy = businessPolicy;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            /**
             * getIsRecommend returns Object, so JavaBeans introspection sees a property named
             * isRecommend, not recommend, because the is prefix only marks boolean getters.
             */
            public Object getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(Object isRecommend) {
                this.isRecommend = isRecommend;
            }

            public Object getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(Object buyNum) {
                this.buyNum = buyNum;
            }

            public Object getDiscountsMoney() {
                return discountsMoney;
            }

            public void setDiscountsMoney(Object discountsMoney) {
                this.discountsMoney = discountsMoney;
            }

            public Object getCarIntroduction() {
                return carIntroduction;
            }

            public void setCarIntroduction(Object carIntroduction) {
                this.carIntroduction = carIntroduction;
            }

            /**
             * Hands back the stored double without rounding, so any formatting for display is left
             * to the caller.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getStarTimeStr() {
                return starTimeStr;
            }

            public void setStarTimeStr(String starTimeStr) {
                this.starTimeStr = starTimeStr;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public int getStockCount() {
                return stockCount;
            }

            /**
             * Accepts any int, including negative values or values above soldOutCount, because it
             * only assigns the field.
             */
            public void setStockCount(int stockCount) {
                this.stockCount = stockCount;
            }

            public int getSoldOutCount() {
                return soldOutCount;
            }

            public void setSoldOutCount(int soldOutCount) {
                this.soldOutCount = soldOutCount;
            }

            /**
             * Returns the same SendMsgBean instance that is stored, so setting fields on the
             * result changes this car bean's data too.
             */
            public SendMsgBean getSendMsg() {
                return sendMsg;
            }

            public void setSendMsg(SendMsgBean sendMsg) {
                this.sendMsg = sendMsg;
            }

            public Object getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(Object productStatus) {
                this.productStatus = productStatus;
            }

            public Object getOnSale() {
                return onSale;
            }

            public void setOnSale(Object onSale) {
                this.onSale = onSale;
            }

            /**
             * currentTime is returned exactly as it was set, with no parsing or format check.
             */
            public String getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public List<ViewablRolesListBean> getViewablRolesList() {
                return viewablRolesList;
            }

            /**
             * Stores the list reference passed in; a null argument makes getViewablRolesList
             * return null again.
             */
            public void setViewablRolesList(List<ViewablRolesListBean> viewablRolesList) {
                this.viewablRolesList = viewablRolesList;
            }

            public List<?> getPicAndVideoList() {
                return picAndVideoList;
            }

            /**
             * Accepts a list of any element type, for example a List<String>, because the
             * parameter is List<?>.
             */
            public void setPicAndVideoList(List<?> picAndVideoList) {
                this.picAndVideoList = picAndVideoList;
            }

            public List<?> getColorAndNumList() {
                return colorAndNumList;
            }

            public void setColorAndNumList(List<?> colorAndNumList) {
                this.colorAndNumList = colorAndNumList;
            }

            /**
             * Returns the list as List<?>, so a caller that knows the element type must cast each
             * element it reads.
             */
            public List<?> getConditionList() {
                return conditionList;
            }

            public void setConditionList(List<?> conditionList) {
                this.conditionList = conditionList;
            }

            /**
             * Static nested two levels deep, so it is built as new
             * HomeHotEntity.RetBean.TimeLimitCarsBean.ViewablRolesListBean(); it is a different
             * class from ViewablRolesListBeanX, even though both back a field named
             * viewablRolesList.
             */
            public static class ViewablRolesListBean {

                private int id;
                private Object timeLimtiId;
                private Object createTime;
                /**
                 * roleType is an int with no range check, so an unset entry reads 0 and any int
                 * can be stored.
                 */
                private int roleType;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getTimeLimtiId() {
                    return timeLimtiId;
                }

                public void setTimeLimtiId(Object timeLimtiId) {
                    this.timeLimtiId = timeLimtiId;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public int getRoleType() {
                    return roleType;
                }

                public void setRoleType(int roleType) {
                    this.roleType = roleType;
                }
            }

            /**
             * Holds one record with an int id and four Object fields; because those four are
             * Object, the setters take any type for them, for example an Integer or a String for
             * telephone, and readers must check which before casting.
             */
            public static class SendMsgBean {

                private Object timeLimtiId;
                private Object userId;
                private Object telephone;
                /**
                 * id defaults to 0 when the bean is created with the implicit constructor.
                 */
                private int id;
                private Object createTime;

                public Object getTimeLimtiId() {
                    return timeLimtiId;
                }

                public void setTimeLimtiId(Object timeLimtiId) {
                    this.timeLimtiId = timeLimtiId;
                }

                public Object getUserId() {
                    return userId;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }

                /**
                 * Returns Object; a caller needing text should check for null first, since calling
                 * toString on a null telephone throws NullPointerException.
                 */
                public Object getTelephone() {
                    return telephone;
                }

                public void setTelephone(Object telephone) {
                    this.telephone = telephone;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }
            }
        }

        /**
         * Shares many field names with TimeLimitCarsBean but with different types: here carName is
         * Object and cartTypeName is String, the reverse of the other class, so code copying
         * values between the two needs casts or conversions.
         */
        public static class IntentionCarsBean {

            private Object carId;
            private Object carName;
            private Object cartSubId;
            private Object cartSubName;
            private Object cartTypeId;
            private String cartTypeName;
            private Object cartCarId;
            private Object cartCarName;
            private Object createTime;
            private int id;
            private Object guidePrice;
            private Object payment;
            private String coverPic;
            private Object status;
            private String adcode;
            private Object buyNum;
            private Object discountsMoney;
            private Object businessPolicy;
            private Object carIntroduction;
            private Object isRecommend;
            /**
             * publishPriceTime and publishPriceTimeStr are both Object and independent; setting
             * one leaves the other as it was.
             */
            private Object publishPriceTime;
            /**
             * Follows the same double precision rule as the other price field: 19.99 is stored as
             * the nearest binary value, not exactly.
             */
            private double price;
            private Object endTime;
            private Object starTime;
            private Object isPublic;
            /**
             * endTimeStr is String while starTimeStr is Object in this class, so reading the start
             * value as text needs an instanceof check or String.valueOf, which turns null into the
             * text null.
             */
            private String endTimeStr;
            private Object starTimeStr;
            private Object publishPriceTimeStr;
            private Object onSale;
            /**
             * productState here and productStatus in TimeLimitCarsBean are differently named
             * Object fields, so a property lookup by name for one class does not find the other.
             */
            private Object productState;
            private Object collectionState;
            /**
             * colorList has no same-named field in TimeLimitCarsBean, which holds colorAndNumList
             * instead; both are List<?> and start null.
             */
            private List<?> colorList;
            private List<?> conditionList;
            private List<?> picAndVideoList;
            /**
             * Uses ViewablRolesListBeanX, so a List<ViewablRolesListBean> taken from
             * TimeLimitCarsBean cannot be passed to setViewablRolesList here without conversion.
             */
            private List<ViewablRolesListBeanX> viewablRolesList;

            public Object getCarId() {
                return carId;
            }

            public void setCarId(Object carId) {
                this.carId = carId;
            }

            public Object getCarName() {
                return carName;
            }

            public void setCarName(Object carName) {
                this.carName = carName;
            }

            public Object getCartSubId() {
                return cartSubId;
            }

            public void setCartSubId(Object cartSubId) {
                this.cartSubId = cartSubId;
            }

            public Object getCartSubName() {
                return cartSubName;
            }

            public void setCartSubName(Object cartSubName) {
                this.cartSubName = cartSubName;
            }

            public Object getCartTypeId() {
                return cartTypeId;
            }

            public void setCartTypeId(Object cartTypeId) {
                this.cartTypeId = cartTypeId;
            }

            public String getCartTypeName() {
                return cartTypeName;
            }

            public void setCartTypeName(String cartTypeName) {
                this.cartTypeName = cartTypeName;
            }

            public Object getCartCarId() {
                return cartCarId;
            }

            public void setCartCarId(Object cartCarId) {
                this.cartCarId = cartCarId;
            }

            public Object getCartCarName() {
                return cartCarName;
            }

            public void setCartCarName(Object cartCarName) {
                this.cartCarName = cartCarName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the primitive id, 0 if never set; unlike carId, which is an Object, it can
             * never be null.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(Object guidePrice) {
                this.guidePrice = guidePrice;
            }

            public Object getPayment() {
                return payment;
            }

            public void setPayment(Object payment) {
                this.payment = payment;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public Object getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(Object buyNum) {
                this.buyNum = buyNum;
            }

            public Object getDiscountsMoney() {
                return discountsMoney;
            }

            public void setDiscountsMoney(Object discountsMoney) {
                this.discountsMoney = discountsMoney;
            }

            public Object getBusinessPolicy() {
                return businessPolicy;
            }

            public void setBusinessPolicy(Object businessPolicy) {
                this.businessPolicy = businessPolicy;
            }

            public Object getCarIntroduction() {
                return carIntroduction;
            }

            public void setCarIntroduction(Object carIntroduction) {
                this.carIntroduction = carIntroduction;
            }

            public Object getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(Object isRecommend) {
                this.isRecommend = isRecommend;
            }

            public Object getPublishPriceTime() {
                return publishPriceTime;
            }

            public void setPublishPriceTime(Object publishPriceTime) {
                this.publishPriceTime = publishPriceTime;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getStarTime() {
                return starTime;
            }

            public void setStarTime(Object starTime) {
                this.starTime = starTime;
            }

            /**
             * isPublic is Object, so getIsPublic can return null, a Boolean or any other type,
             * depending only on what setIsPublic received.
             */
            public Object getIsPublic() {
                return isPublic;
            }

            public void setIsPublic(Object isPublic) {
                this.isPublic = isPublic;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public Object getStarTimeStr() {
                return starTimeStr;
            }

            public void setStarTimeStr(Object starTimeStr) {
                this.starTimeStr = starTimeStr;
            }

            public Object getPublishPriceTimeStr() {
                return publishPriceTimeStr;
            }

            public void setPublishPriceTimeStr(Object publishPriceTimeStr) {
                this.publishPriceTimeStr = publishPriceTimeStr;
            }

            public Object getOnSale() {
                return onSale;
            }

            public void setOnSale(Object onSale) {
                this.onSale = onSale;
            }

            public Object getProductState() {
                return productState;
            }

            public void setProductState(Object productState) {
                this.productState = productState;
            }

            public Object getCollectionState() {
                return collectionState;
            }

            public void setCollectionState(Object collectionState) {
                this.collectionState = collectionState;
            }

            public List<?> getColorList() {
                return colorList;
            }

            public void setColorList(List<?> colorList) {
                this.colorList = colorList;
            }

            public List<?> getConditionList() {
                return conditionList;
            }

            public void setConditionList(List<?> conditionList) {
                this.conditionList = conditionList;
            }

            public List<?> getPicAndVideoList() {
                return picAndVideoList;
            }

            public void setPicAndVideoList(List<?> picAndVideoList) {
                this.picAndVideoList = picAndVideoList;
            }

            /**
             * Returns the stored list without copying; its entries are ViewablRolesListBeanX
             * objects, not ViewablRolesListBean.
             */
            public List<ViewablRolesListBeanX> getViewablRolesList() {
                return viewablRolesList;
            }

            public void setViewablRolesList(List<ViewablRolesListBeanX> viewablRolesList) {
                this.viewablRolesList = viewablRolesList;
            }

            /**
             * Differs from ViewablRolesListBean by holding intentionCarId instead of timeLimtiId;
             * the two classes have no common supertype other than Object.
             */
            public static class ViewablRolesListBeanX {

                private int id;
                private Object createTime;
                private int roleType;
                /**
                 * intentionCarId is Object, so matching it against the int id of an
                 * IntentionCarsBean needs a type check and a conversion first.
                 */
                private Object intentionCarId;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Object createTime) {
                    this.createTime = createTime;
                }

                public int getRoleType() {
                    return roleType;
                }

                public void setRoleType(int roleType) {
                    this.roleType = roleType;
                }

                /**
                 * Returns Object, so a caller comparing it with a number must unbox or convert
                 * first; for example Integer.valueOf(5).equals(5L) is false because the boxed
                 * types differ.
                 */
                public Object getIntentionCarId() {
                    return intentionCarId;
                }

                public void setIntentionCarId(Object intentionCarId) {
                    this.intentionCarId = intentionCarId;
                }
            }
        }
    }
}
