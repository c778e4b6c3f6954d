/*
 * Walks the model pickers that feed a car source to publish and the advance application's car
 * confirmation, driving each screen through AppHost and Ui row taps. A pick for the publish screen
 * is left in the static myApplicationApp.carSoureXin, so setUp clears it and Cars.forget clears
 * the saved order data before each test. brands, audiLands and advanceLands open a brand list and
 * step into a brand's series list. publishedModel and confirmedParallel take the screen that the
 * final tap opened and read the model text it shows.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.Advance.CarBrandListActivity;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.Advance.CarLandListActivity;
import com.ixrato.distributor.ui.activity.Advance.CarSearchActivity;
import com.ixrato.distributor.ui.activity.Advance.CarSeriesListActivity;
import com.ixrato.distributor.ui.activity.carSource.IssueVehicleSourceActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarGuiActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarListActivity;
import com.ixrato.distributor.ui.activity.userNew.ParallelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** Job 4: a model picked for a car source to publish, by brand and series, as a parallel import, or by price. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarModelPickTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        // The static pick outlives a test in the same process, so a leftover pick would let the
        // getModel_id asserts pass without a new pick.
        myApplicationApp.carSoureXin = null;
        Cars.forget();
    }

    /** The brand list as the publish screen's 选择新车 opens it (action 1). */
    private Activity brands() {
        Bundle action = new Bundle();
        action.putInt("action", 1);
        Activity brands = host.open(new Intent(RuntimeEnvironment.getApplication(), CarBrandListActivity.class).putExtras(action));
        // The run lets the brand list's request answer and its rows bind before a caller taps
        // them.
        host.run(800);
        return brands;
    }

    /** The brand's series list, after the first brand (奥迪; row 0 is the header) is tapped. */
    private Activity audiLands() {
        ((RecyclerView) brands().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity lands = host.followStarted();
        assertEquals(CarLandListActivity.class, lands.getClass());
        host.run(800);
        return lands;
    }

    /**
     * Takes the publish screen that the last model tap started and returns its model text. Callers
     * that only check the stored pick ignore the text but still get the class check.
     */
    private String publishedModel() {
        Activity publish = host.followStarted();
        assertEquals(IssueVehicleSourceActivity.class, publish.getClass());
        return ((TextView) publish.findViewById(R.id.tv_carXin)).getText().toString();
    }

    @Test
    public void aModelPickedThroughBrandAndSeriesReachesThePublishScreen() {
        // The series and then the model are picked by their row text, so the order of the rows
        // does not matter.
        Ui.tapRow(audiLands().getWindow().getDecorView(), "奥迪A4L");
        Activity series = host.followStarted();
        assertEquals(CarSeriesListActivity.class, series.getClass());
        host.run(800);
        Ui.tapRow(series.getWindow().getDecorView(), "2019款 45 TFSI quattro 运动型");
        publishedModel();
        // The stored pick must carry the model's id and name, not only the text on screen.
        assertEquals("102", myApplicationApp.carSoureXin.getModel_id());
        assertEquals("2019款 45 TFSI quattro 运动型", myApplicationApp.carSoureXin.getModel_name());
    }

    @Test
    public void theLastBrandOfTheListCanBePicked() {
        // Row 0 is the header, then 奥迪, 宝马 and 丰田: the last brand has a row of its own.
        RecyclerView list = brands().findViewById(R.id.recyclerView);
        // Four items: the header plus three brands, so index 3 is the last brand.
        assertEquals(4, list.getAdapter().getItemCount());
        // Scrolling first gets position 3 laid out, because findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        list.scrollToPosition(3);
        host.run(100);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity lands = host.followStarted();
        assertEquals(CarLandListActivity.class, lands.getClass());
        // The tapped brand's name reaches the series list as the brandName extra.
        assertEquals("丰田", lands.getIntent().getStringExtra("brandName"));
    }

    @Test
    public void aParallelImportSeriesListsItsImportLandsAndItsModelReachesThePublishScreen() {
        Ui.tapRow(audiLands().getWindow().getDecorView(), "奥迪Q7");
        Activity parallel = host.followStarted();
        assertEquals(ParallelActivity.class, parallel.getClass());
        host.run(800);
        // The parallel list groups its models under their import land, and the group header reads
        // 中东版.
        assertEquals("中东版", ((TextView) parallel.findViewById(R.id.goup_car)).getText().toString());
        Ui.tapRow(parallel.getWindow().getDecorView(), "2019款 45 TFSI 尊贵型");
        // The publish text joins import land, series and model with single spaces.
        assertEquals("中东版 奥迪Q7 2019款 45 TFSI 尊贵型", publishedModel());
        assertEquals("104", myApplicationApp.carSoureXin.getModel_id());
        assertEquals("奥迪", myApplicationApp.carSoureXin.getBrand());
    }

    @Test
    public void aModelFoundByItsGuidancePriceReachesThePublishScreen() {
        brands().findViewById(R.id.search).performClick();
        Activity search = host.followStarted();
        assertEquals(CarSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.edt_input_search_con)).setText("34.39");
        // For example, the price 34.39 returns the row of model 201, whose publish text begins
        // with its import land 中规.
        search.findViewById(R.id.but_souso).performClick();
        host.run(800);
        Ui.tapRow(search.getWindow().getDecorView(), "2019款 325Li M运动套装");
        assertEquals("中规 宝马3系 2019款 325Li M运动套装", publishedModel());
        assertEquals("201", myApplicationApp.carSoureXin.getModel_id());
        assertEquals("宝马", myApplicationApp.carSoureXin.getBrand());
    }

    /** The advance application's brand list (AdvanceApplyViewModel: code "advance"), the brand tapped. */
    private Activity advanceLands(String brand) {
        Activity brands = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunCarListActivity.class).putExtra("code", "advance"));
        host.run(800);
        ((RecyclerView) brands.findViewById(R.id.recyclerView)).scrollToPosition(3);
        // The scroll to position 3 binds the last brand's row, so tapRow can find any of the
        // brands by text.
        host.run(100);
        Ui.tapRow(brands.getWindow().getDecorView(), brand);
        Activity lands = host.followStarted();
        assertEquals(KuCunCarGuiActivity.class, lands.getClass());
        host.run(800);
        return lands;
    }

    /** Taps a parallel-import series and then its model; the car confirmation opened shows the model's row. */
    private String confirmedParallel(Activity lands, String series, String model) {
        Ui.tapRow(lands.getWindow().getDecorView(), series);
        Activity parallel = host.followStarted();
        assertEquals(ParallelActivity.class, parallel.getClass());
        host.run(800);
        Ui.tapRow(parallel.getWindow().getDecorView(), model);
        Activity confirm = host.followStarted();
        assertEquals(CarConfrimActivity.class, confirm.getClass());
        // The longer run lets the confirmation screen load the model before its series text is
        // read.
        host.run(1000);
        return ((TextView) confirm.findViewById(R.id.tvSeries)).getText().toString();
    }

    @Test
    public void forTheAdvanceApplicationAParallelImportReachesTheCarConfirmation() {
        // The confirmation puts the brand in front of the import land, series and model text that
        // the publish screen shows.
        assertEquals("奥迪 中东版 奥迪Q7 2019款 45 TFSI 尊贵型", confirmedParallel(advanceLands("奥迪"), "奥迪Q7", "2019款 45 TFSI 尊贵型"));
    }

    @Test
    public void aStoppedParallelImportSeriesAlsoReachesTheCarConfirmation() {
        Activity lands = advanceLands("丰田");
        // Stopped series stay hidden until 展开停售车系 is tapped. The short run lets the list show them
        // before the series row is looked up.
        Ui.tap(lands.getWindow().getDecorView(), "展开停售车系");
        host.run(100);
        assertEquals("丰田 中东版 丰田酷路泽 2016款 4.0L GXR", confirmedParallel(lands, "丰田酷路泽", "2016款 4.0L GXR"));
    }
}
