/*
 * Edits two bank accounts for an advance request, each mirrored by its own set of observable
 * fields bound to the form. onCreate fills those fields from the accounts kept in UserUtils and
 * sets the invoice flags. The invoice1 and invoice2 commands then track the user's invoice pick.
 * onBankAccSubmit checks only the first account's fields, copies both field sets back into the
 * entities, stores them on myApplicationApp and UserUtils, posts them on RxBus and closes the
 * screen. onCreate must run before a submit, because the entities that submit writes into are
 * created there.
 */
package com.ixrato.distributor.ui.vm;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.Advance.BankAccountEntity;
import com.ixrato.distributor.utils.UserUtils;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;
import myandroid.liuhe.com.library.command.BindingConsumer;

public class AdvanceBankAccViewModel extends BaseViewModel {
    /**
     * entity backs the first account and entity2 the second. Both stay null until onCreate assigns
     * them.
     */
    public BankAccountEntity entity, entity2;
    /**
     * These flags are static, so every instance shares them. onCreate sets them from the stored
     * accounts' invoice choice.
     */
    public static ObservableBoolean fapiaoshow1 = new ObservableBoolean(false);
    public static ObservableBoolean fapiaoshow2 = new ObservableBoolean(false);
    /**
     * Raw invoice choices for the two accounts. The "否" default keeps the matching invoice section
     * hidden until another value is picked or loaded.
     */
    public String invoicetype1 = "否";
    public String invoicetype2 = "否";

    public AdvanceBankAccViewModel(Context context) {
        super(context);
    }


    public ObservableField<String> accountName1 = new ObservableField<>("");
    public ObservableField<String> number1 = new ObservableField<>("");
    public ObservableField<String> deposit1 = new ObservableField<>("");
    public ObservableField<String> mode1 = new ObservableField<>("");

