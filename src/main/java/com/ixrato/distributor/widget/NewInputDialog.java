/*
 * Builds a platform AlertDialog around a single-line EditText, shows it at once in show, and
 * returns a wrapper whose setters then adjust the dialog already on screen. The OK handler reads
 * the field's text at click time and passes it to the listener along with the dialog. As with any
 * AlertDialog button, either button then dismisses it. setCanCancel and setDefaultInputType return
 * the same wrapper, so they can be chained after show.
 */
package com.ixrato.distributor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import com.kongzue.dialog.listener.InputDialogOkButtonClickListener;

/**
 * One-line input dialog with OK and cancel buttons. OK hands the typed text to its listener and
 * closes the dialog.
 */
public class NewInputDialog {

    private AlertDialog alertDialog;
    private EditText editText;

    /**
     * Instances come only from show, which sets both fields before returning.
     */
    private NewInputDialog() {
    }

    public static NewInputDialog show(Context context, String title, String hint, String okButtonText,
                                      final InputDialogOkButtonClickListener onOkButtonClickListener,
                                      String cancelButtonText, DialogInterface.OnClickListener onCancelButtonClickListener) {
        // Final so the anonymous OK handler can reach the wrapper's fields; it reads alertDialog
        // on click, after the assignment below has completed.
        final NewInputDialog inputDialog = new NewInputDialog();
        inputDialog.editText = new EditText(context);
        inputDialog.editText.setHint(hint);
        inputDialog.editText.setSingleLine(true);
        inputDialog.alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(inputDialog.editText)
                .setPositiveButton(okButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null listener, OK just dismisses the dialog and the text is
                        // dropped.
                        if (onOkButtonClickListener != null) {
                            onOkButtonClickListener.onClick(inputDialog.alertDialog, inputDialog.editText.getText().toString());
                        }
                    }
                })
                .setNegativeButton(cancelButtonText, onCancelButtonClickListener)
                .show();
        return inputDialog;
    }

    /**
     * Whether back and a touch outside close the dialog.
     */
    public NewInputDialog setCanCancel(boolean canCancel) {
        alertDialog.setCancelable(canCancel);
        alertDialog.setCanceledOnTouchOutside(canCancel);
        return this;
    }

    /**
     * Input type of the field (InputType constants) and the most characters it takes.
     */
    public NewInputDialog setDefaultInputType(int inputType, int maxLength) {
        editText.setInputType(inputType);
        // Sets a single LengthFilter as the field's filters; with maxLength 11, typing stops at 11
        // characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }
}
