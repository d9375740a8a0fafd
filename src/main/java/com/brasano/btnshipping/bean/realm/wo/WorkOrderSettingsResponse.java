/*
 * Holds one work order type's settings: four flag-like strings, the type, and three rule arrays.
 * Gson fills the fields from JSON. The array getters re-encode their arrays as JSON strings.
 * writeToParcel and the Parcel constructor copy the raw arrays through the CREATORs of
 * RequiredFields and BusinessDependencyRules, and both must keep the same eight-field order.
 */
package com.brasano.btnshipping.bean.realm.wo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkOrderSettingsResponse implements Parcelable{

    /**
     * These JSON keys are capitalised with underscores, so only the annotation ties each one to
     * its camelCase field.
     */
    @Expose
    @SerializedName("Allow_Bulk_Entry")
    private String allowBulkEntry;

    @Expose
    @SerializedName("Allow_Pickup_Change")
    private String allowPickUpChange;

    @Expose
    @SerializedName("Can_Modify_Due_Date")
    private String canModifyDueDate;

    @Expose
    @SerializedName("Can_We_Do")
    private String canWeDo;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("requiredFields")
    private RequiredFields[] requiredFields;

    @Expose
    @SerializedName("businessDependecyRules")
    private BusinessDependencyRules[] businessDependencyRules;

    /**
     * Reject rules reuse the RequiredFields shape, a field name paired with a value.
     */
    @Expose
    @SerializedName("rejectRules")
    private RequiredFields[] rejectRules;

    public String getAllowBulkEntry() {
        return allowBulkEntry;
    }

    public void setAllowBulkEntry(String allowBulkEntry) {
        this.allowBulkEntry = allowBulkEntry;
    }

    public String getAllowPickUpChange() {
        return allowPickUpChange;
    }

    public void setAllowPickUpChange(String allowPickUpChange) {
        this.allowPickUpChange = allowPickUpChange;
    }

    public String getCanModifyDueDate() {
        return canModifyDueDate;
    }

    public void setCanModifyDueDate(String canModifyDueDate) {
        this.canModifyDueDate = canModifyDueDate;
    }

    public String getCanWeDo() {
        return canWeDo;
    }

    public void setCanWeDo(String canWeDo) {
        this.canWeDo = canWeDo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns fresh JSON text, not the array; with Gson defaults a null array becomes the string
     * "null". The setter takes an array, so get and set are not symmetric.
     */
    public String getRequiredFields() {
        return new Gson().toJson(requiredFields);
    }

    public void setRequiredFields(RequiredFields[] requiredFields) {
        this.requiredFields = requiredFields;
    }

    public String getBusinessDependencyRules() {
        // Each call builds a new Gson and also serializes the nested RequiredBusinessFields, so a
        // string already returned does not reflect later changes to the array.
        return new Gson().toJson(businessDependencyRules);
    }

    public void setBusinessDependencyRules(BusinessDependencyRules[] businessDependencyRules) {
        this.businessDependencyRules = businessDependencyRules;
    }

    public String getRejectRules() {
        return new Gson().toJson(rejectRules);
    }

    public void setRejectRules(RequiredFields[] rejectRules) {
        this.rejectRules = rejectRules;
    }

    public WorkOrderSettingsResponse() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings come first in declaration order, then the three arrays; the constructor
        // reads exactly this sequence.
        dest.writeString(getAllowBulkEntry());
        dest.writeString(getAllowPickUpChange());
        dest.writeString(getCanModifyDueDate());
        dest.writeString(getCanWeDo());
        dest.writeString(getType());
        // The arrays are written from the fields directly because their getters return JSON
        // strings, not arrays.
        dest.writeTypedArray(requiredFields, flags);
        dest.writeTypedArray(businessDependencyRules, flags);
        dest.writeTypedArray(rejectRules, flags);
    }

    public WorkOrderSettingsResponse(Parcel in) {
        this.allowBulkEntry = in.readString();
        this.allowPickUpChange = in.readString();
        this.canModifyDueDate = in.readString();
        this.canWeDo = in.readString();
        this.type = in.readString();
        this.requiredFields = in.createTypedArray(RequiredFields.CREATOR);
        this.businessDependencyRules = in.createTypedArray(BusinessDependencyRules.CREATOR);
        // rejectRules is rebuilt with RequiredFields.CREATOR, matching how it was written; a count
        // of -1 gives null.
        this.rejectRules = in.createTypedArray(RequiredFields.CREATOR);
    }

    public static final Creator<WorkOrderSettingsResponse> CREATOR = new Creator<WorkOrderSettingsResponse>() {
        @Override
        public WorkOrderSettingsResponse createFromParcel(Parcel in) {
            return new WorkOrderSettingsResponse(in);
        }

        @Override
        public WorkOrderSettingsResponse[] newArray(int size) {
            return new WorkOrderSettingsResponse[size];
        }
    };
}
