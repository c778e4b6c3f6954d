package com.kongzue.dialog.listener;

import android.support.v7.app.AlertDialog;

/**
 * Stand-in for the kongzue dialog library's DialogLifeCycleListener: told when a dialog is created,
 * shown and dismissed.
 */
public interface DialogLifeCycleListener {

    void onCreate(AlertDialog dialog);

    void onShow(AlertDialog dialog);

    void onDismiss();
}
