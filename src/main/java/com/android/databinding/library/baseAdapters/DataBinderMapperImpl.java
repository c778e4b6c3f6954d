/*
 * Answers every lookup with an empty result: null for both binding requests and 0 for any tag's
 * layout id, so a caller learns this module holds no layout for it.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Mapper of a module that has no data-binding layouts of its own: it binds nothing and knows only
 * the binding-resource id 0, "_all".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: id 0 gives "_all", while id 3 gives null.
        return localId == 0 ? "_all" : null;
    }
}
