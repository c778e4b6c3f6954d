/*
 * Holds typed handles to the nine views of the car land list layout and a slot for its
 * CarLandViewModel, plus inflate and bind factories for activity_carland_list. Each factory
 * overload funnels into DataBindingUtil or ViewDataBinding.bind with that layout id. When no
 * DataBindingComponent is passed, the default one is substituted. setViewModel is abstract, so a
 * subclass decides whether assigning the model triggers a rebind. getViewModel returns whatever
 * the subclass last stored.
 */
package com.ixrato.distributor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.CarLandViewModel;

public abstract class ActivityCarlandListBinding extends ViewDataBinding {
    /**
     * There are nine final handles: a plain View for the title, three LinearLayouts, two
     * RecyclerViews and three TextViews. Each is assigned once in the constructor.
     */
    @NonNull
    public final View commTitleCarLand;
    @NonNull
    public final LinearLayout linHintStopCarland;
    @NonNull
    public final LinearLayout linShowStopCarland;
    @NonNull
    public final LinearLayout linStopCarLand;
    @NonNull
    public final RecyclerView recyCarLand;
    @NonNull
    public final RecyclerView recyStopCarland;
    @NonNull
    public final TextView tvHintStopCarland;
    @NonNull
    public final TextView tvShowStopCarland;
    @NonNull
    public final TextView tvTitleStopland;
    /**
     * Marked Bindable so a subclass can signal changes by property id. The field stays null until
     * setViewModel stores a model.
     */
    @Bindable
    protected CarLandViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding for tracking observable fields. The views
     * arrive in alphabetical order of field name, and any subclass's cast list must follow that
     * same order.
     */
    protected ActivityCarlandListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View commTitleCarLand, LinearLayout linHintStopCarland, LinearLayout linShowStopCarland
        , LinearLayout linStopCarLand, RecyclerView recyCarLand, RecyclerView recyStopCarland
        , TextView tvHintStopCarland, TextView tvShowStopCarland, TextView tvTitleStopland) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleCarLand = commTitleCarLand;
        this.linHintStopCarland = linHintStopCarland;
        this.linShowStopCarland = linShowStopCarland;
        this.linStopCarLand = linStopCarLand;
        this.recyCarLand = recyCarLand;
        this.recyStopCarland = recyStopCarland;
        this.tvHintStopCarland = tvHintStopCarland;
        this.tvShowStopCarland = tvShowStopCarland;
        this.tvTitleStopland = tvTitleStopland;
    }
    public abstract void setViewModel(@Nullable CarLandViewModel viewModel);
    @Nullable
    public CarLandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarlandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app has not installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarlandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil build the binding class for activity_carland_list,
        // and the cast narrows the result to this type.
        return (ActivityCarlandListBinding)DataBindingUtil.<ActivityCarlandListBinding>inflate(inflater, R.layout.activity_carland_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarlandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarlandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is detached and its XML layout params are not resolved
        // against a container.
        return (ActivityCarlandListBinding)DataBindingUtil.<ActivityCarlandListBinding>inflate(inflater, R.layout.activity_carland_list, null, false, bindingComponent);
    }
    public static ActivityCarlandListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarlandListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from this layout, or creates one. The
        // cast expects that layout's binding type.
        return (ActivityCarlandListBinding)bind(bindingComponent, view, R.layout.activity_carland_list);
    }
}
