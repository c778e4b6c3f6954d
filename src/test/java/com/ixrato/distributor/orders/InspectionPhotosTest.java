/*
 * Opens order 5001's detail as the advance list does, then finds the VehicleFragment among the
 * activity's fragments. It taps the inspection-photo button of the first car row and follows the
 * YanChePhotoActivity that the tap starts. There it checks that the seed yields two photo groups,
 * that the first group holds two photos, and that a group title is on screen. The host.run waits
 * let the screens' requests finish before their lists are read.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;
import com.ixrato.distributor.ui.fragment.VehicleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 12: a car row of the order's vehicles tab opens the car's inspection photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InspectionPhotosTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
    }

    @Test
    public void aCarRowShowsTheCarsPhotoGroups() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "5001");
        bundle.putString("indexType", "1");
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("bundle", bundle));
        host.run(1500);
        // The loop keeps the last VehicleFragment it finds; if none is attached, vehicles stays
        // null and the next line throws.
        Fragment vehicles = null;
        for (Fragment f : ((AppCompatActivity) order).getSupportFragmentManager().getFragments()) {
            if (f instanceof VehicleFragment) vehicles = f;
        }
        RecyclerView cars = vehicles.getView().findViewById(R.id.recycler_vehicle);
        // Desk.row lays the list out, so row 0 exists even though no window has measured it.
        TextView inspect = Desk.row(cars, 0).findViewById(R.id.yanche_but);
        assertEquals("验车照片", inspect.getText().toString());
        inspect.performClick();

        Activity photos = host.followStarted();
        assertEquals(YanChePhotoActivity.class, photos.getClass());
        host.run(1000);
        RecyclerView groups = photos.findViewById(R.id.recyclerView);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Each group row holds its own nested RecyclerView with the same id, so the lookup is made
        // inside the row, not on the activity.
        RecyclerView first = Desk.row(groups, 0).findViewById(R.id.recyclerView);
        assertEquals(2, first.getAdapter().getItemCount());
        assertTrue(AppHost.visibleText(photos.getWindow().getDecorView()).contains("车辆外观"));
    }
}
