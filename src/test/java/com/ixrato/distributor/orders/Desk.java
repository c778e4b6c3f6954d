/*
 * Shared helpers for the order tests. login calls the real login service through RetrofitClient
 * and copies its token and staff id into each place that holds them. photo writes a solid PNG into
 * the cache dir, and the remaining methods imitate taps on lists, popups and dialogs.
 * pickFromAlbum expects the photo popup to be open already, so a test first taps an add cell or
 * image view and then calls it. It answers the album intent with a file URI, which is why photo
 * usually runs just before it.
 */
package com.ixrato.distributor.orders;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.loginService;
import com.ixrato.distributor.utils.UserUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import myandroid.liuhe.com.library.retrofit.RetrofitClient;

import static org.robolectric.Shadows.shadowOf;

/** The order area's part of a test: the demo user's login, and picking a photo as a user does. */
final class Desk {

    /**
     * Private, because the class only holds static helpers and is never instantiated.
     */
    private Desk() {
    }

    /** Logs the demo user (staff 10001, owner of the seed's orders) in, storing what the app's login stores. */
    static LoginEntity login() {
        Context context = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the first emission, so login returns only after the server has
        // answered; a failed call throws and fails the caller's setUp.
        LoginEntity login = RetrofitClient.getInstance().create(loginService.class)
                .doLogin("13800138000", "abc12345").blockingFirst().getResult();
        // Clearing before inserting leaves exactly one stored login, so a row from a previous test
        // can't be read back.
        LoginEntityDaoOp.deleteAllData(context);
        LoginEntityDaoOp.insertData(context, login);
        UserUtils.getInstance().setStaffId(login.getStaffid() + "");
        UserUtils.getInstance().setToken(login.getToken() + "");
        // Both UserUtils and the static fields of myApplicationApp receive the same values, so
        // code reading either source sees the same login.
        myApplicationApp.staffId = String.valueOf(login.getStaffid());
        myApplicationApp.token = String.valueOf(login.getToken());
        return login;
    }

    /** A picture file of the given side in pixels. */
    static File photo(String name, int side) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // A uniform fill is enough; only the side varies between calls, e.g. 64 gives a 64 by 64
        // picture.
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. try-with-resources closes the
            // stream before the file is handed to the picker.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps item position of a grid or list (an add cell, a row). */
    static void tapItem(AdapterView<?> grid, int position) {
        // The cell is built fresh from the adapter with no recycled view, then passed to
        // performItemClick together with the adapter's item id, which is what the grid's item
        // listener receives.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
    }

    /** The row at position of a list, laid out as on a tall screen. */
    static View row(android.support.v7.widget.RecyclerView list, int position) {
        // The width is fixed at 480 pixels and the height left unspecified, so the list measures
        // to the full height of its rows and lays all of them out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        android.support.v7.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a position that wasn't laid out. The
        // fallback creates and binds a holder directly, which is not attached to the list.
        if (holder == null) {
            // A row the screen's frame leaves out: bound as the list would on scrolling to it.
            holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
            list.getAdapter().bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** In the photo popup the tap opened, picks album and returns the file as the picker's answer. */
    static void pickFromAlbum(Activity activity, File file) {
        Application app = RuntimeEnvironment.getApplication();
        // The storage and camera permissions are granted first so the album button isn't stopped
        // by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // getLatestPopupWindow returns the popup shown most recently, so the caller's tap must
        // have opened the photo popup.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pop_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result carries the file's URI as data with RESULT_OK, the shape of an album pick,
        // and is delivered to the activity's onActivityResult.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the 确定 button of a dialog (the pickers). */
    static void confirm(View root) {
        // Walks the tree depth-first and clicks every TextView whose text is exactly 确定; it
        // doesn't stop at the first match.
        if (root instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                confirm(((android.view.ViewGroup) root).getChildAt(i));
            }
        }
    }
}
