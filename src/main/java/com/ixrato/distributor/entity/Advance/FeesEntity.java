/*
 * Describes one fee by name, amount and photo, all kept as Strings, so an amount such as "300" is
 * neither parsed nor checked here.
 */
package com.ixrato.distributor.entity.Advance;

public class FeesEntity {
	private String fee_name;
	private String fee_money;
	private String fee_photo;

	public String getFee_name() {
		return fee_name;
	}

	public void setFee_name(String fee_name) {
		this.fee_name = fee_name;
	}

	public String getFee_money() {
		return fee_money;
	}

	public void setFee_money(String fee_money) {
		this.fee_money = fee_money;
	}

	public String getFee_photo() {
		return fee_photo;
	}

	public void setFee_photo(String fee_photo) {
		this.fee_photo = fee_photo;
	}
}
