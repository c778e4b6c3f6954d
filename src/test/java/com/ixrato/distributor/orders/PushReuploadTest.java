/*
 * Simulates opening a JPush notification whose extra JSON names order 5001, index type 2 and one
 * stored image. The intent goes to JpushReceiver, and the test launches the activity the receiver
 * starts. The update screen must show the pushed image in one grid and accept a new photo through
 * a second grid. On submit, the upImage request must carry both names joined by a comma, and the
 * server's deposit fee must hold that same string.
 */
package com.ixrato.distributor.orders;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.receiver.JpushReceiver;
import com.ixrato.distributor.ui.activity.BaoZhengJinUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a deposit voucher re-sent after a push: the pushed images stay, new ones join them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushReuploadTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Desk.login();
    }

    @Test
    public void anOpenedPushShowsThePushedImagesAndSendsThemWithTheNewOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"indexType\":\"2\",\"imgStr\":\"banner.png\",\"orderid\":\"5001\"}");
        // onReceive is called directly with the application context, so the activity it starts is
        // taken from the application's started queue.
        new JpushReceiver().onReceive(app, push);
        Activity update = host.open(shadowOf(app).getNextStartedActivity());
        assertEquals(BaoZhengJinUpdateActivity.class, update.getClass());
        // gv_test holds the pushed images, one here; gv_test1 is the grid through which new photos
        // are added.
        assertEquals(1, ((GridView) update.findViewById(R.id.gv_test)).getAdapter().getCount());

        Desk.tapItem((GridView) update.findViewById(R.id.gv_test1), 0);
        Desk.pickFromAlbum(update, Desk.photo("again.png", 48));
        host.run(1500);
        update.findViewById(R.id.layout_btn).performClick();
        host.run(1000);

        assertTrue(update.isFinishing());
        // lastRequests holds the most recent request per path, so this is the upload call made by
        // the submit.
        StandInServer.Request sent = host.server.lastRequests.get("common/sysFile/upImage");
        assertEquals("2", sent.form.get("indexType"));
        String photos = sent.form.get("feePhoto");
        assertTrue(photos, photos.matches("banner\\.png,upload/\\d+\\.png"));
        assertEquals(photos, deposit().get("fee_photo"));
    }

    private Map<?, ?> deposit() {
        for (Object fee : (List<?>) host.server.table("b_advances").get(0).get("feeList")) {
            // The deposit is found by its fee name rather than its id; the lookup throws if the
            // seed lacks that fee.
            if ("保证金".equals(((Map<?, ?>) fee).get("fee_name"))) return (Map<?, ?>) fee;
        }
        throw new AssertionError();
    }
}
