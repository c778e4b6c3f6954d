/*
 * Covers order 5001's detail screen: its four tabs, the dot on the order tab, the outbound-records
 * button, and the photo flows of the order tab and the fee voucher screen. setUp rewrites the two
 * fees of the seeded advance so that fee 1 has a voucher and fee 2 has none. It also empties
 * BaoZhengJinActivity's static image list, which would otherwise carry images from one test into
 * the next. The fee helper edits the server's rows in place, so its changes are what the app
 * reads. orderTab looks the fragment up afresh on every use rather than keeping it.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.BaoZhengJinActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.kucun.OutboundOrderActivity;
import com.ixrato.distributor.ui.fragment.OrderXinXifragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: an advance order's detail tabs, and a fee's payment voucher from the order tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
        // The seed's deposit of order 5001 has its voucher, the logistics fee has none yet.
        fee("1").put("fee_photo", "banner.png");
        fee("1").put("fee_photo_status", 1);
        // Fee 2, with no photo and status 0, is the fee the tests below expect to show as not
        // uploaded and to put the dot on the order tab.
        fee("2").put("fee_photo", null);
        fee("2").put("fee_photo_status", 0);
        // The list is static, so images picked in an earlier test would still be in it; the size
        // check of 1 in the voucher test relies on this clear.
        BaoZhengJinActivity.baoZhengJInImageList.clear();
    }

    /** Opens order 5001 as a row of the advance list does. */
    private Activity openOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "5001");
        bundle.putString("indexType", "1");
        Activity order = host.open(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("bundle", bundle));
        // The 1500 ms wait lets the detail request and the tab fragments' own requests answer
        // before any view is read.
        host.run(1500);
        return order;
    }

    @Test
    public void orderDetailShowsFourTabsWithTheRedDotAndOpensTheOutboundRecords() {
        Activity order = openOrder();
        TabLayout tabs = order.findViewById(R.id.tab_order);
        assertEquals(4, tabs.getTabCount());
        assertEquals("订单信息", tabs.getTabAt(0).getText());
        // The logistics fee lacks its voucher: the order tab wears the dot, the others don't.
        assertNotNull(tabs.getTabAt(0).getCustomView());
        // Only the tab with the dot is given a custom view, so a null custom view here stands for
        // no dot.
        assertEquals(null, tabs.getTabAt(1).getCustomView());
        assertTrue(AppHost.visibleText(order.getWindow().getDecorView()).contains("DZ201906100001"));

        assertEquals("看车和出库单", ((TextView) order.findViewById(R.id.iv_common_other)).getText().toString());
        order.findViewById(R.id.iv_common_other).performClick();
        // peekNextStartedActivity leaves the intent queued, so followStarted below can still
        // launch it.
        Intent next = org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity();
        assertEquals(OutboundOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("orderid"));
        assertNotNull(host.followStarted());
    }

    @Test
    public void aFeeVoucherIsUploadedSavedAndTheOrderTabReloads() throws Exception {
        Activity order = openOrder();
        // 采购合同: a photo added through the grid's add tile (drawn last) is uploaded and saved next to the stored one.
        RecyclerView contract = orderTab(order).getView().findViewById(R.id.recycler);
        contract.getChildAt(contract.getChildCount() - 1).performClick();
        Desk.pickFromAlbum(order, Desk.photo("contract.png", 64));
        host.run(1500);
        orderTab(order).getView().findViewById(R.id.commit).performClick();
        host.run(1000);
        String photos = String.valueOf(host.server.table("b_advances").get(0).get("purchase_photo"));
        // The saved value joins the stored photo and the new upload with a comma, e.g.
        // banner.png,upload/7.jpg. The upload is named .jpg even though the picked file was a PNG.
        assertTrue(photos, photos.matches("banner\\.png,upload/\\d+\\.jpg"));
        RecyclerView fees = orderTab(order).getView().findViewById(R.id.recyclerView);
        // Row 1 is the fee left without a voucher, so its label must read 请上传 before the upload.
        TextView label = Desk.row(fees, 1).findViewById(R.id.tv_upload_pic);
        assertEquals("请上传", label.getText().toString());
        Desk.row(fees, 1).findViewById(R.id.topchuang_baozhengjin).performClick();

        Activity voucher = host.followStarted();
        assertEquals(BaoZhengJinActivity.class, voucher.getClass());
        List<String> shown = AppHost.visibleText(voucher.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("示例供应链管理有限公司"));
        Desk.tapItem((GridView) voucher.findViewById(R.id.gv_test), 0);
        Desk.pickFromAlbum(voucher, Desk.photo("fee.png", 64));
        host.run(1500);
        // The picked image lands in the static list, which the later check compares with the
        // fee_photo the server received.
        assertEquals(1, BaoZhengJinActivity.baoZhengJInImageList.size());

        voucher.findViewById(R.id.layout_btn).performClick();
        host.run(1500);
        assertTrue(voucher.isFinishing());
        // lastRequests keeps the latest request per path, so this reads the fee_photo actually
        // posted on commit.
        String sent = host.server.lastRequests.get("distributor/updateAdFeePhoto").form.get("fee_photo");
        assertEquals(BaoZhengJinActivity.baoZhengJInImageList.get(0), sent);
        // PushEventBus(2) reloads the order tab, whose fee row now reads uploaded.
        fees = orderTab(order).getView().findViewById(R.id.recyclerView);
        label = Desk.row(fees, 1).findViewById(R.id.tv_upload_pic);
        assertEquals("已上传", label.getText().toString());
    }

    @Test
    public void aContractPhotoDeletedFromTheGridIsNotSaved() throws Exception {
        Activity order = openOrder();
        // 采购合同: a photo is added next to the stored one, then deleted again before commit.
        RecyclerView contract = orderTab(order).getView().findViewById(R.id.recycler);
        contract.getChildAt(contract.getChildCount() - 1).performClick();
        Desk.pickFromAlbum(order, Desk.photo("contract.png", 64));
        host.run(1500);
        // Child 0 is the stored photo and child 1 the new one. Closing child 1 before commit
        // leaves only the stored name to be saved.
        contract.getChildAt(1).findViewById(R.id.iv_close).performClick();
        orderTab(order).getView().findViewById(R.id.commit).performClick();
        host.run(1000);
        assertEquals("banner.png", String.valueOf(host.server.table("b_advances").get(0).get("purchase_photo")));
    }

    @Test
    public void aSupplementaryVoucherKeepsTheStoredPhotos() throws Exception {
        Map<String, Object> deposit = fee("1");
        deposit.put("fee_photo", "banner.png");
        // The stored photo with status 2 is the state the doFix extras below open on. The grid
        // then shows that photo plus the add tile, hence a count of 2.
        deposit.put("fee_photo_status", 2);
        Activity voucher = host.open(new Intent(RuntimeEnvironment.getApplication(), BaoZhengJinActivity.class)
                .putExtra("order_fee", "doFix").putExtra("order_fee_type", "保证金").putExtra("fee_id", 1)
                .putExtra("orderId", "5001").putExtra("list", "list"));
        host.run(1000);
        GridView grid = voucher.findViewById(R.id.gv_test);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is the add tile, which comes after the stored photo.
        Desk.tapItem(grid, 1);
        Desk.pickFromAlbum(voucher, Desk.photo("more.png", 32));
        host.run(1500);
        voucher.findViewById(R.id.layout_btn).performClick();
        host.run(1500);
        // The pattern allows a trailing comma, so a saved string ending in one still passes.
        assertTrue(String.valueOf(deposit.get("fee_photo")), String.valueOf(deposit.get("fee_photo")).matches("banner\\.png,upload/\\d+\\.png,?"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> fee(String id) {
        // The match is made on String.valueOf of fee_id, so a numeric or a string id in the seed
        // both match; a missing id fails the test with an AssertionError.
        for (Object fee : (List<?>) host.server.table("b_advances").get(0).get("feeList")) {
            if (id.equals(String.valueOf(((Map<?, ?>) fee).get("fee_id")))) return (Map<String, Object>) fee;
        }
        throw new AssertionError("no fee " + id);
    }

    private static Fragment orderTab(Activity order) {
        // Returns the first attached OrderXinXifragment.
        for (Fragment f : ((AppCompatActivity) order).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderXinXifragment) return f;
        }
        throw new AssertionError("no order tab");
    }
}
