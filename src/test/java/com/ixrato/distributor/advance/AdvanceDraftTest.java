/*
 * Fills an advance application with the helpers of ApplyAdvanceTest and leaves it with the left
 * title button, which must finish the screen and write the draft files. It then opens a fresh
 * application and checks that the payee, car total and deposit proof are restored before it
 * submits them. Setup logs in the demo user and deletes obj.out, obj1.out, obj2.out and
 * account.txt from the files folder, so no earlier draft leaks in. tearDown removes the server
 * rows the test added.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.Advance.AdvanceApplyActivity;
import com.ixrato.distributor.ui.activity.BaoZhengJinOneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: an application put in the drafts ("存入草稿箱") comes back whole when the application is opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvanceDraftTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        Ui.allowPhotos();
        Cars.forget();
        // The proof images sit in a static list that outlives activities, so it is emptied to keep
        // an earlier test's photo out.
        BaoZhengJinOneActivity.baoZhengJInImageList.clear();
        for (String draft : new String[]{"obj.out", "obj1.out", "obj2.out", "account.txt"}) {
            new File(RuntimeEnvironment.getApplication().getFilesDir(), draft).delete();
        }
    }

    @After
    public void tearDown() {
        // Drops the demo company's applications except the seeded order 5001, and drops the cars
        // whose VIN has the test's prefix.
        host.server.table("b_advances").removeIf(o -> "北京示例汽车销售服务有限公司".equals(o.get("source_name")) && !"5001".equals(o.get("orderid")));
        host.server.table("b_autos").removeIf(c -> String.valueOf(c.get("VIN")).startsWith("LFV3A28K8K300000"));
    }

    @Test
    public void aDraftKeepsPayeeCarsAndDepositAndIsSubmittedWhenTheApplicationIsOpenedAgain() throws Exception {
        ActivityController<AdvanceApplyActivity> first = ApplyAdvanceTest.openApplication(host);
        Activity apply = first.get();
        ApplyAdvanceTest.pickCompany(host, apply);
        ApplyAdvanceTest.confirmCars(host, first);
        ApplyAdvanceTest.depositProof(host, apply);
        ((EditText) apply.findViewById(R.id.edt_baozhengjin)).setText("120000");
        apply.findViewById(R.id.btn_left).performClick();
        assertTrue(apply.isFinishing());
        // the draft, with its payee accounts, stays in the app's own folder, out of other apps' reach
        assertTrue(new File(apply.getFilesDir(), "obj1.out").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "obj1.out").exists());
        // The first screen is destroyed before reopening, so restored values can only come from
        // the saved draft files.
        first.pause().stop().destroy();

        Activity again = ApplyAdvanceTest.openApplication(host).get();
        List<String> text = AppHost.visibleText(again.getWindow().getDecorView());
        assertTrue(text.toString(), text.contains("北京示例汽车销售服务有限公司") && text.contains("周经理"));
        assertEquals("600000", ((TextView) again.findViewById(R.id.tv_total_car_price)).getText().toString());
        assertEquals("已上传", ((TextView) again.findViewById(R.id.tv_baozhengjin_pinzheng)).getText().toString());

        // the restored application goes out as it is
        again.findViewById(R.id.btn_right).performClick();
        host.run(2500);
        List<Map<String, Object>> advances = host.server.table("b_advances");
        Map<String, Object> order = advances.get(advances.size() - 1);
        assertEquals("北京示例汽车销售服务有限公司", order.get("source_name"));
        // 480000 = 600000 − 120000, so both the restored car total and the restored deposit
        // reached the submission.
        assertEquals("480000", order.get("advance_money"));
        assertTrue(again.isFinishing());
    }
}
