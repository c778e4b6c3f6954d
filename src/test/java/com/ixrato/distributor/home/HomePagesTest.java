/*
 * Logs a user in through HomeUser before each test, then checks the home and sell-car pages of the
 * main screen plus the browser and video screens opened directly. The home-page test reads the
 * request forms the fake server kept in lastRequests and the item count of each area. It then taps
 * rows and compares the URLs built from Constant bases, the user id and the phone. Other tests
 * cover specials and group buys, a factory zone with fewer than four entries and its more link,
 * and how the browser and video screens read their extras.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.BrowserTwoActivity;
import com.ixrato.distributor.ui.activity.HomeVideoActivity;
import com.ixrato.distributor.ui.activity.MsgActivity;
import com.ixrato.distributor.ui.fragment.CarBrandListFragment;
import com.ixrato.distributor.ui.fragment.NewHomeFragment;
import com.ixrato.distributor.ui.fragment.SellingCarsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buy-car home page, today's specials and group buys, and the in-app web pages and video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePagesTest {

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Logs in by phone and returns the main screen; the phone number reappears as tel in the
        // intentional-car URL.
        main = HomeUser.login(host, "13800138000");
        host.run(1000);
    }

    @Test
    public void theHomePageLoadsItsAreasAndATapOpensThePageTheCodeBuilds() {
        assertTrue(HomeUser.shownTab(main) instanceof NewHomeFragment);
        // The banner request and the home-product request carried these form values, read back
        // from the fake server.
        assertEquals("1", host.server.lastRequests.get("basic/banner").form.get("type"));
        assertEquals("440300", host.server.lastRequests.get("fuli-product-site-web/product/listHomePageApp.do").form.get("adcode"));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.xianshi_view_pager)).getAdapter().getCount());
        assertEquals(2, count(main, R.id.intentional_car));
        assertEquals(2, count(main, R.id.business_car));
        // The factory area shows 4 entries here; the test that removes one factory expects 3.
        assertEquals(4, count(main, R.id.product_factory));
        assertTrue(((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount() > 0);

        ((RecyclerView) main.findViewById(R.id.product_factory)).getChildAt(0).performClick();
        // The first factory opens BrowserTwoActivity at a URL built from CHBAIHUI_HOME, the
        // factory id, user id 20001 and fixed share and app parameters, with the factory name as
        // title.
        Activity page = host.followStarted();
        assertEquals(BrowserTwoActivity.class, page.getClass());
        assertEquals(Constant.CHBAIHUI_HOME + "/#/factory-list?id=1&userId=20001&shareUserId=122&app=app",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("大众", ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());

        // host.current is set back to main before main is tapped again.
        host.current = main;
        ((RecyclerView) main.findViewById(R.id.intentional_car)).getChildAt(0).performClick();
        // Read with getNextStartedActivity rather than followStarted, since only the url extra is
        // checked: the lecting_info page with the row id, user id, phone and adcode.
        Intent intentional = shadowOf(main).getNextStartedActivity();
        assertEquals(Constant.BASE_HOME_BUY_CAR_TO_H5 + "/#/lecting_info?id=201&userId=20001&App=App&tel=13800138000&adcode=440300",
                intentional.getStringExtra("url"));

        // The message icon sits inside the title bar include, so it is looked up within
        // common_title_userinfo_verify.
        main.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.iv_common_other).performClick();
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSpecialsAndGroupBuysShowTheirStatesAndATapOpensTheGroupPage() {
        main.findViewById(R.id.tab_car).performClick();
        host.run(1500);
        RecyclerView special = main.findViewById(R.id.special_day);
        // The first special is on sale; the second, visible only after scrolling, has not started
        // and shows its start date.
        assertTrue(AppHost.visibleText(special).contains("火热抢购中！"));
        special.scrollToPosition(1);
        host.run(100);
        List<String> specials = AppHost.visibleText(special);
        assertTrue(specials.toString(), specials.contains("2030-06-01开始抢购"));

        RecyclerView groups = main.findViewById(R.id.want_assemble);
        List<String> group = AppHost.visibleText(groups.getChildAt(0));
        // A running group buy shows its state, a countdown label and a visible stop time.
        assertTrue(group.toString(), group.contains("拼团中") && group.contains("拼团截止倒计时:"));
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.car_stop_time).getVisibility());
        groups.getChildAt(0).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // Only the start of the group page URL is fixed, up to the group id.
        assertTrue(page.getStringExtra("url").startsWith(Constant.BASE_PAY_CAR_URL + "/#/detail-Group?userId=20001&phoneType=android&id=601"));
        assertEquals("哈弗H6 2024款", page.getStringExtra("Newtitle"));
    }

    @Test
    public void aFactoryZoneWithFewerThanFourFactoriesShowsThoseItHas() {
        // After the fourth factory is dropped and the list fetched again, there must be 3 items,
        // and 3 laid-out rows show that each one is drawn.
        host.server.table("factories").remove(3);
        ((NewHomeFragment) HomeUser.shownTab(main)).getProductFactoryList();
        host.run(1000);
        assertEquals(3, count(main, R.id.product_factory));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.product_factory)).getChildCount());
    }

    @Test
    public void theFactoryZonesMoreOpensTheSellCarTabOnItsFactoryPage() {
        ArrayList<View> more = new ArrayList<>();
        // findViewsWithText searches only inside the factory zone, so it finds that zone's 更多 link
        // and not another area's.
        main.findViewById(R.id.rl_changjiazhuanqu).findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_TEXT);
        more.get(0).performClick();
        host.run(500);
        ViewPager pages = ((SellingCarsFragment) HomeUser.shownTab(main)).getView().findViewById(R.id.my_viewpager);
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        // 更多 switches to the sell-car tab, whose current page must be the brand list, resumed and
        // marked visible to the user.
        assertTrue(page instanceof CarBrandListFragment && page.isResumed() && page.getUserVisibleHint());
    }

    @Test
    public void theBrowserScreensAndTheVideoOpenWhatTheCallerNames() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Constant.BASEURL + "/haoche.html?flag=2");
        // Given a bundle, BrowserActivity loads its url and hides its title bar.
        Activity contract = host.open(new Intent(main, BrowserActivity.class).putExtra("bundle", bundle));
        assertEquals(Constant.BASEURL + "/haoche.html?flag=2", shadowOf((WebView) contract.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals(View.GONE, contract.findViewById(R.id.comm_title_browser).getVisibility());

        // Given a plain url extra, BrowserActivity loads it and shows the 合同详情 title.
        Activity plain = host.open(new Intent(main, BrowserActivity.class).putExtra("url", Constant.BASEIMGURL + "contract/1.pdf"));
        assertEquals(Constant.BASEIMGURL + "contract/1.pdf", shadowOf((WebView) plain.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("合同详情", ((TextView) plain.findViewById(R.id.tv_center_title)).getText().toString());

        Activity video = host.open(new Intent(main, HomeVideoActivity.class).putExtra("filepath", Constant.BASEIMGURL + "intro.mp4"));
        // The video view is the first child of the layout root inside android.R.id.content, and it
        // must hold the filepath extra.
        ViewGroup root = (ViewGroup) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        VideoView view = (VideoView) root.getChildAt(0);
        assertEquals(Constant.BASEIMGURL + "intro.mp4", shadowOf(view).getVideoPath());
    }

    private static int count(Activity main, int id) {
        // Counts the adapter's items, not the rows laid out on screen.
        return ((RecyclerView) main.findViewById(id)).getAdapter().getItemCount();
    }
}
