/*
 * Opens UpPinZhenActivity the way a waybill screen starts it, picks one album photo through its
 * grid, and checks what ends up in the activity's static upPinZhenImageList. setUp logs in through
 * Desk and then empties that static list. The list lives on the class rather than on one activity,
 * so entries would otherwise carry over from earlier tests.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.UpPinZhenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11 (voucher part): a waybill's freight voucher uploaded into the list its caller submits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaybillVoucherTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
        UpPinZhenActivity.upPinZhenImageList.clear();
    }

    @Test
    public void aFreightVoucherIsUploadedForTheWaybill() throws Exception {
        // As KuCunYunDanYesActivity starts it for a bill whose freight is unpaid (fee_type 1).
        Activity voucher = host.open(new Intent(RuntimeEnvironment.getApplication(), UpPinZhenActivity.class).putExtra("code", "1"));
        // Cell 0 is the grid's add slot. Tapping it opens the chooser that pickFromAlbum answers.
        Desk.tapItem((GridView) voucher.findViewById(R.id.gv_test), 0);
        Desk.pickFromAlbum(voucher, Desk.photo("freight.png", 40));
        // Advances the host's clock so the upload's answer reaches the activity before the list is
        // read.
        host.run(1500);
        assertEquals(1, UpPinZhenActivity.upPinZhenImageList.size());
        // The entry is the path the server returned, such as upload/7.png, not the local name
        // freight.png.
        assertTrue(UpPinZhenActivity.upPinZhenImageList.get(0).matches("upload/\\d+\\.(png|jpg)"));
    }
}
