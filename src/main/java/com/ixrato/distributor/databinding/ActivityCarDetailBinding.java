/*
 * Declares typed handles to the views of the car detail layout and a slot for its
 * CarDetailViewModel, plus the static ways to get an instance. Every inflate and bind overload
 * ends in DataBindingUtil or ViewDataBinding.bind with the activity_car_detail layout id. When no
 * DataBindingComponent is given, they fill in the default one. The view fields are final and set
 * once in the constructor. mModel is the only mutable value: the concrete subclass writes it
 * through setModel and getModel reads it back.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.CarDetailViewModel;

public abstract class ActivityCarDetailBinding extends ViewDataBinding {
    /**
     * There are twenty-one view handles, each assigned once in the constructor. The ten whose text
     * comes from the model are written by the subclass's bindings pass. The buttons, layout
     * groups, title, configure and remark views are never written by the binding.
     */
    @NonNull
    public final TextView address;
    @NonNull
    public final Button butBianji;
    @NonNull
    public final Button butXiajia;
    @NonNull
    public final TextView cartype;
    @NonNull
    public final TextView color;
    @NonNull
    public final TextView configure;
    @NonNull
    public final TextView currentorvehicle;
    @NonNull
    public final TextView expprice;
    @NonNull
    public final TextView guidePrice;
    @NonNull
    public final LinearLayout linButton;
    @NonNull
    public final LinearLayout llConfigure;
    @NonNull
    public final LinearLayout llCurrentorvehicle;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPhoto;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final TextView proc;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView salearea;
    /**
     * Held as a plain View, so a caller must cast it to reach anything widget-specific.
     */
    @NonNull
    public final View title;
    @NonNull
    public final TextView validity;
    /**
     * Marked Bindable so a change can be announced by property id. The subclass's setModel assigns
     * it, flags a rebind and sends that notification.
     */
    @Bindable
    protected CarDetailViewModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding for tracking observable fields, and the subclass
     * passes 0. The views arrive in alphabetical order of field name. The subclass casts its
     * bindings slots in that same order, so adding a view means changing both lists.
     */
    protected ActivityCarDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView address, Button butBianji, Button butXiajia, TextView cartype, TextView color
        , TextView configure, TextView currentorvehicle, TextView expprice, TextView guidePrice
        , LinearLayout linButton, LinearLayout llConfigure, LinearLayout llCurrentorvehicle
        , LinearLayout llPhone, LinearLayout llPhoto, LinearLayout llRemark, TextView proc
        , TextView publishTime, TextView remark, TextView salearea, View title, TextView validity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.butBianji = butBianji;
        this.butXiajia = butXiajia;
        this.cartype = cartype;
        this.color = color;
        this.configure = configure;
        this.currentorvehicle = currentorvehicle;
        this.expprice = expprice;
        this.guidePrice = guidePrice;
        this.linButton = linButton;
        this.llConfigure = llConfigure;
        this.llCurrentorvehicle = llCurrentorvehicle;
        this.llPhone = llPhone;
        this.llPhoto = llPhoto;
        this.llRemark = llRemark;
        this.proc = proc;
        this.publishTime = publishTime;
        this.remark = remark;
        this.salearea = salearea;
        this.title = title;
        this.validity = validity;
    }
    /**
     * Abstract so the subclass can pair the assignment with its own dirty-flag bookkeeping and
     * rebind request.
     */
    public abstract void setModel(@Nullable CarDetailViewModel Model);
    @Nullable
    public CarDetailViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil build the binding class that matches
        // activity_car_detail, and the cast narrows the result to this type.
        return (ActivityCarDetailBinding)DataBindingUtil.<ActivityCarDetailBinding>inflate(inflater, R.layout.activity_car_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached, so the root's XML layout params are not
        // resolved against any container. The caller must add the returned root view itself.
        return (ActivityCarDetailBinding)DataBindingUtil.<ActivityCarDetailBinding>inflate(inflater, R.layout.activity_car_detail, null, false, bindingComponent);
    }
    public static ActivityCarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind returns the binding for a view already inflated from this layout,
        // or creates one. The cast expects that the view came from activity_car_detail.
        return (ActivityCarDetailBinding)bind(bindingComponent, view, R.layout.activity_car_detail);
    }
}
