/*
 * Robolectric tests for the extension screens of order 5001 and for moving one of its cars to
 * another warehouse. setUp empties the bill, repay and extension tables, marks cars 3 and 5 as
 * repaid and every car as stored, and clears the static voucher list. The tests then open screens
 * through the host, read the amounts and rows shown, and check what the server stored or which
 * screen was started next.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.DaKuanPinZhenActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.YiKuActivity;
import com.ixrato.distributor.ui.activity.YiKuYiCarActivity;
import com.ixrato.distributor.ui.activity.ZhanQiShenQinActivity;
import com.ixrato.distributor.ui.activity.ZhanQiWieActivity;
import com.ixrato.distributor.ui.fragment.OrderXinXifragment;
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 10: the extension terms of order 5001 (applied and unsettled), and moving one of its cars to another warehouse. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarMovesTest {

    /**
     * A new host is built for each test in setUp.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
        // Bills are emptied so the move test can read its new bill at index 0.
        host.server.table("b_bills").clear();
        host.server.table("b_repays").clear();
        for (Map<String, Object> car : host.server.table("b_autos")) {
            // Cars 3 and 5 get repay status 3 and all others 0; with every car at storage status
            // 2, cars 1 and 2 of order 5001 are the unpaid stored ones.
            car.put("repay_status", "3".equals(car.get("autoid")) || "5".equals(car.get("autoid")) ? 3 : 0);
            car.put("storage_status", 2);
        }
        host.server.table("b_extensions").clear();
        // The static voucher list would keep uploads from other tests, and the count below expects
        // exactly 1.
        DaKuanPinZhenActivity.daKuanPinZhenImageList.clear();
    }

    @Test
    public void extensionTermsShowTheStoredCarsAndTheirCharges() {
        Activity terms = host.open(new Intent(RuntimeEnvironment.getApplication(), ZhanQiShenQinActivity.class).putExtra("orderid", "5001"));
        host.run(1000);
        // Cars 1 and 2 are unpaid in storage: 400000 at the seed's 0.0003 a day for 30 days, and a tenth as deposit.
        assertEquals(2, ((RecyclerView) terms.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        List<String> shown = AppHost.visibleText(terms.getWindow().getDecorView());
        // 400000 × 0.0003 × 30 gives the 3600 charge, and a tenth of 400000 gives the 40000
        // deposit.
        assertTrue(shown.toString(), shown.toString().contains("3600") && shown.toString().contains("40000"));
        assertTrue(shown.toString(), shown.contains("440000000000000001"));
    }

    @Test
    public void anUnsettledExtensionIsShownFromTheOrderTabAndItsVoucherUploaded() throws Exception {
        // An extension row holding only the order id is enough to show the unsettled entry on the
        // order tab.
        Map<String, Object> extension = new java.util.HashMap<>();
        extension.put("orderid", "5001");
        host.server.table("b_extensions").add(extension);
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "5001");
        bundle.putString("indexType", "1");
        // The order id and tab index go inside a Bundle under the "bundle" extra.
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("bundle", bundle));
        host.run(1500);
        View tab = null;
        // The tab view is found by its fragment type, not by its position.
        for (Fragment f : ((AppCompatActivity) order).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderXinXifragment) tab = f.getView();
        }
        assertEquals(View.GONE, tab.findViewById(R.id.zhanqi_shenqin).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.zhanqi_wiejieqin).getVisibility());
        tab.findViewById(R.id.zhanqi_wiejieqin).performClick();
        Activity terms = host.followStarted();
        assertEquals(ZhanQiWieActivity.class, terms.getClass());
        host.run(1000);
        assertEquals(2, ((RecyclerView) terms.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The amount payable is 40000 + 3600 = 43600, shown with two decimal places.
        assertEquals("43600.00", ((TextView) terms.findViewById(R.id.yinfu_price)).getText().toString());
        assertEquals("440000000000000001", ((TextView) terms.findViewById(R.id.bank_code)).getText().toString());

        // 打款凭证: a voucher from the album is uploaded into the screen's list; no submit is wired past it.
        terms.findViewById(R.id.dakuan_pingzhen).performClick();
        Activity voucher = host.followStarted();
        assertEquals(DaKuanPinZhenActivity.class, voucher.getClass());
        Desk.tapItem((GridView) voucher.findViewById(R.id.gv_test), 0);
        Desk.pickFromAlbum(voucher, Desk.photo("extension.png", 40));
        host.run(1500);
        assertEquals(1, DaKuanPinZhenActivity.daKuanPinZhenImageList.size());
        assertTrue(DaKuanPinZhenActivity.daKuanPinZhenImageList.get(0).matches("upload/\\d+\\.png"));
        // One uploaded photo brings the grid count to 2.
        assertEquals(2, ((GridView) voucher.findViewById(R.id.gv_test)).getAdapter().getCount());
    }

    @Test
    public void aPickedCarIsMovedAndTheOutboundRecordsOpen() {
        Activity pick = host.open(new Intent(RuntimeEnvironment.getApplication(), YiKuActivity.class)
                .putExtra("orderid", "5001").putExtra("flowid", "200").putExtra("order_type", "1"));
        host.run(1000);
        RecyclerView cars = pick.findViewById(R.id.recycler_car);
        // All three cars of the order are listed.
        assertEquals(3, cars.getAdapter().getItemCount());
        // Row 1 is ticked; the bill below stores autoids "2".
        Desk.row(cars, 1).findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn).performClick();
        host.run(1000);
        Activity target = host.followStarted();
        assertEquals(YiKuYiCarActivity.class, target.getClass());
        host.run(1500);

        target.findViewById(R.id.select_dizi).performClick();
        host.run(500);
        // The place picker is the latest dialog and is confirmed at its default; its choice is
        // read back from the dizi view.
        Dialog picker = ShadowDialog.getLatestDialog();
        Desk.confirm(picker.getWindow().getDecorView());
        String place = ((TextView) target.findViewById(R.id.dizi)).getText().toString();
        target.findViewById(R.id.btn).performClick();
        host.run(1000);

        assertEquals(OutboundOrderActivity.class.getName(), shadowOf(target).getNextStartedActivity().getComponent().getClassName());
        // Bills were emptied in setUp, so index 0 is the bill this move created.
        Map<String, Object> bill = host.server.table("b_bills").get(0);
        // A move is stored with bill_type "2".
        assertEquals("2", bill.get("bill_type"));
        assertEquals("2", bill.get("autoids"));
        assertEquals(place, bill.get("target_place"));
    }
}
