package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener: told the chosen date when the user
 * confirms a time picker.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
