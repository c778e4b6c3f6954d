package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.Advance.CarBrandListActivity;
import com.ixrato.distributor.ui.activity.Advance.CarLandListActivity;
import com.ixrato.distributor.ui.activity.Advance.CarSeriesListActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** Job 4: brand, maker's series and model, picked for a car source to publish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarModelPickTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        myApplicationApp.carSoureXin = null;
    }

    @Test
    public void aModelPickedThroughBrandAndSeriesReachesThePublishScreen() {
        Bundle action = new Bundle();
        action.putInt("action", 1);
        Activity brands = host.open(new Intent(RuntimeEnvironment.getApplication(), CarBrandListActivity.class).putExtras(action));
        host.run(800);
        ((RecyclerView) brands.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick(); // 0 is the header
        Activity lands = host.followStarted();
        assertEquals(CarLandListActivity.class, lands.getClass());
        host.run(800);
        Ui.tapRow(lands.getWindow().getDecorView(), "奥迪A4L");
        Activity series = host.followStarted();
        assertEquals(CarSeriesListActivity.class, series.getClass());
        host.run(800);
        Ui.tapRow(series.getWindow().getDecorView(), "2019款 45 TFSI quattro 运动型");
        assertEquals(IssueVehicleSourceActivity.class, host.followStarted().getClass());
        assertEquals("102", myApplicationApp.carSoureXin.getModel_id());
        assertEquals("2019款 45 TFSI quattro 运动型", myApplicationApp.carSoureXin.getModel_name());
    }
}
