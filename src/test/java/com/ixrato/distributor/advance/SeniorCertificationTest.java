/*
 * Robolectric tests of resubmitting a senior certification that the server has sent back. setUp
 * clears this staff's b_credits rows and makes a first submission straight through AuthenService,
 * built from RetrofitClient. It then marks the account fin_adopt "2" and puts an opinion on the
 * newest b_credits row. Each test opens the enterprise hub, follows lin_senior to
 * FinancingVerifyActivity and checks that the opinion is shown. It picks the signer's letter from
 * the album, then asserts on the submit, a refused upload or the letter's delete button. tearDown
 * removes the rows again and sets fin_adopt to "3".
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import com.google.gson.Gson;
import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.ui.activity.FinancingVerifyActivity;
import com.ixrato.distributor.ui.activity.userNew.EnterpriseActivity;
import com.ixrato.distributor.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import server.AccountRoutes;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a senior certification sent back for completion is resubmitted from the enterprise hub, which hears of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeniorCertificationTest {

    private AppHost host;
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        Ui.allowPhotos();
        user = AccountRoutes.user(host.server, Login.PHONE);
        // String.valueOf lets the match hold whether staffid is stored as an Integer or as a
        // String.
        host.server.table("b_credits").removeIf(c -> "10001".equals(String.valueOf(c.get("staffid"))));
        // the first submission, in the form FinancingVerifyActivity sends it
        Map<String, String> basic = new HashMap<>();
        basic.put("is_same_pop", "1");
        basic.put("legal_name", "张三");
        basic.put("legal_card_num", "110105199003070017");
        basic.put("legal_phone", Login.PHONE);
        basic.put("staff_num", "12");
        Map<String, String> images = new HashMap<>();
        // Each listed id maps to a path built from it; for example "200" gives "upload/200.png".
        for (String id : new String[]{"200", "201", "202", "203", "205", "206", "215", "217"}) images.put(id, "upload/" + id + ".png");
        // blockingFirst waits for the reply here, so setUp fails at once unless the submission
        // returns status 1.
        assertEquals(1, RetrofitClient.getInstance().create(AuthenService.class).financingUploadjson(UserUtils.getInstance().getStaffId(),
                UserUtils.getInstance().getToken(), new Gson().toJson(basic), new Gson().toJson(images)).blockingFirst().getStatus());
        // the back office sends it back
        user.put("fin_adopt", "2");
        // The last row of b_credits is taken as the one just submitted; the form must show this
        // opinion text under bohui.
        host.server.table("b_credits").get(host.server.table("b_credits").size() - 1).put("sup_opinion", "营业执照不清晰");
    }

    @After
    public void tearDown() {
        host.server.table("b_credits").removeIf(c -> "10001".equals(String.valueOf(c.get("staffid"))));
        // Sets the account back to fin_adopt "3" once the rows are gone.
        user.put("fin_adopt", "3");
    }

    /** Opens the sent-back form from the enterprise hub and picks the signer's letter, asked for only now. */
    private Activity openAndPickTheLetter(Activity hub) throws Exception {
        hub.findViewById(R.id.lin_senior).performClick();
        Activity verify = host.followStarted();
        assertEquals(FinancingVerifyActivity.class, verify.getClass());
        // The wait lets the form load the sent-back record before the opinion text is read.
        host.run(1500);
        assertEquals("营业执照不清晰", ((TextView) verify.findViewById(R.id.bohui)).getText().toString());
        verify.findViewById(R.id.iv_qianzhang).performClick();
        Ui.tapInPopup(R.id.btn_pop_album);
        Ui.pick(verify, Ui.photo());
        // The letter's upload has this long to finish; the returned form is still open for the
        // caller.
        host.run(1500);
        return verify;
    }

    @Test
    public void aCertificationSentBackIsResubmittedAndTheHubShowsItUnderReview() throws Exception {
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class));
        host.run(1000);
        // The hub's label for a sent-back certification, read before anything is resubmitted.
        assertEquals("待完善", ((TextView) hub.findViewById(R.id.tv_GAOJI)).getText().toString());
        Activity verify = openAndPickTheLetter(hub);

        verify.findViewById(R.id.bt_submit).performClick();
        host.run(1500);
        assertTrue(verify.isFinishing());
        // The resubmission moves the account to fin_adopt "1".
        assertEquals("1", user.get("fin_adopt"));
        Map<String, String> sent = host.server.lastRequests.get("distributor/updateCreditInfo.do").form;
        // orderInfo is sent as a JSON string; legal_name still carries the value from the first
        // submission in setUp.
        assertEquals("张三", ((Map<?, ?>) new Gson().fromJson(sent.get("orderInfo"), Map.class)).get("legal_name"));
        // The photo name doubles as the failure message; the file must be on the server under
        // "img/".
        assertTrue(sent.get("signer_photo"), host.server.files.containsKey("img/" + sent.get("signer_photo")));
        // The form is finishing, so the host is pointed back at the hub before it refreshes the
        // label.
        host.current = hub;
        host.run(1000);
        assertEquals("认证中", ((TextView) hub.findViewById(R.id.tv_GAOJI)).getText().toString());
    }

    @Test
    public void aLetterTheServerRefusesClosesTheWaitAndSaysSo() throws Exception {
        // Every upload to this route now fails with status 0 and the given message.
        host.server.route("common/sysFile/testuploadimg", r -> StandInServer.fail(0, "文件格式错误"));
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class));
        host.run(1000);
        openAndPickTheLetter(hub);
        // Each dialog ever shown is checked; one fails the test only if it is still showing and
        // holds the wait text, so a wait dialog that was shown and closed passes.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> text = AppHost.visibleText(dialog.getWindow().getDecorView());
            assertFalse(text.toString(), dialog.isShowing() && text.contains("请稍候..."));
        }
        // The newest dialog must carry the upload-failure text.
        assertTrue(AppHost.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片上传失败"));
    }

    @Test
    public void aPickedLetterIsTakenBackWithItsDeleteButton() throws Exception {
        Activity hub = host.open(new Intent(RuntimeEnvironment.getApplication(), EnterpriseActivity.class));
        host.run(1000);
        Activity verify = openAndPickTheLetter(hub);
        View delete = verify.findViewById(R.id.iv_qianzhang_close);
        // The delete button is visible only once a letter has been picked.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(View.GONE, delete.getVisibility());
        // Earlier starts are cleared, so the null check sees only what the next tap starts.
        shadowOf(verify).clearNextStartedActivities();
        verify.findViewById(R.id.iv_qianzhang).performClick(); // no letter now: no viewer opens
        assertNull(shadowOf(verify).getNextStartedActivity());
    }
}
