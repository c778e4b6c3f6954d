/*
 * Keeps a two-column bank-account form in step with an AdvanceBankAccViewModel in both directions.
 * Fourteen text views each pair with one ObservableField<String>: typing runs an
 * InverseBindingListener that writes the text into the field, and a field change sets a dirty bit
 * through onFieldChange. executeBindings then copies and clears mDirtyFlags and pushes only the
 * values whose bits are set. Two static ObservableBoolean flags show or hide the two invoice-type
 * rows. Two radio-group commands and a submit-click command are attached only when the view model
 * is replaced or everything is invalidated.
 */
package com.ixrato.distributor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.binding.viewadapter.viewgroup.ViewAdapter;
import com.ixrato.distributor.ui.vm.AdvanceBankAccViewModel;

import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Binds the layout's views to one view model held in mViewModel. The bit layout in the
 * flag-mapping block at the end is the contract between onFieldChange, setViewModel, invalidateAll
 * and the masks tested in executeBindings, so a new binding needs a new bit and matching masks
 * everywhere.
 */
public class ActivityAdvanceBankaccBindingImpl extends ActivityAdvanceBankaccBinding {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by view id and mapped to their
     * slot in the bindings array. Slots 22 to 29 are filled this way and read back by the private
     * constructor; slots 0 to 21 come from the layout's own binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 22 is handed to the superclass as a plain View, so the title view's concrete type
        // is not needed here.
        sViewsWithIds.put(R.id.comm_title_advance_bank, 22);
        sViewsWithIds.put(R.id.linear_mode, 23);
        sViewsWithIds.put(R.id.rdo_btnyes, 24);
        sViewsWithIds.put(R.id.rdo_btnno, 25);
        sViewsWithIds.put(R.id.delete_img, 26);
        sViewsWithIds.put(R.id.linear_mode2, 27);
        sViewsWithIds.put(R.id.rdo_btnyes2, 28);
        sViewsWithIds.put(R.id.rdo_btnno2, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The mboundView fields are bound views that have no id, so this class can reach them only
     * through their slot number. The number in each name is that slot.
     */
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final EditText mboundView13;
    @NonNull
    private final EditText mboundView14;
    /**
     * Receives the viewModel.invoice2 command as its checked-change handler. It is rebound only on
     * a new view model or on a full invalidation.
     */
    @NonNull
    private final RadioGroup mboundView16;
    @NonNull
    private final EditText mboundView19;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    /**
     * Receives the viewModel.invoice1 command in the same way that mboundView16 receives invoice2.
     */
    @NonNull
    private final RadioGroup mboundView6;
    @NonNull
    private final EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editAccountNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in editAccountName, through the watcher that executeBindings
        // attaches on a full invalidation. It copies the current text into viewModel.accountName1.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName1
            //         is viewModel.accountName1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editAccountName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.accountName1
            ObservableField<java.lang.String> viewModelAccountName1 = null;
            // viewModel.accountName1 != null
            boolean viewModelAccountName1JavaLangObjectNull = false;



            // With no view model, or a null field, the typed text is dropped and nothing is
            // thrown. The view then shows text that the model never receives.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName1 = viewModel.accountName1;

                viewModelAccountName1JavaLangObjectNull = (viewModelAccountName1) != (null);
                if (viewModelAccountName1JavaLangObjectNull) {




                    // Calling set fires a change that onFieldChange maps to bit 0x20. The next
                    // pass calls setText on the same view with the same string, and
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the round trip does not type over the cursor or loop.
                    viewModelAccountName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editDakuanbeizhu's text into viewModel.pay_remark1. Bit 0x2000 then causes the next
     * pass to echo it back to the view, where setText ignores it as unchanged.
     */
    private InverseBindingListener editDakuanbeizhuandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay_remark1
            //         is viewModel.pay_remark1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editDakuanbeizhu);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.pay_remark1
            ObservableField<java.lang.String> viewModelPayRemark1 = null;
            // viewModel.pay_remark1 != null
            boolean viewModelPayRemark1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayRemark1 = viewModel.pay_remark1;

                viewModelPayRemark1JavaLangObjectNull = (viewModelPayRemark1) != (null);
                if (viewModelPayRemark1JavaLangObjectNull) {




                    viewModelPayRemark1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes editDakuanbeizhu2's text into viewModel.pay_remark2. The resulting change lands on
     * bit 0x200.
     */
    private InverseBindingListener editDakuanbeizhu2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay_remark2
            //         is viewModel.pay_remark2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editDakuanbeizhu2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.pay_remark2
            ObservableField<java.lang.String> viewModelPayRemark2 = null;
            // viewModel.pay_remark2 != null
            boolean viewModelPayRemark2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayRemark2 = viewModel.pay_remark2;

                viewModelPayRemark2JavaLangObjectNull = (viewModelPayRemark2) != (null);
                if (viewModelPayRemark2JavaLangObjectNull) {




                    viewModelPayRemark2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView12's text into viewModel.accountName2 (bit 0x400). As in every listener
     * here, nothing happens while the view model or the field is null.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName2
            //         is viewModel.accountName2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.accountName2
            ObservableField<java.lang.String> viewModelAccountName2 = null;
            // viewModel.accountName2 != null
            boolean viewModelAccountName2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName2 = viewModel.accountName2;

                viewModelAccountName2JavaLangObjectNull = (viewModelAccountName2) != (null);
                if (viewModelAccountName2JavaLangObjectNull) {




                    viewModelAccountName2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView13's text into viewModel.number2 (bit 0x2), which mirrors the first
     * column's number1 and mboundView3.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number2
            //         is viewModel.number2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.number2
            ObservableField<java.lang.String> viewModelNumber2 = null;
            // viewModel.number2 != null
            boolean viewModelNumber2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber2 = viewModel.number2;

                viewModelNumber2JavaLangObjectNull = (viewModelNumber2) != (null);
                if (viewModelNumber2JavaLangObjectNull) {




                    viewModelNumber2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView14's text into viewModel.deposit2 (bit 0x4000).
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deposit2
            //         is viewModel.deposit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.deposit2
            ObservableField<java.lang.String> viewModelDeposit2 = null;
            // viewModel.deposit2 != null
            boolean viewModelDeposit2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeposit2 = viewModel.deposit2;

                viewModelDeposit2JavaLangObjectNull = (viewModelDeposit2) != (null);
                if (viewModelDeposit2JavaLangObjectNull) {




                    viewModelDeposit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView19's text into viewModel.pay_money2 (bit 0x800). The value stays a String
     * here, and no parsing of the amount happens in this class.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay_money2
            //         is viewModel.pay_money2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.pay_money2
            ObservableField<java.lang.String> viewModelPayMoney2 = null;
            // viewModel.pay_money2 != null
            boolean viewModelPayMoney2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayMoney2 = viewModel.pay_money2;

                viewModelPayMoney2JavaLangObjectNull = (viewModelPayMoney2) != (null);
                if (viewModelPayMoney2JavaLangObjectNull) {




                    viewModelPayMoney2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView3's text into viewModel.number1. For example, typing "6" makes set fire,
     * onFieldChange case 6 sets 0x40, and the next pass passes 0x40 & 0x3feef and 0x40 & 0x30040
     * and refreshes only mboundView3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number1
            //         is viewModel.number1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.number1
            ObservableField<java.lang.String> viewModelNumber1 = null;
            // viewModel.number1 != null
            boolean viewModelNumber1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber1 = viewModel.number1;

                viewModelNumber1JavaLangObjectNull = (viewModelNumber1) != (null);
                if (viewModelNumber1JavaLangObjectNull) {




                    viewModelNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into viewModel.deposit1 (bit 0x4).
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deposit1
            //         is viewModel.deposit1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.deposit1
            ObservableField<java.lang.String> viewModelDeposit1 = null;
            // viewModel.deposit1 != null
            boolean viewModelDeposit1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeposit1 = viewModel.deposit1;

                viewModelDeposit1JavaLangObjectNull = (viewModelDeposit1) != (null);
                if (viewModelDeposit1JavaLangObjectNull) {




                    viewModelDeposit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView9's text into viewModel.pay_money1 (bit 0x80).
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay_money1
            //         is viewModel.pay_money1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.pay_money1
            ObservableField<java.lang.String> viewModelPayMoney1 = null;
            // viewModel.pay_money1 != null
            boolean viewModelPayMoney1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPayMoney1 = viewModel.pay_money1;

                viewModelPayMoney1JavaLangObjectNull = (viewModelPayMoney1) != (null);
                if (viewModelPayMoney1JavaLangObjectNull) {




                    viewModelPayMoney1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvDakuanMode's text back into viewModel.mode1 (bit 0x1). A TextView also fires this
     * watcher when its text is set in code, so text set in code flows back into the field as well.
     */
    private InverseBindingListener tvDakuanModeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mode1
            //         is viewModel.mode1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDakuanMode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.mode1
            ObservableField<java.lang.String> viewModelMode1 = null;
            // viewModel.mode1 != null
            boolean viewModelMode1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMode1 = viewModel.mode1;

                viewModelMode1JavaLangObjectNull = (viewModelMode1) != (null);
                if (viewModelMode1JavaLangObjectNull) {




                    viewModelMode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvDakuanMode2's text back into viewModel.mode2 (bit 0x8).
     */
    private InverseBindingListener tvDakuanMode2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mode2
            //         is viewModel.mode2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDakuanMode2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.mode2
            ObservableField<java.lang.String> viewModelMode2 = null;
            // viewModel.mode2 != null
            boolean viewModelMode2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMode2 = viewModel.mode2;

                viewModelMode2JavaLangObjectNull = (viewModelMode2) != (null);
                if (viewModelMode2JavaLangObjectNull) {




                    viewModelMode2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvFapiaotype's text back into viewModel.invoice_type1 (bit 0x1000). The row holding
     * this view can be hidden by fapiaoshow1, but the listener still writes while the row is
     * hidden.
     */
    private InverseBindingListener tvFapiaotypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice_type1
            //         is viewModel.invoice_type1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFapiaotype);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.invoice_type1
            ObservableField<java.lang.String> viewModelInvoiceType1 = null;
            // viewModel.invoice_type1 != null
            boolean viewModelInvoiceType1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceType1 = viewModel.invoice_type1;

                viewModelInvoiceType1JavaLangObjectNull = (viewModelInvoiceType1) != (null);
                if (viewModelInvoiceType1JavaLangObjectNull) {




                    viewModelInvoiceType1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvFapiaotype2's text back into viewModel.invoice_type2 (bit 0x8000). The row holding
     * it is shown or hidden by fapiaoshow2.
     */
    private InverseBindingListener tvFapiaotype2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.invoice_type2
            //         is viewModel.invoice_type2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFapiaotype2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AdvanceBankAccViewModel viewModel = mViewModel;
            // viewModel.invoice_type2
            ObservableField<java.lang.String> viewModelInvoiceType2 = null;
            // viewModel.invoice_type2 != null
            boolean viewModelInvoiceType2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInvoiceType2 = viewModel.invoice_type2;

                viewModelInvoiceType2JavaLangObjectNull = (viewModelInvoiceType2) != (null);
                if (viewModelInvoiceType2JavaLangObjectNull) {




                    viewModelInvoiceType2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 30 slots, 0 to 29, with the tagged
     * views and the views listed in sViewsWithIds. The count must cover the highest slot that the
     * private constructor reads.
     */
    public ActivityAdvanceBankaccBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable slots, matching the localFieldId values 0
     * to 15 used by updateRegistration and onFieldChange. The views must follow the superclass
     * constructor's parameter order, which sets the public fields such as editAccountName and
     * submit.
     */
    private ActivityAdvanceBankaccBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (View) bindings[22]
            , (ImageView) bindings[26]
            , (EditText) bindings[2]
            , (EditText) bindings[10]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[28]
            , (Button) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            );
        // Each tagged view's tag existed only so mapBindings could find it. Clearing the tags
        // returns setTag/getTag on these views to plain use.
        this.editAccountName.setTag(null);
        this.editDakuanbeizhu.setTag(null);
        this.editDakuanbeizhu2.setTag(null);
        this.linear01.setTag(null);
        this.linear02.setTag(null);
        this.linearFapiaotype.setTag(null);
        this.linearFapiaotype2.setTag(null);
        // Slot 0 is the layout root; it holds no bound values itself but is kept with the other
        // bound views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (RadioGroup) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        this.tvDakuanMode.setTag(null);
        this.tvDakuanMode2.setTag(null);
        this.tvFapiaotype.setTag(null);
        this.tvFapiaotype2.setTag(null);
        // Ties the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The first pass must run before the views show model values or the text watchers exist,
        // because every binding in executeBindings is gated on a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written both here and in listener callbacks, so every access
        // takes this object's lock.
        synchronized(this) {
                // 0x20000 is flag 17 alone. Every mask in executeBindings includes bit 17, so this
                // one bit makes the next pass read and bind everything. It also replaces the
                // all-ones start value, leaving no stray bits above 17.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass. The views change when executeBindings runs, not on return from
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from 0 to 17, means some view is behind its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so that callers can tell the variable does not belong to
        // this layout, rather than having it ignored silently.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 3.
            setViewModel((AdvanceBankAccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvanceBankAccViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass that sees bit 0x10000 also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in every per-model mask (0x3....), so the next pass rereads all fourteen
            // fields and three commands and moves the field listeners to the new model. It does
            // not reread the two static show flags, whose masks are 0x2....
            mDirtyFlags |= 0x10000L;
        }
        // Tells anything observing this binding itself that the viewModel property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the number that executeBindings passed to updateRegistration for
        // that observable. The switch and those calls must use the same numbers, or a change would
        // set the wrong bit.
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered under that id: ObservableBoolean for ids 4
                // and 8, and ObservableField<String> for the rest.
                return onChangeViewModelMode1((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber2((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeposit1((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMode2((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFapiaoshow2((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAccountName1((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNumber1((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPayMoney1((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFapiaoshow1((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPayRemark2((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAccountName2((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPayMoney2((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInvoiceType1((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayRemark1((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDeposit2((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelInvoiceType2((ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 15 reports no change, so no pass is scheduled.
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, meaning the whole value changed.
     * That case marks bit 0x1 and returns true so that a rebind follows, while any other id is
     * ignored.
     */
    private boolean onChangeViewModelMode1(ObservableField<java.lang.String> ViewModelMode1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x2 for number2 so that only mboundView13 is refreshed.
     */
    private boolean onChangeViewModelNumber2(ObservableField<java.lang.String> ViewModelNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for deposit1, which feeds mboundView4.
     */
    private boolean onChangeViewModelDeposit1(ObservableField<java.lang.String> ViewModelDeposit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for mode2, which feeds tvDakuanMode2.
     */
    private boolean onChangeViewModelMode2(ObservableField<java.lang.String> ViewModelMode2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the static fapiaoshow2. The next pass then rereads it through mask
     * 0x20010 and updates only linearFapiaotype2's visibility.
     */
    private boolean onChangeViewModelFapiaoshow2(ObservableBoolean ViewModelFapiaoshow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for accountName1, which feeds editAccountName.
     */
    private boolean onChangeViewModelAccountName1(ObservableField<java.lang.String> ViewModelAccountName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for number1, which feeds mboundView3.
     */
    private boolean onChangeViewModelNumber1(ObservableField<java.lang.String> ViewModelNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for pay_money1, which feeds mboundView9.
     */
    private boolean onChangeViewModelPayMoney1(ObservableField<java.lang.String> ViewModelPayMoney1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the static fapiaoshow1, which controls linearFapiaotype's visibility
     * through mask 0x20100.
     */
    private boolean onChangeViewModelFapiaoshow1(ObservableBoolean ViewModelFapiaoshow1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for pay_remark2, which feeds editDakuanbeizhu2.
     */
    private boolean onChangeViewModelPayRemark2(ObservableField<java.lang.String> ViewModelPayRemark2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for accountName2, which feeds mboundView12.
     */
    private boolean onChangeViewModelAccountName2(ObservableField<java.lang.String> ViewModelAccountName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for pay_money2, which feeds mboundView19.
     */
    private boolean onChangeViewModelPayMoney2(ObservableField<java.lang.String> ViewModelPayMoney2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for invoice_type1, which feeds tvFapiaotype.
     */
    private boolean onChangeViewModelInvoiceType1(ObservableField<java.lang.String> ViewModelInvoiceType1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000 for pay_remark1, which feeds editDakuanbeizhu.
     */
    private boolean onChangeViewModelPayRemark1(ObservableField<java.lang.String> ViewModelPayRemark1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000 for deposit2, which feeds mboundView14.
     */
    private boolean onChangeViewModelDeposit2(ObservableField<java.lang.String> ViewModelDeposit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000 for invoice_type2, which feeds tvFapiaotype2.
     */
    private boolean onChangeViewModelInvoiceType2(ObservableField<java.lang.String> ViewModelInvoiceType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first it reads every value whose mask matches the dirty snapshot,
        // then it writes those values to views under the same masks, so each view is touched only
        // when its source or the model changed.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs concurrently.
        AdvanceBankAccViewModel viewModel = mViewModel;
        // Values keep these defaults when their source is missing. A null model leaves text null
        // and visibility false.
        ObservableBoolean viewModelFapiaoshow2 = null;
        boolean viewModelFapiaoshow2Get = false;
        ObservableBoolean viewModelFapiaoshow1 = null;
        boolean viewModelFapiaoshow1Get = false;
        ObservableField<java.lang.String> viewModelMode1 = null;
        java.lang.String viewModelMode1Get = null;
        ObservableField<java.lang.String> viewModelNumber2 = null;
        java.lang.String viewModelNumber2Get = null;
        ObservableField<java.lang.String> viewModelDeposit1 = null;
        java.lang.String viewModelDeposit1Get = null;
        ObservableField<java.lang.String> viewModelMode2 = null;
        java.lang.String viewModelMode2Get = null;
        ObservableField<java.lang.String> viewModelAccountName1 = null;
        java.lang.String viewModelAccountName1Get = null;
        ObservableField<java.lang.String> viewModelNumber1 = null;
        java.lang.String viewModelNumber1Get = null;
        ObservableField<java.lang.String> viewModelPayMoney1 = null;
        java.lang.String viewModelPayMoney1Get = null;
        ObservableField<java.lang.String> viewModelPayRemark2 = null;
        java.lang.String viewModelPayRemark2Get = null;
        ObservableField<java.lang.String> viewModelAccountName2 = null;
        java.lang.String viewModelAccountName2Get = null;
        ObservableField<java.lang.String> viewModelPayMoney2 = null;
        java.lang.String viewModelPayMoney2Get = null;
        ObservableField<java.lang.String> viewModelInvoiceType1 = null;
        java.lang.String viewModelInvoiceType1Get = null;
        ObservableField<java.lang.String> viewModelPayRemark1 = null;
        java.lang.String viewModelPayRemark1Get = null;
        ObservableField<java.lang.String> viewModelDeposit2 = null;
        java.lang.String viewModelDeposit2Get = null;
        ObservableField<java.lang.String> viewModelInvoiceType2 = null;
        java.lang.String viewModelInvoiceType2Get = null;
        BindingCommand<java.lang.String> viewModelInvoice2 = null;
        BindingCommand<java.lang.String> viewModelInvoice1 = null;
        BindingCommand viewModelOnBankAccSubmit = null;

        // 0x20010 is bit 17 plus bit 4. Bit 16 is left out because fapiaoshow2 is static on the
        // class and does not depend on which model instance is set.
        if ((dirtyFlags & 0x20010L) != 0) {

                // read AdvanceBankAccViewModel.fapiaoshow2 (static field)
                viewModelFapiaoshow2 = AdvanceBankAccViewModel.fapiaoshow2;
                // Registers this binding's listener on the static flag under id 4. Changes to it
                // then reach onFieldChange case 4.
                updateRegistration(4, viewModelFapiaoshow2);


                if (viewModelFapiaoshow2 != null) {
                    // read AdvanceBankAccViewModel.fapiaoshow2.get()
                    viewModelFapiaoshow2Get = viewModelFapiaoshow2.get();
                }
        }
        // 0x20100 is bit 17 plus bit 8, the static fapiaoshow1, which is handled the same way as
        // fapiaoshow2.
        if ((dirtyFlags & 0x20100L) != 0) {

                // read AdvanceBankAccViewModel.fapiaoshow1 (static field)
                viewModelFapiaoshow1 = AdvanceBankAccViewModel.fapiaoshow1;
                updateRegistration(8, viewModelFapiaoshow1);


                if (viewModelFapiaoshow1 != null) {
                    // read AdvanceBankAccViewModel.fapiaoshow1.get()
                    viewModelFapiaoshow1Get = viewModelFapiaoshow1.get();
                }
        }
        // 0x3feef is every bit from 0 to 17 except 4 and 8. When only a show flag changed, as in a
        // snapshot of 0x100, the result is 0 and all per-model reads are skipped.
        if ((dirtyFlags & 0x3feefL) != 0) {

            // 0x30001 is bits 17, 16 and 0: a full invalidation, a new model, or a change to mode1
            // itself.
            if ((dirtyFlags & 0x30001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode1
                    viewModelMode1 = viewModel.mode1;
                }
                // Runs even when viewModelMode1 is null. Registering null drops the listener on
                // the previous model's field, so an old model can no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelMode1);


                if (viewModelMode1 != null) {
                    // read viewModel.mode1.get()
                    viewModelMode1Get = viewModelMode1.get();
                }
            }
            // The three commands are plain fields, not observables, so only bits 16 and 17 reread
            // them. Reassigning them on the same model has no effect until setViewModel or
            // invalidateAll is called.
            if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoice2
                    viewModelInvoice2 = viewModel.invoice2;
                    // read viewModel.onBankAccSubmit
                    viewModelOnBankAccSubmit = viewModel.onBankAccSubmit;
                    // read viewModel.invoice1
                    viewModelInvoice1 = viewModel.invoice1;
                }
            }
            // 0x30002 is bits 17, 16 and 1 for number2. The same three-bit form is used for each
            // field below.
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number2
                    viewModelNumber2 = viewModel.number2;
                }
                updateRegistration(1, viewModelNumber2);


                if (viewModelNumber2 != null) {
                    // read viewModel.number2.get()
                    viewModelNumber2Get = viewModelNumber2.get();
                }
            }
            // Bit 2, deposit1, is registered under id 2 to match case 2 in onFieldChange.
            if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deposit1
                    viewModelDeposit1 = viewModel.deposit1;
                }
                updateRegistration(2, viewModelDeposit1);


                if (viewModelDeposit1 != null) {
                    // read viewModel.deposit1.get()
                    viewModelDeposit1Get = viewModelDeposit1.get();
                }
            }
            // Bit 3 is mode2, under id 3.
            if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode2
                    viewModelMode2 = viewModel.mode2;
                }
                updateRegistration(3, viewModelMode2);


                if (viewModelMode2 != null) {
                    // read viewModel.mode2.get()
                    viewModelMode2Get = viewModelMode2.get();
                }
            }
            // Bit 5 is accountName1, under id 5. Id 4 is skipped here because the static
            // fapiaoshow2 uses it.
            if ((dirtyFlags & 0x30020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName1
                    viewModelAccountName1 = viewModel.accountName1;
                }
                updateRegistration(5, viewModelAccountName1);


                if (viewModelAccountName1 != null) {
                    // read viewModel.accountName1.get()
                    viewModelAccountName1Get = viewModelAccountName1.get();
                }
            }
            // Bit 6 is number1, under id 6.
            if ((dirtyFlags & 0x30040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.number1
                    viewModelNumber1 = viewModel.number1;
                }
                updateRegistration(6, viewModelNumber1);


                if (viewModelNumber1 != null) {
                    // read viewModel.number1.get()
                    viewModelNumber1Get = viewModelNumber1.get();
                }
            }
            // Bit 7 is pay_money1, under id 7.
            if ((dirtyFlags & 0x30080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pay_money1
                    viewModelPayMoney1 = viewModel.pay_money1;
                }
                updateRegistration(7, viewModelPayMoney1);


                if (viewModelPayMoney1 != null) {
                    // read viewModel.pay_money1.get()
                    viewModelPayMoney1Get = viewModelPayMoney1.get();
                }
            }
            // Bit 9 is pay_remark2, under id 9. Id 8 is taken by the static fapiaoshow1.
            if ((dirtyFlags & 0x30200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pay_remark2
                    viewModelPayRemark2 = viewModel.pay_remark2;
                }
                updateRegistration(9, viewModelPayRemark2);


                if (viewModelPayRemark2 != null) {
                    // read viewModel.pay_remark2.get()
                    viewModelPayRemark2Get = viewModelPayRemark2.get();
                }
            }
            // Bit 10 is accountName2, under id 10.
            if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountName2
                    viewModelAccountName2 = viewModel.accountName2;
                }
                updateRegistration(10, viewModelAccountName2);


                if (viewModelAccountName2 != null) {
                    // read viewModel.accountName2.get()
                    viewModelAccountName2Get = viewModelAccountName2.get();
                }
            }
            // Bit 11 is pay_money2, under id 11.
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pay_money2
                    viewModelPayMoney2 = viewModel.pay_money2;
                }
                updateRegistration(11, viewModelPayMoney2);


                if (viewModelPayMoney2 != null) {
                    // read viewModel.pay_money2.get()
                    viewModelPayMoney2Get = viewModelPayMoney2.get();
                }
            }
            // 0x31000 is bits 17, 16 and 12, for invoice_type1.
            if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoice_type1
                    viewModelInvoiceType1 = viewModel.invoice_type1;
                }
                updateRegistration(12, viewModelInvoiceType1);


                if (viewModelInvoiceType1 != null) {
                    // read viewModel.invoice_type1.get()
                    viewModelInvoiceType1Get = viewModelInvoiceType1.get();
                }
            }
            // 0x32000 is bits 17, 16 and 13, for pay_remark1.
            if ((dirtyFlags & 0x32000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pay_remark1
                    viewModelPayRemark1 = viewModel.pay_remark1;
                }
                updateRegistration(13, viewModelPayRemark1);


                if (viewModelPayRemark1 != null) {
                    // read viewModel.pay_remark1.get()
                    viewModelPayRemark1Get = viewModelPayRemark1.get();
                }
            }
            // 0x34000 is bits 17, 16 and 14, for deposit2.
            if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deposit2
                    viewModelDeposit2 = viewModel.deposit2;
                }
                updateRegistration(14, viewModelDeposit2);


                if (viewModelDeposit2 != null) {
                    // read viewModel.deposit2.get()
                    viewModelDeposit2Get = viewModelDeposit2.get();
                }
            }
            // 0x38000 is bits 17, 16 and 15, for invoice_type2, the highest observable slot.
            if ((dirtyFlags & 0x38000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoice_type2
                    viewModelInvoiceType2 = viewModel.invoice_type2;
                }
                updateRegistration(15, viewModelInvoiceType2);


                if (viewModelInvoiceType2 != null) {
                    // read viewModel.invoice_type2.get()
                    viewModelInvoiceType2Get = viewModelInvoiceType2.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30020L) != 0) {

            // Uses the same mask as the read of accountName1, so the value written here was
            // freshly read in this pass and never left at its default by mistake.
            TextViewBindingAdapter.setText(this.editAccountName, viewModelAccountName1Get);
        }
        // Only a full invalidation attaches the watchers. Setting a new model does not reattach
        // them, and none is needed, because each listener reads mViewModel at the moment the text
        // changes.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The three null callbacks mean only the inverse listener receives text changes from
            // this watcher.
            TextViewBindingAdapter.setTextWatcher(this.editAccountName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editAccountNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDakuanbeizhu, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDakuanbeizhuandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDakuanbeizhu2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDakuanbeizhu2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDakuanMode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDakuanModeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDakuanMode2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDakuanMode2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFapiaotype, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFapiaotypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFapiaotype2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFapiaotype2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Sends pay_remark1 to editDakuanbeizhu. A null value from a missing model clears the
            // view.
            TextViewBindingAdapter.setText(this.editDakuanbeizhu, viewModelPayRemark1Get);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Sends pay_remark2 to editDakuanbeizhu2.
            TextViewBindingAdapter.setText(this.editDakuanbeizhu2, viewModelPayRemark2Get);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            // vgShow receives false whenever the static fapiaoshow1 is null, because the default
            // value then stays in place.
            ViewAdapter.vgShow(this.linearFapiaotype, viewModelFapiaoshow1Get);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            // Sets linearFapiaotype2's visibility from fapiaoshow2 in the same way.
            ViewAdapter.vgShow(this.linearFapiaotype2, viewModelFapiaoshow2Get);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Sends accountName2 to mboundView12.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelAccountName2Get);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Sends number2 to mboundView13.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelNumber2Get);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Sends deposit2 to mboundView14.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDeposit2Get);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // With a null model the command is null, which replaces any handler that an earlier
            // model attached.
            com.ixrato.distributor.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView16, viewModelInvoice2);
            com.ixrato.distributor.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView6, viewModelInvoice1);
            // Binds the submit button's click to viewModel.onBankAccSubmit under the same 0x30000
            // mask as the radio-group commands.
            com.ixrato.distributor.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submit, viewModelOnBankAccSubmit, false);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Sends pay_money2 to mboundView19.
            TextViewBindingAdapter.setText(this.mboundView19, viewModelPayMoney2Get);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Sends number1 to mboundView3.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNumber1Get);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Sends deposit1 to mboundView4.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDeposit1Get);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Sends pay_money1 to mboundView9.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPayMoney1Get);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Sends mode1 to tvDakuanMode. This setText triggers the mode1 inverse listener, which
            // writes back a value equal to the current one.
            TextViewBindingAdapter.setText(this.tvDakuanMode, viewModelMode1Get);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Sends mode2 to tvDakuanMode2.
            TextViewBindingAdapter.setText(this.tvDakuanMode2, viewModelMode2Get);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Sends invoice_type1 to tvFapiaotype. The view is refreshed even while its row is
            // hidden.
            TextViewBindingAdapter.setText(this.tvFapiaotype, viewModelInvoiceType1Get);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Sends invoice_type2 to tvFapiaotype2. This is the last write of the pass, after
            // which all dirty bits from the snapshot have been handled.
            TextViewBindingAdapter.setText(this.tvFapiaotype2, viewModelInvoiceType2Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mode1
        flag 1 (0x2L): viewModel.number2
        flag 2 (0x4L): viewModel.deposit1
        flag 3 (0x8L): viewModel.mode2
        flag 4 (0x10L): viewModel.fapiaoshow2
        flag 5 (0x20L): viewModel.accountName1
        flag 6 (0x40L): viewModel.number1
        flag 7 (0x80L): viewModel.pay_money1
        flag 8 (0x100L): viewModel.fapiaoshow1
        flag 9 (0x200L): viewModel.pay_remark2
        flag 10 (0x400L): viewModel.accountName2
        flag 11 (0x800L): viewModel.pay_money2
        flag 12 (0x1000L): viewModel.invoice_type1
        flag 13 (0x2000L): viewModel.pay_remark1
        flag 14 (0x4000L): viewModel.deposit2
        flag 15 (0x8000L): viewModel.invoice_type2
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
