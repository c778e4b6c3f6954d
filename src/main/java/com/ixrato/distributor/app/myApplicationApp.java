/*
 * Sets up process-wide state once, when Android creates the application. It saves itself for
 * getInstance, initialises the library utilities, registers two ARouter route groups by hand and
 * then starts ARouter. The public static fields are plain shared slots that any code in the
 * process reads and writes. Nothing here synchronises them or writes them to storage.
 */
package com.ixrato.distributor.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$video;
import com.ixrato.distributor.entity.Advance.BankAccountEntity;
import com.ixrato.distributor.entity.RefreshUserInfoEntity;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;

import myandroid.liuhe.com.library.utils.Utils;

/**
 * The application: holds the signed-in user's data and the car choices in progress while the app
 * runs (UserUtils fills them from the stored prefs when empty), and sets up the helpers the screens
 * use: the library's application context and ARouter (FinancingVerifyActivity injects through it).
 */
public class myApplicationApp extends Application {

    private static myApplicationApp instance;

    // signed-in user
    public static String staffId;
    public static String token;
    public static String username;
    public static String mobile;
    public static String businessName;
    public static String shopId;
    public static RefreshUserInfoEntity entity;
    public static BankAccountEntity entity1;
    public static BankAccountEntity entity2;

    // car choices and drafts in progress
    public static CarSoureXinBean carSoureXin;
    public static String carbrand;
    public static String carLand;
    public static String address;
    public static String province;
    public static String autoJson;
    public static String CarJson;
    public static String tempAutoJson;
    public static String tempCarJson;
    public static String totalPrice;

    /**
     * Returns the instance saved in onCreate, or null if called before onCreate has run.
     */
    public static myApplicationApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // It is set first, so code that runs inside Utils.init or ARouter.init can already reach
        // getInstance.
        instance = this;
        Utils.init(this);
        // Route groups before ARouter.init: the video module's (no root table lists it, the build runs
        // without arouter-compiler) and ARouter's own, which init's dex scan finds on a device but not
        // where there is no dex (the JVM host); init takes from it the interceptor service that every
        // activity route passes.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("video", new ARouter$$Group$$video());
        } catch (ReflectiveOperationException e) {
            // A failed registration stops startup with an unchecked exception instead of going on
            // with routes missing.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
