/*
 * Drives the contract-signing screen for order 5001 against the in-process server. It opens
 * LookHeTongActivity and checks that the send-code button refuses until both contracts have been
 * opened in BrowserActivity. It then requests an SMS code, reads that code back from the server,
 * types it and signs. setUp clears the first advance's signed_200 field, so the final check can
 * only see the value written by this run's signing call. Each host.run advances the clock so that
 * queued replies and the one-second tap guard settle in order.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.LookHeTongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.AccountRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the order's contracts are each read, then signed with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
        // With the flag removed, the closing assertion that it equals "1" can only pass if this
        // run's signing request set it.
        host.server.table("b_advances").get(0).remove("signed_200");
    }

    @Test
    public void contractsAreReadThenSignedWithTheSmsCode() throws Exception {
        Activity sign = host.open(new Intent(RuntimeEnvironment.getApplication(), LookHeTongActivity.class)
                .putExtra("orderid", "5001").putExtra("contract_funder", "51"));
        host.run(1000);
        RecyclerView contracts = sign.findViewById(R.id.recyclerView);
        // The seed is expected to give order 5001 exactly two contracts, and the read loop below
        // relies on that count.
        assertEquals(2, contracts.getAdapter().getItemCount());
        // No code is sent before every contract is read.
        sign.findViewById(R.id.send_yzm_yes).performClick();
        assertEquals("请查看以上合同", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            // Each tap must start BrowserActivity with a URL carrying the order id. The intent is
            // only taken off the started-activity queue, not launched, so the signing screen stays
            // in front.
            Desk.row(contracts, i).performClick();
            Intent page = shadowOf(sign).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").contains("orderid=5001"));
            host.run(600);
        }
        host.run(1100); // the app ignores a second tap within a second
        sign.findViewById(R.id.send_yzm_yes).performClick();
        host.run(1000);
        // The code is read from the server's record for the logged-in phone, so the test follows
        // whatever code the send request generated.
        String code = AccountRoutes.smsCode(host.server, "13800138000");
        ((EditText) sign.findViewById(R.id.masCodeNo)).setText(code);
        host.run(1100);
        // The preceding host.run(1100) clears the one-second repeat-tap guard again after the send
        // tap.
        sign.findViewById(R.id.btn).performClick();
        host.run(1500);

        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sign.isFinishing());
        assertEquals("1", host.server.table("b_advances").get(0).get("signed_200"));
    }
}
