/*
 * Shared helpers for the car-source tests: logging in through LoginActivity, logging out, finding
 * and tapping views by exact shown text, fetching a laid-out RecyclerView row, answering
 * confirmation dialogs and option pickers, and reading a user's server row. login and logout clear
 * the same two stores, the login database and the SP_USER preferences, so a test never starts with
 * a session left behind. Taps on list rows go through their AbsListView so item-click listeners
 * fire, and otherwise fall back to the nearest clickable ancestor.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.ui.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

/** The car-source tests' part: a user logged in through the app's own login screen. */
class CarSourceHost {

    static final String SELLER = "13800138000";
    static final String BUYER = "13900139000";

    /** Runs LoginActivity with the phone and the demo password; returns the activity it then opens. */
    static Activity login(AppHost host, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        // Both stores are cleared first, so the screen starts from no saved login.
        LoginEntityDaoOp.deleteAllData(context);
        SPUtils.getInstance(Constant.SP_USER).clear();
        Activity login = host.open(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_name)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        login.findViewById(R.id.fg_login_bt).performClick();
        // Gives the login request time to finish before the caller goes on.
        host.run(1500);
        return login;
    }

    /** Leaves no login behind for other tests. */
    static void logout() {
        LoginEntityDaoOp.deleteAllData(RuntimeEnvironment.getApplication());
        SPUtils.getInstance(Constant.SP_USER).clear();
    }

    /** The shown view whose text is exactly text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compared without trimming, unlike Ui.find.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text: a list row through its list, else the view or its first clickable parent. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The message lists the visible text, to show what the screen held instead.
            throw new AssertionError("not shown: " + text + " in " + AppHost.visibleText(root));
        }
        View child = view;
        // child keeps the direct child of p, so when p is a list, child is the row itself, which
        // getPositionForView needs.
        for (ViewParent p = view.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (p instanceof AbsListView) {
                AbsListView list = (AbsListView) p;
                int position = list.getPositionForView(child);
                // A list row's click goes to the list's item-click listener, which performClick on
                // the row would not reach.
                list.performItemClick(child, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Outside lists, climbs to the first clickable ancestor, or to the top view if none is
        // clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row view at position of a shown list, laid out as the screen draws it. */
    static View row(AppHost host, RecyclerView list, int position) {
        if (list.getAdapter().getItemCount() <= position) {
            // Gives the row count and the last "app/listen" form, to tell a short list from a
            // failed load.
            throw new AssertionError("rows: " + list.getAdapter().getItemCount() + ", last call: " + host.server.lastRequests.get("app/listen").form);
        }
        list.scrollToPosition(position);
        host.run(200);
        // A fixed 480x800 measure and layout binds the rows; without it
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps 确定 in the dialog now shown. */
    static void confirm() {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** In the option picker now shown: turns the first wheel to index and confirms. */
    static void pick(int index) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Sets the first wheel found depth-first; the dialog must contain one.
        wheel(picker).setValue(index);
        tap(picker, "确定");
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof check in the condition lets a leaf that is not a picker end the loop and
        // return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The server's row of a user, to set what a back office would have set on the account. */
    static Map<String, Object> user(AppHost host, String phone) {
        // Linear search by mobile; the map returned is the table's own row, so a put on it changes
        // what the server answers.
        for (Map<String, Object> row : host.server.table("users")) {
            if (phone.equals(row.get("mobile"))) {
                return row;
            }
        }
        // An unknown phone throws, with the phone as the message.
        throw new IllegalArgumentException(phone);
    }
}
