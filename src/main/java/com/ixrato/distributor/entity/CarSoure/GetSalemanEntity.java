/*
 * Reply holder whose data list carries the salesmen. Only the inner DataBean is Parcelable, so
 * screens pass the list of rows, not the whole reply. Parcel order is fixed by writeToParcel and
 * the Parcel constructor together: userid, name, mobile, then checkboxCode as one byte.
 */
package com.ixrato.distributor.entity.CarSoure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of distributor/getSaleman: one page of the salesmen of the current staff member, with
 * status and msg as strings.
 */
public class GetSalemanEntity {

    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One salesman. Travels between screens in a parcelable list ("salemans"); checkboxCode is
     * the pick state of the salesman list and travels with it.
     */
    public static class DataBean implements Parcelable {
        /**
         * Field order in the parcel follows this order, and the constructor and writeToParcel must
         * change together.
         */
        private int userid;
        private String name;
        private String mobile;
        private boolean checkboxCode;

        /**
         * Reads in writeToParcel's order. An empty parcel (Parcel.obtain()) gives a blank entry.
         */
        public DataBean(Parcel in) {
            // Reads must follow the order of writeToParcel exactly. A swapped pair would put the
            // name into mobile, or fail the int read.
            userid = in.readInt();
            name = in.readString();
            mobile = in.readString();
            // The boolean travels as one byte, and any non-zero byte reads back as true.
            checkboxCode = in.readByte() != 0;
        }

        /**
         * Android looks up this CREATOR field by name when it rebuilds the parcelable list, so it
         * must stay public static final.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls, which the framework then fills.
                return new DataBean[size];
            }
        };

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isCheckboxCode() {
            return checkboxCode;
        }

        public void setCheckboxCode(boolean checkboxCode) {
            this.checkboxCode = checkboxCode;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userid);
            dest.writeString(name);
            dest.writeString(mobile);
            // 1 for picked and 0 for not picked, matching the constructor's non-zero test.
            dest.writeByte((byte) (checkboxCode ? 1 : 0));
        }
    }
}
