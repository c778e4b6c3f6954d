/*
 * Describes one car series for a brand, with its origin, an int count, and minimum and maximum
 * guidance prices as text. It is Parcelable, and writeToParcel and the Parcel constructor share
 * one order: brandName, max price, series, count, min price, import_land.
 */
package com.ixrato.distributor.entity.Advance;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSeriesEntity implements Parcelable{
    private String brandName;
	/**
	 * The min and max prices are separate Strings, and nothing here checks that the minimum is not
	 * above the maximum.
	 */
	private String max_guidance_price;
	private String series;
	private int count;
	private String min_guidance_price;
	private String import_land;

	/**
	 * The only constructor is protected and takes a Parcel, so code outside this package and its
	 * subclasses gets instances through CREATOR.
	 */
	protected CarSeriesEntity(Parcel in) {
		brandName = in.readString();
		max_guidance_price = in.readString();
		series = in.readString();
		// count is the only int field and is read between series and min_guidance_price. Reading
		// it at any other point would shift the strings after it.
		count = in.readInt();
		min_guidance_price = in.readString();
		import_land = in.readString();
	}

	public static final Creator<CarSeriesEntity> CREATOR = new Creator<CarSeriesEntity>() {
		@Override
		public CarSeriesEntity createFromParcel(Parcel in) {
			return new CarSeriesEntity(in);
		}

		@Override
		public CarSeriesEntity[] newArray(int size) {
			return new CarSeriesEntity[size];
		}
	};

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getMax_guidance_price() {
		return max_guidance_price;
	}

	public void setMax_guidance_price(String max_guidance_price) {
		this.max_guidance_price = max_guidance_price;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getMin_guidance_price() {
		return min_guidance_price;
	}

	public void setMin_guidance_price(String min_guidance_price) {
		this.min_guidance_price = min_guidance_price;
	}

	public String getImport_land() {
		return import_land;
	}

	public void setImport_land(String import_land) {
		this.import_land = import_land;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(brandName);
		dest.writeString(max_guidance_price);
		dest.writeString(series);
		dest.writeInt(count);
		dest.writeString(min_guidance_price);
		dest.writeString(import_land);
	}
}
