/*
 * Covers a settlement's repayment voucher screen. Nothing is sent without a voucher per card, or
 * when there are no cards, and a voucher for each of two cards gets the settlement paid. setUp
 * creates a fresh settlement through OrderService's repayment application call, made as the demo
 * user, and keeps its repayid. tearDown removes that settlement and resets car 1, so each test
 * starts from the same car state.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.ui.activity.AdvanceHuanKuanActivity;
import com.ixrato.distributor.ui.activity.HuanKuanPhotoActivity;
import com.ixrato.distributor.ui.activity.OrderListActivity;
import com.ixrato.distributor.ui.activity.SettlementActivity;
import com.ixrato.distributor.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: a settlement's repayment vouchers, one per payee card, uploaded and submitted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepaymentProofTest {

    private AppHost host;
    /**
     * Id of the settlement that setUp creates; every screen and tearDown use it.
     */
    private String repayid;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        Ui.allowPhotos();
        // a settlement of one stored car of the seed's advance order, as the repayment application makes it
        host.server.table("b_autos").stream().filter(c -> "1".equals(String.valueOf(c.get("autoid")))).forEach(c -> c.put("repay_status", 0));
        // blockingFirst runs the call on the test thread, so repayid is set before any test opens
        // a screen. The arguments pass today's date, car 1, order 5001 and the logged-in staff id
        // and token.
        repayid = String.valueOf(RetrofitClient.getInstance().create(OrderService.class)
                .getSubmitShenQin("1", java.time.LocalDate.now().toString(), "1", "5001", UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken())
                .blockingFirst().getData().getRepayid());
    }

    @After
    public void tearDown() {
        // tearDown runs whether a test passed or failed, so neither the settlement row nor the
        // car's status carries over to the next test.
        host.server.table("b_repays").removeIf(r -> repayid.equals(r.get("repayid")));
        host.server.table("b_autos").stream().filter(c -> "1".equals(String.valueOf(c.get("autoid")))).forEach(c -> c.put("repay_status", 0));
    }

    @Test
    public void withoutAVoucherPerCardNothingIsSent() {
        Activity repay = host.open(new Intent(RuntimeEnvironment.getApplication(), AdvanceHuanKuanActivity.class)
                .putExtra("code", "1").putExtra("repayid", repayid).putExtra("orderid", "5001").putExtra("order_type", "1"));
        host.run(1000);
        // Clears any earlier record of the submit request, so the check after the tap sees only
        // what this tap sent.
        host.server.lastRequests.remove("distributor/submitPlatAndFundRepayPhoto");
        repay.findViewById(R.id.btn).performClick();
        host.run(500);
        assertEquals("请上传还款凭证！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!host.server.lastRequests.containsKey("distributor/submitPlatAndFundRepayPhoto"));
    }

    @Test
    public void withoutTheCardsASubmitIsIgnored() {
        // the settlement is gone, so the server answers without cards
        host.server.table("b_repays").removeIf(r -> repayid.equals(r.get("repayid")));
        Activity repay = host.open(new Intent(RuntimeEnvironment.getApplication(), AdvanceHuanKuanActivity.class)
                .putExtra("code", "1").putExtra("repayid", repayid).putExtra("orderid", "5001").putExtra("order_type", "1"));
        host.run(1000);
        repay.findViewById(R.id.btn).performClick();
        host.run(500);
        // No toast text is checked here: the assert covers only that no submit request was sent.
        assertTrue(!host.server.lastRequests.containsKey("distributor/submitPlatAndFundRepayPhoto"));
    }

    @Test
    public void bothCardsGetAVoucherAndTheSettlementIsPaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class)
                .putExtra("code", "1").putExtra("repayid", repayid).putExtra("orderid", "5001");
        Activity settlement = host.open(intent);
        settlement.findViewById(R.id.btn).performClick();
        Activity repay = host.followStarted();
        assertEquals(AdvanceHuanKuanActivity.class, repay.getClass());
        host.run(1000);
        Map<String, Object> row = host.server.table("b_repays").stream().filter(r -> repayid.equals(r.get("repayid"))).findFirst().get();
        assertEquals(row.get("total") + "元", ((TextView) repay.findViewById(R.id.dakuan_price)).getText().toString());

        RecyclerView cards = repay.findViewById(R.id.recycler);
        // Two payee cards, so the loop uploads two vouchers.
        assertEquals(2, cards.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // Scrolling binds the row, so its view holder is not null.
            cards.scrollToPosition(i);
            host.run(100);
            cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.lin_photo).performClick();
            // The voucher screen is started for a result. The test opens that intent itself and
            // later hands the result back with receiveResult.
            ShadowActivity.IntentForResult asked = shadowOf(repay).getNextStartedActivityForResult();
            Activity photos = host.open(asked.intent);
            assertEquals(HuanKuanPhotoActivity.class, photos.getClass());
            GridView grid = photos.findViewById(R.id.myGridView);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Ui.tapInPopup(R.id.btn_pop_album);
            Ui.pick(photos, Ui.photo());
            host.run(2000);
            photos.findViewById(R.id.btn).performClick();
            assertTrue(photos.isFinishing());
            shadowOf(repay).receiveResult(asked.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
            // The host is pointed back at the repayment screen before the next card or the submit.
            host.current = repay;
        }
        repay.findViewById(R.id.btn).performClick();
        host.run(1000);
        assertEquals(OrderListActivity.class.getName(), shadowOf(repay).getNextStartedActivity().getComponent().getClassName());
        // The row was read before the submit but is the server's own map, so it shows the fields
        // the submit wrote.
        assertTrue(String.valueOf(row.get("repay_photo")).startsWith("upload"));
        assertEquals(3, Integer.parseInt(String.valueOf(row.get("repay_status"))));
    }
}
