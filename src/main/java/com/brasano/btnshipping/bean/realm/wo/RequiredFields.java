/*
 * Holds a field name and a value from the JSON keys field and value, and parcels them as two
 * strings. WorkOrderSettingsResponse uses it for both its required-field list and its reject
 * rules.
 */
package com.brasano.btnshipping.bean.realm.wo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequiredFields implements Parcelable {

    @Expose
    @SerializedName("field")
    private String field;

    @Expose
    @SerializedName("value")
    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field goes before value, and the Parcel constructor reads them in that order; if only
        // one side changed, the two strings would swap silently.
        dest.writeString(getField());
        dest.writeString(getValue());
    }

    public RequiredFields() {

    }

    public RequiredFields(Parcel in) {
        this.field = in.readString();
        this.value = in.readString();
    }

    /**
     * WorkOrderSettingsResponse passes this to createTypedArray to rebuild both of its
     * RequiredFields arrays.
     */
    public static final Creator<RequiredFields> CREATOR = new Creator<RequiredFields>() {
        @Override
        public RequiredFields createFromParcel(Parcel in) {
            return new RequiredFields(in);
        }

        @Override
        public RequiredFields[] newArray(int size) {
            return new RequiredFields[size];
        }
    };
}
