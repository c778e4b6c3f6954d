/*
 * Gives typed, non-null access to four views of the activity_addbankcard layout and holds a
 * nullable AddBankCardViewModel. Instances come only from the static factories: the inflate
 * overloads call DataBindingUtil.inflate with R.layout.activity_addbankcard, and the bind
 * overloads call the inherited ViewDataBinding.bind with the same layout. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and passes the looked-up views through the protected constructor.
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

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.vm.AddBankCardViewModel;

public abstract class ActivityAddbankcardBinding extends ViewDataBinding {
    /**
     * Subclasses write this in their setViewModel, and getViewModel reads it back; it is null
     * until a model is set.
     */
    @Bindable
    protected AddBankCardViewModel mViewModel;
    @NonNull
    public final View commTitleCarLand;
    @NonNull
    public final EditText editTextKaihuhang;
    @NonNull
    public final EditText editTextName;
    @NonNull
    public final EditText editTextNumber;

    /**
     * Views arrive already resolved, in alphabetical field order. The three EditText parameters
     * share a type, so swapping two of them would still compile but would fill the wrong fields.
     */
    protected ActivityAddbankcardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View commTitleCarLand, EditText editTextKaihuhang, EditText editTextName, EditText editTextNumber) {
        super(bindingComponent, root, localFieldCount);
        this.commTitleCarLand = commTitleCarLand;
        this.editTextKaihuhang = editTextKaihuhang;
        this.editTextName = editTextName;
        this.editTextNumber = editTextNumber;
    }

    @Nullable
    public AddBankCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddBankCardViewModel viewModel);

    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_addbankcard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_addbankcard, null, false, bindingComponent);
    }

    public static ActivityAddbankcardBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from activity_addbankcard, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddbankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddbankcardBinding)bind(bindingComponent, view, R.layout.activity_addbankcard);
    }
}
