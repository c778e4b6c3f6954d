/*
 * Drives the certification screens end to end against the host's in-memory server, then asserts on
 * both the server's tables and the screens. Each test first logs in through UserArea, which
 * restores the seed user, and then sets the status fields the screen under test branches on. A
 * flow then follows the same order every time: fill the fields, pick photos through the album
 * popup, tap submit, advance the clock, and read back the user row and the matching row in the
 * certs table. Success is judged by the status codes written to the user row and by the keys
 * stored in the cert's info map.
 */
package com.ixrato.distributor.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.userInfo.OperationActivity;
import com.ixrato.distributor.ui.activity.userNew.SignerActivity;
import com.ixrato.distributor.ui.activity.userNew.SupplierActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoAddActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoNextNewActivity;
import com.ixrato.distributor.ui.activity.userNew.UserInfoVerifyNewActivity;
import com.megvii.livenesslib.LivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 3 and 5: basic, operator, signer and brand-supplier certification, each submitted as its screen lets the user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @Test
    public void aNewCompanyIsCertifiedWithTheFullFormFromTheUserTab() throws Exception {
        UserArea.login(host, UserArea.STAFF);
        // newcomer resets basic_prove to 0 and drops any existing basic cert, so the full
        // first-time form is the path taken.
        Map<String, Object> user = UserArea.newcomer(host, UserArea.STAFF);
        Map<String, Object> card = new HashMap<>();
        card.put("image", "upload/1.jpg");
        card.put("name", "王五");
        card.put("ID_number", "110101199001011237");
        // Queues the OCR answer the server gives for the first upload, upload/1.jpg. That answer
        // is what fills the name field checked below.
        host.server.table("ocr").add(card);
        // The user tab is tapped before the home tab's data loads, so the basic row is clickable
        // at once.
        Activity main = UserArea.openOnTab(host, R.id.tab_user);
        main.findViewById(R.id.relative_jiben).performClick();
        // followStarted moves to the activity the previous click started. Here that is the
        // business-name chooser.
        Activity choose = host.followStarted();
        ((EditText) choose.findViewById(R.id.edit_business_name)).setText("新星汽车贸易有限公司");
        choose.findViewById(R.id.btn_next).performClick();
        host.run(800);
        Activity form = host.followStarted();
        assertEquals(UserInfoNextNewActivity.class, form.getClass());
        // The photos are picked in the order front, back, licence. The front is uploaded first, so
        // it receives upload/1.jpg, and that path is the one the OCR row matches.
        UserArea.pickPhoto(host, form, form.findViewById(R.id.img_zhen), UserArea.photo("front"));
        UserArea.pickPhoto(host, form, form.findViewById(R.id.img_fan), UserArea.photo("back"));
        UserArea.pickPhoto(host, form, form.findViewById(R.id.img_yinyezizao), UserArea.photo("licence"));
        assertEquals("王五", ((EditText) form.findViewById(R.id.edit_name)).getText().toString());
        form.findViewById(R.id.tv_address).performClick();
        // Confirms the region picker with its default selection. That default yields the
        // province-city-district text and the 110101 district code asserted at the end.
        UserArea.tapInDialog(host, "确定");
        ((EditText) form.findViewById(R.id.edit_xxaddress)).setText("东城区示例路1号");
        form.findViewById(R.id.tv_mobanxiazai).performClick();
        // The template link opens a popup, not a dialog, so it is fetched as the application's
        // latest popup window.
        View mail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) mail.findViewById(R.id.edt_input_email)).setText("wang@example.com");
        mail.findViewById(R.id.btn_sendtoemail).performClick();
        host.run(800);

        // Submitting shows a success dialog first. Only after a further delay does the screen
        // start MainActivity, which is why two clock runs are split around the dialog check.
        form.findViewById(R.id.btn).performClick();
        host.run(800);
        assertTrue(AppHost.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        host.run(1500);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Submitting the full form moves basic_prove from 0 to 1.
        assertEquals("1", user.get("basic_prove"));
        Map<?, ?> info = (Map<?, ?>) UserArea.cert(host, UserArea.STAFF, "basic").get("info");
        // The fields are joined into one string so that a single failure message shows every
        // mismatch. The address part is read from the screen, because the stored record keeps only
        // the district code.
        assertEquals("新星汽车贸易有限公司|北京市-北京市-东城区|110101|东城区示例路1号|王五|110101199001011237|upload/1.jpg",
                info.get("business_name") + "|" + ((TextView) form.findViewById(R.id.tv_address)).getText() + "|"
                        + info.get("operate_dis") + "|" + info.get("operate_add") + "|" + info.get("name") + "|"
                        + info.get("ID_number") + "|" + info.get("402"));
        // Key 204 holds a later upload whose exact number depends on upload order, so only its
        // prefix is checked.
        assertTrue(String.valueOf(info.get("204")).startsWith("upload/"));
        assertEquals("wang@example.com", host.server.table("mails").get(0).get("mail"));
    }

    @Test
    public void choosingAnEnterpriseOnThePlatformJoinsItWithTheIdForm() throws Exception {
        UserArea.login(host, UserArea.STAFF);
        Map<String, Object> user = UserArea.newcomer(host, UserArea.STAFF);
        // Without a shopid the user belongs to no enterprise, which sends the chooser to the join
        // form rather than the full one.
        user.remove("shopid");
        Bundle bundle = new Bundle();
        bundle.putString("basic_prove", "待认证");
        Activity choose = host.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoVerifyNewActivity.class).putExtra("bundle", bundle));
        ((EditText) choose.findViewById(R.id.edit_business_name)).setText("示例汽车贸易有限公司");
        choose.findViewById(R.id.btn_next).performClick();
        host.run(800);
        // An existing enterprise name leads to UserInfoAddActivity. That screen shows the name
        // read-only and asks only for ID photos, name and number.
        Activity add = host.followStarted();
        assertEquals(UserInfoAddActivity.class, add.getClass());
        assertEquals("示例汽车贸易有限公司", ((TextView) add.findViewById(R.id.tv_epname)).getText().toString());
        UserArea.pickPhoto(host, add, add.findViewById(R.id.img_zhen), UserArea.photo("front"));
        UserArea.pickPhoto(host, add, add.findViewById(R.id.img_fan), UserArea.photo("back"));
        ((EditText) add.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) add.findViewById(R.id.edit_idnumber)).setText("110101199001011237");
        add.findViewById(R.id.btn).performClick();
        host.run(1000);
        // Joining links the user to shop 1 and sets company_status to 0 and basic_prove to 5. The
        // three values are joined so one assertion reports all of them.
        assertEquals("1|0|5", user.get("shopid") + "|" + user.get("company_status") + "|" + user.get("basic_prove"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void basicCertificationToCompleteIsResubmittedWithTheCorrectedName() {
        UserArea.login(host, UserArea.STAFF);
        // State 2 with a miss list naming field 400 sends the screen into its
        // correct-only-what-is-missing mode.
        UserArea.user(host, UserArea.STAFF).put("basic_prove", "2");
        UserArea.cert(host, UserArea.STAFF, "basic").put("miss", Arrays.asList("400"));
        Bundle bundle = new Bundle();
        bundle.putString("basic_prove", "待完善");
        bundle.putString("register", "1");
        Activity add = host.open(new Intent(RuntimeEnvironment.getApplication(), UserInfoAddActivity.class).putExtra("bundle", bundle));
        // Lets the stored basic cert load, so the form opens prefilled with the previously
        // submitted name.
        host.run(1000);
        EditText name = add.findViewById(R.id.edit_name);
        assertEquals("李四", name.getText().toString());

        name.setText("李小四");
        add.findViewById(R.id.btn).performClick();
        host.run(1500);
        // A resubmission moves the state from 2 to 5, and only the edited name changes in the
        // stored info.
        assertEquals("5", UserArea.user(host, UserArea.STAFF).get("basic_prove"));
        assertEquals("李小四", ((Map<?, ?>) UserArea.cert(host, UserArea.STAFF, "basic").get("info")).get("name"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void operatorSubmitRunsIntoTheRefusedLivenessLicenceAndSendsNothing() throws Exception {
        UserArea.login(host, UserArea.DEMO);
        UserArea.user(host, UserArea.DEMO).put("operation_prove", "0");
        Activity operation = host.open(new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class).putExtra("operation", "待认证"));
        UserArea.pickPhoto(host, operation, operation.findViewById(R.id.img_shouquanshu), UserArea.photo("letter"));
        // The letter is uploaded as soon as it is picked, not at submit. The message lists every
        // endpoint hit, to help when the assertion fails.
        assertTrue(host.server.lastRequests.keySet().toString(), host.server.lastRequests.containsKey("common/sysFile/testuploadimg"));

        operation.findViewById(R.id.btn_submit).performClick();
        // Submitting does not post at once. It first starts LivenessActivity for a result, and
        // only that result would lead to the upload.
        ShadowActivity.IntentForResult liveness = shadowOf(operation).getNextStartedActivityForResult();
        assertEquals(LivenessActivity.class.getName(), liveness.intent.getComponent().getClassName());
        // A cancelled liveness check returns no data. The operator request therefore never goes
        // out, and operation_prove stays at 0.
        shadowOf(operation).receiveResult(liveness.intent, Activity.RESULT_CANCELED, null);
        host.run(1000);
        assertFalse(host.server.lastRequests.containsKey("distributor/singerFaceAndOperator"));
        assertEquals("0", UserArea.user(host, UserArea.DEMO).get("operation_prove"));
    }

    @Test
    public void signerCertificationIsSubmittedWithLetterNameIdAndPhone() throws Exception {
        UserArea.login(host, UserArea.DEMO);
        UserArea.user(host, UserArea.DEMO).put("signer_status", "0");
        Activity signer = host.open(new Intent(RuntimeEnvironment.getApplication(), SignerActivity.class).putExtra("sign_status", "0"));
        // Picking the photo uploads it, and the stored path is what later fills key 216 of the
        // signer cert.
        UserArea.pickPhoto(host, signer, signer.findViewById(R.id.img_signer), UserArea.photo("signer"));
        ((EditText) signer.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) signer.findViewById(R.id.edit_idnumber)).setText("110105199003070017");
        ((EditText) signer.findViewById(R.id.edit_phone)).setText("13800138000");
        signer.findViewById(R.id.btn).performClick();
        host.run(1500);
        // A first signer submission sets signer_status to 1 and creates a signer cert whose key
        // 128 holds the typed name.
        assertEquals("1", UserArea.user(host, UserArea.DEMO).get("signer_status"));
        Map<?, ?> info = (Map<?, ?>) UserArea.cert(host, UserArea.DEMO, "signer").get("info");
        assertEquals("张三", info.get("128"));
        assertTrue(String.valueOf(info.get("216")).startsWith("upload/"));
    }

    @Test
    public void anOperatorLetterToCompleteIsResentWithoutTheLivenessCheck() {
        UserArea.login(host, UserArea.DEMO);
        UserArea.user(host, UserArea.DEMO).put("operation_prove", "2");
        // Builds an operator cert by hand with ids 90 and 91, whose miss list names only field
        // 405. That places the screen in its correct-only mode.
        Map<String, Object> cert = new HashMap<>();
        cert.put("staffid", UserArea.user(host, UserArea.DEMO).get("staffid"));
        cert.put("kind", "operator");
        cert.put("orderid", 90L);
        cert.put("actionid", 91L);
        cert.put("info", new HashMap<>(Collections.singletonMap("405", "banner.png")));
        cert.put("miss", Arrays.asList("405"));
        host.server.table("certs").add(cert);
        Activity operation = host.open(new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class).putExtra("operation", "待完善"));
        host.run(800);
        operation.findViewById(R.id.btn_submit).performClick();
        host.run(1000);
        // In this mode submit posts to updateOperator with just the missing key and its stored
        // value, JSON-encoded in the shopImage form field.
        assertEquals("{\"405\":\"banner.png\"}", host.server.lastRequests.get("distributor/updateOperator").form.get("shopImage"));
        assertEquals("3", UserArea.user(host, UserArea.DEMO).get("operation_prove"));
        // No activity is started for a result, which shows the liveness step is skipped on this
        // path.
        assertEquals(null, shadowOf(operation).getNextStartedActivityForResult());
    }

    @Test
    public void brandSupplierCertificationIsSubmittedWithBothPhotoLists() throws Exception {
        UserArea.login(host, UserArea.DEMO);
        UserArea.user(host, UserArea.DEMO).put("supplierstaus", "0");
        Activity supplier = host.open(new Intent(RuntimeEnvironment.getApplication(), SupplierActivity.class).putExtra("supplierstaus", "0"));
        // Both grids take the same steps: tap cell 0, choose album in the popup, answer the
        // picker. Each grid fills its own photo list.
        for (int grid : new int[]{R.id.gv_test1, R.id.gv_test2}) {
            GridView view = supplier.findViewById(grid);
            view.performItemClick(view.getAdapter().getView(0, null, view), 0, 0);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.btn_pop_album).performClick();
            // The grid id is put into the file name so the two picks write different files in the
            // cache.
            UserArea.answerPick(host, supplier, UserArea.photo("brand" + grid));
        }
        supplier.findViewById(R.id.but_submit).performClick();
        host.run(1000);
        // A first supplier submission sets supplierstaus to 1, and each photo list is stored under
        // its own info key, 218 and 219.
        assertEquals("1", UserArea.user(host, UserArea.DEMO).get("supplierstaus"));
        Map<?, ?> info = (Map<?, ?>) UserArea.cert(host, UserArea.DEMO, "supplier").get("info");
        assertTrue(String.valueOf(info.get("218")).startsWith("upload/"));
        assertTrue(String.valueOf(info.get("219")).startsWith("upload/"));
    }
}
