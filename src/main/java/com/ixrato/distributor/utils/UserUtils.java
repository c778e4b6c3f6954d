/*
 * Keeps the logged-in user's session values and cached records, each under its own key in the
 * default SPUtils store. Most getters look first at a static field on myApplicationApp, then fall
 * back to the store and copy a non-empty stored value into that field. They also keep the last
 * result in a static field here, which is returned when both sources are empty. Setters write only
 * to the store, so a getter keeps returning an older in-memory value until that field is reset.
 * staffId and token are AES-encrypted at rest and open LoginActivity when neither source has them.
 */
package com.ixrato.distributor.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.BankAccountEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.google.gson.Gson;

import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.aes.AesUtil;

/**
 * 用户信息工具类
 */
public class UserUtils {

    private static UserUtils instance;
    /**
     * These statics hold each getter's last result. When both the app field and the store are
     * empty, a getter returns this value, which is null until first set.
     */
    private static String staffId;
    private static String token;
    private static String autoJson;
    private static String CarJson;
    private static String tempAutoJson;
    private static String tempCarJson;
    private static String carbrand;
    private static String carLand;
    private static String address;
    private static String province;
    private static String userName;
    private static RefreshUserInfoEntity entity;
    private static BankAccountEntity entity1;
    private static BankAccountEntity entity2;
    private static String isShow;


    private UserUtils() {
    }

    /**
     * The holder class is initialized by the JVM on first access, so the one instance is created
     * lazily and only once.
     */
    public static synchronized UserUtils getInstance() {
        return Singleton.instance;
    }

    private static class Singleton {
        private static final UserUtils instance = new UserUtils();
    }

