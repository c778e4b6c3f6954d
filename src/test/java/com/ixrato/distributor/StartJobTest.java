/*
 * Covers both branches of the start. With the login store emptied in setUp, the splash finishes on
 * its own and starts LoginActivity. With a login fetched from the server and stored, skipping the
 * splash starts MainActivity, where each bottom tab and one extra button bring up their fragment
 * in the id_content container, and back must be pressed twice to finish.
 */
package com.ixrato.distributor;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.fragment.EasyCapitalFragment;
import com.ixrato.distributor.ui.fragment.NewHomeFragment;
import com.ixrato.distributor.ui.fragment.OperateFragment;
import com.ixrato.distributor.ui.fragment.SellingCarsFragment;
import com.ixrato.distributor.ui.fragment.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start job: the launcher's splash opens the login screen, or the main screen for a stored login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobTest {

    private AppHost host;
    private Context context;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        context = RuntimeEnvironment.getApplication();
        LoginEntityDaoOp.deleteAllData(context);
    }

    @Test
    public void withNothingStoredTheSplashOpensTheLoginScreen() {
        host.launch();
        // After 4200 ms of app time, with no tap, the splash must already be finishing.
        host.run(4200);
        assertTrue(host.current.isFinishing());
        assertEquals(LoginActivity.class, host.followStarted().getClass());
    }

    @Test
    public void aStoredLoginOpensTheMainScreenWhoseTabsEachShowTheirFragment() {
        // The login comes from a real call on the demo account, so the stored staff id and token
        // match the server's.
        LoginEntity login = RetrofitClient.getInstance().create(loginService.class)
                .doLogin("13800138000", "abc12345").blockingFirst().getResult();
        LoginEntityDaoOp.insertData(context, login);

        // followStarted is called with no run() in between, so the click must start MainActivity
        // at once.
        host.launch().findViewById(R.id.tiaoguo).performClick();
        Activity main = host.followStarted();
        assertEquals(MainActivity.class, main.getClass());
        assertShown(main, NewHomeFragment.class);

        // Parallel arrays: tapping tabs[i] must show fragments[i], and the walk ends on tab_home,
        // back at the first fragment.
        int[] tabs = {R.id.tab_car, R.id.tab_type, R.id.tab_live, R.id.tab_user, R.id.tab_home};
        Class<?>[] fragments = {SellingCarsFragment.class, OperateFragment.class, EasyCapitalFragment.class,
                UserFragment.class, NewHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // 300 ms lets the fragment transaction commit before the check.
            host.run(300);
            assertShown(main, fragments[i]);
        }
        main.findViewById(R.id.cencet_car).performClick();
        host.run(300);
        assertShown(main, OperateFragment.class);

        // The first back press leaves the activity open; only the second finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Exactly one tab fragment is shown, and it is of the given class. */
    private static void assertShown(Activity main, Class<?> type) {
        Fragment shown = null;
        for (Fragment fragment : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            // Only fragments in the id_content container count, and added and not hidden means
            // shown.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.id_content) {
                // A second match fails here, which proves there is exactly one.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        assertNotNull(shown);
        assertEquals(type, shown.getClass());
        // isShown also requires the view to be attached and every ancestor to be visible.
        assertTrue(shown.getView() != null && shown.getView().isShown());
    }
}
