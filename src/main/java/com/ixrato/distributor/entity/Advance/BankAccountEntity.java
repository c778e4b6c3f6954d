/*
 * Carries one bank account entry (name, number, deposit bank, settlement mode, invoice choice and
 * type, amount and remark) plus an int position, and is Parcelable so it can travel in Android
 * Intents and Bundles. writeToParcel and the Parcel constructor must stay in lockstep: the int
 * comes first, then eight strings in one fixed order. CREATOR hands each incoming parcel to that
 * constructor when the object is rebuilt.
 */
package com.ixrato.distributor.entity.Advance;

import android.os.Parcel;
import android.os.Parcelable;

public class BankAccountEntity implements Parcelable{
	/**
	 * This defaults to 0 on a new object. It is the only primitive field and is parceled with
	 * writeInt rather than writeString.
	 */
	private int index;
	private String account_name;
	private String account_number;
	private String account_deposit;
	private String account_mode;
	private String invoice;
	private String invoice_type;
	private String payment_money;
	private String payment_remark;

	public BankAccountEntity(){

	}
	/**
	 * Reads values in exactly the order writeToParcel writes them. Adding a field on one side
	 * only, or swapping two reads, shifts every later value; for example, account_number would
	 * then receive account_name's text.
	 */
	protected BankAccountEntity(Parcel in) {
		index = in.readInt();
		account_name = in.readString();
		account_number = in.readString();
		account_deposit = in.readString();
		account_mode = in.readString();
		invoice = in.readString();
		invoice_type = in.readString();
		payment_money = in.readString();
		payment_remark = in.readString();
	}

	public static final Creator<BankAccountEntity> CREATOR = new Creator<BankAccountEntity>() {
		@Override
		public BankAccountEntity createFromParcel(Parcel in) {
			return new BankAccountEntity(in);
		}

		@Override
		public BankAccountEntity[] newArray(int size) {
			return new BankAccountEntity[size];
		}
	};

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public String getAccount_number() {
		return account_number;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public String getAccount_deposit() {
		return account_deposit;
	}

	public void setAccount_deposit(String account_deposit) {
		this.account_deposit = account_deposit;
	}

	public String getAccount_mode() {
		return account_mode;
	}

	public void setAccount_mode(String account_mode) {
		this.account_mode = account_mode;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getInvoice_type() {
		return invoice_type;
	}

	public void setInvoice_type(String invoice_type) {
		this.invoice_type = invoice_type;
	}

	public String getPayment_money() {
		return payment_money;
	}

	public void setPayment_money(String payment_money) {
		this.payment_money = payment_money;
	}

	public String getPayment_remark() {
		return payment_remark;
	}

	public void setPayment_remark(String payment_remark) {
		this.payment_remark = payment_remark;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(index);
		dest.writeString(account_name);
		dest.writeString(account_number);
		dest.writeString(account_deposit);
		dest.writeString(account_mode);
		dest.writeString(invoice);
		dest.writeString(invoice_type);
		dest.writeString(payment_money);
		dest.writeString(payment_remark);
	}
}
