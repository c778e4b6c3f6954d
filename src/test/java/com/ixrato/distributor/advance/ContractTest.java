/*
 * Robolectric tests of the contract screen, which is opened with the extra "code" set to "1". Each
 * test gets a fresh host and logs in the demo account. It then resets that account's record on the
 * server to contract_prove "1" with no contract_url, and reads the outcome from the same map after
 * taps on the screen's views. A wrong SMS code must leave contract_prove at "1". A signing must
 * set it to "2" and store the uploaded picture's path as contract_url, whether the picture was
 * picked on the contract screen or on the separate picture screen.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.BrowserActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.MyContractActivity;
import com.ixrato.distributor.ui.activity.MyUpHeTongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import server.AccountRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the platform contract: read both contracts, upload the contract pictures, sign with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractTest {

    private AppHost host;
    /**
     * The account record on the server, got once in setUp; the tests set fields on it and assert
     * on it after signing.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Login.demo(host);
        // Allowed before any gallery pick in the tests below.
        Ui.allowPhotos();
        user = AccountRoutes.user(host.server, Login.PHONE);
        // contract_prove "1" with contract_url removed gives every test an unsigned starting
        // point.
        user.put("contract_prove", "1");
        user.remove("contract_url");
    }

    @After
    public void tearDown() {
        // The same reset runs after each test, so the account is not left signed.
        user.put("contract_prove", "1");
        user.remove("contract_url");
    }

    /** Asks for the SMS code, types it and signs. */
    private void signWithTheSmsCode(Activity contract) {
        contract.findViewById(R.id.send_yzm_no).performClick();
        // smsCode is read only after this wait, once the send request has had time to reach the
        // server that issues the code.
        host.run(1000);
        ((EditText) contract.findViewById(R.id.mas_code)).setText(AccountRoutes.smsCode(host.server, Login.PHONE));
        contract.findViewById(R.id.qianshuhetong).performClick();
        // Signing gets the longest wait of the helper before anything is asserted on the account.
        host.run(4000);
    }

    @Test
    public void aWrongSmsCodeLeavesTheContractUnsigned() {
        Activity contract = host.open(new Intent(RuntimeEnvironment.getApplication(), MyContractActivity.class).putExtra("code", "1"));
        // No code is requested here; the typed "000000" is checked against nothing the server
        // issued.
        host.run(1000);
        ((EditText) contract.findViewById(R.id.mas_code)).setText("000000");
        contract.findViewById(R.id.qianshuhetong).performClick();
        host.run(1000);
        // Only the latest toast is compared, so it must be the one this tap produced.
        assertEquals("验证码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Still "1": the failed check leaves the record as setUp put it.
        assertEquals("1", user.get("contract_prove"));
    }

    @Test
    public void aPictureUploadedOnTheContractScreenItselfIsSignedWith() throws Exception {
        Activity contract = host.open(new Intent(RuntimeEnvironment.getApplication(), MyContractActivity.class).putExtra("code", "1"));
        host.run(1000);
        contract.findViewById(R.id.iv_shou_quan_upload_btn).performClick();
        Ui.tapInPopup(R.id.btn_pop_album);
        Ui.pick(contract, Ui.photo());
        host.run(2000);
        // both contracts read, then signed with the SMS code
        ((View) contract.findViewById(R.id.tv_hezuoxieyi).getParent()).performClick();
        contract.findViewById(R.id.recycler_baohan).performClick();
        signWithTheSmsCode(contract);
        assertEquals("2", user.get("contract_prove"));
        List<Map<String, Object>> uploads = host.server.table("uploads");
        // The newest row of the uploads table, the picture picked above, must be the path saved as
        // contract_url.
        assertEquals(uploads.get(uploads.size() - 1).get("path"), user.get("contract_url"));
    }

    @Test
    public void theContractIsSignedWithTheUploadedPicturesAndTheSmsCode() throws Exception {
        // Built through a controller rather than host.open, so the screen can be taken through
        // stop and restart further down.
        ActivityController<MyContractActivity> controller = Robolectric.buildActivity(MyContractActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyContractActivity.class).putExtra("code", "1")).setup();
        Activity contract = controller.get();
        // Set by hand because the activity was not opened through host.open.
        host.current = contract;
        host.run(1000);
        ((View) contract.findViewById(R.id.tv_hezuoxieyi).getParent()).performClick();
        // getNextStartedActivity also takes the intent off the queue of started activities.
        assertEquals(BrowserActivity.class.getName(), shadowOf(contract).getNextStartedActivity().getComponent().getClassName());
        contract.findViewById(R.id.recycler_baohan).performClick();
        // The second contract's browser intent is dropped unchecked, so the later lookups of
        // started activities see only what follows.
        shadowOf(contract).getNextStartedActivity();

        contract.findViewById(R.id.tv_uphetong).performClick();
        Activity pictures = host.followStarted();
        assertEquals(MyUpHeTongActivity.class, pictures.getClass());
        GridView grid = pictures.findViewById(R.id.gv_test);
        // Position 0 of the picture grid is tapped to open the photo popup.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Ui.tapInPopup(R.id.btn_pop_album);
        Ui.pick(pictures, Ui.photo());
        host.run(2000);
        // heTongImageList is a static field of the contract screen, read here directly; it holds
        // the one uploaded picture.
        assertEquals(1, MyContractActivity.heTongImageList.size());
        pictures.finish();
        // Replays a return to the contract screen, so its restart and resume run before the upload
        // label is read.
        controller.pause().stop().restart().start().resume();
        assertEquals("已上传", ((TextView) contract.findViewById(R.id.tv_uphetong)).getText().toString());

        signWithTheSmsCode(contract);
        assertEquals("2", user.get("contract_prove"));
        // The first entry of the static list is what the signing sent as contract_url.
        assertEquals(MyContractActivity.heTongImageList.get(0), user.get("contract_url"));
        assertEquals(MainActivity.class.getName(), shadowOf(contract).getNextStartedActivity().getComponent().getClassName());
        // After a signing the contract screen finishes and the main screen is the next one
        // started.
        assertTrue(contract.isFinishing());
    }
}
