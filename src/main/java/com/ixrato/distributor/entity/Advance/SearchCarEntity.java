/*
 * Describes one car model row with brand, series, model name and id, origin and guidance price.
 * All are Strings with plain accessors and no declared constructor, so each field starts null.
 */
package com.ixrato.distributor.entity.Advance;

public class SearchCarEntity {
	private String brand;
	private String guidance_price;
	private String model_name;
	private String series;
	/**
	 * The model id is stored as text, so leading zeros or non-digit characters are kept exactly as
	 * set.
	 */
	private String model_id;
	private String import_land;
	public String getGuidance_price() {
		return guidance_price;
	}

	public void setGuidance_price(String guidance_price) {
		this.guidance_price = guidance_price;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getModel_id() {
		return model_id;
	}

	public void setModel_id(String model_id) {
		this.model_id = model_id;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getImport_land() {
		return import_land;
	}

	public void setImport_land(String import_land) {
		this.import_land = import_land;
	}
}
