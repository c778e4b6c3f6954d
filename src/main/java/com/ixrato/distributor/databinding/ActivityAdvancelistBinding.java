/*
 * Gives typed, non-null access to ten views of the activity_advancelist layout, plus a nullable
 * AdvanceListViewModel slot. The views include a search field, a RecyclerView and a
 * TwinklingRefreshLayout. The inflate factories call DataBindingUtil.inflate with
 * R.layout.activity_advancelist, and the bind factories call the inherited bind with the same
 * layout. Overloads without a DataBindingComponent use the default component. A subclass
 * implements setViewModel and delivers every view through the protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.AdvanceListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityAdvancelistBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AdvanceListViewModel mViewModel;
    /**
     * Declared as a plain View, so code that needs a narrower widget type has to cast it.
     */
    @NonNull
    public final View commTitleAdvance;
    @NonNull
    public final EditText edtSearchbar;
    @NonNull
    public final ImageView kefuAction;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSubmit;
    /**
     * Exposes the RecyclerView itself. This class sets neither an adapter nor a layout manager, so
     * callers must attach both before the list can show rows.
     */
    @NonNull
    public final RecyclerView recyAdvList;
    /**
     * A TwinklingRefreshLayout from the tkrefreshlayout library; this class only holds the
     * reference and registers no refresh listener.
     */
    @NonNull
    public final TwinklingRefreshLayout tkrAdvlist;
    @NonNull
    public final TextView tvAdvedu;
    @NonNull
    public final TextView tvRunEdu;
    @NonNull
    public final TextView tvSearchOrderStatus;

    /**
     * Parameters follow alphabetical field order. Three TextViews and two LinearLayouts share
     * types, so swapping two of the same type would still compile but would bind the wrong view.
     */
    protected ActivityAdvancelistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View commTitleAdvance, EditText edtSearchbar, ImageView kefuAction, LinearLayout llSearch, LinearLayout llSubmit, RecyclerView recyAdvList, TwinklingRefreshLayout tkrAdvlist, TextView tvAdvedu, TextView tvRunEdu, TextView tvSearchOrderStatus) {
        super(bindingComponent, root, localFieldCount);
        this.commTitleAdvance = commTitleAdvance;
        this.edtSearchbar = edtSearchbar;
        this.kefuAction = kefuAction;
        this.llSearch = llSearch;
        this.llSubmit = llSubmit;
        this.recyAdvList = recyAdvList;
        this.tkrAdvlist = tkrAdvlist;
        this.tvAdvedu = tvAdvedu;
        this.tvRunEdu = tvRunEdu;
        this.tvSearchOrderStatus = tvSearchOrderStatus;
    }

    @Nullable
    public AdvanceListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvanceListViewModel viewModel);

    @NonNull
    public static ActivityAdvancelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvancelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advancelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdvancelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvancelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advancelist, null, false, bindingComponent);
    }

    public static ActivityAdvancelistBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvancelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to the base bind and casts the result to this binding type.
        return (ActivityAdvancelistBinding)bind(bindingComponent, view, R.layout.activity_advancelist);
    }
}
