/*
 * Full record of one casing, with tag, descriptive codes, grades, rejection, disposal, customer
 * and work order fields, exchanged as JSON through Gson and passable through Java serialization.
 * Every field starts as an empty string except casingUUID, which starts as a random UUID per
 * instance, and equals rests on that UUID alone. Many JSON keys match those of
 * CasingSummaryObject, but the process code, work type and tag use different keys, so the same
 * JSON does not fill both classes alike.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.utils.ValidatorMapping;

import java.io.Serializable;
import java.util.UUID;

public class NewCasingObject implements Serializable {
    /**
     * Gson creates instances through the no-argument constructor, so this UUID is generated first
     * and overwritten only when the JSON has a casing_uuid key. Two parses of the same JSON
     * lacking that key therefore give objects that are not equal.
     */
    @SerializedName("casing_uuid")
    String casingUUID = UUID.randomUUID().toString();
    /**
     * The field c_casingId is stored under the JSON key tag_id, whereas CasingSummaryObject uses
     * c_casingId as its key; this value is separate from casingUUID and plays no part in equals.
     */
    @SerializedName("tag_id")
    String c_casingId = "";
    //casing details
    @ValidatorMapping(name = "PICKUPTYPE")
    @SerializedName("c_pickuptype")
    String c_pickuptype = "";
    @ValidatorMapping(name = "WHEEL")
    @SerializedName("c_wheel")
    String c_wheel = "";
    @ValidatorMapping(name = "COLOR")
    @SerializedName("c_color")
    String c_color = "";
    /**
     * Tagged PROCESSCODE and WORKTYPE like c_type and c_prwt in CasingSummaryObject, but keyed
     * c_processCode and c_workType in JSON, so summary JSON leaves these two fields at their
     * defaults.
     */
    @ValidatorMapping(name = "PROCESSCODE")
    @SerializedName("c_processCode")
    String c_processCode = "";
    @ValidatorMapping(name = "WORKTYPE")
    @SerializedName("c_workType")
    String c_workType = "";
    @ValidatorMapping(name = "MAKE")
    @SerializedName("c_make")
    String c_make = "";
    @ValidatorMapping(name = "SERIES")
    @SerializedName("c_series")
    String c_series = "";
    @ValidatorMapping(name = "SIZE")
    @SerializedName("c_size")
    String c_size = "";
    @ValidatorMapping(name = "TREAD")
    @SerializedName("c_tread")
    String c_tread = "";
    @ValidatorMapping(name = "PNTR")
    @SerializedName("c_pntr")
    String c_pntr = "";
    @ValidatorMapping(name = "MDOT")
    @SerializedName("c_mdot")
    String c_mdot = "";
    @ValidatorMapping(name = "RDOT")
    @SerializedName("c_rdot")
    String c_rdot = "";
    @ValidatorMapping(name = "BRAND")
    @SerializedName("c_brand")
    String c_brand = "";
    /**
     * Held as a String like every other field, so nothing here checks that it is numeric; the tag
     * name includes the (32nd) suffix.
     */
    @ValidatorMapping(name = "RTD(32nd)")
    @SerializedName("c_rtd")
    String c_rtd = "";
    @ValidatorMapping(name = "APPLICATION")
    @SerializedName("c_appl")
    String c_appl = "";
    @ValidatorMapping(name = "AXLE")
    @SerializedName("c_axle")
    String c_axle = "";
    @ValidatorMapping(name = "NOTES")
    @SerializedName("c_notes")
    String c_notes = "";
    @ValidatorMapping(name = "GRADE")
    @SerializedName("c_grade")
    String c_grade = "";
    /**
     * c_overrideGrade is stored beside c_grade and nothing in this class links them; setting one
     * leaves the other unchanged.
     */
    @ValidatorMapping(name = "OVERRIDEGRADE")
    @SerializedName("c_overrideGrade")
    String c_overrideGrade = "";

    /**
     * The four reject fields carry no ValidatorMapping tag, unlike the descriptive fields above,
     * and their JSON keys match their field names.
     */
    @SerializedName("c_rejectDescription")
    String c_rejectDescription = "";

    @SerializedName("c_rejectDate")
    String c_rejectDate = "";

    @SerializedName("c_rejectUser")
    String c_rejectUser = "";

    @SerializedName("c_rejectType")
    String c_rejectType = "";
    /**
     * The JSON key c_casingValue differs from the field name casingValue, so incoming JSON must
     * use the prefixed key.
     */
    @ValidatorMapping(name = "CASINGVALUE")
    @SerializedName("c_casingValue")
    String casingValue = "";
    /**
     * With no SerializedName, Gson uses the field name casingStatus as the JSON key.
     */
    String casingStatus = "";



    /**
     * These six context fields use the same JSON keys as the matching fields of
     * CasingSummaryObject.
     */
    @SerializedName("userName")
    String userName = "";

    @SerializedName("customerId")
    String customerId = "";

    @SerializedName("c_m3Flag")
    String c_m3Flag = "";

    @SerializedName("customer_name")
    String customer_name = "";

    @SerializedName("moldType")
    String moldType = "";

    @SerializedName("c_wo_id")
    String c_wo_id = "";

    @SerializedName("casing_disposalCode")
    String casing_disposalCode = "";

    @SerializedName("casing_disposition")
    String casing_disposition = "";

    /**
     * No SerializedName here either, so the JSON key is casing_rejectCode, the field name itself.
     */
    String casing_rejectCode = "";


    /**
     * Setters store the given value as is, including null; a stored null then comes back from the
     * getter in place of the empty-string default.
     */
    public void setC_appl(String c_appl) {
        this.c_appl = c_appl;
    }

    public void setC_axle(String c_axle) {
        this.c_axle = c_axle;
    }

    public void setC_brand(String c_brand) {
        this.c_brand = c_brand;
    }

    public void setC_casingId(String c_casingId) {
        this.c_casingId = c_casingId;
    }

    public void setC_color(String c_color) {
        this.c_color = c_color;
    }

    public void setC_grade(String c_grade) {
        this.c_grade = c_grade;
    }

    public void setC_overrideGrade(String c_overrideGrade) {
        this.c_overrideGrade = c_overrideGrade;
    }

    public void setC_make(String c_make) {
        this.c_make = c_make;
    }

    public void setC_mdot(String c_mdot) {
        this.c_mdot = c_mdot;
    }

    public void setC_notes(String c_notes) {
        this.c_notes = c_notes;
    }

    public void setC_pickuptype(String c_pickuptype) {
        this.c_pickuptype = c_pickuptype;
    }

    public void setC_pntr(String c_pntr) {
        this.c_pntr = c_pntr;
    }

    public void setC_processCode(String c_processCode) {
        this.c_processCode = c_processCode;
    }

    public void setC_rdot(String c_rdot) {
        this.c_rdot = c_rdot;
    }

    public void setC_rejectDate(String c_rejectDate) {
        this.c_rejectDate = c_rejectDate;
    }

    public void setC_rejectDescription(String c_rejectDescription) {
        this.c_rejectDescription = c_rejectDescription;
    }

    public void setC_rejectType(String c_rejectType) {
        this.c_rejectType = c_rejectType;
    }

    public void setC_rejectUser(String c_rejectUser) {
        this.c_rejectUser = c_rejectUser;
    }

    public void setC_rtd(String c_rtd) {
        this.c_rtd = c_rtd;
    }

    public void setC_series(String c_series) {
        this.c_series = c_series;
    }

    public void setC_size(String c_size) {
        this.c_size = c_size;
    }

    public void setC_tread(String c_tread) {
        this.c_tread = c_tread;
    }

    public void setC_wheel(String c_wheel) {
        this.c_wheel = c_wheel;
    }

    public void setC_workType(String c_workType) {
        this.c_workType = c_workType;
    }

    public String getC_appl() {
        return c_appl;
    }

    public String getC_axle() {
        return c_axle;
    }

    public String getC_brand() {
        return c_brand;
    }

    public String getC_casingId() {
        return c_casingId;
    }

    public String getC_color() {
        return c_color;
    }

    public String getC_grade() {
        return c_grade;
    }

    public String getC_overrideGrade() {
        return c_overrideGrade;
    }

    public String getC_make() {
        return c_make;
    }

    public String getC_mdot() {
        return c_mdot;
    }

    public String getC_notes() {
        return c_notes;
    }

    public String getC_pickuptype() {
        return c_pickuptype;
    }

    public String getC_pntr() {
        return c_pntr;
    }

    public String getC_processCode() {
        return c_processCode;
    }

    public String getC_rdot() {
        return c_rdot;
    }

    public String getC_rejectDate() {
        return c_rejectDate;
    }

    public String getC_rejectDescription() {
        return c_rejectDescription;
    }

    public String getC_rejectType() {
        return c_rejectType;
    }

    public String getC_rejectUser() {
        return c_rejectUser;
    }

    public String getC_rtd() {
        return c_rtd;
    }

    public String getC_series() {
        return c_series;
    }

    public String getC_size() {
        return c_size;
    }

    public String getC_tread() {
        return c_tread;
    }

    public String getC_wheel() {
        return c_wheel;
    }

    public String getC_workType() {
        return c_workType;
    }

    public String getCasingValue() {
        return casingValue;
    }

    public void setCasingValue(String casingValue) {
        this.casingValue = casingValue;
    }

    public String getCasingStatus() {
        return casingStatus;
    }

    public void setCasingStatus(String casingStatus) {
        this.casingStatus = casingStatus;
    }

    public String getC_m3Flag() {
        return c_m3Flag;
    }

    public String getC_wo_id() {
        return c_wo_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMoldType() {
        return moldType;
    }

    public String getUserName() {
        return userName;
    }

    public void setC_m3Flag(String c_m3Flag) {
        this.c_m3Flag = c_m3Flag;
    }

    public void setC_wo_id(String c_wo_id) {
        this.c_wo_id = c_wo_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMoldType(String moldType) {
        this.moldType = moldType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCasing_disposalCode() {
        return casing_disposalCode;
    }

    public String getCasing_disposition() {
        return casing_disposition;
    }

    public void setCasing_disposalCode(String casing_disposalCode) {
        this.casing_disposalCode = casing_disposalCode;
    }

    public void setCasing_disposition(String casing_disposition) {
        this.casing_disposition = casing_disposition;
    }

    public String getCasing_rejectCode() {
        return casing_rejectCode;
    }

    public void setCasing_rejectCode(String casing_rejectCode) {
        this.casing_rejectCode = casing_rejectCode;
    }

    public String getCasingUUID() {
        return casingUUID;
    }

    /**
     * Changing the UUID changes which objects this one equals, so set it before the object is
     * placed in a list or set that is searched with equals.
     */
    public void setCasingUUID(String casingUUID) {
        this.casingUUID = casingUUID;
    }

    /**
     * Equality is decided by casingUUID alone: two objects with the same casing_uuid but different
     * grades or tag_id values are equal, while two with the same tag_id and different UUIDs are
     * not.
     */
    @Override
    public boolean equals(Object obj) {
        // reject null and other types
        if(!(obj instanceof NewCasingObject)) {
            return false;
        }
        // casings are equal when their UUIDs match
        NewCasingObject other = (NewCasingObject) obj;
        // The receiver's casingUUID must be non-null here, since equals is called on it; a null
        // UUID on the argument side simply yields false.
        return this.casingUUID.equals(other.casingUUID);
    }
}