    /**
     * 获取用户ID
     */
    public String getStaffId() {
        // A non-empty app field wins and the store is not read.
        if (!TextUtils.isEmpty(myApplicationApp.staffId)) {
            staffId = myApplicationApp.staffId;
        } else {
            String s = SPUtils.getInstance().getString("staffId");
            try {
                // If decryption throws, s keeps the raw stored text, and a non-empty one is then
                // used as the ID.
                s = AesUtil.decrypt("<AES_KEY>", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(s)) {
                staffId = s;
                myApplicationApp.staffId = staffId;
            } else {
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application
                // context, and CLEAR_TASK drops the existing back stack. The method still returns
                // the earlier staffId, which is null if none was ever read.
                Intent intent = new Intent(myApplicationApp.getInstance().getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myApplicationApp.getInstance().getApplicationContext().startActivity(intent);
            }
        }
        return staffId;
    }

    /**
     * 设置ID
     */
    public void setStaffId(String staffId) {
        try {
            // Only the store is updated, so a staffId already cached on myApplicationApp is still
            // returned until clearStaffId resets it.
            SPUtils.getInstance().put("staffId", AesUtil.encrypt("<AES_KEY>", staffId));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 获取用户token
     */
    public String getToken() {
        // Same three-step lookup as getStaffId: the app field first, then the decrypted stored
        // value, else LoginActivity.
        if (!TextUtils.isEmpty(myApplicationApp.token)) {
            token = myApplicationApp.token;
        } else {
            String s = SPUtils.getInstance().getString("token");
            try {
                // A failed decryption is printed and then handled as in getStaffId.
                s = AesUtil.decrypt("<AES_KEY>", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(s)) {
                token = s;
                myApplicationApp.token = token;
            } else {
                // Opens login from the application context exactly like getStaffId; the previous
                // token, possibly null, is still returned.
                Intent intent = new Intent(myApplicationApp.getInstance().getApplicationContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myApplicationApp.getInstance().getApplicationContext().startActivity(intent);

            }
        }
        return token;
    }

    public String getAutoJson() {
        // Plain-text values need no decryption, and an empty result does not send the user to
        // login.
        if (!TextUtils.isEmpty(myApplicationApp.autoJson)) {
            autoJson = myApplicationApp.autoJson;
        } else {
            // A stored value is copied to the app field only when non-empty, so an empty stored
            // value leaves every layer unchanged.
            String s = SPUtils.getInstance().getString("autoJson");
            if (!TextUtils.isEmpty(s)) {
                autoJson = s;
                myApplicationApp.autoJson = autoJson;
            }
        }
        return autoJson;

    }

    public String getIsShow(){
        // Reads the store directly on each call with the key spelled "isSHow", which setIsShow
        // must match.
        return SPUtils.getInstance().getString("isSHow");
    }


    public String getCarJson() {
        if (!TextUtils.isEmpty(myApplicationApp.CarJson)) {
            CarJson = myApplicationApp.CarJson;
        } else {
            // The key starts with a capital C, matching setCarJson.
            String s = SPUtils.getInstance().getString("CarJson");
            if (!TextUtils.isEmpty(s)) {
                CarJson = s;
                myApplicationApp.CarJson = CarJson;
            }
        }
        return CarJson;
    }


    public String getTempAutoJson() {
        if (!TextUtils.isEmpty(myApplicationApp.tempAutoJson)) {
            tempAutoJson = myApplicationApp.tempAutoJson;
        } else {
            String s = SPUtils.getInstance().getString("tempAutoJson");
            if (!TextUtils.isEmpty(s)) {
                tempAutoJson = s;
                myApplicationApp.tempAutoJson = tempAutoJson;
            }
        }
        return tempAutoJson;
    }

    public String getTempCarJson() {
        if (!TextUtils.isEmpty(myApplicationApp.tempCarJson)) {
            tempCarJson = myApplicationApp.tempCarJson;
        } else {
            String s = SPUtils.getInstance().getString("tempCarJson");
            if (!TextUtils.isEmpty(s)) {
                tempCarJson = s;
                myApplicationApp.tempCarJson = tempCarJson;
            }
        }
        return tempCarJson;
    }


    public String getCarBrand() {
        if (!TextUtils.isEmpty(myApplicationApp.carbrand)) {
            carbrand = myApplicationApp.carbrand;
        } else {
            String s = SPUtils.getInstance().getString("carbrand");
            if (!TextUtils.isEmpty(s)) {
                carbrand = s;
                myApplicationApp.carbrand = carbrand;
            }
        }
        return carbrand;
    }

    public String getCarLand() {
        if (!TextUtils.isEmpty(myApplicationApp.carLand)) {
            carLand = myApplicationApp.carLand;
        } else {
            String s = SPUtils.getInstance().getString("carLand");
            if (!TextUtils.isEmpty(s)) {
                carLand = s;
                myApplicationApp.carLand = carLand;
            }
        }
        return carLand;
    }

    public String getAddress() {
        if (!TextUtils.isEmpty(myApplicationApp.address)) {
            address = myApplicationApp.address;
        } else {
            String s = SPUtils.getInstance().getString("address");
            if (!TextUtils.isEmpty(s)) {
                address = s;
                myApplicationApp.address = address;
            }
        }
        return address;
    }

    public String getProvince() {
        if (!TextUtils.isEmpty(myApplicationApp.province)) {
            province = myApplicationApp.province;
        } else {
            String s = SPUtils.getInstance().getString("province");
            if (!TextUtils.isEmpty(s)) {
                province = s;
                myApplicationApp.province = province;
            }
        }
        return province;
    }

    public String getUserName() {
        if (!TextUtils.isEmpty(myApplicationApp.username)) {
            userName = myApplicationApp.username;
        } else {
            String s = SPUtils.getInstance().getString("userName");
            if (!TextUtils.isEmpty(s)) {
                userName = s;
                myApplicationApp.username = userName;
            }
        }
        return userName;
    }

    public RefreshUserInfoEntity getEntity() {

        // Unlike the string getters, this checks the app field for null, not for emptiness.
        if (myApplicationApp.entity != null) {
            entity = myApplicationApp.entity;
        } else {
            String s = SPUtils.getInstance().getString("entity");
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                // The stored JSON is parsed by Gson into a new RefreshUserInfoEntity that is
                // cached for later calls.
                entity = gson.fromJson(s, RefreshUserInfoEntity.class);
                myApplicationApp.entity = entity;
            }
        }
        return entity;
    }

    public BankAccountEntity getEntity1() {

        // Checks for null like getEntity; an empty stored string leaves entity1 at its previous
        // value.
        if (myApplicationApp.entity1 != null) {
            entity1 = myApplicationApp.entity1;
        } else {
            String s = SPUtils.getInstance().getString("entity1");
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                entity1 = gson.fromJson(s, BankAccountEntity.class);
                myApplicationApp.entity1 = entity1;
            }
        }
        return entity1;
    }

    public BankAccountEntity getEntity2() {

        if (myApplicationApp.entity2 != null) {
            entity2 = myApplicationApp.entity2;
        } else {
            String s = SPUtils.getInstance().getString("entity2");

            Gson gson = new Gson();
            if (!TextUtils.isEmpty(s)) {
                entity2 = gson.fromJson(s, BankAccountEntity.class);
                myApplicationApp.entity2 = entity2;
            }
        }
        return entity2;
    }

    /**
     * 储蓄公用数据
     */
    public void setEntity2(Object obj) {

        // Any object is accepted, but getEntity2 parses the JSON back as BankAccountEntity, so
        // fields that do not match that class are lost on reading.
        Gson gson = new Gson();
        String json = gson.toJson(obj);

        try {
            // The put is wrapped in try/catch, so a storage failure is only printed and the caller
            // sees no error.
            SPUtils.getInstance().put("entity2", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 储蓄公用数据
     */
    public void setEntity1(Object obj) {

        Gson gson = new Gson();
        String json = gson.toJson(obj);

        try {
            SPUtils.getInstance().put("entity1", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 储蓄公用数据
     */
    public void setEntity(Object obj) {

        // setEntity leaves myApplicationApp.entity alone, so getEntity keeps returning an already
        // loaded entity after a save.
        Gson gson = new Gson();
        String json = gson.toJson(obj);

        try {
            SPUtils.getInstance().put("entity", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserName(String userName) {
        try {
            // Stored as plain text under userName, the key getUserName reads; the app field
            // username is not updated.
            SPUtils.getInstance().put("userName", userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsShow(String isShow) {
        try {
            SPUtils.getInstance().put("isSHow", isShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setProvince(String province) {
        try {
            SPUtils.getInstance().put("province", province);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAddress(String address) {
        try {
            SPUtils.getInstance().put("address", address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarLand(String land) {
        try {
            SPUtils.getInstance().put("carLand", land);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarbrand(String carbrand) {
        try {
            SPUtils.getInstance().put("carbrand", carbrand);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTempCarJson(String tempCarJson) {
        try {
            SPUtils.getInstance().put("tempCarJson", tempCarJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTempAutoJson(String tempAutoJson) {
        try {
            SPUtils.getInstance().put("tempAutoJson", tempAutoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarJson(String carJson) {
        try {
            SPUtils.getInstance().put("CarJson", carJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户token
     */
    public void setToken(String token) {
        try {
            // Encrypted with the same key getToken decrypts with; as with setStaffId, the
            // in-memory token is not replaced.
            SPUtils.getInstance().put("token", AesUtil.encrypt("<AES_KEY>", token));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void setAutoJson(String autoJson) {
        try {
            // Stored unencrypted, and getAutoJson returns it only when myApplicationApp.autoJson
            // is empty.
            SPUtils.getInstance().put("autoJson", autoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除用户数据
     */
    public void clearEntity2() {
        // Removes only the stored copy; myApplicationApp.entity2 and the static field here still
        // hold the old object for getEntity2.
        SPUtils.getInstance().remove("entity2");
    }

    public void clearEntity1() {
        SPUtils.getInstance().remove("entity1");
    }

    public void clearEntity() {
        // getEntity still returns myApplicationApp.entity if it was already loaded, since only the
        // store is cleared.
        SPUtils.getInstance().remove("entity");
    }

    public void clearUserName() {
        SPUtils.getInstance().remove("userName");
    }

    public void clearProvince() {
        SPUtils.getInstance().remove("province");
    }

    public void clearAddress() {
        SPUtils.getInstance().remove("address");
    }

    public void clearCarLand() {
        SPUtils.getInstance().remove("carLand");
    }

    public void clearCarBrand() {
        SPUtils.getInstance().remove("carbrand");
    }

    public void clearTempCarJson() {
        SPUtils.getInstance().remove("tempCarJson");
    }

    public void clearTempAutoJson() {
        SPUtils.getInstance().remove("tempAutoJson");
    }

    public void clearCarJson() {
        SPUtils.getInstance().remove("CarJson");
    }

    public void clearAutoJson() {
        SPUtils.getInstance().remove("autoJson");
    }

    /**
     * 清除用户ID
     */
    public void clearStaffId() {
        // Resetting the app field to empty forces the next getStaffId to read the store, find
        // nothing and open LoginActivity.
        SPUtils.getInstance().remove("staffId");
        myApplicationApp.staffId = "";
    }

    /**
     * 清除用户token
     */
    public void clearToken() {
        SPUtils.getInstance().remove("token");
        // Same pattern as clearStaffId: the next getToken finds no token and opens LoginActivity.
        myApplicationApp.token = "";
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        // Only the ID and token are cleared; cached entities, names, addresses and car data remain
        // stored.
        clearStaffId();

        clearToken();

    }
}
