/*
 * Checks the sell-car tab for two kinds of login. The seller, a certified shop, sees its shop
 * details and the factory brand list, and can share a shop link. The buyer, flagged as
 * uncertified, gets a covering dialog whose button switches to the user tab. The buyer's broker
 * flags are changed on the user record that CarSourceHost.user returns, and tearDown resets them.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.ui.fragment.CarBrandListFragment;
import com.ixrato.distributor.ui.fragment.UserFragment;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the sell-car tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellCarTabTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
        // Puts back the flags the second test sets to 1, so other tests see the buyer with both
        // flags at 0.
        CarSourceHost.user(host, CarSourceHost.BUYER).put("isBroker", "0");
        CarSourceHost.user(host, CarSourceHost.BUYER).put("isBrokerNew", "0");
    }

    @Test
    public void aCertifiedShopSeesItsNameFactoryBrandsAndSharesItsShopLink() {
        CarSourceHost.login(host, CarSourceHost.SELLER);
        Activity main = host.followStarted();
        main.findViewById(R.id.tab_car).performClick();
        host.run(1500);

        assertEquals("示例车行", ((TextView) main.findViewById(R.id.sell_shop_name)).getText().toString());
        assertEquals("认证通过", ((TextView) main.findViewById(R.id.sell_hezuoren)).getText().toString());
        // A certified shop gets no covering dialog.
        assertEquals(View.GONE, main.findViewById(R.id.dialog_show).getVisibility());
        ((TabLayout) main.findViewById(R.id.pay_car_tab)).getTabAt(2).select();
        // Tab 2 shows the factory brands; the brand list is a fragment nested inside the tab's own
        // child fragment manager, hence the two-level search below.
        host.run(1500);
        RecyclerView brands = null;
        for (Fragment tab : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof CarBrandListFragment) {
                    brands = page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        // More than one row shows the brand list was filled from the server.
        assertTrue(brands.getAdapter().getItemCount() > 1);

        main.findViewById(R.id.share_shop).performClick();
        // Item 0 of the share dialog starts a chooser; the shared text sits in the intent wrapped
        // in EXTRA_INTENT and must carry the shop name plus the supplier and shareUserId query.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("示例车行") && text.contains("supplier=1&shareUserId=20001"));
    }

    @Test
    public void anUncertifiedUserIsCoveredAndSentToTheUserTab() {
        // Setting both flags to 1 before login makes this user uncertified, which the tab covers
        // with dialog_show.
        CarSourceHost.user(host, CarSourceHost.BUYER).put("isBroker", "1");
        CarSourceHost.user(host, CarSourceHost.BUYER).put("isBrokerNew", "1");
        CarSourceHost.login(host, CarSourceHost.BUYER);
        Activity main = host.followStarted();
        main.findViewById(R.id.tab_car).performClick();
        host.run(300);

        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_show).getVisibility());
        // go_authentication switches the main screen to the user tab.
        main.findViewById(R.id.go_authentication).performClick();
        host.run(300);
        // EventBus keeps the sticky FragEventBus event until it is removed, so it is cleared here
        // to keep it from reaching a later test.
        EventBus.getDefault().removeStickyEvent(FragEventBus.class);
        // The user tab is found by its tag and must be shown, not hidden.
        Fragment user = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("我");
        assertTrue(user instanceof UserFragment && !user.isHidden());
    }
}
