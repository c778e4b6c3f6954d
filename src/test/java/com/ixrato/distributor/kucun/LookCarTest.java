/*
 * Robolectric tests of the inventory screens that take photos: booking a look-car visit, fetching
 * papers in person, picking up repaid cars, and paying freight and repayment vouchers. Each test
 * logs in through KuCunHost, grants storage permissions and prepares server rows with KuCunHost
 * helpers. It then fills a form, picking cars on a list screen whose result is relayed back by
 * hand and photos through album, which writes a PNG and answers the gallery request. Outcomes are
 * read from server tables and from the next intent each screen starts.
 * UpPinZhenActivity.upPinZhenImageList is static, so the waybill tests clear it before they use
 * index 0.
 */
package com.ixrato.distributor.kucun;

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
import com.ixrato.distributor.ui.activity.UpPinZhenActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYunDanYesActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunDaKuanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunJieSuanDanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunSettlementActivity;
import com.ixrato.distributor.ui.fragment.kucun.OutboundOrderFragment;
import com.ixrato.distributor.ui.activity.kucun.KuCunHuiKuanTiCarActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunOrderActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunYiCheActivity;
import com.ixrato.distributor.ui.activity.kucun.LookCarListActivity;
import com.ixrato.distributor.ui.activity.kucun.OutKuNoticeActivity;
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
import com.ixrato.distributor.ui.activity.kucun.ProceduresMesActivity;
import com.ixrato.distributor.ui.activity.kucun.SubmitLookCarMesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs with photos: a look-car visit, papers fetched in person (job 10), a pick-up of repaid cars (job 9), a freight voucher (job 12), a repayment voucher (job 7). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LookCarTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        KuCunHost.login(host);
        // Storage permissions are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void lookCarVisitWithIdPhotosIsBooked() throws Exception {
        // Car 4 is the one the booked visit must end up listing.
        KuCunHost.freeCar(host, "4");
        Activity book = host.open(new Intent(RuntimeEnvironment.getApplication(), SubmitLookCarMesActivity.class)
                .putExtra("orderid", "6001").putExtra("flowid", "400").putExtra("order_type", "2"));
        pickCars(book, R.id.lin_lookCar, LookCarListActivity.class);
        book.findViewById(R.id.lin_lookCarTime).performClick();
        // The time picker is confirmed as shown; the stored date below is compared with today.
        KuCunHost.tapInDialog("确定");

        photo(book, R.id.img_zhen);
        photo(book, R.id.img_fan);
        ((EditText) book.findViewById(R.id.edit_name)).setText("周看车");
        ((EditText) book.findViewById(R.id.edit_IDCode)).setText("110101199001011237");
        ((EditText) book.findViewById(R.id.edit_phone)).setText("13900000002");
        book.findViewById(R.id.btn).performClick();
        host.run(800);

        // KuCunHost.next gives the intent the booking screen started after the submit.
        assertEquals(OutboundOrderActivity.class.getName(), KuCunHost.next(book).getComponent().getClassName());
        List<Map<String, Object>> visits = host.server.table("b_lookcars");
        Map<String, Object> visit = visits.get(visits.size() - 1);
        assertEquals("周看车", visit.get("look_car_name"));
        // The stored date is compared with today's date in ISO form, the format LocalDate.toString
        // gives.
        assertEquals(java.time.LocalDate.now().toString(), visit.get("look_car_date")); // the host's clock shows today
        assertTrue(String.valueOf(visit.get("id_card_front_photo")).startsWith("upload/"));
        assertTrue(String.valueOf(visit.get("id_card_reverse_photo")).startsWith("upload/"));
        // contains rather than equals, since the tick-all box may pick more cars than car 4.
        assertTrue(String.valueOf(visit.get("autoids")).contains("4"));
    }

    @Test
    public void papersOfAPickedCarAreFetchedInPersonWithIdPhotosReadByOcr() throws Exception {
        KuCunHost.freeCar(host, "4");
        Activity request = host.open(new Intent(RuntimeEnvironment.getApplication(), ProceduresMesActivity.class)
                .putExtra("orderid", "6001").putExtra("flowid", "400").putExtra("order_type", "2"));
        pickCars(request, R.id.tv_carXinXi, LookCarListActivity.class);
        request.findViewById(R.id.radioBtn1).performClick();
        request.findViewById(R.id.tv_shouXuiTime).performClick();
        KuCunHost.tapInDialog("确定");
        // Seeded before the photos, so the upload of the front photo matches this row.
        ocrOfNextUpload("吴自取");
        photo(request, R.id.img_zhen);
        photo(request, R.id.img_fan);
        assertEquals("吴自取", ((EditText) request.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) request.findViewById(R.id.edit_phone)).setText("13900000003");
        request.findViewById(R.id.btn).performClick();
        host.run(800);

        Intent records = KuCunHost.next(request);
        assertEquals(OutboundOrderActivity.class.getName(), records.getComponent().getClassName());
        // The records screen opens with vpID "1" after a request for papers.
        assertEquals("1", records.getStringExtra("vpID"));
        List<Map<String, Object>> requests = host.server.table("b_procedures");
        Map<String, Object> stored = requests.get(requests.size() - 1);
        assertEquals("0", stored.get("take_status"));
        assertEquals("110101199001011237", stored.get("take_formal_card_num"));
        // The stored date must equal the text shown in the time field.
        assertEquals(((android.widget.TextView) request.findViewById(R.id.tv_shouXuiTime)).getText().toString(), stored.get("procedure_date"));
        assertTrue(String.valueOf(stored.get("id_card_reverse_photo")).startsWith("upload/"));
    }

    @Test
    public void repaidCarsArePickedUpWithIdPhotosAndTheOutboundNoticeOpens() throws Exception {
        // Car 5 gets these two statuses before the order screen loads it.
        Map<String, Object> car = KuCunHost.find(host, "b_autos", "autoid", "5");
        car.put("storage_status", 2);
        car.put("repay_status", 3);
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunOrderActivity.class).putExtra("orderid", "6001"));
        host.run(600);
        order.findViewById(R.id.btn_tiCar).performClick();
        Activity pickUp = host.open(KuCunHost.next(order));
        assertEquals(KuCunYiCheActivity.class, pickUp.getClass());
        pickCars(pickUp, R.id.lin_lookCar, KuCunHuiKuanTiCarActivity.class);
        pickUp.findViewById(R.id.lin_lookCarTime).performClick();
        KuCunHost.tapInDialog("确定");
        ocrOfNextUpload("郑提车");
        photo(pickUp, R.id.img_zhen);
        photo(pickUp, R.id.img_fan);
        ((EditText) pickUp.findViewById(R.id.edit_phone)).setText("13900000004");
        pickUp.findViewById(R.id.tv_wuliu).performClick();
        // The logistics and address dialogs are both confirmed with what they show.
        KuCunHost.tapInDialog("确定");
        pickUp.findViewById(R.id.tv_address).performClick();
        KuCunHost.tapInDialog("确定");
        ((EditText) pickUp.findViewById(R.id.edit_xxaddress)).setText("科技园1号");
        pickUp.findViewById(R.id.btn).performClick();
        host.run(800);

        Intent notice = KuCunHost.next(pickUp);
        assertEquals(OutKuNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("6001", notice.getStringExtra("oldOrderId"));
        assertEquals("2", notice.getStringExtra("order_type"));
        // The new bill is found by the orderid extra of the notice intent.
        Map<String, Object> bill = KuCunHost.find(host, "b_bills", "billid", notice.getStringExtra("orderid"));
        assertEquals("5", bill.get("autoids"));
        assertEquals("郑提车", bill.get("take_name"));
        assertEquals("1", bill.get("logistics"));
        // endsWith, since the stored place carries more before the typed street.
        assertTrue(String.valueOf(bill.get("target_place")).endsWith("科技园1号"));
        // Both ID photos are stored in one field joined by a comma, so "a,b" splits into 2 parts.
        assertEquals(2, String.valueOf(bill.get("take_ID_number_photo")).split(",").length);
    }

    @Test
    public void theFreightOfABillByLogisticsIsPaidWithAVoucherFromTheGallery() throws Exception {
        // The voucher list is static and would otherwise keep paths from earlier tests.
        UpPinZhenActivity.upPinZhenImageList.clear();
        String billid = KuCunHost.bill(host, "5", "1");
        // as the records list opens a bill by logistics (KuCunJobsTest.aBillOpensItsWaybill...)
        ActivityController<KuCunYunDanYesActivity> pay = waybill(billid);
        Activity voucher = uploadAVoucher(pay.get());
        GridView grid = voucher.findViewById(R.id.gv_test);
        // 2 cells: the uploaded voucher and the add cell.
        assertEquals(2, grid.getAdapter().getCount());
        String shot = UpPinZhenActivity.upPinZhenImageList.get(0);
        voucher.finish();
        // Replays a return to the waybill, so it refreshes before its voucher label is read.
        pay.pause().stop().restart().resume();
        assertEquals("已上传", ((TextView) pay.get().findViewById(R.id.tv_upCode)).getText().toString());
        KuCunHost.waitPastDoubleTap(host);
        pay.get().findViewById(R.id.submit).performClick();
        host.run(800);

        assertTrue(pay.get().isFinishing());
        // The voucher path is stored with a trailing comma; a shot of "upload/x.png" gives
        // "upload/x.png,".
        assertEquals(shot + ",", KuCunHost.find(host, "b_bills", "billid", billid).get("freight_photo"));
        Activity records = host.open(new Intent(RuntimeEnvironment.getApplication(), OutboundOrderActivity.class)
                .putExtra("orderid", "6001").putExtra("vpID", "0").putExtra("flowid", "400").putExtra("order_type", "2"));
        host.run(800);
        RecyclerView bills = KuCunHost.list(records, OutboundOrderFragment.class);
        // The bill's row is found at its index in the host's list of bills.
        KuCunHost.row(bills, KuCunHost.bills(host).indexOf(billid)).performClick();
        Activity paid = host.followStarted();
        host.run(500);
        // After payment the freight still owed shows "0".
        assertEquals("0", ((TextView) paid.findViewById(R.id.daiFuYunFei)).getText().toString());
        assertEquals("查看打款凭证", ((TextView) paid.findViewById(R.id.tv_pinz)).getText().toString());
    }

    @Test
    public void aSettlementOpenedAgainOverItsOpenScreenTakesTheRepaymentVoucherThroughKuCunDaKuan() throws Exception {
        String code = KuCunHost.settlement(host, "4");
        Activity list = host.open(new Intent(RuntimeEnvironment.getApplication(), KuCunJieSuanDanActivity.class).putExtra("orderid", "6001"));
        host.run(500);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        int at = 0;
        while (!AppHost.visibleText(KuCunHost.row(rows, at)).contains(code)) at++;
        KuCunHost.row(rows, at).performClick();
        Intent settlement = KuCunHost.next(list);
        // A controller is needed so that newIntent can be called on the open screen.
        ActivityController<KuCunSettlementActivity> detail = KuCunHost.start(host, settlement);
        // The row tapped again (as from the order screen a repayment opens) while this screen is open:
        // the manifest's singleTask hands the intent to it (Robolectric keeps no task, so it is handed here).
        detail.newIntent(settlement);
        host.run(500);
        detail.get().findViewById(R.id.btn).performClick();
        Activity pay = host.open(KuCunHost.next(detail.get()));
        assertEquals(KuCunDaKuanActivity.class, pay.getClass());
        host.run(500);
        Map<String, Object> repay = KuCunHost.find(host, "b_repays", "repaycode", code);
        // The amount is shown as payable, two spaces and the currency sign.
        assertEquals(repay.get("payable") + "  元", ((TextView) pay.findViewById(R.id.daifu_price)).getText().toString());
        GridView grid = pay.findViewById(R.id.gv_test);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        album(pay, "repay");
        pay.findViewById(R.id.submit).performClick();
        host.run(800);

        // The repay row is read after the submit and must now hold an uploaded path.
        assertTrue(String.valueOf(repay.get("repay_photo")).startsWith("upload/"));
        Activity again = host.open(KuCunHost.next(pay));
        assertEquals(KuCunJieSuanDanActivity.class, again.getClass());
        host.run(500);
        // The same row on the reopened list shows the completed label.
        assertTrue(AppHost.visibleText(KuCunHost.row((RecyclerView) again.findViewById(R.id.recyclerView), at)).contains("已完成"));
    }

    /** Taps the car row, ticks all cars in the list screen and hands the choice back. */
    private void pickCars(Activity form, int row, Class<?> list) {
        form.findViewById(row).performClick();
        Intent pickIntent = KuCunHost.next(form);
        Activity pick = host.open(pickIntent);
        assertEquals(list, pick.getClass());
        host.run(500);
        // The tick-all box picks every car listed.
        pick.findViewById(R.id.checkbox).performClick();
        pick.findViewById(R.id.btn_submit).performClick();
        // The list's result is relayed to the form against the intent that opened the list.
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The host is pointed back at the form for the steps that follow.
        host.current = form;
    }

    /** The ID card the OCR reads from the next uploaded photo (the stand-in answers listed images). */
    private void ocrOfNextUpload(String name) {
        Map<String, Object> card = new LinkedHashMap<>();
        // The path the next upload will get: with 2 rows in uploads, "upload/3.jpg".
        card.put("image", "upload/" + (host.server.table("uploads").size() + 1) + ".jpg");
        card.put("name", name);
        card.put("ID_number", "110101199001011237");
        host.server.table("ocr").add(card);
    }

    /** Taps the ID photo slot, then "album", and answers the gallery with a photo. */
    private void photo(Activity book, int slot) throws Exception {
        book.findViewById(slot).performClick();
        // "id" plus the slot's resource id gives each slot its own file name.
        album(book, "id" + slot);
    }

    @Test
    public void aVoucherOfABillLeftWithoutSubmittingIsNotSentWithTheNextBill() throws Exception {
        UpPinZhenActivity.upPinZhenImageList.clear();
        String left = KuCunHost.bill(host, "5", "1");
        String next = KuCunHost.bill(host, "4", "1");
        ActivityController<KuCunYunDanYesActivity> pay = waybill(left);
        Activity voucher = uploadAVoucher(pay.get());
        voucher.finish();
        // Destroyed without a submit, so the first bill's voucher is never sent.
        pay.pause().stop().destroy();

        ActivityController<KuCunYunDanYesActivity> other = waybill(next);
        KuCunHost.waitPastDoubleTap(host);
        other.get().findViewById(R.id.submit).performClick();
        host.run(800);
        // The next bill's freight_photo stays empty and its waybill stays open.
        assertEquals("", KuCunHost.find(host, "b_bills", "billid", next).get("freight_photo"));
        assertFalse(other.get().isFinishing());
    }

    /** The waybill of a bill by logistics whose freight is unpaid (fee_type 1). */
    private ActivityController<KuCunYunDanYesActivity> waybill(String billid) {
        // The extra key is "Fee_type" with a capital F, and the value "1" marks unpaid freight.
        return KuCunHost.start(host, new Intent(RuntimeEnvironment.getApplication(),
                KuCunYunDanYesActivity.class).putExtra("billid", billid).putExtra("Fee_type", "1"));
    }

    /** Opens the waybill's voucher screen and uploads a voucher from the gallery there. */
    private Activity uploadAVoucher(Activity waybill) throws Exception {
        waybill.findViewById(R.id.linear_zhuanzhen).performClick();
        Activity voucher = host.open(KuCunHost.next(waybill));
        GridView grid = voucher.findViewById(R.id.gv_test);
        // Cell 0 is tapped as the add cell of the empty voucher grid.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        album(voucher, "voucher");
        return voucher;
    }

    /** Taps "album" in the shown photo popup and answers the gallery with a photo. */
    private void album(Activity book, String name) throws Exception {
        // Must run while a photo popup is showing.
        KuCunHost.tapInPopup(R.id.btn_pop_album);
        File file = new File(book.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 400 by 300 ARGB PNG; PNG is lossless, so the quality value of 100 has no effect on
            // it.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery request the popup started is answered with the file's Uri.
        Intent asked = shadowOf(book).getNextStartedActivityForResult().intent;
        shadowOf(book).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The wait lets the picked photo upload before the caller goes on.
        host.run(1500);
    }
}
