/*
 * Holds an ID number and a name as two Strings, each with a plain getter and setter.
 */
package com.ixrato.distributor.entity.Advance;

public class OCREntity {
	private String ID_number;
	private String name;

	public String getID_number() {
		return ID_number;
	}

	public void setID_number(String ID_number) {
		this.ID_number = ID_number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
