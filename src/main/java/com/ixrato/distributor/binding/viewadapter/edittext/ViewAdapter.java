/*
 * Binds editEnableCommand to an input's two focusable flags.
 */
package com.ixrato.distributor.binding.viewadapter.edittext;

import android.databinding.BindingAdapter;
import android.widget.EditText;

/**
 * Binding adapter that makes an input editable or read-only.
 */
public class ViewAdapter {
    /** A read-only input cannot take focus, so it shows its text but takes no typing. */
    @BindingAdapter("editEnableCommand")
    public static void editEnableCommand(EditText editText, boolean canEdit) {
        editText.setFocusable(canEdit);
        editText.setFocusableInTouchMode(canEdit);
        if (!canEdit) {
            // Drops focus the input already holds, so a field made read-only while focused stops
            // taking keys; true leaves focus alone.
            editText.clearFocus();
        }
    }
}
