/*
 * Drives the in-app message screens from the main screen's title-bar icon and checks both what
 * they show and the server rows they change. setUp resets read state and appends ten unread rows
 * for staff 10001, so the list has enough rows for a second page. The test checks the first page,
 * loads more with an upward swipe, refreshes with a downward swipe, opens one message, and then
 * marks everything read. swipe builds the touch stream that the refresh layout reacts to, and
 * AccountRows looks a row up by pushid.
 */
package com.ixrato.distributor.home;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.MsgActivity;
import com.ixrato.distributor.ui.activity.MsgXiangQingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reading the in-app messages: MsgActivity's list, paging, all read, and one message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MsgTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        List<Map<String, Object>> messages = host.server.table("messages");
        // Removes rows added earlier under a pushid starting with "t", so the ten rows added below
        // never appear twice.
        messages.removeIf(m -> String.valueOf(m.get("pushid")).startsWith("t"));
        for (Map<String, Object> m : messages) {
            // Only pushid "1" starts read, so the first list row shows 已读 and the others start
            // unread.
            m.put("status", "1".equals(m.get("pushid")) ? 1 : 0);
        }
        for (int i = 1; i <= 10; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pushid", "t" + i);
            m.put("staffid", 10001);
            m.put("title", "通知" + i);
            m.put("content", "内容" + i);
            // i % 9 + 1 keeps the day a single digit from 1 to 9 after the fixed "0": i = 8 gives
            // 9, i = 9 gives 1 and i = 10 gives 2.
            m.put("push_time", "2024-06-0" + (i % 9 + 1) + " 08:00");
            m.put("status", 0);
            messages.add(m);
        }
    }

    @Test
    public void theListPagesMarksReadAndOneMessageShowsItsText() {
        Activity main = HomeUser.login(host, "13800138000");
        main.findViewById(R.id.common_title_userinfo_verify).findViewById(R.id.iv_common_other).performClick();
        Activity msg = host.followStarted();
        assertEquals(MsgActivity.class, msg.getClass());
        host.run(800);
        RecyclerView list = msg.findViewById(R.id.recy_msg_list);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("[认证通过, 2024-05-01 09:30, 您的企业认证已通过审核。, 已读]", AppHost.visibleText(list.getChildAt(0)).toString());
        assertTrue(AppHost.visibleText(list.getChildAt(1)).contains("未读"));

        // Load more: scrolled to the end, the user pulls up.
        list.scrollToPosition(9);
        host.run(100);
        swipe(msg.findViewById(R.id.tkRefresh_msg), 450, 10);
        host.run(800);
        // The second page adds three rows to the ten already shown, and the request carried page
        // 2.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("2", host.server.lastRequests.get("distributor/getShopMessageList.do").form.get("page"));

        // Pull to refresh from the top: page 1 again.
        list.scrollToPosition(0);
        host.run(100);
        // A downward swipe from the top asks again for page 1, which replaces the list with ten
        // rows.
        swipe(msg.findViewById(R.id.tkRefresh_msg), 10, 450);
        host.run(800);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("1", host.server.lastRequests.get("distributor/getShopMessageList.do").form.get("page"));

        // The tap marks the row read in the list right away and also starts the detail screen,
        // which followStarted then opens.
        list.getChildAt(1).performClick();
        host.run(100);
        assertTrue(AppHost.visibleText(list.getChildAt(1)).contains("已读"));
        Activity one = host.followStarted();
        assertEquals(MsgXiangQingActivity.class, one.getClass());
        host.run(500);
        assertEquals("您的预支取现申请已放款，请注意查收。", ((TextView) one.findViewById(R.id.tv_msg)).getText().toString());
        // Opening the message also set its server row, pushid "2", to status 1.
        assertEquals(1, AccountRows.find(host.server.table("messages"), "2").get("status"));

        // After all-read, every row of staff 10001 on the server has status 1, and every visible
        // row shows 已读.
        msg.findViewById(R.id.tv_all_read).performClick();
        host.run(800);
        assertTrue(host.server.table("messages").stream().filter(m -> "10001".equals(String.valueOf(m.get("staffid"))))
                .allMatch(m -> Integer.valueOf(1).equals(m.get("status"))));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(AppHost.visibleText(list.getChildAt(i)).contains("已读"));
        }
    }

    /** A finger drawn over the view from y0 to y1. */
    private void swipe(View view, float y0, float y1) {
        // One ACTION_DOWN at y0, then ten moves each a tenth of the way 10 ms apart, then
        // ACTION_UP at t + 120, all at x 100; for 450 to 10, the fifth move lands at y 230.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    /** Finds a message row by pushid. */
    private static final class AccountRows {
        /**
         * Compares through String.valueOf so that numeric and string pushids both match; returns
         * null when no row matches.
         */
        static Map<String, Object> find(List<Map<String, Object>> rows, String pushid) {
            for (Map<String, Object> row : rows) {
                if (pushid.equals(String.valueOf(row.get("pushid")))) {
                    return row;
                }
            }
            return null;
        }
    }
}
