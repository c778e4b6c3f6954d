/*
 * Describes one vehicle frame option with its id, name, a chosen color, a list of colors and a
 * remark exposed through the ChePeiZhi accessors.
 */
package com.ixrato.distributor.entity.Advance;

import java.util.List;

public class CarChejiaEntity {
	private String chejiaID;
	private String chejiaName;
	private String color;
	private String remark;
	/**
	 * The list is independent of color, and nothing here checks that color is one of its entries.
	 */
	private List<String> colorList;
	/**
	 * getChePeiZhi and setChePeiZhi read and write the remark field; no accessor carries the name
	 * remark.
	 */
	public String getChePeiZhi() {
		return remark;
	}

	public void setChePeiZhi(String remark) {
		this.remark = remark;
	}

	public List<String> getColorList() {
		return colorList;
	}

	public void setColorList(List<String> colorList) {
		this.colorList = colorList;
	}

	public String getChejiaName() {
		return chejiaName;
	}

	public void setChejiaName(String chejiaName) {
		this.chejiaName = chejiaName;
	}

	public String getChejiaID() {
		return chejiaID;
	}

	public void setChejiaID(String chejiaID) {
		this.chejiaID = chejiaID;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
