/*
 * Checks two things without any screen. First, that LoginEntityDaoOp stores a login, returns it
 * along with the session map built from it, and forgets it on delete. Second, that
 * userInfoService's banner call through RetrofitClient gets its banner from StandInServer.
 */
package com.ixrato.distributor;

import android.content.Context;

import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.BannerBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.userInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Map;

import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** What SplashActivity rests on: the stored login, and the banner from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationTest {

    @Test
    public void storedLoginIsReturnedUntilDeleted() {
        Context context = RuntimeEnvironment.getApplication();
        // Emptied first so queryTopOne cannot return a row left by another test.
        LoginEntityDaoOp.deleteAllData(context);
        LoginEntity login = new LoginEntity();
        login.setStaffid(42L);
        login.setToken("t-1");
        login.setName("张三");
        LoginEntityDaoOp.insertData(context, login);

        assertEquals("张三", LoginEntityDaoOp.queryTopOne(context).getName());
        Map<String, String> session = LoginEntityDaoOp.queryStaffId(context);
        // The Long staffid 42 comes back in the map as the string "42".
        assertEquals("42", session.get("staffid"));
        assertEquals("t-1", session.get("token"));

        LoginEntityDaoOp.deleteAllData(context);
        // With no row stored, queryTopOne gives null.
        assertNull(LoginEntityDaoOp.queryTopOne(context));
    }

    @Test
    public void bannerOfTheAskedTypeComesFromTheServer() throws Exception {
        // Started here because this test builds no AppHost.
        StandInServer.start();
        BaseResponse<ArrayList<BannerBean>> response = RetrofitClient.getInstance().create(userInfoService.class)
                .getBanner("2").blockingFirst();
        assertEquals(1, response.getStatus());
        assertEquals(1, response.getResult().size());
        assertEquals("banner.png", response.getResult().get(0).getImage());
    }
}
