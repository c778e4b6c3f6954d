/*
 * Keeps a context, a listener and an optional date range, then creates a TimePickerView from them
 * in build; each call of build makes a new view.
 */
package myandroid.liuhe.com.library.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds the app's date picker, limited to the range set with setRangDate.
 */
public class MyTimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar startDate;
    /**
     * Both stay null unless setRangDate ran; the builder keeps the same Calendar objects, so
     * changes the caller makes to them before build carry over.
     */
    private Calendar endDate;

    public MyTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public MyTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, startDate, endDate, listener);
    }
}
