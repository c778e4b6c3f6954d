/*
 * Checks EnterpriseActivity, which shows four certification statuses and gates which rows may open
 * further screens. openHub passes two of the statuses through the intent bundle. The hub reads the
 * signer, senior and supplier states from the server through the logged-in DEMO user. Tests
 * therefore change that user's row before the hub opens, and a second load happens only when a
 * sticky EventBus event asks the hub to reload.
 */
package com.ixrato.distributor.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.EventBusBean;
import com.ixrato.distributor.ui.activity.MyContractActivity;
import com.ixrato.distributor.ui.activity.userNew.EnterpriseActivity;
import com.ixrato.distributor.ui.activity.userNew.SupplierActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the enterprise hub's four statuses, its row gates, and the senior result reaching it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterpriseTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        UserArea.login(host, UserArea.DEMO);
    }

    /**
     * The hub takes the basic and contract statuses from the bundle as display text, rather than
     * from the server.
     */
    private Activity openHub() {
        Bundle bundle = new Bundle();
        bundle.putString("adopt", "已认证");
        bundle.putString("myContract", "待签署");
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class).putExtra("bundle", bundle));
        // Gives the hub's status request time to answer, so the remaining labels are filled before
        // the test reads them.
        host.run(800);
        return hub;
    }

    @Test
    public void theHubShowsTheFourStatusesAndOpensContractAndSupplier() {
        Activity hub = openHub();
        List<String> text = UserArea.text(hub);
        // The four texts come from two sources: the bundle's two values, plus the supplier and
        // signer labels built from the server's answer for the seed user.
        assertTrue(text.toString(), text.containsAll(java.util.Arrays.asList("已认证", "待签署", "品牌供应商认证", "认证通过")));

        hub.findViewById(R.id.lin_hetong).performClick();
        Intent contract = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyContractActivity.class.getName(), contract.getComponent().getClassName());
        // The contract row passes code 1 to MyContractActivity.
        assertEquals("1", contract.getStringExtra("code"));
        hub.findViewById(R.id.lin_pinPai).performClick();
        Intent supplier = shadowOf(hub).getNextStartedActivity();
        assertEquals(SupplierActivity.class.getName(), supplier.getComponent().getClassName());
        // The supplier row passes the supplier status the server reported, here 3, as the
        // supplierstaus extra.
        assertEquals("3", supplier.getStringExtra("supplierstaus"));
    }

    @Test
    public void theSeniorResultPostedByTheFinancingScreenReloadsTheHub() {
        UserArea.user(host, UserArea.DEMO).put("fin_adopt", "1");
        Activity hub = openHub();
        // With fin_adopt at 1, the senior row shows its in-progress label.
        assertTrue(UserArea.text(hub).contains("认证中"));
        UserArea.user(host, UserArea.DEMO).put("fin_adopt", "3");
        // The event is posted sticky, so the hub receives it even if it registers late. The
        // seniorCode tag makes the hub fetch its statuses again and pick up fin_adopt 3.
        EventBus.getDefault().postSticky(new EventBusBean("seniorCode"));
        host.run(800);
        assertEquals("已认证", ((android.widget.TextView) hub.findViewById(R.id.tv_GAOJI)).getText().toString());
    }

    @Test
    public void theSeniorRowWaitsForTheSignerAndTheContractRowForTheSenior() {
        // Signer status 1 and fin_adopt 0 leave both rows locked, so neither tap starts an
        // activity.
        UserArea.user(host, UserArea.DEMO).put("signer_status", "1");
        UserArea.user(host, UserArea.DEMO).put("fin_adopt", "0");
        Activity hub = openHub();
        hub.findViewById(R.id.lin_senior).performClick();
        hub.findViewById(R.id.lin_hetong).performClick();
        // getNextStartedActivity returns null only if neither click started anything.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }
}
