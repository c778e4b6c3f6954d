package com.ixrato.distributor.kucun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.kucun.LookCarListActivity;
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
import com.ixrato.distributor.ui.activity.kucun.SubmitLookCarMesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: a look-car visit booked with the cars, the date and both ID photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LookCarTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        KuCunHost.login(host);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void lookCarVisitWithIdPhotosIsBooked() throws Exception {
        KuCunHost.freeCar(host, "4");
        Activity book = host.open(new Intent(RuntimeEnvironment.getApplication(), SubmitLookCarMesActivity.class)
                .putExtra("orderid", "6001").putExtra("flowid", "400").putExtra("order_type", "2"));
        book.findViewById(R.id.lin_lookCar).performClick();
        Intent pickIntent = KuCunHost.next(book);
        Activity pick = host.open(pickIntent);
        assertEquals(LookCarListActivity.class, pick.getClass());
        host.run(500);
        pick.findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn_submit).performClick();
        shadowOf(book).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        host.current = book;
        book.findViewById(R.id.lin_lookCarTime).performClick();
        KuCunHost.tapInDialog("确定");

        photo(book, R.id.img_zhen);
        photo(book, R.id.img_fan);
        ((EditText) book.findViewById(R.id.edit_name)).setText("周看车");
        ((EditText) book.findViewById(R.id.edit_IDCode)).setText("110101199001011237");
        ((EditText) book.findViewById(R.id.edit_phone)).setText("13900000002");
        book.findViewById(R.id.btn).performClick();
        host.run(800);

        assertEquals(OutboundOrderActivity.class.getName(), KuCunHost.next(book).getComponent().getClassName());
        List<Map<String, Object>> visits = host.server.table("b_lookcars");
        Map<String, Object> visit = visits.get(visits.size() - 1);
        assertEquals("周看车", visit.get("look_car_name"));
        assertTrue(String.valueOf(visit.get("id_card_front_photo")).startsWith("upload/"));
        assertTrue(String.valueOf(visit.get("id_card_reverse_photo")).startsWith("upload/"));
        assertTrue(String.valueOf(visit.get("autoids")).contains("4"));
    }

    /** Taps the ID photo slot, then "album", and answers the gallery with a photo. */
    private void photo(Activity book, int slot) throws Exception {
        book.findViewById(slot).performClick();
        KuCunHost.tapInPopup(R.id.btn_pop_album);
        File file = new File(book.getCacheDir(), "id" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = shadowOf(book).getNextStartedActivityForResult().intent;
        shadowOf(book).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.run(1500);
    }
}
