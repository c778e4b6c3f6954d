package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (date only): Android's DatePicker in a dialog at
 * the bottom of the screen, kept within the given range; 确定 hands the chosen day to the
 * OnTimeSelectListener.
 */
public class TimePickerView {

    private final Context context;
    private final Calendar startDate;
    private final Calendar endDate;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.listener = listener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        // The date handed over is midnight of the chosen day in the default time zone; unlike the
        // library, no hour, minute or second wheels are offered.
        OptionsPickerView.bottomDialog(context, "", picker, () -> listener.onTimeSelect(
                new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime(), null));
    }
}