    /**
     * Receives the picked option for account 1. "否" hides the invoice section and any other value
     * shows it, through the shared static flag. s must not be null, since equals is called on it.
     */
    public BindingCommand<String> invoice1 = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            invoicetype1 = s;
            if (s.equals("否")) {
                fapiaoshow1.set(false);
            } else {
                fapiaoshow1.set(true);
            }
        }
    });
    public ObservableField<String> invoice_type1 = new ObservableField<>("");
    public ObservableField<String> pay_money1 = new ObservableField<>("");
    public ObservableField<String> pay_remark1 = new ObservableField<>("");

    public ObservableField<String> accountName2 = new ObservableField<>("");
    public ObservableField<String> number2 = new ObservableField<>("");
    public ObservableField<String> deposit2 = new ObservableField<>("");
    public ObservableField<String> mode2 = new ObservableField<>("");

    /**
     * Same rule as invoice1, applied to account 2 and fapiaoshow2.
     */
    public BindingCommand<String> invoice2 = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            invoicetype2 = s;
            if (s.equals("否")) {
                fapiaoshow2.set(false);
            } else {
                fapiaoshow2.set(true);
            }
        }
    });
    public ObservableField<String> invoice_type2 = new ObservableField<>("");
    public ObservableField<String> pay_money2 = new ObservableField<>("");
    public ObservableField<String> pay_remark2 = new ObservableField<>("");

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresh entities are created first, so that with nothing stored the fields are still
        // filled from empty objects and submit has something to write into.
        entity = new BankAccountEntity();
        entity2 = new BankAccountEntity();
        if (UserUtils.getInstance().getEntity1() != null) {
            entity = UserUtils.getInstance().getEntity1();
        }
        if (UserUtils.getInstance().getEntity2() != null) {
            entity2 = UserUtils.getInstance().getEntity2();
        }
        if (entity != null) {
            accountName1.set(entity.getAccount_name());
            number1.set(entity.getAccount_number());
            deposit1.set(entity.getAccount_deposit());
            mode1.set(entity.getAccount_mode());
            invoice_type1.set(entity.getInvoice_type());
            // A stored invoice choice replaces the default only when it is non-null. An account
            // saved without one falls back to "否", which leaves the flag false.
            if (entity.getInvoice() != null) {
                invoicetype1 = entity.getInvoice();
            }
            // Written on every onCreate. Because the flag is static, a newer instance overwrites
            // what older instances show.
            fapiaoshow1.set(!"否".equals(invoicetype1));
            pay_money1.set(entity.getPayment_money());
            pay_remark1.set(entity.getPayment_remark());
        }
        if (entity2 != null) {
            accountName2.set(entity2.getAccount_name());
            number2.set(entity2.getAccount_number());
            deposit2.set(entity2.getAccount_deposit());
            mode2.set(entity2.getAccount_mode());
            invoice_type2.set(entity2.getInvoice_type());
            if (entity2.getInvoice() != null) {
                invoicetype2 = entity2.getInvoice();
            }
            fapiaoshow2.set(!"否".equals(invoicetype2));
            pay_money2.set(entity2.getPayment_money());
            pay_remark2.set(entity2.getPayment_remark());
        }
    }

    public BindingCommand onBankAccSubmit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only account 1 is required, and its invoice is checked through the raw invoicetype1
            // string rather than invoice_type1. Account 2 may be left fully blank and is still
            // saved.
            if (TextUtils.isEmpty(accountName1.get())
                    || TextUtils.isEmpty(deposit1.get())
                    || TextUtils.isEmpty(number1.get())
                    || TextUtils.isEmpty(mode1.get())
                    || TextUtils.isEmpty(invoicetype1)
                    || TextUtils.isEmpty(pay_money1.get())) {
                Toast.makeText(context, "以上内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // With this condition the branch is taken whenever the remark is non-null. An
                // empty remark enters it and passes both checks. A null remark goes to the else
                // branch and is saved unchecked.
                if (pay_remark1.get() != null || !TextUtils.isEmpty(pay_remark1.get())) {
                    String billRemark = pay_remark1.get();
                    // length counts UTF-16 units, so ten Chinese characters pass and an eleventh
                    // makes the remark fail.
                    if (billRemark.length() > 10) {
                        Toast.makeText(context, "打款备注不可以超过10个字", Toast.LENGTH_SHORT).show();
                    } else {
                        // Rejects the remark if either character appears anywhere in it.
                        if (billRemark.contains("贷") || billRemark.contains("借")) {
                            Toast.makeText(context, "打款备注中不能含有'借','贷'等敏感词", Toast.LENGTH_SHORT).show();
                        } else {

                            // Index 1 and 2 record which slot each entity fills. Both accounts are
                            // copied from their fields at this point.
                            entity.setIndex(1);
                            entity.setAccount_name(accountName1.get());
                            entity.setAccount_deposit(deposit1.get());
                            entity.setAccount_number(number1.get());
                            entity.setAccount_mode(mode1.get());
                            entity.setInvoice(invoicetype1);
                            entity.setInvoice_type(invoice_type1.get());
                            entity.setPayment_money(pay_money1.get());
                            entity.setPayment_remark(pay_remark1.get());

                            entity2.setIndex(2);
                            entity2.setAccount_name(accountName2.get());
                            entity2.setAccount_deposit(deposit2.get());
                            entity2.setAccount_number(number2.get());
                            String mode = mode2.get();
                            entity2.setAccount_mode(mode2.get());
                            entity2.setInvoice(invoicetype2);
                            entity2.setInvoice_type(invoice_type2.get());
                            entity2.setPayment_money(pay_money2.get());
                            entity2.setPayment_remark(pay_remark2.get());

                            // Each account is kept in two places. The UserUtils copy is what
                            // onCreate reads back the next time the screen opens.
                            myApplicationApp.entity1 = entity;
                            UserUtils.getInstance().setEntity1(entity);

                            myApplicationApp.entity2 = entity2;
                            UserUtils.getInstance().setEntity2(entity2);

                            // Both entities are posted as the same type, first then second, before
                            // finish closes the screen.
                            RxBus.getDefault().post(entity);
                            RxBus.getDefault().post(entity2);
                            finish();

                        }
                    }
                } else {
                    // Same save sequence as the validated path, reached when the remark is null.
                    entity.setIndex(1);
                    entity.setAccount_name(accountName1.get());
                    entity.setAccount_deposit(deposit1.get());
                    entity.setAccount_number(number1.get());
                    entity.setAccount_mode(mode1.get());
                    entity.setInvoice(invoicetype1);
                    entity.setInvoice_type(invoice_type1.get());
                    entity.setPayment_money(pay_money1.get());
                    entity.setPayment_remark(pay_remark1.get());

                    entity2.setIndex(2);
                    entity2.setAccount_name(accountName2.get());
                    entity2.setAccount_deposit(deposit2.get());
                    entity2.setAccount_number(number2.get());
                    String mode = mode2.get();
                    entity2.setAccount_mode(mode2.get());
                    entity2.setInvoice(invoicetype2);
                    entity2.setInvoice_type(invoice_type2.get());
                    entity2.setPayment_money(pay_money2.get());
                    entity2.setPayment_remark(pay_remark2.get());

                    myApplicationApp.entity1 = entity;
                    UserUtils.getInstance().setEntity1(entity);

                    myApplicationApp.entity2 = entity2;
                    UserUtils.getInstance().setEntity2(entity2);

                    RxBus.getDefault().post(entity);
                    RxBus.getDefault().post(entity2);

                    finish();
                }

            }
        }
    });
}
