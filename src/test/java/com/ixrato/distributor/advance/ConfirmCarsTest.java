/*
 * Checks that the order confirmation prices two cars by count and unit price, lets a car's colour
 * be picked, and saves the cars for the advance application. Cars opens and fills the screen. The
 * test then reads the total, changes the second car's colour, saves, and reads the order JSON
 * stored under orderinfo in the carOrderInfo preferences.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceApplyActivity;
import com.ixrato.distributor.ui.activity.userNew.CarConfrimColorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import myandroid.liuhe.com.library.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the cars of an order: count, unit price, VINs and a colour per car, saved for the application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmCarsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        Cars.forget();
    }

    @Test
    public void twoCarsOfAModelArePricedColouredAndSaved() {
        Activity confirm = Cars.confirm(host);
        View item = Cars.twoCars(host, confirm, "300000");
        // The total is count times unit price: 2 × 300000 = 600000, shown with 元.
        assertEquals("600000元", ((TextView) confirm.findViewById(R.id.cacluPriceTotal)).getText().toString());

        // the second car's colour, picked from the model's exterior colours
        RecyclerView vins = item.findViewById(R.id.item_carlist_view);
        // Before any pick, the second car shows 冰川白. The first car keeps that colour, and the
        // saved order is expected to hold it.
        assertEquals("冰川白", ((TextView) vins.getChildAt(1).findViewById(R.id.tv_color)).getText().toString());
        vins.getChildAt(1).findViewById(R.id.tv_color).performClick();
        Activity colours = host.followStarted();
        assertEquals(CarConfrimColorActivity.class, colours.getClass());
        Ui.tapRow(colours.getWindow().getDecorView(), "魔力黑");
        assertTrue(colours.isFinishing());
        // The colour screen has finished, so the host is pointed back at the confirmation before
        // the next run and taps.
        host.current = confirm;
        host.run(300);

        confirm.findViewById(R.id.btn_saveCar).performClick();
        assertEquals(AdvanceApplyActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        String order = SPUtils.getInstance("carOrderInfo").getString("orderinfo");
        // The order JSON is the assert message, so a failure prints what was saved.
        assertTrue(order, order.contains("LFV3A28K8K3000001") && order.contains("LFV3A28K8K3000002"));
        assertTrue(order, order.contains("\"body_color\":\"冰川白\"") && order.contains("\"body_color\":\"魔力黑\""));
    }
}
