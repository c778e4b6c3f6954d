/*
 * Exercises screens outside certification: staff approval and removal in BusinessActivity,
 * insurance orders opened from their list, the photo viewers, and the buy-car web page. setUp logs
 * in the DEMO user. Each test then opens its screen, advances the host's clock so server answers
 * arrive, and asserts on visible text, view state, intents the screen started, or the requests and
 * tables on the in-memory server. The pick helper drives the bottom option dialogs the insurance
 * order uses.
 */
package com.ixrato.distributor.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.CarShouXuPhotoActivity;
import com.ixrato.distributor.ui.activity.PhotoActivity;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.ui.activity.PhotoViewOneActivity;
import com.ixrato.distributor.ui.activity.YanChePhotoActivity;
import com.ixrato.distributor.ui.activity.buycarorder.BuyCarOrderActivity;
import com.ixrato.distributor.ui.activity.insurance.CarCityDirveActivity;
import com.ixrato.distributor.ui.activity.insurance.CarInsuranceListActivity;
import com.ixrato.distributor.ui.activity.insurance.NewCarInsuranceActivity;
import com.ixrato.distributor.ui.activity.userNew.BusinessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-9: staff management, insurance orders, the image viewers and the buy-car order page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaffAndViewersTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        UserArea.login(host, UserArea.DEMO);
    }

    /**
     * Opens an activity with a bare intent, for screens that need no extras.
     */
    private Activity open(Class<?> type) {
        return host.open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void theSignerApprovesAJoinRequestThenRemovesTheNewStaff() {
        // Marks the STAFF user as a pending join request for shop 1, so it appears among the
        // requests the logged-in DEMO user sees.
        UserArea.user(host, UserArea.STAFF).put("company_status", "0");
        UserArea.user(host, UserArea.STAFF).put("shopid", "1");
        Activity staff = open(BusinessActivity.class);
        host.run(800);
        assertTrue(UserArea.text(staff).contains("13900139000"));
        RecyclerView requests = staff.findViewById(R.id.recycler_leibian);
        assertTrue(AppHost.visibleText(requests.getChildAt(0)).containsAll(Arrays.asList("同意", "拒绝")));
        requests.getChildAt(0).findViewById(R.id.but_ty).performClick();
        UserArea.tapInDialog(host, "确定");
        // Approval sets company_status to 1 and basic_prove to 3 on the requester's row.
        assertEquals("1", UserArea.user(host, UserArea.STAFF).get("company_status"));
        assertEquals("3", UserArea.user(host, UserArea.STAFF).get("basic_prove"));

        RecyclerView members = staff.findViewById(R.id.recycler_guanli);
        // After approval the same user is the first row of the members list. Removing them clears
        // company_status and resets basic_prove to 0.
        members.getChildAt(0).findViewById(R.id.but_yichu).performClick();
        UserArea.tapInDialog(host, "确定");
        assertEquals(null, UserArea.user(host, UserArea.STAFF).get("company_status"));
        assertEquals("0", UserArea.user(host, UserArea.STAFF).get("basic_prove"));
    }

    @Test
    public void anInsuranceOrderOfTheListOpensFilledIn() {
        Activity list = open(CarInsuranceListActivity.class);
        host.run(800);
        // Proves the list has loaded the seeded order before its first row is tapped.
        assertTrue(UserArea.text(list).contains("王五"));
        RecyclerView rows = list.findViewById(R.id.car_ininsurance);
        rows.getChildAt(0).performClick();
        Activity order = host.followStarted();
        assertEquals(NewCarInsuranceActivity.class, order.getClass());
        List<String> text = UserArea.text(order);
        assertTrue(text.toString(), text.containsAll(Arrays.asList("深圳", "王五", "13700137000", "10万")));
    }

    @Test
    public void anInsuranceOrderWithoutGlassCoverOpensWithThatBoxUnticked() {
        // Removing the glass-cover field from the seeded order makes the order screen leave that
        // box unticked. The third-party box stays ticked.
        host.server.table("insuranceOrders").get(0).remove("badGlassInsurance");
        Activity list = open(CarInsuranceListActivity.class);
        host.run(800);
        ((RecyclerView) list.findViewById(R.id.car_ininsurance)).getChildAt(0).performClick();
        Activity order = host.followStarted();
        assertFalse(((CompoundButton) order.findViewById(R.id.bt_two_boli)).isChecked());
        assertTrue(((CompoundButton) order.findViewById(R.id.bt_one_disanfang)).isChecked());
    }

    @Test
    public void anInsuranceOrdersPickersAndPhotosWorkWhileTheCityAndTheSubmitGoNowhere() throws Exception {
        Activity list = open(CarInsuranceListActivity.class);
        host.run(800);
        ((RecyclerView) list.findViewById(R.id.car_ininsurance)).getChildAt(0).performClick();
        Activity order = host.followStarted();
        // Each pick chooses a value by its text in the row's option dialog, and the chosen text
        // then appears on the screen.
        pick(order, R.id.one_disanfang, "20万");
        pick(order, R.id.two_boli, "国产");
        pick(order, R.id.three_huahen, "1万");
        assertTrue(UserArea.text(order).containsAll(Arrays.asList("20万", "国产", "1万")));

        // 行驶城市: the city screen has nothing to pick; its back answers 32 + "result", which the order never reads.
        order.findViewById(R.id.go_city).performClick();
        Intent asked = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity city = host.open(asked);
        assertEquals(CarCityDirveActivity.class, city.getClass());
        city.findViewById(R.id.iv_common_top_left_back).performClick();
        // Passes the city screen's own result code and intent back to the order, exactly as it set
        // them.
        shadowOf(order).receiveResult(asked, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        host.run(100);
        // The city still shows the seeded value, which shows the returned result changed nothing.
        assertEquals("深圳", ((TextView) order.findViewById(R.id.tv_car_city)).getText().toString());

        // The four slots upload; the ID front also goes to OCR, whose answer fills nothing.
        Map<String, Object> card = new HashMap<>();
        card.put("image", "upload/1.jpg");
        card.put("name", "李雷");
        card.put("ID_number", "110101199001011237");
        host.server.table("ocr").add(card);
        // Points the host at the order screen, so dialogs and follow-up work from the uploads are
        // tied to it.
        host.current = order;
        int[] slots = {R.id.car_user_id_positive, R.id.car_user_id_back, R.id.user_car_certificate, R.id.user_car_invoice};
        for (int slot : slots) {
            UserArea.pickPhoto(host, order, order.findViewById(slot), UserArea.photo("slot" + slot));
        }
        // One upload per slot, four in total.
        assertEquals(4, host.server.table("uploads").size());
        // Only the ID front goes to OCR, and it is sent the first upload's path, upload/1.jpg.
        assertEquals("upload/1.jpg", host.server.lastRequests.get("distributor/getOCRByF").form.get("image"));
        // The name field keeps the order's stored name rather than the OCR row's name.
        assertEquals("王五", ((TextView) order.findViewById(R.id.car_user_name)).getText().toString());
        // A filled invoice slot shows its close button.
        assertEquals(View.VISIBLE, order.findViewById(R.id.user_car_invoice_close).getVisibility());
        order.findViewById(R.id.car_user_id_positive).performClick();
        // Tapping a filled slot opens a viewer with the full image URL, made by prefixing the
        // stored path with BASEIMGURL.
        assertEquals(Constant.BASEIMGURL + "upload/1.jpg", shadowOf(order).getNextStartedActivity().getStringExtra("url"));
        host.run(100);

        // 提交 has no case in onViewClicked: nothing is sent.
        host.server.lastRequests.clear();
        shadowOf(order).clearNextStartedActivities();
        assertEquals("提交", ((TextView) order.findViewById(R.id.remarks_btn_confrim)).getText().toString());
        order.findViewById(R.id.remarks_btn_confrim).performClick();
        host.run(800);
        assertTrue(host.server.lastRequests.isEmpty());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** Opens the option row's bottom picker and taps the option of that text. */
    @SuppressWarnings("unchecked")
    private void pick(Activity order, int row, String option) {
        order.findViewById(row).performClick();
        // The picker dialog's content frame holds the ListView as its first child.
        ListView options = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The adapter's position of the option text becomes the clicked row index. No item view is
        // passed, because the listener is keyed on the position.
        options.performItemClick(null, ((ArrayAdapter<String>) options.getAdapter()).getPosition(option), 0);
        host.run(100);
    }

    @Test
    public void theInspectionPhotosShowTheCarsPhotoGroups() {
        // Car 1 in the seed has photo groups whose titles appear once loaded.
        Activity photos = host.open(new Intent(RuntimeEnvironment.getApplication(), YanChePhotoActivity.class).putExtra("autoid", "1"));
        host.run(800);
        assertTrue(UserArea.text(photos).containsAll(Arrays.asList("车辆外观", "铭牌")));
    }

    @Test
    public void theViewersOpenOnWhatTheirCallersPass() {
        // One relative path and one absolute URL, checking that both forms load.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("banner.png", Constant.BASEIMGURL + "banner.png"));
        Activity pager = host.open(new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("listUrl", urls).putExtra("position", 1));
        // Position 1 is zero-based, so the second of two images is shown and the counter reads
        // 2/2.
        assertTrue(UserArea.text(pager).toString(), UserArea.text(pager).contains("2/2"));
        // This viewer is handed a drawable resource id as an int extra, and it stays open with it.
        Activity one = host.open(new Intent(RuntimeEnvironment.getApplication(), PhotoViewOneActivity.class).putExtra("url", R.drawable.czrsqs));
        assertTrue(!one.isFinishing());
    }

    @Test
    public void aProcedurePhotoOfTheGridOpensInTheZoomViewer() {
        Activity grid = host.open(new Intent(RuntimeEnvironment.getApplication(), CarShouXuPhotoActivity.class).putExtra("photoUrl", "banner.png"));
        GridView view = grid.findViewById(R.id.gv_test);
        // Tapping grid cell 0 opens PhotoActivity for the single path passed in.
        view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
        Activity photo = host.followStarted();
        assertEquals(PhotoActivity.class, photo.getClass());
        host.run(800);
        assertTrue(UserArea.text(photo).toString(), UserArea.text(photo).contains("查看图片"));
        // After loading, the image view holds a decoded bitmap, not a placeholder of another
        // drawable type.
        assertTrue(((ImageView) photo.findViewById(R.id.photo)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theBuyCarOrderPageLoadsTheUsersOrders() {
        // The page builds its URL from the stored userId, so it is set before the activity is
        // created.
        SPUtils.getInstance(Constant.SP_USER).put("userId", "20001");
        Activity page = open(BuyCarOrderActivity.class);
        WebView web = page.findViewById(R.id.web_two);
        assertNotNull(web);
        // The URL carries the platform, the stored user id and an order type of 2.
        assertEquals("http://fuli.app.example/#/order?phoneType=android&userId=20001&orderType=2", shadowOf(web).getLastLoadedUrl());
    }
}
