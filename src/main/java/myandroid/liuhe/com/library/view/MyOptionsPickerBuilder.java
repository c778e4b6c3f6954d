/*
 * Collects a context, a selection listener and a title, then passes all three to
 * OptionsPickerView's constructor in build; each call of build makes a new picker.
 */
package myandroid.liuhe.com.library.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Builds the app's option picker: a bottom picker with 取消/确定 and an optional title.
 */
public class MyOptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    /**
     * Empty until setTitleText is called; a null title is passed on as it is.
     */
    private String title = "";

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public MyOptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, title, listener);
    }
}
