/*
 * Describes one ordered car: VIN, body color, brand, series, model name, origin, guidance and
 * purchase prices as text, and a remark reached through the ChePeiZhi accessors. No constructor is
 * declared, so every field starts null.
 */
package com.ixrato.distributor.entity.Advance;

public class CarConfrimOrderEntity {
	private String VIN;
	private String body_color;
	private String brand; //品牌
	private String series; //系列
	private String model_name; //车型名称
	/**
	 * Both prices stay Strings, so no comparison or arithmetic between the guidance price and the
	 * purchase price happens here.
	 */
	private String guidance_price; //指导参考价
	private String purchase_price; //采购价
	private String remark;
	private String import_land;

	/**
	 * getChePeiZhi and setChePeiZhi are the only accessors for the remark field.
	 */
	public String getChePeiZhi() {
		return remark;
	}

	public void setChePeiZhi(String remark) {
		this.remark = remark;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public String getGuidance_price() {
		return guidance_price;
	}

	public void setGuidance_price(String guidance_price) {
		this.guidance_price = guidance_price;
	}

	public String getPurchase_price() {
		return purchase_price;
	}

	public void setPurchase_price(String purchase_price) {
		this.purchase_price = purchase_price;
	}

	public String getVIN() {
		return VIN;
	}

	public void setVIN(String VIN) {
		this.VIN = VIN;
	}

	public String getBody_color() {
		return body_color;
	}

	public void setBody_color(String body_color) {
		this.body_color = body_color;
	}

	public String getImport_land() {
		return import_land;
	}

	public void setImport_land(String import_land) {
		this.import_land = import_land;
	}
}
