/*
 * Robolectric tests for the paper screens of an advance application. fill opens a screen, taps
 * confirm before each grid gets its picture to show the screen stays open, uploads one album photo
 * into each grid, and finally confirms. The screens hand their uploads back through static lists
 * on the activity classes, which setUp empties so that each test can count exactly one entry per
 * list. The camera test builds its screen with a controller so it can recreate the activity
 * between starting the camera and delivering its result.
 */
package com.ixrato.distributor.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.BaoZhengJinOneActivity;
import com.ixrato.distributor.ui.activity.CaiGouHeTongActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoFourActivity;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoOneActivity;
import com.ixrato.distributor.ui.activity.WuLiuFeiOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the papers of an advance application, each row's screen filled and handed back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvancePapersTest {

    /**
     * A new host is built for each test in setUp.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The static image lists keep entries across tests, so they are all emptied before any
        // screen opens.
        Desk.login();
        CarShouXuPhotoOneActivity.carShouXuImageList.clear();
        CarShouXuPhotoOneActivity.carShouXuImageList1.clear();
        CarShouXuPhotoOneActivity.carShouXuImageList2.clear();
        CaiGouHeTongActivity.caiGouHeTongImageList.clear();
        BaoZhengJinOneActivity.baoZhengJInImageList.clear();
        WuLiuFeiOneActivity.wuLiuFeiimagelist.clear();
        CarShouXuPhotoFourActivity.carShouXuImageList.clear();
        CarShouXuPhotoFourActivity.carShouXuImageList1.clear();
    }

    @Test
    public void eachPaperRowFillsItsGridsAndHandsTheUploadsBack() throws Exception {
        // Each as AdvanceApplyActivity's row starts it (type 1: 关单, 商检单, 一致性证书).
        fill(screen(CarShouXuPhotoOneActivity.class), R.id.gv_test, R.id.gv_test1, R.id.gv_test2);
        fill(screen(CaiGouHeTongActivity.class), R.id.gv_test);
        // The deposit screen is given an empty list and a price, as the row that starts it would
        // pass them.
        fill(screen(BaoZhengJinOneActivity.class).putExtra("list", "").putExtra("price", "20000"), R.id.gv_test);
        fill(screen(WuLiuFeiOneActivity.class).putExtra("wuliuPrice", "3000"), R.id.gv_test);

        // Each of the six lists must hold exactly one uploaded name, such as "upload/7.png".
        for (List<String> handed : new List[]{CarShouXuPhotoOneActivity.carShouXuImageList, CarShouXuPhotoOneActivity.carShouXuImageList1,
                CarShouXuPhotoOneActivity.carShouXuImageList2, CaiGouHeTongActivity.caiGouHeTongImageList,
                BaoZhengJinOneActivity.baoZhengJInImageList, WuLiuFeiOneActivity.wuLiuFeiimagelist}) {
            assertEquals(1, handed.size());
            // The stored name is passed as the failure message so a bad value shows in the report.
            assertTrue(handed.get(0), handed.get(0).matches("upload/\\d+\\.(png|jpg)"));
        }
    }

    @Test
    public void aCameraPhotoReachesItsGridWhenTheScreenWasRecreatedMeanwhile() throws Exception {
        // Type 4 (合格证, 一致性证书): the 一致性证书 grid's add cell, then the camera.
        ActivityController<CarShouXuPhotoFourActivity> controller =
                Robolectric.buildActivity(CarShouXuPhotoFourActivity.class, screen(CarShouXuPhotoFourActivity.class)).setup();
        // Tapping cell 0 of gv_test1 shows the photo popup for that grid.
        Desk.tapItem((GridView) controller.get().findViewById(R.id.gv_test1), 0);
        // The camera and storage permissions are granted before the camera button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The capture intent's EXTRA_OUTPUT is the place where the screen expects the camera to
        // write.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo where it was told to; meanwhile the system recreates the screen.
        Files.copy(Desk.photo("camera.png", 40).toPath(),
                new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length())).toPath());
        // recreate replaces the screen instance, so the result below reaches a new activity.
        controller.recreate();
        // An empty intent is returned because the photo is read from the output location, not from
        // the result.
        shadowOf(controller.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
        host.run(1500);

        // The photo must land in the list for gv_test1, the grid that was tapped, and not in the
        // other one.
        assertEquals(0, CarShouXuPhotoFourActivity.carShouXuImageList.size());
        assertEquals(1, CarShouXuPhotoFourActivity.carShouXuImageList1.size());
        assertTrue(CarShouXuPhotoFourActivity.carShouXuImageList1.get(0).matches("upload/\\d+\\.(png|jpg)"));
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Opens the screen, uploads one picture into each grid (confirm refuses until the last), confirms. */
    private void fill(Intent intent, int... grids) throws Exception {
        // Each grid's round is the confirm tap, a check that the screen did not close, then a tap
        // on cell 0 and an album pick.
        Activity papers = host.open(intent);
        for (int grid : grids) {
            papers.findViewById(R.id.layout_btn).performClick();
            // The screen refuses to close while any grid is still empty.
            assertFalse(papers.isFinishing());
            Desk.tapItem((GridView) papers.findViewById(grid), 0);
            Desk.pickFromAlbum(papers, Desk.photo("paper.png", 40));
            // 1500 ms lets the upload finish before the next grid's round.
            host.run(1500);
        }
        papers.findViewById(R.id.layout_btn).performClick();
        // Confirming only closes the screen once every grid has a picture.
        assertTrue(papers.isFinishing());
    }
}
