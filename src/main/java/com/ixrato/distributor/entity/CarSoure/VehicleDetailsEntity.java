/*
 * Holds fifteen string fields describing one vehicle record and lets Android move it between
 * components as a Parcel. writeToParcel emits each field in a fixed sequence. CREATOR calls the
 * protected constructor, which reads that same sequence back. The two sequences are the only
 * contract between sender and receiver, so they must list the fields identically. Apart from that,
 * the getters and setters just read and replace single fields with no checks.
 */
package com.ixrato.distributor.entity.CarSoure;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDetailsEntity implements Parcelable {
    private String id;
    private String carsourceid;
    private String status;
    private String outside;
    private String inside;
    private String currentorvehicle;
    private String arrvialtime;
    private String proc;
    private String price;
    private String publishtime;
    private String remark;
    private String updatetime;
    private String updateuser;
    private String createuser;
    private String createtime;


    /**
     * Reads the parcel strictly in the order writeToParcel wrote it, because a Parcel carries no
     * field names. If a field is added here but not there, every later read shifts by one: price
     * would land in publishtime, and so on to the end.
     */
    protected VehicleDetailsEntity(Parcel in) {
        id = in.readString();
        carsourceid = in.readString();
        status = in.readString();
        outside = in.readString();
        inside = in.readString();
        currentorvehicle = in.readString();
        arrvialtime = in.readString();
        proc = in.readString();
        price = in.readString();
        publishtime = in.readString();
        remark = in.readString();
        updatetime = in.readString();
        updateuser = in.readString();
        createuser = in.readString();
        createtime = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of the requested size
     * whose elements are all null.
     */
    public static final Creator<VehicleDetailsEntity> CREATOR = new Creator<VehicleDetailsEntity>() {
        @Override
        public VehicleDetailsEntity createFromParcel(Parcel in) {
            return new VehicleDetailsEntity(in);
        }

        @Override
        public VehicleDetailsEntity[] newArray(int size) {
            return new VehicleDetailsEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarsourceid() {
        return carsourceid;
    }

    public void setCarsourceid(String carsourceid) {
        this.carsourceid = carsourceid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOutside() {
        return outside;
    }

    public void setOutside(String outside) {
        this.outside = outside;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public String getCurrentorvehicle() {
        return currentorvehicle;
    }

    public void setCurrentorvehicle(String currentorvehicle) {
        this.currentorvehicle = currentorvehicle;
    }

    public String getArrvialtime() {
        return arrvialtime;
    }

    public void setArrvialtime(String arrvialtime) {
        this.arrvialtime = arrvialtime;
    }

    public String getProc() {
        return proc;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors, so no special content
     * flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string, nulls included; Parcel.readString returns those as null on
     * the other side. The flags argument is ignored since no field needs it. Keep this order equal
     * to the constructor's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(carsourceid);
        dest.writeString(status);
        dest.writeString(outside);
        dest.writeString(inside);
        dest.writeString(currentorvehicle);
        dest.writeString(arrvialtime);
        dest.writeString(proc);
        dest.writeString(price);
        dest.writeString(publishtime);
        dest.writeString(remark);
        dest.writeString(updatetime);
        dest.writeString(updateuser);
        dest.writeString(createuser);
        dest.writeString(createtime);
    }
}
