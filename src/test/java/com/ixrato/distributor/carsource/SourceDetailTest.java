/*
 * Opens the detail screen of source 1001 and tests its two buttons. The left button lists brokers
 * to dial; the right one opens a colour cart whose total feeds the contract screen. openDetail and
 * fillCart are shared steps, and fillCart needs the cart popup already open and returns its
 * content view. The three tests cover a certified signer reaching the contract, the stepper after
 * the cart is emptied, and a buyer whose signer is not certified being stopped with a toast.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.carSource.VehicleDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a source's detail, its brokers, and the colour cart that starts a trade. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SourceDetailTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    /** The detail screen of source 1001 as a CarBrandSourceActivity row opens it. */
    static Activity openDetail(AppHost host) {
        // The id extra names the source to load; the wait lets its detail arrive from the fake
        // server.
        Activity detail = host.open(new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("id", "1001"));
        host.run(1000);
        return detail;
    }

    /** In the open cart popup: picks the colours, adds the pair and counts up to count cars. */
    static View fillCart(AppHost host, String outside, String inside, int count) {
        // The cart is the latest popup window, and its content view holds all the cart controls.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        host.run(300);
        CarSourceHost.tap(popup.findViewById(R.id.id_flowlayout_wai), outside);
        CarSourceHost.tap(popup.findViewById(R.id.id_flowlayout_nei), inside);
        // Adding the pair puts one car in the cart, so the loop clicks + count-1 more times: a
        // count of 2 means one extra click, and 0 or 1 means none.
        popup.findViewById(R.id.img_addCar).performClick();
        for (int i = 1; i < count; i++) {
            popup.findViewById(R.id.img_add).performClick();
        }
        return popup;
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
    }

    @Test
    public void aSignerSeesTheSourceDialsABrokerAndTakesTheCartToTheContract() {
        CarSourceHost.login(host, CarSourceHost.SELLER);
        Activity detail = openDetail(host);
        List<String> shown = AppHost.visibleText(detail.getWindow().getDecorView());
        // The price, the stock state and the address all come from the loaded source.
        assertTrue(shown.toString(), shown.contains("26.5万") && shown.contains("现车") && shown.contains("深圳市福田区车城路8号"));

        detail.findViewById(R.id.btn_left).performClick();
        host.run(300);
        View brokers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping a broker by name starts a dial intent with that broker's number.
        CarSourceHost.tap(brokers, "孙顾问");
        assertEquals("tel:13500000091", shadowOf(detail).getNextStartedActivity().getDataString());

        detail.findViewById(R.id.btn_right).performClick();
        host.run(500);
        View popup = fillCart(host, "冰川白", "黑色", 2);
        // 2 cars at 26.5万 each give 53.0万 in the summary.
        assertEquals("已选2辆 | 53.0万元", ((TextView) popup.findViewById(R.id.but_submit_sum)).getText().toString());
        popup.findViewById(R.id.but_submit_sure).performClick();
        Intent contract = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.ixrato.distributor.ui.activity.CarContractActivity", contract.getComponent().getClassName());
        // The contract screen gets the same total and the source id as extras.
        assertEquals("53.0", contract.getStringExtra("sumPrice"));
        assertEquals("1001", contract.getStringExtra("carsourceid"));
    }

    @Test
    public void theStepperLeavesAnEmptiedCartAlone() {
        CarSourceHost.login(host, CarSourceHost.SELLER);
        Activity detail = openDetail(host);
        detail.findViewById(R.id.btn_right).performClick();
        host.run(500);
        View popup = fillCart(host, "冰川白", "黑色", 1);
        // tv_closeGWC empties the cart; the + and − clicks that follow must leave the count at 0
        // and the total at 0.0.
        popup.findViewById(R.id.tv_closeGWC).performClick();
        popup.findViewById(R.id.img_add).performClick();
        popup.findViewById(R.id.img_jian).performClick();
        assertEquals("0", ((TextView) popup.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已选0辆 | 0.0万元", ((TextView) popup.findViewById(R.id.but_submit_sum)).getText().toString());
    }

    @Test
    public void aUserWhoseSignerIsNotCertifiedCannotStartATrade() {
        CarSourceHost.login(host, CarSourceHost.BUYER);
        Activity detail = openDetail(host);
        detail.findViewById(R.id.btn_right).performClick();
        host.run(500);
        View popup = fillCart(host, "魔力黑", "棕色", 1);
        // Drains every start queued so far, so the assertNull below sees only what the submit
        // button starts.
        while (shadowOf(detail).getNextStartedActivity() != null) {
            // drops what the login started
        }
        popup.findViewById(R.id.but_submit_sure).performClick();
        // Submitting shows this toast and starts nothing.
        assertEquals("请先通过签章人认证！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
