/*
 * Drives the stock-financing screens end to end under Robolectric, one job per test, starting from
 * a logged-in AppHost. A test opens a screen with host.open, clicks its views and lets queued work
 * run with host.run. It then follows the next screen with host.followStarted, or takes the started
 * Intent with KuCunHost.next when only the target and extras matter. Assertions check both the
 * visible text and what reached host.server, either the last form sent to an endpoint through
 * lastRequests or the rows of a server table. Many tests first seed or change server rows so the
 * job starts from a known state. When a flow has to continue on an earlier screen, the test sets
 * host.current back to it or delivers the activity result itself through
 * shadowOf(...).receiveResult.
 */
package com.ixrato.distributor.kucun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.SaveTheCarSearchActivity;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.BankCardActivity;
import com.ixrato.distributor.ui.activity.MeltTheCarActivity;
import com.ixrato.distributor.ui.activity.kucun.CarSouSuoActivity;
import com.ixrato.distributor.ui.activity.kucun.CarXiActivity;
import com.ixrato.distributor.ui.activity.kucun.DianZiShenQinActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarGuiActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarListActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunOrderActivity;
import com.ixrato.distributor.ui.activity.kucun.OrderXinXiActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYunDanNoActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYanCarActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYunDanYesActivity;
import com.ixrato.distributor.ui.activity.UpPinZhenActivity;
import com.ixrato.distributor.ui.activity.kucun.OutKuNoticeActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.kucun.ProceduresMesActivity;
import com.ixrato.distributor.ui.activity.kucun.LookCarListActivity;
import com.ixrato.distributor.ui.activity.kucun.LookCarMesActivity;
import com.ixrato.distributor.ui.activity.LookProceduresActivity;
import com.ixrato.distributor.ui.fragment.kucun.LookCarMesFragment;
import com.ixrato.distributor.ui.fragment.kucun.OutboundOrderFragment;
import com.ixrato.distributor.ui.fragment.kucun.TakeFormalitiesFragment;
import com.ixrato.distributor.ui.activity.kucun.KuCunYiKuActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYiKuYiCarActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunJieSuanDanActivity;
import com.ixrato.distributor.ui.activity.AdvanceHuanKuanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunHuanKuanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunSelectCarActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunSettlementActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunLookHeTongActivity;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import org.robolectric.shadows.ShadowToast;
import server.AccountRoutes;
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import java.util.Map;

