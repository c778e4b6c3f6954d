/*
 * Describes a saved bank card by number, int card id, holder name and deposit bank, with a plain
 * getter and setter for each and only the default constructor.
 */
package com.ixrato.distributor.entity.Advance;

public class BankCardEntity {
	private String account_number;
	/**
	 * As a primitive int, an unset card id reads as 0 rather than null.
	 */
	private int cardid;
	private String account_name;
	private String account_deposit;

	public String getAccount_number() {
		return account_number;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public int getCardid() {
		return cardid;
	}

	public void setCardid(int cardid) {
		this.cardid = cardid;
	}

	public String getAccount_name() {
		return account_name;
	}

	public void setAccount_name(String account_name) {
		this.account_name = account_name;
	}

	public String getAccount_deposit() {
		return account_deposit;
	}

	public void setAccount_deposit(String account_deposit) {
		this.account_deposit = account_deposit;
	}
}
