/*
 * Checks the refusals and branches under the stock-financing jobs: each test starts logged in,
 * triggers an action with missing or unusual input, and then asserts on the toast, the next
 * Intent, the stored search history, or a server endpoint that must receive nothing.
 */
package com.ixrato.distributor.kucun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.KuChunActivity;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.MeltTheCarActivity;
import com.ixrato.distributor.ui.activity.SaveTheCarSearchActivity;
import com.ixrato.distributor.ui.activity.kucun.DianZiShenQinActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunHuanKuanActivity;
import com.ixrato.distributor.ui.activity.kucun.KuCunLookHeTongActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The rules, branches and error paths the stock-financing jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuCunRulesTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        KuCunHost.login(host);
    }

    /**
     * Builds an explicit Intent for a screen in the test application's context.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void theApplicationIsRefusedWithoutTypeCarsCardOrTheRequiredPaperworkPhotos() {
        Activity melt = host.open(intent(MeltTheCarActivity.class));
        melt.findViewById(R.id.but_next).performClick();
        assertEquals("车型或手续不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(melt.isFinishing());

        // With no car and no bank card picked, submit is refused before anything is sent.
        Activity apply = host.open(intent(DianZiShenQinActivity.class)
                .putExtra("tag", "2").putExtra("car_type", "1").putExtra("car_formalities_status", "2"));
        KuCunHost.tap(apply.getWindow().getDecorView(), "提交");
        assertEquals("请选择车辆或者银行卡", ShadowToast.getTextOfLatestToast());

        myApplicationApp.totalPrice = "300000";
        apply = host.open(intent(DianZiShenQinActivity.class)
                .putExtra("tag", "2").putExtra("car_type", "1").putExtra("car_formalities_status", "2"));
        // The card is delivered as a BankCardIdEventBus event with id 1 instead of through the
        // card screen. With car_formalities_status 2, submit then asks for the paperwork photos
        // first.
        de.greenrobot.event.EventBus.getDefault().post(new com.ixrato.distributor.entity.BankCardIdEventBus("1"));
        KuCunHost.waitPastDoubleTap(host);
        KuCunHost.tap(apply.getWindow().getDecorView(), "提交");
        host.run(300);
        assertEquals("请先上传车辆手续照片", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void theFilterAsksTheServerForTheChosenCarTypeOnly() {
        // The filter choices are static and outlive the screen, so they are reset before the test
        // and again after it, which keeps other tests on the default filter.
        KuChunActivity.vehicleClassification = 0;
        KuChunActivity.vehicleProcedures = 0;
        Activity list = host.open(intent(KuChunActivity.class));
        list.findViewById(R.id.tv_search_order_status).performClick();
        KuCunHost.tapInPopup(R.id.radioGroup_rb2);
        KuCunHost.tapInPopup(R.id.but_commit);
        host.run(600);
        // Choosing radioGroup_rb2 sends car_type 2, and the seeded order CH201906120001 must not
        // be among the rows returned.
        assertEquals("2", host.server.lastRequests.get("distributor/financingAll").form.get("car_type"));
        RecyclerView rows = list.findViewById(R.id.recy_adv_list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            assertFalse(AppHost.visibleText(KuCunHost.row(rows, i)).contains("CH201906120001"));
        }
        list.finish();
        KuChunActivity.vehicleClassification = 0;
        KuChunActivity.vehicleProcedures = 0;
    }

    @Test
    public void anExpiredLoginOnTheStockListLeadsToTheLoginScreen() {
        // The expired token makes the list's load fail; confirming the dialog leads to the login
        // screen.
        myApplicationApp.token = "expired";
        Activity list = host.open(intent(KuChunActivity.class));
        host.run(500);
        KuCunHost.tapInDialog("确定");
        assertEquals(LoginActivity.class.getName(), KuCunHost.next(list).getComponent().getClassName());
    }

    @Test
    public void noCodeIsSentBeforeEveryContractIsOpenedAndNoRepaymentWithoutCarsAndDate() {
        KuCunHost.find(host, "b_stocks", "orderid", "6001").remove("signed_400");
        // Earlier recorded requests are removed so that the assertNull checks below prove nothing
        // was sent during this test.
        host.server.lastRequests.remove("basic/message");
        host.server.lastRequests.remove("distributor/repayNew");
        Activity sign = host.open(intent(KuCunLookHeTongActivity.class).putExtra("orderid", "6001"));
        host.run(500);
        KuCunHost.waitPastDoubleTap(host);
        sign.findViewById(R.id.send_yzm_yes).performClick();
        host.run(300);
        // Sending the code before any contract is opened shows a toast and makes no basic/message
        // request.
        assertEquals("请查看以上合同", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.lastRequests.get("basic/message"));

        Activity repay = host.open(intent(KuCunHuanKuanActivity.class).putExtra("orderid", "6001"));
        // Repaying with neither cars nor a date is refused and no distributor/repayNew request is
        // made.
        repay.findViewById(R.id.btn).performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertNull(host.server.lastRequests.get("distributor/repayNew"));
    }

    @Test
    public void aDeletedSearchLeavesTheOtherEntriesOfTheHistorySeparated() {
        // The history is stored as entries each followed by a comma. Deleting the first of
        // "CH2019,北京示例," leaves "北京示例," with its comma, and one row remains.
        SPUtils.getInstance(Constant.SP_USER).put("saveTheCarSearch", "CH2019,北京示例,");
        Activity search = host.open(intent(SaveTheCarSearchActivity.class));
        RecyclerView history = search.findViewById(R.id.recy_adv_list_history);
        history.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        host.run(100);
        assertEquals("北京示例,", SPUtils.getInstance(Constant.SP_USER).getString("saveTheCarSearch"));
        assertEquals(1, history.getChildCount());
    }
}
