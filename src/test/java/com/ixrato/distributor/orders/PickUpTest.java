/*
 * Follows a car pick-up from order 5001's vehicles tab. The pick-up button opens YiCheActivity,
 * whose car chooser HuiKuanTiCarActivity is opened by hand from the for-result intent, with its
 * result fed back. Then the time, both ID photos, phone, logistics choice and address are filled
 * in before submitting. The server's ocr table is primed so that the front-photo upload returns
 * the name and ID number the form then shows, and the last row of b_bills is checked field by
 * field against what was entered. A second test shows the chooser refusing both select-all and
 * submit when its car list never loaded.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.HuiKuanTiCarActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.YiCheActivity;
import com.ixrato.distributor.ui.activity.kucun.OutKuNoticeActivity;
import com.ixrato.distributor.ui.fragment.VehicleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the repaid car of order 5001 is picked up by logistics, the pick-up person read from the ID photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickUpTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
    }

    @Test
    public void theRepaidCarIsPickedUpAndTheOutboundNoticeOpens() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "5001");
        bundle.putString("indexType", "1");
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("bundle", bundle));
        host.run(1000);
        for (Fragment f : ((AppCompatActivity) order).getSupportFragmentManager().getFragments()) {
            // The button is tapped on each VehicleFragment found; only one is expected, and
            // followStarted takes the activity it started.
            if (f instanceof VehicleFragment) f.getView().findViewById(R.id.btn_tiCar).performClick();
        }
        Activity pickUp = host.followStarted();
        assertEquals(YiCheActivity.class, pickUp.getClass());

        pickUp.findViewById(R.id.lin_lookCar).performClick();
        Intent asked = shadowOf(pickUp).getNextStartedActivityForResult().intent;
        // The chooser is launched directly from the captured intent, and its result is copied back
        // by hand below.
        Activity cars = host.open(asked);
        assertEquals(HuiKuanTiCarActivity.class, cars.getClass());
        host.run(1000);
        RecyclerView list = cars.findViewById(R.id.recycler_car);
        assertEquals(1, list.getAdapter().getItemCount()); // only car 3 is repaid
        Desk.row(list, 0).findViewById(R.id.checkbox).performClick();
        cars.findViewById(R.id.btn_submit).performClick();
        // The chooser's result code and intent, as set by its submit, are delivered to
        // YiCheActivity's onActivityResult as a finished child's would be.
        shadowOf(pickUp).receiveResult(asked, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        // host.current is set back to the pick-up screen, which the chooser opened above had
        // replaced.
        host.current = pickUp;
        pickUp.findViewById(R.id.lin_lookCarTime).performClick();
        // confirm accepts the time picker's preset value.
        Desk.confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView());

        // The OCR stand-in reads the front photo, the first upload of this test.
        Map<String, Object> card = new HashMap<>();
        // The first upload in this test is expected to be stored as upload/1.jpg, so the OCR row
        // is keyed on that path. The back photo becomes upload/2.jpg, as checked at the end.
        card.put("image", "upload/1.jpg");
        card.put("name", "周提车");
        card.put("ID_number", "110101199001011237");
        host.server.table("ocr").add(card);
        pickUp.findViewById(R.id.img_zhen).performClick();
        Desk.pickFromAlbum(pickUp, Desk.photo("front.png", 300));
        host.run(1500);
        pickUp.findViewById(R.id.img_fan).performClick();
        Desk.pickFromAlbum(pickUp, Desk.photo("back.png", 300));
        host.run(1500);
        assertEquals("110101199001011237", ((EditText) pickUp.findViewById(R.id.edit_IDCode)).getText().toString());
        ((EditText) pickUp.findViewById(R.id.edit_phone)).setText("13900000003");
        pickUp.findViewById(R.id.tv_wuliu).performClick();
        Desk.confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView()); // 是
        pickUp.findViewById(R.id.tv_address).performClick();
        Desk.confirm(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Submitting with no detail address is rejected with a toast. The host.run(1100) after it
        // clears the one-second repeat-tap guard before the real submit.
        pickUp.findViewById(R.id.btn).performClick(); // no detail address yet
        assertEquals("请输入详细地址！", ShadowToast.getTextOfLatestToast());
        host.run(1100);
        ((EditText) pickUp.findViewById(R.id.edit_xxaddress)).setText("科技路1号");
        pickUp.findViewById(R.id.btn).performClick();
        host.run(1500);

        Intent notice = shadowOf(pickUp).getNextStartedActivity();
        assertEquals(OutKuNoticeActivity.class.getName(), notice.getComponent().getClassName());
        List<Map<String, Object>> bills = host.server.table("b_bills");
        Map<String, Object> bill = bills.get(bills.size() - 1);
        // The notice is opened with the new bill's id under the extra named orderid.
        assertEquals(notice.getStringExtra("orderid"), bill.get("billid"));
        assertEquals("3", bill.get("autoids"));
        assertEquals("周提车", bill.get("take_name"));
        // Both uploads are joined front first, then back.
        assertEquals("upload/1.jpg,upload/2.jpg", bill.get("take_ID_number_photo"));
        assertEquals("1", bill.get("logistics"));
        // Only the end is compared, so whatever precedes the typed detail in target_place is left
        // unchecked.
        assertTrue(String.valueOf(bill.get("target_place")).endsWith("科技路1号"));
    }

    @Test
    public void withoutALoadedCarListSelectAllAndSubmitAskForACar() {
        // With this token the car list is expected not to load, leaving the chooser with no cars.
        myApplicationApp.token = "expired";
        Activity cars = host.open(new Intent(RuntimeEnvironment.getApplication(), HuiKuanTiCarActivity.class).putExtra("orderid", "5001"));
        host.run(500);
        CheckBox all = cars.findViewById(R.id.checkbox);
        all.performClick();
        // Select-all stays unchecked when there is nothing to select.
        assertFalse(all.isChecked());
        cars.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择车辆！", ShadowToast.getTextOfLatestToast());
        // The activity stays open after the toast, so no result reaches a caller.
        assertFalse(cars.isFinishing());
    }
}
