/*
 * Covers repaying cars of order 5001 and paying the settlement that follows. setUp empties
 * b_repays so the new repayment is row 0, and resets every car's repay and storage status so the
 * chooser lists the same cars in each test. applyToRepay walks the apply screen, its car chooser
 * and a date dialog, and returns whatever activity the submit started. The second test reaches the
 * same settlement through the settlement list, then pays it with two vouchers returned as activity
 * results.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.AdvanceHuanKuanActivity;
import com.ixrato.distributor.ui.activity.HuanKuanShenQinActivity;
import com.ixrato.distributor.ui.activity.JieSuanDanActivity;
import com.ixrato.distributor.ui.activity.SelectCarActivity;
import com.ixrato.distributor.ui.activity.SettlementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: applying to repay cars of order 5001, and paying a settlement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepaymentTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
        host.server.table("b_repays").clear();
        for (Map<String, Object> car : host.server.table("b_autos")) {
            // Cars 3 and 5 get repay_status 3 and all others 0. With storage_status 2 on every
            // car, this leaves the two cars the chooser is asserted to list, with car 1 first.
            car.put("repay_status", "3".equals(car.get("autoid")) || "5".equals(car.get("autoid")) ? 3 : 0);
            car.put("storage_status", 2);
        }
    }

    /** Picks cars in SelectCarActivity, a date within the limit, and submits; returns the settlement screen. */
    private Activity applyToRepay(int days) {
        Activity apply = host.open(new Intent(RuntimeEnvironment.getApplication(), HuanKuanShenQinActivity.class).putExtra("orderid", "5001"));
        apply.findViewById(R.id.carXinxi).performClick();
        // carXinxi starts SelectCarActivity as a plain start, so followStarted can pick it up.
        Activity select = host.followStarted();
        assertEquals(SelectCarActivity.class, select.getClass());
        host.run(1000);
        RecyclerView cars = select.findViewById(R.id.recycler_car);
        assertEquals(2, cars.getAdapter().getItemCount());
        Desk.row(cars, 0).findViewById(R.id.checkbox).performClick();
        select.findViewById(R.id.btn).performClick();
        host.run(1000);
        assertTrue(select.isFinishing());

        // After the chooser finishes, the apply screen is made current again for the date tap and
        // the later follow.
        host.current = apply;
        apply.findViewById(R.id.yuyuetime).performClick();
        host.run(1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // The date is today plus days, e.g. 10 gives ten days ahead. DatePicker months are
        // zero-based like Calendar.MONTH, so no shift is needed.
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePicker date = find(picker.getWindow().getDecorView(), DatePicker.class);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // updateDate sets the picker directly, and confirm then presses its 确定 button.
        confirm(picker.getWindow().getDecorView());
        apply.findViewById(R.id.btn).performClick();
        host.run(1500);
        // Returns the activity the submit started; the first test expects it to be
        // SettlementActivity.
        return host.followStarted();
    }

    @Test
    public void repaymentOfPickedCarsOpensItsSettlement() {
        Activity settlement = applyToRepay(10);
        assertEquals(SettlementActivity.class, settlement.getClass());
        host.run(1000);
        Map<String, Object> repay = host.server.table("b_repays").get(0);
        // Only row 0 of the chooser was ticked, so the repayment lists car 1 alone.
        assertEquals("1", repay.get("autoids"));
        assertEquals(String.valueOf(repay.get("repaycode")), ((TextView) settlement.findViewById(R.id.settle_code)).getText().toString());
        assertEquals("还款", ((TextView) settlement.findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void aSettlementIsPaidWithBothVouchers() {
        applyToRepay(10);
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), JieSuanDanActivity.class).putExtra("orderid", "5001"));
        host.run(1000);
        Desk.row((RecyclerView) list.findViewById(R.id.recyclerView), 0).performClick();
        Activity settlement = host.followStarted();
        host.run(1000);
        settlement.findViewById(R.id.btn).performClick();
        Activity pay = host.followStarted();
        assertEquals(AdvanceHuanKuanActivity.class, pay.getClass());
        host.run(1000);
        RecyclerView cards = pay.findViewById(R.id.recycler);
        for (int i = 0; i < 2; i++) {
            Desk.row(cards, i).findViewById(R.id.lin_photo).performClick();
            // The voucher screen (advance area) answers with the uploaded photos.
            Intent photos = shadowOf(pay).getNextStartedActivityForResult().intent;
            // Result code 1001 and the photos extra are what the payment screen is expected to
            // read, with each card row getting its own path, v0 then v1.
            shadowOf(pay).receiveResult(photos, 1001, new Intent().putExtra("photos", "upload/v" + i + ".png"));
            host.run(200);
        }
        pay.findViewById(R.id.btn).performClick();
        host.run(1000);
        Map<String, Object> repay = host.server.table("b_repays").get(0);
        // Paying sets repay status 3 and stores the first voucher as repay_photo and the second as
        // funder_repay_photo.
        assertEquals(3, repay.get("repay_status"));
        assertEquals("upload/v0.png", repay.get("repay_photo"));
        assertEquals("upload/v1.png", repay.get("funder_repay_photo"));
    }

    private static void confirm(View root) {
        // The same walk as Desk.confirm: it clicks every TextView reading 确定 anywhere in the tree.
        if (root instanceof TextView && "确定".contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) confirm(((ViewGroup) root).getChildAt(i));
        }
    }

    /**
     * A depth-first search that returns the first view of the given type, the root included, or
     * null when there is none.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
