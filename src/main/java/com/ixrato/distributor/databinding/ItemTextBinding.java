/*
 * Base binding for the item_text layout: it exposes the layout's eight views as public fields and
 * holds the TextItem variable behind getItem. It declares setItem for the subclass, which makes
 * the actual view updates. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component. They forward to the overload that takes one, which passes
 * the item_text layout resource to DataBindingUtil.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrato.distributor.ui.vm.TextItem;

public abstract class ItemTextBinding extends android.databinding.ViewDataBinding {
    /**
     * Written only by the subclass's setItem, which also registers it for change notices; getItem
     * returns null until an item is set.
     */
    @Bindable
    protected TextItem mItem;
    // views
    @NonNull
    public final ImageView addPhotoIv;
    @NonNull
    public final EditText noteEt;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView submit;
    @NonNull
    public final RelativeLayout submitArea;
    @NonNull
    public final LinearLayout textZone;
    @NonNull
    public final TextView titleContent;
    @NonNull
    public final TextView titleTv;

    /**
     * Views arrive already cast by the subclass from its mapped array; this constructor only
     * stores them, and localFieldCount sets how many observable slots the base class tracks.
     */
    protected ItemTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addPhotoIv, EditText noteEt, ImageView rightIv, TextView submit, RelativeLayout submitArea, LinearLayout textZone
        , TextView titleContent, TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addPhotoIv = addPhotoIv;
        this.noteEt = noteEt;
        this.rightIv = rightIv;
        this.submit = submit;
        this.submitArea = submitArea;
        this.textZone = textZone;
        this.titleContent = titleContent;
        this.titleTv = titleTv;
    }
    public abstract void setItem(@Nullable TextItem Item);
    @Nullable
    public TextItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTextBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root in a container.
        return android.databinding.DataBindingUtil.<ItemTextBinding>inflate(inflater, com.ixrato.distributor.R.layout.item_text, null, false, bindingComponent);
    }
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds the given view against the item_text layout id; the cast narrows the
        // ViewDataBinding result to this type.
        return (ItemTextBinding)bind(bindingComponent, view, com.ixrato.distributor.R.layout.item_text);
    }
}
