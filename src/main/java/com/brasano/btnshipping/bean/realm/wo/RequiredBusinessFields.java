/*
 * Holds one field name from the JSON key field and parcels it as a single string. It is the
 * element type of the array in BusinessDependencyRules.
 */
package com.brasano.btnshipping.bean.realm.wo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequiredBusinessFields implements Parcelable {

    @Expose
    @SerializedName("field")
    private String field;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is the only thing the Parcel constructor reads back, so any new field
        // needs a matching write and read.
        dest.writeString(getField());
    }

    public RequiredBusinessFields() {

    }

    public RequiredBusinessFields(Parcel in) {
        this.field = in.readString();
    }

    /**
     * createTypedArray in BusinessDependencyRules passes this to build each element.
     */
    public static final Creator<RequiredBusinessFields> CREATOR = new Creator<RequiredBusinessFields>() {
        @Override
        public RequiredBusinessFields createFromParcel(Parcel in) {
            return new RequiredBusinessFields(in);
        }

        @Override
        public RequiredBusinessFields[] newArray(int size) {
            return new RequiredBusinessFields[size];
        }
    };
}
