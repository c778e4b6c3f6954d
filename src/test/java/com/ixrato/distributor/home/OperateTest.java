/*
 * Tests the operate hub tab and the capital tab as two kinds of user. For the first user, each
 * entry opens the screen or web page expected of it and the badge shows the server's count. For
 * the second user, who is not certified, the publishing, enterprise and capital entries start
 * nothing and raise an explaining dialog. Every tap goes through tap, which takes the next started
 * intent off the main activity's queue, so each check sees only what that tap started.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.userNew.BusinessActivity;
import com.ixrato.distributor.ui.activity.buycarorder.BuyCarOrderActivity;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.CarSourceOrderActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.activity.insurance.CarInsuranceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import myandroid.liuhe.com.library.constant.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The operate hub (tab 2) and the capital tab's two lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OperateTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @Test
    public void eachEntryOpensWhatTheCodeNamesAndTheBadgeShowsTheServersCount() {
        Activity main = HomeUser.login(host, "13800138000");
        main.findViewById(R.id.tab_type).performClick();
        host.run(800);
        // The badge is shown and carries the count of 12 that the server returned after the tab
        // tap.
        TextView points = main.findViewById(R.id.pointss);
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals("12", points.getText().toString());

        Intent page = tap(main, R.id.customer_management);
        assertEquals(BrowserTwoActivity.class.getName(), page.getComponent().getClassName());
        // Web entries open BrowserTwoActivity with a URL built from Constant.BASE_PAY_CAR_URL, a
        // route and the user id 20001, and with a title extra.
        assertTrue(page.getStringExtra("url").startsWith(Constant.BASE_PAY_CAR_URL + "/#/particular?and=1&userId=20001"));
        assertEquals("客户管理", page.getStringExtra("Newtitle"));
        assertTrue(tap(main, R.id.broker_management).getStringExtra("url").startsWith(Constant.BASE_PAY_CAR_URL + "/#/particular?and=0"));
        assertTrue(tap(main, R.id.selling_car_order).getStringExtra("url").startsWith(Constant.BASE_PAY_CAR_URL + "/#/OrderList?orderType=4&userId=20001"));
        assertEquals(BuyCarOrderActivity.class.getName(), tap(main, R.id.buy_car_order).getComponent().getClassName());
        Intent mine = tap(main, R.id.go_to_my_car_source);
        assertEquals(MyCarSourceActivity.class.getName(), mine.getComponent().getClassName());
        // My car source is opened with a bundle whose action is 3.
        assertEquals(3, mine.getBundleExtra("bundle").getInt("action"));
        assertEquals(CarSourceOrderActivity.class.getName(), tap(main, R.id.go_to_car_source_order).getComponent().getClassName());
        assertEquals(BusinessActivity.class.getName(), tap(main, R.id.go_to_qiye).getComponent().getClassName());
        assertEquals(CarInsuranceListActivity.class.getName(), tap(main, R.id.baoxiandingdan).getComponent().getClassName());
        assertEquals(IssueVehicleSourceActivity.class.getName(), tap(main, R.id.go_to_issue_vehicle_source).getComponent().getClassName());

        // The capital tab holds the advance list and the stock-financing list entries.
        main.findViewById(R.id.tab_live).performClick();
        host.run(300);
        assertEquals(AdvanceListActivity.class.getName(), tap(main, R.id.tv_adv).getComponent().getClassName());
        assertEquals(KuChunActivity.class.getName(), tap(main, R.id.tv_rong).getComponent().getClassName());
    }

    @Test
    public void onlyACertifiedSignerMayPublishOrEnterTheEnterpriseOrTheCapitalLists() {
        Activity main = HomeUser.login(host, "13900139000");
        main.findViewById(R.id.tab_type).performClick();
        host.run(800);
        // This user's badge stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.pointss).getVisibility());

        // A null result shows that no screen was started; the dialog title then says why the user
        // was refused.
        assertNull(tap(main, R.id.go_to_issue_vehicle_source));
        assertEquals("只有签章人才能发布车源", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertNull(tap(main, R.id.go_to_qiye));
        assertEquals("签章人可以进入", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());

        main.findViewById(R.id.tab_live).performClick();
        host.run(300);
        assertNull(tap(main, R.id.tv_adv));
    }

    /** Taps the entry, lets the app work, and returns the screen it started (null for none). */
    private Intent tap(Activity main, int id) {
        main.findViewById(id).performClick();
        host.run(600);
        return shadowOf(main).getNextStartedActivity();
    }
}
