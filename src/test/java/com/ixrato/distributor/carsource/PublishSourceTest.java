/*
 * Walks the publish screen through every picker and checks what the fake server stores, plus the
 * price path for a custom model. The publish screen is built through a Robolectric controller kept
 * in screen, because its pickers start it again as a single-task activity. back() replays that
 * return through the controller. Screens that answer with a result are opened through host, and
 * their result is handed back with receiveResult. The first test reads the stored row of staff
 * 10001 field by field and finds it under my sources; the second types a price with three decimals
 * and checks the value shown.
 */
package com.ixrato.distributor.carsource;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.EditActivity;
import com.ixrato.distributor.ui.activity.MyCarSourceActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.adapter.CarBrandSourceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: a signer publishes a car source from the operate hub; job 7: the price screen of a model without guide price. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishSourceTest {

    private AppHost host;
    /**
     * Controller of the publish screen; back() and photo() drive its lifecycle, so each test must
     * set it before calling them.
     */
    private ActivityController<IssueVehicleSourceActivity> screen;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // carSoureXin is static application state; clearing it keeps a model picked in an earlier
        // test out of this one.
        myApplicationApp.carSoureXin = null;
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
        // Deletes the sources published as staff 10001, so a later search for that staff finds
        // only its own rows.
        host.server.table("b_carsources").removeIf(c -> "10001".equals(c.get("staffid")));
    }

    @Test
    public void aPickedModelInTwoColoursIsPublishedWithPriceStockAreaLocationSalesmanAndPhotoAndListsUnderMySources() throws Exception {
        CarSourceHost.login(host, CarSourceHost.SELLER);
        Activity main = host.followStarted();
        main.findViewById(R.id.tab_type).performClick();
        host.run(800);
        main.findViewById(R.id.go_to_issue_vehicle_source).performClick();
        host.run(800);
        // The hub's intent is replayed through a controller rather than host.open, so the test can
        // later send it newIntent and lifecycle calls.
        screen = Robolectric.buildActivity(IssueVehicleSourceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity issue = screen.get();

        // Model: brand → maker's series → model; the model list starts the single-task screen again.
        Activity models = models(issue);
        CarSourceHost.tap(models, "2019款 45 TFSI quattro 运动型");
        // The model list starts the publish screen again instead of returning a result, so back()
        // brings it forward with that intent.
        back(models);
        // The model row shows the spec, the series and the model joined by spaces.
        assertEquals("中规 奥迪A4L 2019款 45 TFSI quattro 运动型", text(issue, R.id.tv_carXin));

        colour(issue, 0, "冰川白", "黑色");
        // Adds a second colour row, index 1, which colour() fills next; the saved goodslist later
        // holds one entry per row.
        issue.findViewById(R.id.img_addColor).performClick();
        colour(issue, 1, "探戈红", "黑色");

        issue.findViewById(R.id.tv_price).performClick();
        // The price screen answers with a result; the typed 2 turns into the 36.98 shown here and
        // later stored as expprice.
        Intent request = shadowOf(issue).getNextStartedActivity();
        Activity price = host.open(request);
        ((EditText) price.findViewById(R.id.edit_price)).setText("2");
        price.findViewById(R.id.tv_commit).performClick();
        shadowOf(issue).receiveResult(request, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        assertEquals("36.98", text(issue, R.id.tv_price));

        // Each lin_ row opens a single-choice dialog, and pick takes the option at that position.
        // The trailing comments name the choices, which come back in currentorvehicle, proc,
        // salearea and validity of the saved row.
        issue.findViewById(R.id.lin_xianCar).performClick();
        CarSourceHost.pick(0); // 现车
        issue.findViewById(R.id.lin_shouxui).performClick();
        CarSourceHost.pick(1); // 手续齐全，3天内发
        issue.findViewById(R.id.lin_xiaoShouAdress).performClick();
        CarSourceHost.pick(2); // 东区
        issue.findViewById(R.id.lin_carYouXiaoQi).performClick();
        CarSourceHost.pick(3); // 15天

        issue.findViewById(R.id.lin_carAdress).performClick();
        Activity regions = host.open(shadowOf(issue).getNextStartedActivity());
        // Region row 4 opens the province list; its row 2 starts the publish screen again, which
        // shows the two names as region-province.
        CarSourceHost.row(host, regions.findViewById(R.id.recycler_view), 4).performClick(); // 东区
        Activity provinces = host.followStarted();
        CarSourceHost.row(host, provinces.findViewById(R.id.recyclerView), 2).performClick(); // 浙江
        back(provinces);
        assertEquals("东区-浙江", text(issue, R.id.tv_carAdress));

        issue.findViewById(R.id.lin_yeWuYuan).performClick();
        request = shadowOf(issue).getNextStartedActivity();
        Activity salesmen = host.open(request);
        host.run(800);
        // Ticks the first salesman; tv_common_other confirms and sets the result that names the
        // salesman in bizuserlist.
        CarSourceHost.row(host, salesmen.findViewById(R.id.recycler_salesman), 0).performClick();
        salesmen.findViewById(R.id.tv_common_other).performClick();
        shadowOf(issue).receiveResult(request, shadowOf(salesmen).getResultCode(), shadowOf(salesmen).getResultIntent());

        photo(issue);
        assertEquals("已上传1张照片", text(issue, R.id.tv_carPhoto));
        ((EditText) issue.findViewById(R.id.edit_beizhu)).setText("可开票");
        issue.findViewById(R.id.btn).performClick();
        // The wait lets the fake server store the published source before its row is read.
        host.run(1000);

        Map<String, Object> kept = null;
        // Keeps the last row owned by staff 10001; setUp adds none, so this is the row just
        // published.
        for (Map<String, Object> c : host.server.table("b_carsources")) {
            if ("10001".equals(c.get("staffid"))) kept = c;
        }
        // field turns each value into text and a missing key into null, so one string comparison
        // shows every wrong field at once.
        assertEquals("奥迪|中规|102|36.98|1|2|1|手续齐全，3天内发|东区|东区-浙江|浙江|15|可开票|1",
                String.join("|", field(kept, "brand"), field(kept, "type"), field(kept, "modelid"), field(kept, "expprice"),
                        field(kept, "sellpolicy"), field(kept, "sellpolicynum"), field(kept, "currentorvehicle"), field(kept, "proc"),
                        field(kept, "salearea"), field(kept, "address"), field(kept, "province"), field(kept, "validity"),
                        field(kept, "remark"), field(kept, "status")));
        List<?> goods = (List<?>) kept.get("goodslist");
        // There is one goods entry per colour row, in row order, so index 1 holds the second row's
        // outside colour.
        assertEquals(2, goods.size());
        assertEquals("探戈红", ((Map<?, ?>) goods.get(1)).get("outside"));
        assertEquals("王销售", ((Map<?, ?>) ((List<?>) kept.get("bizuserlist")).get(0)).get("bizusername"));
        List<Map<String, Object>> uploads = host.server.table("uploads");
        // The photo field holds the path of the most recent upload, which is the PNG written in
        // photo().
        assertEquals(uploads.get(uploads.size() - 1).get("path"), kept.get("photo"));
        // A successful publish finishes the screen.
        assertTrue(issue.isFinishing());

        Activity mine = host.open(new Intent(RuntimeEnvironment.getApplication(), MyCarSourceActivity.class));
        host.run(1000);
        // The new source is the only one of staff 10001, so my sources lists exactly 1 row.
        assertEquals(1, ((CarBrandSourceAdapter) ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter()).getAdapterItemCount());
    }

    /** Job 7: a custom model has no guide price, so the price is typed on EditActivity (action 1000). */
    @Test
    public void aCustomModelWithoutGuidePriceTakesItsPriceFromTheEditScreen() {
        CarSourceHost.login(host, CarSourceHost.SELLER);
        host.followStarted();
        // Built from a plain intent rather than from the hub, since only the publish screen
        // matters here.
        screen = Robolectric.buildActivity(IssueVehicleSourceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IssueVehicleSourceActivity.class)).setup();
        Activity issue = screen.get();
        Activity models = models(issue);
        // A custom model opens a free-text screen whose text replaces the model part of the title.
        models.findViewById(R.id.btn_custom_car).performClick();
        Activity custom = host.followStarted();
        ((EditText) custom.findViewById(R.id.edit)).setText("特装版");
        custom.findViewById(R.id.btn).performClick();
        back(custom);
        assertEquals("中规 奥迪A4L 特装版", text(issue, R.id.tv_carXin));

        issue.findViewById(R.id.tv_price).performClick();
        Intent request = shadowOf(issue).getNextStartedActivity();
        Activity edit = host.open(request);
        // With no guide price, the price row opens EditActivity rather than the price screen used
        // by the first test.
        assertEquals(EditActivity.class, edit.getClass());
        assertEquals("期望成交价（万)", text(edit, R.id.tv_center_title));
        ((EditText) edit.findViewById(R.id.content)).setText("25.567");
        // Leaving by the back arrow is what returns the typed text as the result.
        edit.findViewById(R.id.iv_common_top_left_back).performClick();
        shadowOf(issue).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // 25.567 shows as 25.56, so extra decimals are cut after the second place, not rounded up
        // to 25.57.
        assertEquals("25.56", text(issue, R.id.tv_price));
    }

    /** Taps the model row of the publish screen, then the first brand and its series 奥迪A4L: the model list. */
    private Activity models(Activity issue) {
        issue.findViewById(R.id.lin_carXin).performClick();
        Activity brands = host.open(shadowOf(issue).getNextStartedActivity());
        // The wait lets the brand list load and lay out, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out yet.
        host.run(800);
        ((RecyclerView) brands.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity lands = host.followStarted();
        host.run(800);
        // Tapping the series by its text starts the model list.
        CarSourceHost.tap(lands, "奥迪A4L");
        Activity models = host.followStarted();
        host.run(800);
        return models;
    }

    /** The screen left started the publish screen again: as single-task, it gets the intent and comes back to the front. */
    private void back(Activity left) {
        Intent again = shadowOf(left).getNextStartedActivity();
        assertEquals(IssueVehicleSourceActivity.class.getName(), again.getComponent().getClassName());
        // Replays, in order, what Android does when a stopped single-task activity is started
        // again: pause, stop, the new intent, then restart and resume.
        screen.pause().stop().newIntent(again).restart().resume();
        host.run(600);
    }

    /** Photo row → CarShouXuPhotoActivity: add tile, album, a PNG from the gallery is uploaded; 提交 closes it and the publish screen resumes. */
    private void photo(Activity issue) throws Exception {
        // Granting storage access first keeps the album path from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        issue.findViewById(R.id.lin_carPhoto).performClick();
        Activity photos = host.open(shadowOf(issue).getNextStartedActivity());
        GridView grid = photos.findViewById(R.id.gv_test);
        // Tile 0 of the grid is the add tile; tapping it opens a popup that holds the album
        // button.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album).performClick();
        // Writes a real 400 by 300 PNG into the cache, so the Uri handed back points to a file
        // that can be decoded and uploaded.
        File file = new File(photos.getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = shadowOf(photos).getNextStartedActivityForResult().intent;
        // Answers the gallery request with that file's Uri, as a picker returning RESULT_OK would.
        shadowOf(photos).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The wait lets the upload reach the fake server before layout_btn submits.
        host.run(1500);
        photos.findViewById(R.id.layout_btn).performClick();
        assertTrue(photos.isFinishing());
        // The photo screen only finished, so the controller-owned publish screen is cycled by hand
        // to run its restart and resume.
        screen.pause().stop().restart().resume();
    }

    /** Taps colour row i, picks the two colour tags and brings the result back. */
    private void colour(Activity issue, int i, String outside, String inside) {
        CarSourceHost.row(host, issue.findViewById(R.id.recycler_color), i).performClick();
        Intent request = shadowOf(issue).getNextStartedActivity();
        Activity colours = host.open(request);
        CarSourceHost.tap(colours, outside);
        CarSourceHost.tap(colours, inside);
        // tv_common_other confirms the two ticked tags and sets the result passed back on the next
        // line.
        colours.findViewById(R.id.tv_common_other).performClick();
        shadowOf(issue).receiveResult(request, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String field(Map<String, Object> row, String key) {
        // String.valueOf gives "null" for an absent key, so a missing field fails the comparison
        // instead of throwing.
        return String.valueOf(row.get(key));
    }
}
