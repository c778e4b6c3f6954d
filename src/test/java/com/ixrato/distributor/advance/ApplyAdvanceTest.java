/*
 * Walks the advance flow from the advance list into the kind picker and on to the application
 * screen. There the payee, cars, deposit proof and logistics are filled in, the application is
 * submitted, and the new row is read back from the server's b_advances table. AdvanceDraftTest
 * reuses the static helpers: openApplication must run first, and the others act on the screen it
 * returns. openApplication, depositProof and confirmCars leave host.current pointing at the
 * application. Setup resets statics and deletes draft files, so each test starts with an empty
 * form.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceApplyActivity;
import com.ixrato.distributor.ui.activity.Advance.AdvanceListActivity;
import com.ixrato.distributor.ui.activity.BaoZhengJinOneActivity;
import com.ixrato.distributor.ui.activity.PickUpAGoodCarApplicationActivity;
import com.ixrato.distributor.widget.AmountView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: an advance application with payee, cars and deposit, submitted and kept with the orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyAdvanceTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        Ui.allowPhotos();
        Cars.forget();
        BaoZhengJinOneActivity.baoZhengJInImageList.clear();
        // These list filters are static and keep their values between tests, so they are set back
        // to 0.
        AdvanceListActivity.vehicleClassification = 0;
        AdvanceListActivity.vehicleProcedures = 0;
        for (String draft : new String[]{"obj.out", "obj1.out", "obj2.out", "account.txt"}) {
            new File(RuntimeEnvironment.getApplication().getFilesDir(), draft).delete();
        }
    }

    @After
    public void tearDown() {
        host.server.table("b_advances").removeIf(o -> "北京示例汽车销售服务有限公司".equals(o.get("source_name")) && !"5001".equals(o.get("orderid")));
        host.server.table("b_autos").removeIf(c -> String.valueOf(c.get("VIN")).startsWith("LFV3A28K8K300000"));
    }

    @Test
    public void aSpotCarApplicationIsSubmittedWithItsPayeeCarsAndDeposit() throws Exception {
        // the advance list's 申请 opens the kind of application, then the application itself
        ActivityController<AdvanceListActivity> list = Robolectric.buildActivity(AdvanceListActivity.class).setup();
        // The list is built with Robolectric directly, so host.current is set by hand before
        // running it.
        host.current = list.get();
        host.run(1000);
        Ui.tap(list.get().getWindow().getDecorView(), "申请");
        host.open(shadowOf(list.get()).getNextStartedActivity());
        ActivityController<AdvanceApplyActivity> controller = openApplication(host);
        Activity apply = controller.get();

        // the payee company from the autocomplete fills the liaison and both accounts
        pickCompany(host, apply);
        assertTrue(AppHost.visibleText(apply.getWindow().getDecorView()).contains("周经理"));

        // the cars, confirmed on their screen, come back to this (single-task) screen with their total
        confirmCars(host, controller);
        // Two cars at 300000 each give the 600000 total.
        assertEquals("600000", ((TextView) apply.findViewById(R.id.tv_total_car_price)).getText().toString());

        // the deposit's transfer proof
        depositProof(host, apply);
        assertEquals("已上传", ((TextView) apply.findViewById(R.id.tv_baozhengjin_pinzheng)).getText().toString());

        // with logistics (是) the start and end regions come from the region picker
        Ui.tap(apply.findViewById(R.id.radiogroup_is_visible), "是");
        apply.findViewById(R.id.tv_wuliu_start_address).performClick();
        Ui.tapInDialog("确定");
        ((EditText) apply.findViewById(R.id.tv_wuliu_start_more_address)).setText("建国路1号");
        apply.findViewById(R.id.tv_wuliu_end_address).performClick();
        Ui.tapInDialog("确定");

        // a deposit of 20 % leaves 80 % to advance
        ((EditText) apply.findViewById(R.id.edt_baozhengjin)).setText("120000");
        apply.findViewById(R.id.btn_right).performClick();
        host.run(2500);
        List<Map<String, Object>> advances = host.server.table("b_advances");
        Map<String, Object> order = advances.get(advances.size() - 1);
        assertEquals("北京示例汽车销售服务有限公司", order.get("source_name"));
        assertEquals("480000", order.get("advance_money"));
        // car_type 1 is expected for the spot-car kind chosen in openApplication, and is_logistics
        // 1 for the 是 chosen above.
        assertEquals("1", order.get("car_type"));
        assertEquals("1", order.get("is_logistics"));
        // The start place joins the region and the typed street with two spaces; the destination
        // has only the region because no street was typed for it.
        assertEquals("北京市-北京市-东城区  建国路1号", order.get("starting_place"));
        assertEquals("北京市-北京市-东城区", order.get("destination"));
        assertTrue(apply.isFinishing());

        // the list the application came from shows the new order
        host.current = list.get();
        host.run(1000);
        // The ordercode the server gave the new order must appear on the list after the
        // application finishes.
        assertTrue(AppHost.visibleText(list.get().getWindow().getDecorView()).contains(String.valueOf(order.get("ordercode"))));
    }

    @Test
    public void aClearedDepositShareFallsBackToTwentyPercent() {
        Activity apply = openApplication(host).get();
        EditText share = ((AmountView) apply.findViewById(R.id.amount_bili)).getEtAmount();
        share.requestFocus();
        share.setText("");
        // The fallback is checked after focus leaves the empty field; the short run lets it apply.
        share.clearFocus();
        host.run(100);
        assertEquals("20", share.getText().toString());
    }

    /** The application kind (spot car, formalities 1) on the screen shown, then 下一步: the application opened. */
    static ActivityController<AdvanceApplyActivity> openApplication(AppHost host) {
        // Reuses the kind picker when it is already current, as after the list's 申请, and otherwise
        // opens one directly.
        Activity kind = host.current instanceof PickUpAGoodCarApplicationActivity ? host.current
                : host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpAGoodCarApplicationActivity.class));
        Ui.tap(kind.findViewById(R.id.radioGroup), "现车看车");
        Ui.tap(kind.findViewById(R.id.radiogroup1), "不过户");
        Ui.tap(kind.getWindow().getDecorView(), "下一步");
        // Under Robolectric, 下一步 only records an intent, so the application is built from that
        // intent and carries the chosen kind in its extras.
        ActivityController<AdvanceApplyActivity> controller =
                Robolectric.buildActivity(AdvanceApplyActivity.class, shadowOf(kind).getNextStartedActivity()).setup();
        host.current = controller.get();
        host.run(500);
        return controller;
    }

    /**
     * Typing a name prefix brings up the suggestion popup; its first row is taken, so the company
     * used is the server's first match for the prefix.
     */
    static void pickCompany(AppHost host, Activity apply) {
        ((EditText) apply.findViewById(R.id.edit_qiyename)).setText("北京示例");
        host.run(1000);
        RecyclerView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        companies.getChildAt(0).performClick();
        host.run(200);
    }

    static void depositProof(AppHost host, Activity apply) throws Exception {
        // Opens the proof screen, adds a photo through the first grid cell's album choice, waits
        // 2000 ms for it to be handled, then saves.
        apply.findViewById(R.id.linear_baozhengjin).performClick();
        ActivityController<BaoZhengJinOneActivity> proof =
                Robolectric.buildActivity(BaoZhengJinOneActivity.class, shadowOf(apply).getNextStartedActivity()).setup();
        host.current = proof.get();
        host.run(500);
        GridView grid = proof.get().findViewById(R.id.gv_test);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Ui.tapInPopup(R.id.btn_pop_album);
        Ui.pick(proof.get(), Ui.photo());
        host.run(2000);
        proof.get().findViewById(R.id.layout_btn).performClick();
        // The proof screen is destroyed and host.current is pointed back at the application, so
        // later steps act on it.
        proof.pause().stop().destroy();
        host.current = apply;
        host.run(300);
    }

    static void confirmCars(AppHost host, ActivityController<AdvanceApplyActivity> apply) {
        Activity confirm = Cars.confirm(host);
        Cars.twoCars(host, confirm, "300000");
        confirm.findViewById(R.id.btn_saveCar).performClick();
        // The intent started by the car save is delivered through newIntent to the existing
        // application rather than to a new one, so the cars and their total land on the same
        // screen.
        apply.newIntent(shadowOf(confirm).getNextStartedActivity());
        host.current = apply.get();
        host.run(300);
    }
}
