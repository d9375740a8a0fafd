/*
 * Pairs a field name and value with an array of RequiredBusinessFields read from the JSON key
 * requiredField. It parcels all three, so it can travel inside a settings object as one Parcel.
 */
package com.brasano.btnshipping.bean.realm.wo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDependencyRules implements Parcelable {

    @Expose
    @SerializedName("field")
    private String field;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * The JSON key is requiredField while the Java name differs; Gson follows the annotation, so
     * renaming the Java field does not affect parsing.
     */
    @Expose
    @SerializedName("requiredField")
    private RequiredBusinessFields[] requiredBusinessFields;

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

    public RequiredBusinessFields[] getRequiredBusinessFields() {
        return requiredBusinessFields;
    }

    public void setRequiredBusinessFields(RequiredBusinessFields[] requiredBusinessFields) {
        this.requiredBusinessFields = requiredBusinessFields;
    }

    public BusinessDependencyRules() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings go first, then the array; the Parcel constructor reads them in the same
        // order.
        dest.writeString(getField());
        dest.writeString(getValue());
        // writeTypedArray writes a count and then each element without class names; a null array
        // is written as a count of -1.
        dest.writeTypedArray(getRequiredBusinessFields(), flags);
    }

    public BusinessDependencyRules(Parcel in) {
        this.field = in.readString();
        this.value = in.readString();
        // Each element is rebuilt through RequiredBusinessFields.CREATOR, and a count of -1 yields
        // a null array.
        this.requiredBusinessFields = in.createTypedArray(RequiredBusinessFields.CREATOR);
    }

    public static final Creator<BusinessDependencyRules> CREATOR = new Creator<BusinessDependencyRules>() {
        @Override
        public BusinessDependencyRules createFromParcel(Parcel in) {
            return new BusinessDependencyRules(in);
        }

        @Override
        public BusinessDependencyRules[] newArray(int size) {
            return new BusinessDependencyRules[size];
        }
    };
}
