/*
 * Robolectric tests of the senior certification's first submission, reached from the enterprise
 * hub with the account at fin_adopt "0". The main test seeds an OCR row so that the ID-front
 * upload fills the name and ID fields. It fills the form, multi-picks contract photos through
 * ClipData and records the site video through the video module and the device camera. Results
 * between these screens are passed back by hand. After the submit it parses the JSON fields of the
 * newest b_credits row and checks the hub's label. Two further tests check that the contract grid
 * keeps every photo when an upload is held back or a picked file cannot be read. openForm,
 * pickContracts and photo are shared by the tests.
 */
package com.ixrato.distributor.advance;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.userNew.EnterpriseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import myandroid.liuhe.com.videorecordmodule.CameraActivity;
import server.AccountRoutes;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the senior certification's first submission, on the screen the enterprise hub opens, site video included. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeniorFirstSubmissionTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        // fin_adopt "0" gives the hub the uncertified label asserted in the main test.
        AccountRoutes.user(host.server, Login.PHONE).put("fin_adopt", "0");
        Ui.allowPhotos();
        // RECORD_AUDIO is granted up front for the site video step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void photosReadByOcrContractAndSiteVideoAreSubmittedAndTheHubShowsItUnderReview() throws Exception {
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class));
        host.run(1000);
        assertEquals("待认证", ((TextView) hub.findViewById(R.id.tv_GAOJI)).getText().toString());
        hub.findViewById(R.id.lin_senior).performClick();
        Activity verify = host.followStarted();
        host.run(1000);

        Map<String, Object> card = new HashMap<>(); // the OCR reads the legal person's ID front, the next upload
        // The image key is the path the next upload will get: with 4 rows in uploads,
        // "upload/5.jpg".
        card.put("image", "upload/" + (host.server.table("uploads").size() + 1) + ".jpg");
        card.put("name", "张法人");
        card.put("ID_number", "110101199001011237");
        host.server.table("ocr").add(card);
        photo(verify, R.id.iv_fpFront);
        // The name and ID fields must now hold the OCR row's values.
        assertEquals("张法人", ((EditText) verify.findViewById(R.id.tv_fr_name_value)).getText().toString());
        assertEquals("110101199001011237", ((EditText) verify.findViewById(R.id.tv_fr_id_card_value)).getText().toString());
        photo(verify, R.id.iv_fpAfter);
        ((EditText) verify.findViewById(R.id.tv_fr_phone_value)).setText(Login.PHONE);
        verify.findViewById(R.id.chk_is_faren).performClick(); // the legal person is the controller
        ((EditText) verify.findViewById(R.id.tv_staff_count_value)).setText("12");
        photo(verify, R.id.iv_openAccount);
        photo(verify, R.id.iv_yinye_photo);
        pickContracts(verify, Ui.photo());
        host.run(1500);

        // the site video: the route opens the video module, which hands on to the device's camera
        verify.findViewById(R.id.iv_changdi_video).performClick();
        // The video screen is started for a result, so its answer is fetched here and later
        // relayed by hand.
        ShadowActivity.IntentForResult route = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), route.intent.getComponent().getClassName());
        // host.open creates the camera screen from the route intent, so its own capture request
        // can be answered.
        Activity camera = host.open(route.intent);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        File clip = new File(camera.getCacheDir(), "VID_0001.mp4"); // under 10 MB: uploaded without FFmpeg
        // 64 * 1024 = 65,536 bytes of zeros, far below the limit noted above.
        Files.write(clip.toPath(), new byte[64 * 1024]);
        // Answers the capture request with the clip's file Uri; the camera screen then finishes
        // with its own result.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertTrue(camera.isFinishing());
        // The camera's result code and intent are relayed to the form against the route intent it
        // started.
        shadowOf(verify).receiveResult(route.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The host is pointed back at the form so the video upload runs there.
        host.current = verify;
        host.run(1500);

        verify.findViewById(R.id.bt_submit).performClick();
        host.run(1500);
        assertTrue(verify.isFinishing());
        List<Map<String, Object>> credits = host.server.table("b_credits");
        // orderInfo and shopImage are stored as JSON strings in the newest b_credits row and
        // parsed into maps here.
        Map<?, ?> sent = new Gson().fromJson((String) credits.get(credits.size() - 1).get("orderInfo"), Map.class);
        Map<?, ?> files = new Gson().fromJson((String) credits.get(credits.size() - 1).get("shopImage"), Map.class);
        // The controller name equals the OCR name because the legal-person box was ticked.
        assertEquals("张法人", sent.get("controller_name"));
        // Key 215 holds the video's path and key 206 an uploaded photo's path.
        assertTrue(((String) files.get("215")).endsWith(".mp4"));
        assertTrue(((String) files.get("206")).startsWith("upload/"));
        host.current = hub;
        host.run(1000);
        assertEquals("认证中", ((TextView) hub.findViewById(R.id.tv_GAOJI)).getText().toString());
    }

    @Test
    public void contractPhotosStillUploadingAreKeptWhenAnotherSlotIsTapped() throws Exception {
        // Released only after the second slot is tapped, which holds back the second upload's
        // reply until then.
        CountDownLatch held = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        host.server.route("common/sysFile/testuploadimg", r -> { // the second reply waits until the tap below
            // Replies are numbered by call, so the first returns "upload/c1.jpg" and the second
            // "upload/c2.jpg".
            int n = calls.incrementAndGet();
            if (n == 2) held.await();
            return StandInServer.ok(Collections.singletonList("upload/c" + n + ".jpg"));
        });
        Activity verify = openForm();
        GridView leases = pickContracts(verify, Ui.photo(), Ui.photo());
        // Polls for up to 10 seconds, every 5 ms, until the grid has 2 cells: the first photo and
        // the add cell.
        for (long end = System.currentTimeMillis() + 10000; leases.getAdapter().getCount() < 2 && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle(); // the first reply lands and closes the wait
        }
        // Another photo slot is tapped while the second reply is still held.
        verify.findViewById(R.id.iv_yinye_photo).performClick();
        // Releasing the latch lets the second reply land after that tap.
        held.countDown();
        host.run(1500);
        assertEquals(3, leases.getAdapter().getCount()); // both photos and the add cell
    }

    @Test
    public void aContractPhotoThatCannotBeReadDoesNotStopTheRestOfThePick() throws Exception {
        Activity verify = openForm();
        File broken = new File(verify.getCacheDir(), "broken.jpg");
        // A zero-byte file cannot be decoded as an image.
        Files.write(broken.toPath(), new byte[0]);
        GridView leases = pickContracts(verify, broken, Ui.photo());
        host.run(1500);
        // 3 counts two entries and the add cell, the same as for two readable photos.
        assertEquals(3, leases.getAdapter().getCount());
    }

    private Activity openForm() {
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class));
        host.run(1000);
        hub.findViewById(R.id.lin_senior).performClick();
        Activity verify = host.followStarted();
        host.run(1000);
        return verify;
    }

    /** Taps the contract grid's add cell, then "album", and answers the gallery with the photos. */
    private GridView pickContracts(Activity verify, File... photos) {
        GridView leases = verify.findViewById(R.id.gridHetong);
        // Cell 0 is tapped as the add cell, since no photo has been picked yet.
        leases.performItemClick(leases.getChildAt(0), 0, 0);
        Ui.tapInPopup(R.id.btn_pop_album);
        Intent gallery = shadowOf(verify).getNextStartedActivityForResult().intent;
        // The first Uri builds the ClipData with an empty label and the rest are added as items;
        // an empty photos array throws here.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(photos[0]));
        for (int i = 1; i < photos.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The gallery is answered with clip data only and no data Uri, the form of a multi-select
        // result.
        shadowOf(verify).receiveResult(gallery, Activity.RESULT_OK, picked);
        return leases;
    }

    /** Taps a photo slot, then "album", and answers the gallery with a photo. */
    private void photo(Activity verify, int slot) throws Exception {
        verify.findViewById(slot).performClick();
        Ui.tapInPopup(R.id.btn_pop_album);
        Ui.pick(verify, Ui.photo());
        host.run(1500);
    }
}
