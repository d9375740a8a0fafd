/*
 * Carries a casing id, a location and an optional forced-insert flag for a receiving call. It can
 * be passed between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.brasano.btnshipping.bean.realm.receving;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceivingRequest implements Parcelable {
    private String casing_id;
    private Boolean is_forced_insert;
    private String location;

    /**
     * Arguments come as casing id, location, flag, which differs from the field declaration order
     * but matches the parcel order.
     */
    public ReceivingRequest(String casing_id, String location, Boolean is_forced_insert) {
        this.casing_id = casing_id;
        this.location = location;
        this.is_forced_insert = is_forced_insert;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public ReceivingRequest() {

    }

    public String getCasing_id() {
        return casing_id;
    }

    public void setCasing_id(String casing_id) {
        this.casing_id = casing_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getIs_forced_insert() {
        return is_forced_insert;
    }

    public void setIs_forced_insert(Boolean is_forced_insert) {
        this.is_forced_insert = is_forced_insert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is casing id, location, flag; the Parcel constructor reads in this exact order, so
        // changing one side alone shifts every value.
        dest.writeString(getCasing_id());
        dest.writeString(getLocation());
        // writeValue tags the value's type, so a null Boolean comes back as null, not false.
        dest.writeValue(getIs_forced_insert());
    }

    public ReceivingRequest(Parcel in) {
        this.casing_id = in.readString();
        this.location = in.readString();
        // A null loader is enough here because Boolean is a platform type.
        this.is_forced_insert = (Boolean)in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ReceivingRequest> CREATOR = new Creator<ReceivingRequest>() {
        @Override
        public ReceivingRequest createFromParcel(Parcel in) {
            return new ReceivingRequest(in);
        }

        @Override
        public ReceivingRequest[] newArray(int size) {
            return new ReceivingRequest[size];
        }
    };
}
