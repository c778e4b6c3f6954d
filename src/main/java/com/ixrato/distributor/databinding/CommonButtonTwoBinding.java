/*
 * Typed handle for the common_button_two layout, exposing its two buttons as btnLeft and btnRight.
 * It declares no view-model variable. The inflate overloads add the default component or detached
 * inflation before calling DataBindingUtil.inflate, and the bind overloads match an existing view
 * against the same layout. Every path casts the result to this type.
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

public abstract class CommonButtonTwoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;

    /**
     * Both views are Button, so the subclass must keep left then right in this order; a swap would
     * still compile.
     */
    protected CommonButtonTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     Button btnLeft, Button btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @NonNull
    public static CommonButtonTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonButtonTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommonButtonTwoBinding) DataBindingUtil.inflate(inflater, R.layout.common_button_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonButtonTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonButtonTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommonButtonTwoBinding) DataBindingUtil.inflate(inflater, R.layout.common_button_two, null, false, bindingComponent);
    }

    public static CommonButtonTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used on a view already inflated from this layout; the inherited bind checks it against
     * common_button_two.
     */
    public static CommonButtonTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommonButtonTwoBinding) bind(bindingComponent, view, R.layout.common_button_two);
    }
}
