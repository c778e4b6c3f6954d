/*
 * Gives typed, non-null access to the twenty-five views of the activity_advanceapply layout, plus
 * a nullable AdvanceApplyViewModel slot. One of these, layoutBtn, is itself a nested
 * CommonButtonTwoBinding. The constructor assigns every view field and registers that nested
 * binding as a child of this one. The inflate factories call DataBindingUtil.inflate with
 * R.layout.activity_advanceapply, and the bind factories call the inherited bind with the same
 * layout. Overloads without a DataBindingComponent use the default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.AdvanceApplyViewModel;
import com.ixrato.distributor.widget.AmountView;

public abstract class ActivityAdvanceapplyBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected AdvanceApplyViewModel mViewModel;
    /**
     * An AmountView from the app's widget package, stored like the platform views; this class
     * calls none of its methods.
     */
    @NonNull
    public final AmountView amountBili;
    @NonNull
    public final View commTitleAdvanceApply;
    @NonNull
    public final EditText editQiyename;
    @NonNull
    public final EditText edtBaozhengjin;
    @NonNull
    public final EditText edtWuliuPrice;
    /**
     * This is not a view but the binding of a nested layout. Its own fields give access to the
     * nested views.
     */
    @NonNull
    public final CommonButtonTwoBinding layoutBtn;
    @NonNull
    public final LinearLayout linearBaozhengjin;
    @NonNull
    public final LinearLayout linearCarShouxu;
    @NonNull
    public final LinearLayout linearHetong;
    @NonNull
    public final LinearLayout linearWuliuPinzheng;
    @NonNull
    public final LinearLayout llWuliu;
    @NonNull
    public final RadioButton radiobutton1;
    @NonNull
    public final RadioButton radiobutton2;
    /**
     * The group and the two radio buttons are exposed as separate fields, so callers can reach
     * either the group or each button.
     */
    @NonNull
    public final RadioGroup radiogroupIsVisible;
    @NonNull
    public final TextView tvBaozhengjinPinzheng;
    @NonNull
    public final TextView tvCarShouxu;
    @NonNull
    public final TextView tvDianzhijine;
    @NonNull
    public final TextView tvHetong;
    @NonNull
    public final TextView tvMarginRatio;
    @NonNull
    public final TextView tvTotalCarPrice;
    @NonNull
    public final TextView tvWuliuDakuanPinzheng;
    @NonNull
    public final TextView tvWuliuEndAddress;
    @NonNull
    public final TextView tvWuliuEndMoreAddress;
    @NonNull
    public final TextView tvWuliuStartAddress;
    /**
     * Typed EditText, so it accepts input, even though its tv prefix matches the TextView fields
     * around it. tvWuliuEndMoreAddress, by contrast, is a TextView.
     */
    @NonNull
    public final EditText tvWuliuStartMoreAddress;

    /**
     * Parameters follow alphabetical field order, and many share a type: eleven TextViews, five
     * LinearLayouts and four EditTexts. A subclass that swaps two of the same type would still
     * compile but would bind the wrong view.
     */
    protected ActivityAdvanceapplyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AmountView amountBili, View commTitleAdvanceApply, EditText editQiyename, EditText edtBaozhengjin, EditText edtWuliuPrice, CommonButtonTwoBinding layoutBtn, LinearLayout linearBaozhengjin, LinearLayout linearCarShouxu, LinearLayout linearHetong, LinearLayout linearWuliuPinzheng, LinearLayout llWuliu, RadioButton radiobutton1, RadioButton radiobutton2, RadioGroup radiogroupIsVisible, TextView tvBaozhengjinPinzheng, TextView tvCarShouxu, TextView tvDianzhijine, TextView tvHetong, TextView tvMarginRatio, TextView tvTotalCarPrice, TextView tvWuliuDakuanPinzheng, TextView tvWuliuEndAddress, TextView tvWuliuEndMoreAddress, TextView tvWuliuStartAddress, EditText tvWuliuStartMoreAddress) {
        super(bindingComponent, root, localFieldCount);
        this.amountBili = amountBili;
        this.commTitleAdvanceApply = commTitleAdvanceApply;
        this.editQiyename = editQiyename;
        this.edtBaozhengjin = edtBaozhengjin;
        this.edtWuliuPrice = edtWuliuPrice;
        this.layoutBtn = layoutBtn;
        // Must follow the assignment above because it reads the stored field. It makes this
        // binding the container of layoutBtn, so the nested binding's pending work runs together
        // with this one.
        setContainedBinding(this.layoutBtn);
        this.linearBaozhengjin = linearBaozhengjin;
        this.linearCarShouxu = linearCarShouxu;
        this.linearHetong = linearHetong;
        this.linearWuliuPinzheng = linearWuliuPinzheng;
        this.llWuliu = llWuliu;
        this.radiobutton1 = radiobutton1;
        this.radiobutton2 = radiobutton2;
        this.radiogroupIsVisible = radiogroupIsVisible;
        this.tvBaozhengjinPinzheng = tvBaozhengjinPinzheng;
        this.tvCarShouxu = tvCarShouxu;
        this.tvDianzhijine = tvDianzhijine;
        this.tvHetong = tvHetong;
        this.tvMarginRatio = tvMarginRatio;
        this.tvTotalCarPrice = tvTotalCarPrice;
        this.tvWuliuDakuanPinzheng = tvWuliuDakuanPinzheng;
        this.tvWuliuEndAddress = tvWuliuEndAddress;
        this.tvWuliuEndMoreAddress = tvWuliuEndMoreAddress;
        this.tvWuliuStartAddress = tvWuliuStartAddress;
        this.tvWuliuStartMoreAddress = tvWuliuStartMoreAddress;
    }

    @Nullable
    public AdvanceApplyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvanceApplyViewModel viewModel);

    @NonNull
    public static ActivityAdvanceapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvanceapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advanceapply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdvanceapplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvanceapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advanceapply, null, false, bindingComponent);
    }

    public static ActivityAdvanceapplyBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvanceapplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to the base bind and casts the result to this binding type.
        return (ActivityAdvanceapplyBinding)bind(bindingComponent, view, R.layout.activity_advanceapply);
    }
}
