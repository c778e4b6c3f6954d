/*
 * Gives typed access to the views of the activity_zhuanshu_kefu layout: a view held as
 * commTitleCarLand and two buttons, kefuDingdanAction and kefuJiesuanAction. It declares no
 * view-model variable. The static inflate and bind overloads fill in the default component or
 * detached inflation, then hand the layout to DataBindingUtil or ViewDataBinding and cast the
 * result to this type.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrato.distributor.R;

public abstract class ActivityZhuanshuKefuBinding extends ViewDataBinding {
    @NonNull
    public final View commTitleCarLand;
    @NonNull
    public final Button kefuDingdanAction;
    @NonNull
    public final Button kefuJiesuanAction;

    /**
     * The parameter order fixes which mapped view lands in which field; the two buttons share a
     * type, so swapping them would compile yet attach actions to the wrong button.
     */
    protected ActivityZhuanshuKefuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          View commTitleCarLand, Button kefuDingdanAction, Button kefuJiesuanAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarLand = commTitleCarLand;
        this.kefuDingdanAction = kefuDingdanAction;
        this.kefuJiesuanAction = kefuJiesuanAction;
    }

    @NonNull
    public static ActivityZhuanshuKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhuanshuKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZhuanshuKefuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhuanshu_kefu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZhuanshuKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZhuanshuKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller places the returned root view.
        return (ActivityZhuanshuKefuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhuanshu_kefu, null, false, bindingComponent);
    }

    public static ActivityZhuanshuKefuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhuanshuKefuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind checks the view against this layout before the cast.
        return (ActivityZhuanshuKefuBinding) bind(bindingComponent, view, R.layout.activity_zhuanshu_kefu);
    }
}
