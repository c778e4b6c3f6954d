/*
 * Tests the purchase contract screen drafted from a source's cart and its submission as a
 * car-source order. openContract reuses SourceDetailTest to open source 1001 and fill a cart, then
 * opens the contract from the intent the detail started; submit fills the deposit, three pickers
 * and the protocol box, then submits. Both are static helpers that take the host as an argument.
 * One test checks the stored order and the detail that opens after it; the other checks that a
 * unit price outside the allowed band is refused and stores no order.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.carSource.OrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the purchase contract drafted from a source's cart and submitted as an order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        CarSourceHost.login(host, CarSourceHost.SELLER);
    }

    /** The contract screen as VehicleDetailsActivity opens it for a cart of count cars of source 1001. */
    static Activity openContract(AppHost host, int count) {
        Activity detail = SourceDetailTest.openDetail(host);
        // btn_right opens the cart popup; the run lets it show.
        detail.findViewById(R.id.btn_right).performClick();
        host.run(500);
        // Two colour choices and the number of cars go into the cart popup.
        View popup = SourceDetailTest.fillCart(host, "冰川白", "黑色", count);
        // A device parcels the Intent inside startActivity, before the screen clears its cart; here
        // the extra holds the cart list itself, so the test keeps what it held at that moment.
        ArrayList<?> cart = new ArrayList<>((List<?>) ReflectionHelpers.getField(detail, "sumColors"));
        popup.findViewById(R.id.but_submit_sure).performClick();
        Intent contract = shadowOf(detail).getNextStartedActivity();
        // Replaces the extra with the copy taken before the cart was cleared.
        contract.putExtra("colors", cart);
        return host.open(contract);
    }

    /** Fills the required fields, accepts the protocol and submits. */
    static void submit(AppHost host, Activity form) {
        ((TextView) form.findViewById(R.id.tv_baozheng_price)).setText("2");
        form.findViewById(R.id.tv_shengchan_time).performClick();
        CarSourceHost.pick(0); // 3个月内
        form.findViewById(R.id.tv_tiche_yaoqiu).performClick();
        CarSourceHost.pick(0); // 1~3天
        form.findViewById(R.id.tv_dainche_yaoqiu).performClick();
        CarSourceHost.pick(0); // 4S店
        ((CheckBox) form.findViewById(R.id.checkbox)).setChecked(true);
        form.findViewById(R.id.but_submit).performClick();
        // Waits for the order request to finish.
        host.run(1000);
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
    }

    @Test
    public void aSubmittedContractIsKeptAsAnOrderAndItsDetailOpens() {
        List<Map<String, Object>> orders = host.server.table("b_carorders");
        // The new order is appended, so it lands at index before.
        int before = orders.size();
        Activity form = openContract(host, 2);
        // Two cars at 26.5 each gives 53.0, shown in 万元.
        assertEquals("53.0万元", ((TextView) form.findViewById(R.id.tv_sumPrice)).getText().toString());
        submit(host, form);

        assertEquals(before + 1, orders.size());
        Map<String, Object> order = orders.get(before);
        assertEquals("1001", order.get("carsourceid"));
        assertEquals("10001", order.get("buyerstaffid"));
        assertEquals("2", order.get("totalnumber"));
        // totalamt is stored as "53.0", matching the screen's total.
        assertEquals("53.0", order.get("totalamt"));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail opens for the order id the server assigned.
        assertEquals(order.get("orderid"), next.getStringExtra("orderid"));
    }

    @Test
    public void aUnitPriceMoreThanFivePercentOffTheSourcesIsRefused() {
        int before = host.server.table("b_carorders").size();
        Activity form = openContract(host, 1);
        RecyclerView rows = form.findViewById(R.id.recycler_color);
        ((EditText) CarSourceHost.row(host, rows, 0).findViewById(R.id.edit_price)).setText("28");
        submit(host, form);
        // The toast text doubles as the failure message; it must name row 1.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("第1、商品单价必须在"));
        // The refused contract adds no order.
        assertEquals(before, host.server.table("b_carorders").size());
    }
}
