/*
 * Holds the data of one logged-in account as mutable fields, filled either through the
 * all-argument constructor or field by field through setters. Nine fields each have two getter and
 * setter pairs: userId, loginID, userName, isBroker, isBrokerNew, pangBangZhuToken, adcode,
 * supplier and starLevel. One pair puts a lowercase letter after get or set, and the other uses
 * standard bean case. Both pairs read and write the same field, so a write through either is seen
 * by both. No method validates its input.
 */
package com.ixrato.distributor.entity;

public class LoginEntity {

    /**
     * A boxed Long, so it can be null. Unboxing a null into a long throws NullPointerException.
     */
    private Long id;
    private String basic_prove;
    private String business_name;
    private String name;
    private String mobile;
    private String icon;
    private String shopid;
    /**
     * Boxed like id and may be null, whereas adopt and signer below are primitive ints that read 0
     * when not set.
     */
    private Long staffid;
    private int adopt;
    private int signer;
    private String token;
    private String signer_id;




    /**
     * userId, loginID and userName each have a lowercase-letter accessor pair and a standard one,
     * and all of them write these same fields.
     */
    private String userId;
    private String loginID;
    private String userName;

    private String isBroker;

    private String isBrokerNew;
    private String pangBangZhuToken;

    private String adcode;
    private String supplier;
    private String starLevel;

    private String shopName;
    private String loginUserStarLevel;

    private String agentUserId;


    /**
     * loginUserStarLevel and shopName have one accessor pair each, unlike starLevel, which has
     * two.
     */
    public String getLoginUserStarLevel() {
        return loginUserStarLevel;
    }

    public void setLoginUserStarLevel(String loginUserStarLevel) {
        this.loginUserStarLevel = loginUserStarLevel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }




    /**
     * Leaves every reference field null and adopt and signer at 0 until setters run.
     */
    public LoginEntity() {
    }

    /**
     * Takes all 24 fields positionally in declaration order and assigns each one. Many
     * neighbouring parameters are Strings, so swapping two arguments compiles without error and
     * stores the values in the wrong fields.
     */
    public LoginEntity(Long id, String basic_prove, String business_name, String name, String mobile, String icon, String shopid, Long staffid, int adopt, int signer, String token, String signer_id, String userId, String loginID, String userName, String isBroker, String isBrokerNew, String pangBangZhuToken, String adcode, String supplier, String starLevel, String shopName, String loginUserStarLevel,String agentUserId) {
        this.id = id;
        this.basic_prove = basic_prove;
        this.business_name = business_name;
        this.name = name;
        this.mobile = mobile;
        this.icon = icon;
        this.shopid = shopid;
        this.staffid = staffid;
        this.adopt = adopt;
        this.signer = signer;
        this.token = token;
        this.signer_id = signer_id;
        this.userId = userId;
        this.loginID = loginID;
        this.userName = userName;
        this.isBroker = isBroker;
        this.isBrokerNew = isBrokerNew;
        this.pangBangZhuToken = pangBangZhuToken;
        this.adcode = adcode;
        this.supplier = supplier;
        this.starLevel = starLevel;
        this.shopName = shopName;
        this.loginUserStarLevel = loginUserStarLevel;

        // agentUserId is the last parameter, after loginUserStarLevel, so every call site must
        // pass it in that final position.
        this.agentUserId = agentUserId;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    /**
     * This lowercase-s pair and getStarLevel/setStarLevel at the end of the class both operate on
     * starLevel, so a value set through one is returned by the other.
     */
    public String getstarLevel() {
        return starLevel;
    }

    public void setstarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getsupplier() {
        return supplier;
    }

    public void setsupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getadcode() {
        return adcode;
    }

    public void setadcode(String adcode) {
        this.adcode = adcode;
    }

    public String getpangBangZhuToken() {
        return pangBangZhuToken;
    }

    public void setpangBangZhuToken(String pangBangZhuToken) {
        this.pangBangZhuToken = pangBangZhuToken;
    }

    public String getisBroker() {
        return isBroker;
    }

    public void setisBroker(String isBroker) {
        this.isBroker = isBroker;
    }

    public String getisBrokerNew() {
        return isBrokerNew;
    }

    public void setisBrokerNew(String isBrokerNew) {
        this.isBrokerNew = isBrokerNew;
    }


    /**
     * getuserId and getUserId return the same field, and setuserId and setUserId both overwrite
     * it. The last write through either one wins.
     */
    public String getuserId() {
        return userId;
    }

    public void setuserId(String userId) {
        this.userId = userId;
    }

    public String getloginID() {
        return loginID;
    }

    public void setloginID(String loginID) {
        this.loginID = loginID;
    }

    public String getuserName() {
        return userName;
    }

    public void setuserName(String userName) {
        this.userName = userName;
    }


    /**
     * From here on the accessors use standard bean case, and several of them duplicate the
     * lowercase pairs above.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBasic_prove() {
        return basic_prove;
    }

    public void setBasic_prove(String basic_prove) {
        this.basic_prove = basic_prove;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Long getStaffid() {
        return staffid;
    }

    public void setStaffid(Long staffid) {
        this.staffid = staffid;
    }

    /**
     * adopt and signer are ints with no range check, so any int is stored as given.
     */
    public int getAdopt() {
        return adopt;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }

    public int getSigner() {
        return signer;
    }

    public void setSigner(int signer) {
        this.signer = signer;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSigner_id() {
        return signer_id;
    }

    public void setSigner_id(String signer_id) {
        this.signer_id = signer_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPangBangZhuToken() {
        return pangBangZhuToken;
    }

    public void setPangBangZhuToken(String pangBangZhuToken) {
        this.pangBangZhuToken = pangBangZhuToken;
    }

    /**
     * Same field as getisBroker. isBroker is a String, not a boolean, so any flag meaning has to
     * be read from its text, and null is possible.
     */
    public String getIsBroker() {
        return isBroker;
    }

    public void setIsBroker(String isBroker) {
        this.isBroker = isBroker;
    }

    public String getIsBrokerNew() {
        return isBrokerNew;
    }

    public void setIsBrokerNew(String isBrokerNew) {
        this.isBrokerNew = isBrokerNew;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }
}
