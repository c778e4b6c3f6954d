package com.kongzue.dialog.listener;

import android.app.Dialog;

/**
 * Stand-in for the kongzue dialog library's InputDialogOkButtonClickListener: the OK button of an
 * input dialog hands over the dialog and the text typed in it.
 */
public interface InputDialogOkButtonClickListener {

    void onClick(Dialog dialog, String inputText);
}
