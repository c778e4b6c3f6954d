/*
 * Opens an advance order's detail screen on its fund tab and checks its figures and the screens
 * its buttons start. Order 5001 and its advance come from the server seed. assertOpened reads each
 * button's start from Robolectric's started intents and also checks that the order id went along.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.HuanKuanShenQinActivity;
import com.ixrato.distributor.ui.activity.JieSuanDanActivity;
import com.ixrato.distributor.ui.activity.LookHeTongActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the fund tab of a paid-out advance order and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FundTabTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
    }

    @Test
    public void theFundTabShowsTheAdvanceAndOpensRepaymentSettlementAndContract() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "5001");
        bundle.putString("indexType", "1");
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("bundle", bundle));
        ((TabLayout) order.findViewById(R.id.tab_order)).getTabAt(3).select();
        host.run(1500);
        assertEquals("600000", ((TextView) order.findViewById(R.id.price_capital)).getText().toString());
        // The date is compared with the seed's loan_date rather than a literal, so the check does
        // not depend on a fixed date.
        assertEquals(host.server.table("b_advances").get(0).get("loan_date"),
                ((TextView) order.findViewById(R.id.dakuan_time)).getText().toString());

        order.findViewById(R.id.btn_left).performClick();
        assertOpened(order, HuanKuanShenQinActivity.class).getStringExtra("orderid");
        order.findViewById(R.id.btn_right).performClick();
        assertOpened(order, JieSuanDanActivity.class);
        order.findViewById(R.id.lookhetong).performClick();
        // The contract screen also receives contract_funder, which is 51 for this order.
        assertEquals("51", assertOpened(order, LookHeTongActivity.class).getStringExtra("contract_funder"));
    }

    /**
     * Takes the next started intent, so it must be called right after each click, in order. Each
     * call checks the target class and that orderid 5001 was passed on.
     */
    private static Intent assertOpened(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("orderid"));
        return next;
    }
}
