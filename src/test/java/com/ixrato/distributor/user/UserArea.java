/*
 * Shared helpers for the user-area tests. login restores a seed user's row, logs in through the
 * app's real Retrofit login service against the host's server, and stores the result where the app
 * reads it: the login table, the user preferences and the static fields on myApplicationApp. The
 * other helpers look up the server's users and certs rows, make a small PNG to pick, and drive the
 * album popup, the result-returning picker and dialog buttons. After each such step they advance
 * the host's clock so uploads and requests complete. Tests call login first, then change rows,
 * then open screens, because screens read the session as they start.
 */
package com.ixrato.distributor.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/** What the user-area tests share: a seed user logged in as the app's login stores it, and photo picks. */
final class UserArea {

    /**
     * The two seed users' mobiles. They also act as keys when looking up their rows in the users
     * table.
     */
    static final String DEMO = "13800138000";
    static final String STAFF = "13900139000";

    private UserArea() {
    }

    /** Puts the user's row and certifications back to the seed, then logs in as LoginViewModel does. */
    static LoginEntity login(AppHost host, String mobile) {
        // Only string-valued seed fields are copied back. Fields added to the row by an earlier
        // step, and non-string seed values, are left as they are.
        Map<String, Object> row = user(host, mobile);
        for (JsonElement e : host.server.seed.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject();
            if (mobile.equals(seed.get("mobile").getAsString())) {
                for (String key : seed.keySet()) {
                    if (seed.get(key).getAsJsonPrimitive().isString()) {
                        row.put(key, seed.get(key).getAsString());
                    }
                }
            }
        }
        // Removes every cert of this user except the basic one, so operator, signer and supplier
        // flows start unsubmitted.
        host.server.table("certs").removeIf(c -> String.valueOf(c.get("staffid")).equals(String.valueOf(row.get("staffid")))
                && !"basic".equals(c.get("kind")));
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and storage permissions, so the photo pickers open without a permission
        // prompt.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Blocks on the first emitted response, so the login is complete before it is stored.
        LoginEntity login = RetrofitClient.getInstance().create(loginService.class)
                .doLogin(mobile, "abc12345").blockingFirst().getResult();
        // Clears earlier logins, so the login table holds exactly this user.
        LoginEntityDaoOp.deleteAllData(app);
        LoginEntityDaoOp.insertData(app, login);
        SPUtils sp = SPUtils.getInstance(Constant.SP_USER);
        sp.put("token", login.getpangBangZhuToken());
        sp.put("mobile", login.getMobile());
        sp.put("name", login.getName());
        sp.put("businessName", login.getBusiness_name());
        sp.put("basic_prove", login.getBasic_prove());
        sp.put("signer", "" + login.getSigner());
        // Screens read these statics directly, so they are set as well as the preferences.
        // String.valueOf turns a null id into the text "null".
        myApplicationApp.staffId = String.valueOf(login.getStaffid());
        myApplicationApp.token = String.valueOf(login.getToken());
        myApplicationApp.shopId = String.valueOf(login.getShopid());
        myApplicationApp.mobile = login.getMobile();
        myApplicationApp.businessName = login.getBusiness_name();
        return login;
    }

    /** The user as before any basic certification: state 0 (待认证), no basic order. */
    static Map<String, Object> newcomer(AppHost host, String mobile) {
        // Returns the live row, so tests can keep editing it and read back what the app wrote.
        Map<String, Object> row = user(host, mobile);
        row.put("basic_prove", "0");
        row.put("is_first_register", "0");
        // Removes the basic cert if cert finds one.
        host.server.table("certs").remove(cert(host, mobile, "basic"));
        return row;
    }

    static Map<String, Object> user(AppHost host, String mobile) {
        for (Map<String, Object> row : host.server.table("users")) {
            if (mobile.equals(row.get("mobile"))) {
                return row;
            }
        }
        // An unknown mobile fails loudly rather than returning null.
        throw new IllegalStateException(mobile);
    }

    /** The user's certification order of that kind (basic, operator, signer, supplier), or null. */
    static Map<String, Object> cert(AppHost host, String mobile, String kind) {
        // Staff ids are compared as strings, because they may be stored as numbers in one table
        // and as strings in another.
        String staffid = String.valueOf(user(host, mobile).get("staffid"));
        for (Map<String, Object> cert : host.server.table("certs")) {
            if (String.valueOf(cert.get("staffid")).equals(staffid) && kind.equals(cert.get("kind"))) {
                return cert;
            }
        }
        return null;
    }

    /** A small PNG on the device, as a photo a user picks. */
    static File photo(String name) throws Exception {
        // Writes to the cache directory under the given name, so repeating a name overwrites the
        // same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker the activity started last with the photo, and lets the upload run. */
    static void answerPick(AppHost host, Activity activity, File photo) {
        // Takes the next intent the activity started for a result, which is assumed to be the
        // album picker.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with the file's URI as data, as an album pick would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.run(1500);
    }

    /** MainActivity with one of its tabs tapped at once, before the home tab's own data arrives. */
    static Activity openOnTab(AppHost host, int tab) {
        // setup() runs the activity through create, start and resume before the tab is tapped.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(tab).performClick();
        // Registers MAIN as the host's current activity, so the run that follows serves it.
        host.current = main;
        host.run(1000);
        return main;
    }

    /** Taps a photo slot, then "album" in the popup it opens, and answers the picker with the photo. */
    static void pickPhoto(AppHost host, Activity activity, View slot, File photo) {
        slot.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pop_album).performClick();
        answerPick(host, activity, photo);
    }

    /** Taps the button of that text in the dialog shown last. */
    static void tapInDialog(AppHost host, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches the whole view tree in pre-order, and the first TextView whose text matches
        // exactly is clicked.
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                host.run(1000);
                return;
            }
        }
        // The failure message lists the dialog's visible text, to show what the dialog offered
        // instead.
        throw new AssertionError("no " + text + " in " + AppHost.visibleText(dialog.getWindow().getDecorView()));
    }

    /**
     * Returns the view followed by all its descendants, depth-first.
     */
    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> text(Activity activity) {
        return AppHost.visibleText(activity.getWindow().getDecorView());
    }
}
