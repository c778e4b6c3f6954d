/*
 * Gives typed, non-null access to twenty views of the activity_advance_bankacc layout, plus a
 * nullable AdvanceBankAccViewModel slot. The inflate factories call DataBindingUtil.inflate with
 * R.layout.activity_advance_bankacc, and the bind factories call the inherited bind with the same
 * layout. Overloads without a DataBindingComponent use the default component. A subclass
 * implements setViewModel and delivers every view through the protected constructor; after that
 * the final fields never change.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.AdvanceBankAccViewModel;

public abstract class ActivityAdvanceBankaccBinding extends ViewDataBinding {
    /**
     * Only subclasses assign this, in their setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected AdvanceBankAccViewModel mViewModel;
    /**
     * Declared as a plain View, so code that needs a narrower widget type has to cast it.
     */
    @NonNull
    public final View commTitleAdvanceBank;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final EditText editAccountName;
    @NonNull
    public final EditText editDakuanbeizhu;
    /**
     * Several views come in pairs whose second member ends in 2, such as this field and
     * editDakuanbeizhu. Each name refers to a separate view, so changing one member of a pair
     * leaves the other unchanged.
     */
    @NonNull
    public final EditText editDakuanbeizhu2;
    @NonNull
    public final LinearLayout linear01;
    @NonNull
    public final LinearLayout linear02;
    @NonNull
    public final LinearLayout linearFapiaotype;
    @NonNull
    public final LinearLayout linearFapiaotype2;
    @NonNull
    public final LinearLayout linearMode;
    @NonNull
    public final LinearLayout linearMode2;
    /**
     * rdoBtnno, rdoBtnyes and their 2-suffixed twins are four independent references. Nothing in
     * this class groups them or keeps their checked states consistent.
     */
    @NonNull
    public final RadioButton rdoBtnno;
    @NonNull
    public final RadioButton rdoBtnno2;
    @NonNull
    public final RadioButton rdoBtnyes;
    @NonNull
    public final RadioButton rdoBtnyes2;
    /**
     * Held like the other views; this class attaches no listener to it.
     */
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView tvDakuanMode;
    @NonNull
    public final TextView tvDakuanMode2;
    @NonNull
    public final TextView tvFapiaotype;
    @NonNull
    public final TextView tvFapiaotype2;

    /**
     * Parameters follow alphabetical field order. Many of them share a type: five LinearLayouts,
     * four RadioButtons and four TextViews. A subclass that swaps two of the same type would still
     * compile but would bind the wrong view.
     */
    protected ActivityAdvanceBankaccBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View commTitleAdvanceBank, ImageView deleteImg, EditText editAccountName, EditText editDakuanbeizhu, EditText editDakuanbeizhu2, LinearLayout linear01, LinearLayout linear02, LinearLayout linearFapiaotype, LinearLayout linearFapiaotype2, LinearLayout linearMode, LinearLayout linearMode2, RadioButton rdoBtnno, RadioButton rdoBtnno2, RadioButton rdoBtnyes, RadioButton rdoBtnyes2, Button submit, TextView tvDakuanMode, TextView tvDakuanMode2, TextView tvFapiaotype, TextView tvFapiaotype2) {
        super(bindingComponent, root, localFieldCount);
        this.commTitleAdvanceBank = commTitleAdvanceBank;
        this.deleteImg = deleteImg;
        this.editAccountName = editAccountName;
        this.editDakuanbeizhu = editDakuanbeizhu;
        this.editDakuanbeizhu2 = editDakuanbeizhu2;
        this.linear01 = linear01;
        this.linear02 = linear02;
        this.linearFapiaotype = linearFapiaotype;
        this.linearFapiaotype2 = linearFapiaotype2;
        this.linearMode = linearMode;
        this.linearMode2 = linearMode2;
        this.rdoBtnno = rdoBtnno;
        this.rdoBtnno2 = rdoBtnno2;
        this.rdoBtnyes = rdoBtnyes;
        this.rdoBtnyes2 = rdoBtnyes2;
        this.submit = submit;
        this.tvDakuanMode = tvDakuanMode;
        this.tvDakuanMode2 = tvDakuanMode2;
        this.tvFapiaotype = tvFapiaotype;
        this.tvFapiaotype2 = tvFapiaotype2;
    }

    @Nullable
    public AdvanceBankAccViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AdvanceBankAccViewModel viewModel);

    @NonNull
    public static ActivityAdvanceBankaccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvanceBankaccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advance_bankacc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdvanceBankaccBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvanceBankaccBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_advance_bankacc, null, false, bindingComponent);
    }

    public static ActivityAdvanceBankaccBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvanceBankaccBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to the base bind and casts the result to this binding type.
        return (ActivityAdvanceBankaccBinding)bind(bindingComponent, view, R.layout.activity_advance_bankacc);
    }
}
