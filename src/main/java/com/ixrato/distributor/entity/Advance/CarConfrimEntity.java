/*
 * Holds one car line in a confirmation: model, brand, series, origin, a text price, a quantity
 * starting at 1, a BigDecimal unit price and total, and a list of frame entries. It is Parcelable,
 * but the parcel carries only modelName, price, brand, series, num and import_land. On an object
 * rebuilt through CREATOR, brandName, total, danjia and carchejiaEntity are therefore null.
 */
package com.ixrato.distributor.entity.Advance;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class CarConfrimEntity implements Parcelable{
	private String modelName;
	private String price;
	/**
	 * The initializer gives 1 to objects made with the empty constructor. The Parcel constructor
	 * overwrites it with the parceled value.
	 */
	private int num = 1; //默认购车数量
	private String brand;
	/**
	 * total is not computed from danjia and num in this class, so a caller that changes num from 1
	 * to 3 must set total itself.
	 */
	private BigDecimal total;
	private String series;
	private String import_land;
	private BigDecimal danjia;
	private List<CarChejiaEntity> carchejiaEntity;
	private String brandName;

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getImport_land() {
		return import_land;
	}

	public void setImport_land(String import_land) {
		this.import_land = import_land;
	}

	public CarConfrimEntity(){

	}
	/**
	 * Reads four strings, then the int num, then import_land, in the same order writeToParcel
	 * uses. Moving the readInt would misread all the data after it.
	 */
	protected CarConfrimEntity(Parcel in) {
		modelName = in.readString();
		price = in.readString();
		brand = in.readString();
		series = in.readString();
		num = in.readInt();
		import_land = in.readString();
	}

	public static final Creator<CarConfrimEntity> CREATOR = new Creator<CarConfrimEntity>() {
		@Override
		public CarConfrimEntity createFromParcel(Parcel in) {
			return new CarConfrimEntity(in);
		}

		@Override
		public CarConfrimEntity[] newArray(int size) {
			return new CarConfrimEntity[size];
		}
	};

	public BigDecimal getDanjia() {
		return danjia;
	}

	public void setDanjia(BigDecimal danjia) {
		this.danjia = danjia;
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

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public List<CarChejiaEntity> getCarchejiaEntity() {
		return carchejiaEntity;
	}

	public void setCarchejiaEntity(List<CarChejiaEntity> carchejiaEntity) {
		this.carchejiaEntity = carchejiaEntity;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(modelName);
		dest.writeString(price);
		dest.writeString(brand);
		dest.writeString(series);
		dest.writeInt(num);
		dest.writeString(import_land);
	}
}