import myandroid.liuhe.com.library.utils.SPUtils;
import org.robolectric.android.controller.ActivityController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock-financing jobs, each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuCunJobsTest {

    /**
     * A new AppHost is built before every test, so each test gets its own host and the server
     * state that comes with it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        KuCunHost.login(host);
    }

    @Test
    public void theCapitalTabOpensTheStockListWhoseSearchFindsAnOrderThatOpens() {
        Activity main = host.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The capital list is reached from the main screen in two steps, the tab first and then
        // tv_rong, with a run between them so the second view exists before it is clicked.
        main.findViewById(R.id.tab_live).performClick();
        host.run(300);
        main.findViewById(R.id.tv_rong).performClick();
        host.run(800);
        Activity list = host.followStarted();
        assertEquals(KuChunActivity.class, list.getClass());
        assertTrue(AppHost.visibleText(list.getWindow().getDecorView()).contains("CH201906120001"));
        // The list loads its first page with limit 10; lastRequests keeps only the latest form per
        // endpoint, so this reads the load just made.
        assertEquals("10", host.server.lastRequests.get("distributor/financingAll").form.get("limit"));

        list.findViewById(R.id.edt_searchbar).performClick();
        // The search screen is opened from the captured Intent rather than followed, because the
        // same Intent object is needed below to route the result back to the list.
        Intent searchIntent = KuCunHost.next(list);
        Activity search = host.open(searchIntent);
        assertEquals(SaveTheCarSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.edt_searchbar)).setText("CH2019061");
        host.run(600);
        KuCunHost.row((RecyclerView) search.findViewById(R.id.recy_adv_list), 0).performClick();
        assertTrue(search.isFinishing());
        // The search result is handed to the list by hand, with the search screen's result code
        // and data and the Intent that started it.
        shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The flow continues on the list, so host.current is pointed back at it before the list's
        // reload runs.
        host.current = list;
        host.run(600);
        // The reload sends the full code from the picked row, not the typed prefix, as the search
        // parameter.
        assertEquals("CH201906120001", host.server.lastRequests.get("distributor/financingAll").form.get("search"));

        RecyclerView rows = list.findViewById(R.id.recy_adv_list);
        // The search narrows the list to exactly one order, so row 0 below is that order.
        assertEquals(1, rows.getAdapter().getItemCount());
        KuCunHost.row(rows, 0).performClick();
        Intent order = KuCunHost.next(list);
        assertEquals(KuCunOrderActivity.class.getName(), order.getComponent().getClassName());
        // The row opens the order screen with orderid 6001, the seeded order whose code is
        // CH201906120001.
        assertEquals("6001", order.getStringExtra("orderid"));
    }

    @Test
    public void anApplicationWithPickedCarsAndABankCardIsSubmittedAndListed() {
        // One picked car is stored as JSON under kucunjson in the carOrderInfo preferences, and
        // totalPrice is set to its purchase price 300000. The application screen then shows that
        // total in tv_toprice.
        SPUtils.getInstance("carOrderInfo").put("kucunjson", "[{\"brand\":\"宝马\",\"series\":\"宝马3系\",\"model_name\":"
                + "\"2019款 325Li M运动套装\",\"body_color\":\"黑色\",\"VIN\":\"LBV5S3102KS000777\",\"purchase_price\":\"300000\"}]");
        myApplicationApp.totalPrice = "300000";
        // The list is started through a controller, not host.open, so the test can later drive its
        // lifecycle to bring it back to the front.
        ActivityController<KuChunActivity> listing = KuCunHost.start(host, new Intent(RuntimeEnvironment.getApplication(), KuChunActivity.class));
        listing.get().findViewById(R.id.btn).performClick();
        Activity melt = host.open(KuCunHost.next(listing.get()));
        assertEquals(MeltTheCarActivity.class, melt.getClass());
        // KuCunHost.tap chooses a radio button by its label. Both groups must be set, because next
        // with neither chosen is refused (see KuCunRulesTest).
        KuCunHost.tap(melt.findViewById(R.id.radioGroup), "订单看车");
        KuCunHost.tap(melt.findViewById(R.id.radiogroup2), "手续全");
        melt.findViewById(R.id.but_next).performClick();
        Activity apply = host.followStarted();
        assertEquals(DianZiShenQinActivity.class, apply.getClass());
        assertEquals("300000", ((android.widget.TextView) apply.findViewById(R.id.tv_toprice)).getText().toString());

        apply.findViewById(R.id.linear_bank).performClick();
        Activity cards = host.followStarted();
        assertEquals(BankCardActivity.class, cards.getClass());
        KuCunHost.row((RecyclerView) cards.findViewById(R.id.recycler_bankcard), 0).performClick();
        assertTrue(cards.isFinishing());
        assertEquals("已选择", ((android.widget.TextView) apply.findViewById(R.id.tv_bankCode)).getText().toString());

        // Submitting sends distributor/stApply; the option tapped in radioGroup arrives as
        // car_type 2 and the first card row as cardid 1.
        KuCunHost.tap(apply.getWindow().getDecorView(), "提交");
        host.run(800);
        assertTrue(apply.isFinishing());
        Map<String, String> sent = host.server.lastRequests.get("distributor/stApply").form;
        assertEquals("2", sent.get("car_type"));
        assertEquals("1", sent.get("cardid"));
        // The new stock row is found by the autos string sent in the request or by its expected
        // money of 300000. The loop never breaks, so the last matching row gives the code.
        String code = null;
        for (Map<String, Object> order : host.server.table("b_stocks")) {
            if (sent.get("autos").equals(order.get("autos")) || "300000".equals(order.get("expect_money"))) code = (String) order.get("ordercode");
        }
        // Cycling the controller through pause, stop, restart, start and resume brings the list
        // back to the front so it loads again.
        listing.pause().stop().restart().start().resume();
        host.run(800);
        RecyclerView rows = listing.get().findViewById(R.id.recy_adv_list);
        // The application just made appears as the last row of the reloaded list.
        assertTrue(AppHost.visibleText(KuCunHost.row(rows, rows.getAdapter().getItemCount() - 1)).contains(code));
    }

    @Test
    public void pickingABrandLandModelPriceAndVinReturnsTheCarsAndTotalToTheApplication() {
        // The extras tag 1, car_type 1 and car_formalities_status 1 are supplied directly in place
        // of the type screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DianZiShenQinActivity.class)
                .putExtra("tag", "1").putExtra("car_type", "1").putExtra("car_formalities_status", "1");
        ActivityController<DianZiShenQinActivity> apply = KuCunHost.start(host, start);
        apply.get().findViewById(R.id.linear_carxinxi).performClick();
        Activity brands = host.open(KuCunHost.next(apply.get()));
        // The application screen is moved to stopped because the brand list now covers it. It is
        // restarted after the save below.
        apply.pause().stop();
        assertEquals(KuCunCarListActivity.class, brands.getClass());
        host.run(500);
        brands.findViewById(R.id.linear_sousuo).performClick(); // a model found by its guidance price keeps its brand
        Activity search = host.followStarted();
        ((EditText) search.findViewById(R.id.edt_input_search_con)).setText("34.39");
        search.findViewById(R.id.but_souso).performClick();
        host.run(500);
        KuCunHost.row((RecyclerView) search.findViewById(R.id.recy_car_list), 0).performClick();
        Activity found = host.followStarted();
        host.run(500);
        assertEquals("宝马 中规 宝马3系 2019款 325Li M运动套装", ((TextView) found.findViewById(R.id.tvSeries)).getText().toString());
        // After the side trip through search, the flow resumes on the brand list, so host.current
        // is set back to it.
        host.current = brands;
        KuCunHost.row((RecyclerView) brands.findViewById(R.id.recyclerView), 1).performClick();
        Activity lands = host.followStarted();
        assertEquals(KuCunCarGuiActivity.class, lands.getClass());
        host.run(500);
        // Each land row holds its own RecyclerView; the first entry of the first land's inner list
        // opens the model screen.
        RecyclerView inner = KuCunHost.row((RecyclerView) lands.findViewById(R.id.recy_car_land), 0).findViewById(R.id.recycler);
        KuCunHost.row(inner, 0).performClick();
        Activity models = host.followStarted();
        assertEquals(CarXiActivity.class, models.getClass());
        host.run(500);
        KuCunHost.row((RecyclerView) models.findViewById(R.id.recy_car_series), 0).performClick();
        Activity order = host.followStarted();
        assertEquals(OrderXinXiActivity.class, order.getClass());
        host.run(500);

        ((EditText) order.findViewById(R.id.tvTotalPrice)).setText("260000");
        RecyclerView vins = order.findViewById(R.id.item_carlist_view);
        ((EditText) KuCunHost.row(vins, 0).findViewById(R.id.edt_chejiahao)).setText("LFV2A28W0K3000777");
        order.findViewById(R.id.btn_saveCar).performClick();
        Intent back = KuCunHost.next(order);
        assertEquals(DianZiShenQinActivity.class.getName(), back.getComponent().getClassName());
        // Saving returns to the application with FLAG_ACTIVITY_CLEAR_TOP, so the existing
        // application screen is brought back instead of a new one being stacked on the car
        // screens.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The picked cars are written back under kucunjson, where the application reads them. The
        // assert message prints the stored JSON on failure.
        String saved = SPUtils.getInstance("carOrderInfo").getString("kucunjson");
        assertTrue(saved, saved.contains("LFV2A28W0K3000777") && saved.contains("260000"));

        // On restart the application reads that store again: tv_code shows the picked state and
        // tv_toprice shows the edited 260000, not the model price.
        apply.restart().start().resume();
        host.run(200);
        assertEquals("已选择", ((android.widget.TextView) apply.get().findViewById(R.id.tv_code)).getText().toString());
        assertEquals("260000", ((android.widget.TextView) apply.get().findViewById(R.id.tv_toprice)).getText().toString());
    }

    @Test
    public void aStockOrderShowsItsLoanItsCarsAndARedDotForTheContractAndOpensItsRecords() {
        // Removing signed_400 from order 6001 leaves its contract unsigned, which is what makes
        // the red dot appear on the first tab.
        KuCunHost.find(host, "b_stocks", "orderid", "6001").remove("signed_400");
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunOrderActivity.class).putExtra("orderid", "6001"));
        host.run(600);
        assertEquals("CH201906120001", ((TextView) order.findViewById(R.id.dianziBianhao)).getText().toString());
        assertEquals("480000", ((TextView) order.findViewById(R.id.tv_shijiPrice)).getText().toString());
        // The loan date is read from the server row rather than fixed in the test, so the check
        // holds whatever date the seed holds.
        assertEquals(KuCunHost.find(host, "b_stocks", "orderid", "6001").get("loan_date"), ((TextView) order.findViewById(R.id.tv_fangkuanTime)).getText().toString());
        // The red dot is shown as a custom view on tab 0; a tab without it has none.
        assertTrue(((TabLayout) order.findViewById(R.id.tab_order)).getTabAt(0).getCustomView() != null);
        View car = KuCunHost.row((RecyclerView) order.findViewById(R.id.recycler_vehicle), 0);
        assertTrue(AppHost.visibleText(car).contains("LBV5S3102KS000004"));

        // The records button is found by its label and passes orderid 6001 with order_type 2 to
        // the outbound records screen.
        KuCunHost.tap(order.getWindow().getDecorView(), "看车和出库单");
        Intent records = KuCunHost.next(order);
        assertEquals(OutboundOrderActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("6001", records.getStringExtra("orderid"));
        assertEquals("2", records.getStringExtra("order_type"));
    }

    @Test
    public void theFinancingContractIsSignedWithTheSmsCodeAfterEveryContractIsOpened() {
        // The contract is made unsigned first, so signing here is what sets signed_400.
        KuCunHost.find(host, "b_stocks", "orderid", "6001").remove("signed_400");
        Activity sign = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunLookHeTongActivity.class).putExtra("orderid", "6001"));
        host.run(500);
        RecyclerView contracts = sign.findViewById(R.id.recyclerView);
        assertEquals(2, contracts.getAdapter().getItemCount());
        // Both contracts must be opened before a code can be sent. Each opens BrowserActivity with
        // a url that carries orderid=6001.
        for (int i = 0; i < 2; i++) {
            KuCunHost.row(contracts, i).performClick();
            Intent page = KuCunHost.next(sign);
            assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").contains("orderid=6001"));
        }
        sign.findViewById(R.id.send_yzm_yes).performClick();
        host.run(600);
        ((EditText) sign.findViewById(R.id.masCodeNo)).setText(AccountRoutes.smsCode(host.server, "13800138000"));
        // The test waits past the double-tap guard before the sign click, so the click is not
        // treated as a repeat of the send click just before it.
        KuCunHost.waitPastDoubleTap(host);
        sign.findViewById(R.id.qiansu_hetong).performClick();
        host.run(800);
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());
        // A successful signing shows the success toast, closes the screen and writes signed_400 =
        // "1" on order 6001.
        assertEquals("1", KuCunHost.find(host, "b_stocks", "orderid", "6001").get("signed_400"));
    }

    @Test
    public void aRepaymentForAPickedCarAndDateOpensItsSettlement() {
        // Car 4 is prepared with KuCunHost.freeCar before the picker loads its rows.
        KuCunHost.freeCar(host, "4");
        Activity repay = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunHuanKuanActivity.class).putExtra("orderid", "6001"));
        repay.findViewById(R.id.carXinxi).performClick();
        Activity pick = host.followStarted();
        assertEquals(KuCunSelectCarActivity.class, pick.getClass());
        host.run(500);
        View car = KuCunHost.row((RecyclerView) pick.findViewById(R.id.recycler_car), 0);
        // The VIN shown on the picked row is kept so it can be matched later against the car id
        // sent to the server.
        String vin = ((TextView) car.findViewById(R.id.chejiahao_car)).getText().toString();
        car.findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn).performClick();
        host.run(500);
        assertTrue(pick.isFinishing());
        assertEquals("已选择", ((TextView) repay.findViewById(R.id.select)).getText().toString());

        host.current = repay;
        repay.findViewById(R.id.yuyuetime).performClick();
        host.run(500);
        // The date dialog is confirmed with the date it offers. The day is therefore not fixed,
        // and only its yyyy-MM-dd form is checked before it is compared with the settlement.
        KuCunHost.tapInDialog("确定");
        String day = ((TextView) repay.findViewById(R.id.huankuan_time)).getText().toString();
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
        repay.findViewById(R.id.btn).performClick();
        host.run(600);
        Activity settlement = host.followStarted();
        assertEquals(KuCunSettlementActivity.class, settlement.getClass());
        assertEquals("还款", ((TextView) settlement.findViewById(R.id.btn)).getText().toString());
        assertEquals(day, ((TextView) settlement.findViewById(R.id.settle_feiyongjiesuantime)).getText().toString());
        // The autoids sent with distributor/repayNew resolve in b_autos to the same VIN that was
        // shown on the picked row.
        assertEquals(vin, KuCunHost.find(host, "b_autos", "autoid", host.server.lastRequests.get("distributor/repayNew").form.get("autoids")).get("VIN"));
    }

    @Test
    public void aSettlementOfTheOrderOpensItsDetailAndThePayeeCardsToRepay() {
        // KuCunHost.settlement creates a settlement for car 4 and returns its code. The list row
        // is then found by that code, and the last matching row wins because the loop does not
        // stop.
        String code = KuCunHost.settlement(host, "4");
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunJieSuanDanActivity.class).putExtra("orderid", "6001"));
        host.run(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View row = null;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (AppHost.visibleText(KuCunHost.row(rows, i)).contains(code)) row = KuCunHost.row(rows, i);
        }
        row.performClick();
        Activity detail = host.followStarted();
        assertEquals(KuCunSettlementActivity.class, detail.getClass());
        host.run(500);
        assertEquals(code, ((TextView) detail.findViewById(R.id.settle_code)).getText().toString());
        assertEquals("还款", ((TextView) detail.findViewById(R.id.btn)).getText().toString());
        detail.findViewById(R.id.btn).performClick();
        Activity pay = host.followStarted();
        assertEquals(AdvanceHuanKuanActivity.class, pay.getClass());
        host.run(500);
        // The payment screen lists the two payee cards it loads.
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Paying without an uploaded voucher is refused with a toast and stays on the screen.
        pay.findViewById(R.id.btn).performClick();
        assertEquals("请上传还款凭证！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchForAPriceWithNoModelClearsTheModelsFoundBefore() {
        // The search is opened with code kuRong. The same RecyclerView instance is checked after
        // both searches.
        Activity search = host.open(new Intent(RuntimeEnvironment.getApplication(), CarSouSuoActivity.class).putExtra("code", "kuRong"));
        RecyclerView models = search.findViewById(R.id.recy_car_list);
        ((EditText) search.findViewById(R.id.edt_input_search_con)).setText("34.39");
        search.findViewById(R.id.but_souso).performClick();
        host.run(500);
        assertTrue(models.getChildCount() > 0);
        ((EditText) search.findViewById(R.id.edt_input_search_con)).setText("99.99");
        search.findViewById(R.id.but_souso).performClick();
        host.run(500);
        assertEquals("暂无", ShadowToast.getTextOfLatestToast());
        assertEquals(0, models.getChildCount());
    }

    @Test
    public void aRepaymentMadeWhileASettlementIsOpenShowsItsOwnSettlementThere() {
        String code = KuCunHost.settlement(host, "4");
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunJieSuanDanActivity.class).putExtra("orderid", "6001"));
        host.run(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int at = 0;
        while (!AppHost.visibleText(KuCunHost.row(rows, at)).contains(code)) at++;
        KuCunHost.row(rows, at).performClick();
        // The detail is started through a controller so that a later Intent can be delivered to
        // this same instance.
        ActivityController<KuCunSettlementActivity> detail = KuCunHost.start(host, KuCunHost.next(list));
        assertEquals(code, ((TextView) detail.get().findViewById(R.id.settle_code)).getText().toString());

        // A second car, 5, is repaid while the detail for car 4 is still open.
        KuCunHost.freeCar(host, "5");
        Activity repay = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunHuanKuanActivity.class).putExtra("orderid", "6001"));
        repay.findViewById(R.id.carXinxi).performClick();
        Activity pick = host.followStarted();
        host.run(500);
        KuCunHost.row((RecyclerView) pick.findViewById(R.id.recycler_car), 0).findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn).performClick();
        host.run(500);
        host.current = repay;
        repay.findViewById(R.id.yuyuetime).performClick();
        host.run(500);
        KuCunHost.tapInDialog("确定");
        repay.findViewById(R.id.btn).performClick();
        host.run(600);
        // The manifest's singleTask hands the new settlement to the open screen (Robolectric keeps no task).
        detail.newIntent(KuCunHost.next(repay));
        host.run(500);
        // The repayment made for car 5 is the one the open detail must now show, both its code and
        // its payable amount.
        Map<String, Object> made = KuCunHost.find(host, "b_repays", "autoids", "5");
        assertEquals(made.get("repaycode"), ((TextView) detail.get().findViewById(R.id.settle_code)).getText().toString());
        assertEquals(made.get("payable"), ((TextView) detail.get().findViewById(R.id.settle_daifu)).getText().toString());
    }

    @Test
    public void aCarMovedToAnotherRegionLeavesABillInTheOutboundRecords() {
        KuCunHost.freeCar(host, "4");
        // The transfer screen takes orderid, flowid 400 and order_type 2 as extras.
        Activity move = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunYiKuActivity.class)
                .putExtra("orderid", "6001").putExtra("flowid", "400").putExtra("order_type", "2"));
        host.run(500);
        View car = KuCunHost.row((RecyclerView) move.findViewById(R.id.recycler_car), 0);
        String vin = ((TextView) car.findViewById(R.id.tv_VINCode)).getText().toString();
        car.findViewById(R.id.checkbox).performClick();
        move.findViewById(R.id.btn).performClick();
        host.run(500);
        Activity where = host.followStarted();
        assertEquals(KuCunYiKuYiCarActivity.class, where.getClass());
        // The region picker is opened only after this longer run, and the region screen's data is
        // loaded during it.
        host.run(1500);
        where.findViewById(R.id.select_dizi).performClick();
        KuCunHost.tapInDialog("确定");
        String region = ((TextView) where.findViewById(R.id.dizi)).getText().toString();
        // Confirming the picker's default fills dizi with three levels joined by hyphens, as in
        // A-B-C. The message prints the text on failure.
        assertTrue(region, region.split("-").length == 3);
        where.findViewById(R.id.submit).performClick();
        host.run(600);
        // Submitting sends distributor/takeAuto and opens the outbound records for order 6001.
        Intent records = KuCunHost.next(where);
        assertEquals(OutboundOrderActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("6001", records.getStringExtra("orderid"));
        Map<String, String> sent = host.server.lastRequests.get("distributor/takeAuto").form;
        // The autoids sent resolve in b_autos to the VIN of the car that was ticked.
        assertEquals(vin, KuCunHost.find(host, "b_autos", "autoid", sent.get("autoids")).get("VIN"));
    }

    @Test
    public void papersOfAPickedCarAreRequestedByCourierAndShownUnderProcedures() {
        KuCunHost.freeCar(host, "4");
        Activity request = host.open(new Intent(RuntimeEnvironment.getApplication(), ProceduresMesActivity.class)
                .putExtra("orderid", "6001").putExtra("flowid", "400").putExtra("order_type", "2"));
        request.findViewById(R.id.tv_carXinXi).performClick();
        // The picker is opened from the captured Intent so that its result can be delivered back
        // against that Intent.
        Intent pickIntent = KuCunHost.next(request);
        Activity pick = host.open(pickIntent);
        assertEquals(LookCarListActivity.class, pick.getClass());
        host.run(500);
        pick.findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn_submit).performClick();
        shadowOf(request).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        host.current = request;
        assertEquals("已选择", ((TextView) request.findViewById(R.id.tv_carXinXi)).getText().toString());

        // radioBtn2 chooses the courier option, which is why the recipient's name, phone and
        // address are filled in.
        request.findViewById(R.id.radioBtn2).performClick();
        ((EditText) request.findViewById(R.id.edit_shouJianName)).setText("李收件");
        ((EditText) request.findViewById(R.id.edit_shouJianPhone)).setText("13900000001");
        ((EditText) request.findViewById(R.id.edit_shouJianAdress)).setText("深圳市南山区科技园1号");
        request.findViewById(R.id.btn).performClick();
        host.run(600);
        Intent records = KuCunHost.next(request);
        assertEquals(OutboundOrderActivity.class.getName(), records.getComponent().getClassName());
        // The records screen opens with vpID 1 and flowid 400.
        assertEquals("1", records.getStringExtra("vpID"));
        assertEquals("400", records.getStringExtra("flowid"));
        // The newest row of b_procedures is the request just made: the recipient, take_status 1
        // and the picked car 4.
        Map<String, Object> stored = host.server.table("b_procedures").get(host.server.table("b_procedures").size() - 1);
        assertEquals("李收件", stored.get("receipt_name"));
        assertEquals("1", stored.get("take_status"));
        assertTrue(String.valueOf(stored.get("autoids")).contains("4"));
    }

    @Test
    public void theRecordTabsListTheOrdersBillsPaperRequestsAndVisitsEachOpeningItsDetail() {
        // Each seeded row gets id 900 plus the table's current size, so a table already holding 3
        // rows gets 903. The last row of each list is then the one added here.
        KuCunHost.bill(host, "4", "0");
        host.server.table("b_lookcars").add(OrderRows.visit(900 + host.server.table("b_lookcars").size(), "6001", "4", "周看车"));
        host.server.table("b_procedures").add(OrderRows.papers(900 + host.server.table("b_procedures").size(), "6001", "4", "吴取件"));
        Activity records = host.open(new Intent(RuntimeEnvironment.getApplication(), OutboundOrderActivity.class)
                .putExtra("orderid", "6001").putExtra("vpID", "0").putExtra("flowid", "400").putExtra("order_type", "2"));
        host.run(800);
        // The bills tab only has to be built with an adapter; the paper and visit tabs are each
        // opened from their last row.
        assertTrue(KuCunHost.list(records, OutboundOrderFragment.class).getAdapter() != null);

        RecyclerView papers = KuCunHost.list(records, TakeFormalitiesFragment.class);
        KuCunHost.row(papers, papers.getAdapter().getItemCount() - 1).performClick();
        Activity paper = host.followStarted();
        assertEquals(LookProceduresActivity.class, paper.getClass());
        host.run(500);
        assertTrue(AppHost.visibleText(paper.getWindow().getDecorView()).contains("吴取件"));

        RecyclerView visits = KuCunHost.list(records, LookCarMesFragment.class);
        KuCunHost.row(visits, visits.getAdapter().getItemCount() - 1).performClick();
        // host.current is set back to the records screen because the paper detail became current;
        // without this the visit screen would be followed from the wrong screen.
        host.current = records;
        Activity visit = host.followStarted();
        assertEquals(LookCarMesActivity.class, visit.getClass());
        host.run(500);
        assertTrue(AppHost.visibleText(visit.getWindow().getDecorView()).contains("周看车"));
    }

    @Test
    public void theOutboundNoticeIsSignedWithTheSmsCodeAndLeadsToThePaperRequest() {
        Map<String, Object> bill = new java.util.LinkedHashMap<>();
        // The bill id is built from the table size, so a table of 2 rows gives 8201. The same map
        // is added to b_bills, so signing can be checked on it directly.
        bill.put("billid", "8" + host.server.table("b_bills").size() + "01");
        bill.put("orderid", "6001");
        host.server.table("b_bills").add(bill);
        // The notice is opened with the bill id as orderid, and the stock order 6001 is passed as
        // oldOrderId.
        Activity notice = host.open(new Intent(RuntimeEnvironment.getApplication(), OutKuNoticeActivity.class)
                .putExtra("contract_monitor_url", "http://localhost/h5/contract/monitor.html").putExtra("contract_monitor_name", "出库通知单")
                .putExtra("orderid", (String) bill.get("billid")).putExtra("contract_url", "http://localhost/h5/contract/outbound.html")
                .putExtra("signer_mobile", "13800138000").putExtra("flowid", "400").putExtra("order_type", "2").putExtra("oldOrderId", "6001"));
        // Both the contract link and the monitor link are checked for the browser screen each one
        // starts.
        notice.findViewById(R.id.tv_lookCar).performClick();
        assertEquals(BrowserActivity.class.getName(), KuCunHost.next(notice).getComponent().getClassName());
        notice.findViewById(R.id.go_to_contract_monitor_name).performClick();
        assertEquals(BrowserTwoActivity.class.getName(), KuCunHost.next(notice).getComponent().getClassName());

        notice.findViewById(R.id.btn_sendYanCode).performClick();
        host.run(600);
        ((EditText) notice.findViewById(R.id.edit_yanCode)).setText(AccountRoutes.smsCode(host.server, "13800138000"));
        // The test waits past the double-tap guard so the sign click right after the send click is
        // not dropped.
        KuCunHost.waitPastDoubleTap(host);
        notice.findViewById(R.id.btn).performClick();
        host.run(800);
        assertEquals("1", bill.get("signed_400"));
        KuCunHost.tapInDialog("确定");
        // After the dialog is confirmed, the paper request opens for the old order 6001, not for
        // the bill id.
        Intent papers = KuCunHost.next(notice);
        assertEquals(ProceduresMesActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("6001", papers.getStringExtra("orderid"));
        assertEquals("2", papers.getStringExtra("order_type"));
    }

    @Test
    public void aBillOpensItsWaybillAndABillByLogisticsShowsTheFreightToPay() {
        // Two bills are made: car 4 with 0 and car 5 with 1. The 1 bill is the logistics one that
        // shows freight.
        String plain = KuCunHost.bill(host, "4", "0");
        String freight = KuCunHost.bill(host, "5", "1");
        Activity records = host.open(new Intent(RuntimeEnvironment.getApplication(), OutboundOrderActivity.class)
                .putExtra("orderid", "6001").putExtra("vpID", "0").putExtra("flowid", "400").putExtra("order_type", "2"));
        host.run(800);
        RecyclerView bills = KuCunHost.list(records, OutboundOrderFragment.class);
        // KuCunHost.bills gives the bill codes in list order, so indexOf maps a code to its row.
        KuCunHost.row(bills, KuCunHost.bills(host).indexOf(plain)).performClick();
        Activity waybill = host.followStarted();
        assertEquals(KuCunYunDanNoActivity.class, waybill.getClass());
        host.run(500);
        View car = KuCunHost.row((RecyclerView) waybill.findViewById(R.id.recyclerView), 0);
        assertTrue(AppHost.visibleText(car).contains("LBV5S3102KS000004"));
        // A photo row for car 4 is added before the photo screen is opened, so that screen's first
        // row must show it.
        Map<String, Object> shot = new java.util.LinkedHashMap<>();
        shot.put("autoid", "4");
        shot.put("photo_type", "1");
        shot.put("photo_name", "入库验车");
        shot.put("photo_url", "banner.png");
        host.server.table("carPhotos").add(shot);
        car.findViewById(R.id.but_photo_car).performClick();
        Activity photos = host.followStarted();
        assertEquals(KuCunYanCarActivity.class, photos.getClass());
        host.run(500);
        assertTrue(AppHost.visibleText(KuCunHost.row((RecyclerView) photos.findViewById(R.id.recyclerView), 0)).contains("入库验车"));

        // The flow continues on the records screen after the photo screen, so host.current is set
        // back to it.
        host.current = records;
        KuCunHost.row(bills, KuCunHost.bills(host).indexOf(freight)).performClick();
        Activity pay = host.followStarted();
        assertEquals(KuCunYunDanYesActivity.class, pay.getClass());
        host.run(500);
        // The logistics bill shows 800 as the freight to pay, and the transfer link opens the
        // voucher upload with code 1.
        assertEquals("800", ((TextView) pay.findViewById(R.id.daiFuYunFei)).getText().toString());
        pay.findViewById(R.id.linear_zhuanzhen).performClick();
        Intent voucher = KuCunHost.next(pay);
        assertEquals(UpPinZhenActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("1", voucher.getStringExtra("code"));
    }
}
