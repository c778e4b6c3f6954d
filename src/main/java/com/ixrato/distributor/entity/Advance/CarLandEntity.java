/*
 * Pairs a car's import origin with a group string, each with a plain getter and setter.
 */
package com.ixrato.distributor.entity.Advance;

public class CarLandEntity {
	private String import_land;
	private String group;

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getImport_land() {
		return import_land;
	}

	public void setImport_land(String import_land) {
		this.import_land = import_land;
	}
}
