/*
 * Helpers that act as a user on Robolectric screens: find and tap views by their shown text, pick
 * photos from a gallery, grant permissions, and tap inside the latest popup window or dialog.
 * Searches go depth-first in child order, skip views that are not VISIBLE together with their
 * children, and compare trimmed text exactly, so the first match in layout order wins. Photo
 * picking pairs photo(), which copies a PNG into the cache, with pick(), which answers the gallery
 * the activity started for result.
 */
package com.ixrato.distributor.advance;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Taps what a user sees by its text, on a screen or on the dialog shown last. */
final class Ui {

    private Ui() {
    }

    static boolean tap(View root, String text) {
        // A GONE or INVISIBLE view is skipped with its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            // a touch on a plain label reaches the row that holds it
            View hit = root;
            while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
            // performClick returns false when no listener ran; the caller's loop then goes on to
            // later matches.
            return hit.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The first child that taps with a listener ends the search.
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the list row (the child of a RecyclerView) that shows the text. */
    static void tapRow(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no row " + text);
        while (!(found.getParent() instanceof android.support.v7.widget.RecyclerView)) found = (View) found.getParent();
        found.performClick();
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Unlike tap, find returns the label itself and looks for no clickable parent.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A PNG on the device, as a photo the user picks. */
    static java.io.File photo() throws java.io.IOException {
        // nanoTime makes each name new, so the copy never meets an existing file and each pick is
        // a different file.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        // The source path is resolved against the directory the tests run in.
        java.nio.file.Files.copy(new java.io.File("stubs/server/banner.png").toPath(), file.toPath());
        return file;
    }

    /** Lets the app read and shoot photos, as a user who allowed it. */
    static void allowPhotos() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the gallery the activity opened last with the given photo. */
    static void pick(android.app.Activity activity, java.io.File photo) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        // The activity must have started something for result; the answer is RESULT_OK with the
        // photo's file Uri as data.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(asked.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Taps the view of the given id on the popup window shown last. */
    static void tapInPopup(int id) {
        // Needs a popup window to have been shown; its content view is searched by id.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(id).performClick();
    }

    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws with the missing text, so a failure names what the dialog lacked.
        if (!tap(dialog.getWindow().getDecorView(), text)) throw new AssertionError("no " + text + " in the dialog");
    }
}
