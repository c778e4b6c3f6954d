/*
 * Shared helpers for the stock-financing tests, used against AppHost and its in-memory server.
 * login signs in through LoginActivity after clearing the stored login and the static session
 * fields on myApplicationApp; the staffId and token it leaves there are then passed by settlement
 * and bill to direct Retrofit calls that create server data the way the app's screens do. The
 * other helpers start screens and keep their controllers, lay out list rows, skip implicit
 * intents, find table rows, tap views by their text and reset a car to a free state.
 */
package com.ixrato.distributor.kucun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Area helper for the stock-financing tests: the app's own login, and steps on lists. */
class KuCunHost {

    /** Logs the demo user in through the login screen, as a user does. */
    static void login(AppHost host) {
        // Clears the stored login and the static session values, so nothing from an earlier login
        // carries over into this one.
        LoginEntityDaoOp.deleteAllData(RuntimeEnvironment.getApplication());
        myApplicationApp.staffId = "";
        myApplicationApp.token = "";
        myApplicationApp.totalPrice = "";
        myApplicationApp.CarJson = "";
        myApplicationApp.tempCarJson = "";
        Activity login = host.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.fg_login_bt).performClick();
        // Lets the login finish, then takes the started main-screen intent off the queue without
        // opening it, so that callers start their own screens.
        host.run(1000);
        shadowOf(login).getNextStartedActivity();
    }

    /** Opens the intent, keeping its controller so the screen can be resumed later. */
    static <T extends Activity> ActivityController<T> start(AppHost host, Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume; returning the controller
            // lets a test pause and resume the same screen later, and host.current points at it.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            host.current = controller.get();
            host.run(300);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row at position of a list, laid out and shown. */
    static View row(RecyclerView list, int position) {
        // Measures 480 wide exactly and at most 4000 high, then lays out, so the RecyclerView
        // binds rows; a position outside what fits still returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The screen the activity started next, passing over the implicit intents (photo pickers). */
    static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(activity).getNextStartedActivity();
        return next;
    }

    /** The row of a server table whose key has the value, or null. */
    static java.util.Map<String, Object> find(AppHost host, String table, String key, String value) {
        for (java.util.Map<String, Object> row : host.server.table(table)) {
            // String.valueOf lets a numeric column match the string value; the first match is
            // returned.
            if (value.equals(String.valueOf(row.get(key)))) return row;
        }
        return null;
    }

    /** Taps the shown view whose text is text, in the latest dialog. */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the first view under root whose text is text. */
    static boolean tap(View root, String text) {
        // TextView also covers Button; the search is depth-first in child order and clicks only
        // the first match.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Puts a car of a loaned order back in storage, not in repayment, with no settlement. */
    static void freeCar(AppHost host, String autoid) {
        // Puts the car back to storage_status 2 and repay_status 0 with procedure_status "0"; find
        // returns the live row, so the server sees these values.
        java.util.Map<String, Object> car = find(host, "b_autos", "autoid", autoid);
        car.put("storage_status", 2);
        car.put("repay_status", 0);
        car.put("procedure_status", "0");
        // Drops repayment rows whose autoids equal this one car id exactly.
        host.server.table("b_repays").removeIf(r -> autoid.equals(String.valueOf(r.get("autoids"))));
    }

    /** A settlement of the car made as the repayment screen makes it; its code. */
    static String settlement(AppHost host, String autoid) {
        freeCar(host, autoid);
        // Today's date in yyyy-MM-dd form; blockingFirst waits for the server's reply, and login
        // must have set staffId and token first.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        return myandroid.liuhe.com.library.retrofit.RetrofitClient.getInstance()
                .create(com.ixrato.distributor.service.OrderService.class)
                .getSubmitShenQin(autoid, day, "2", find(host, "b_autos", "autoid", autoid).get("orderid").toString(),
                        myApplicationApp.staffId, myApplicationApp.token)
                .blockingFirst().getData().getRepaycode();
    }

    /** Lets a second of the host's clock pass, as between two taps of a user (ButtonUtils drops faster ones). */
    static void waitPastDoubleTap(AppHost host) {
        // 1100 ms is a little over a second.
        host.run(1100);
    }

    /** The list of the shown fragment of the given class in the activity. */
    static RecyclerView list(Activity activity, Class<?> fragment) {
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            // Matches the exact fragment class, not a subclass; getView is null if the fragment
            // has no view yet.
            if (f.getClass() == fragment) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    /** A move bill of the car, by logistics or not, made as the move screen makes it; its id. */
    static String bill(AppHost host, String autoid, String logistics) {
        // Frees the car first, so the new bill is made for a car in storage with no settlement.
        freeCar(host, autoid);
        Object id = myandroid.liuhe.com.library.retrofit.RetrofitClient.getInstance()
                .create(com.ixrato.distributor.service.OrderService.class)
                .getSubmitYiCheQin(myApplicationApp.staffId, myApplicationApp.token, "6001", "2", "2", autoid,
                        "", "", "", "", "", logistics, "广东省-深圳市-南山区")
                .blockingFirst().getResult();
        // The result is read as a map and its billid is taken; String.valueOf gives "null" when
        // the key is missing.
        return String.valueOf(((java.util.Map<?, ?>) id).get("billid"));
    }

    /** The ids of order 6001's bills, in the order the outbound list shows them. */
    static java.util.List<String> bills(AppHost host) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> bill : host.server.table("b_bills")) {
            // Keeps bills of order 6001 with order_type "2", in the table's own order.
            if ("6001".equals(String.valueOf(bill.get("orderid"))) && "2".equals(bill.get("order_type"))) ids.add(String.valueOf(bill.get("billid")));
        }
        return ids;
    }

    /** Taps the view of the given id in the popup window shown last. */
    static void tapInPopup(int id) {
        // Looks the id up in the content of the most recent popup window the application recorded
        // and clicks it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }
}
