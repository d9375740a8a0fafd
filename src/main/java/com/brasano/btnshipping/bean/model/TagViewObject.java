/*
 * Holds one tag recorded against a casing as flat string fields, most of which start as an empty
 * string, for conversion to and from JSON through Gson. The @SerializedName keys fix the JSON
 * names, so a Java field can be renamed without changing the wire format as long as its annotation
 * stays. Some fields also carry a ValidatorMapping name, which is a label separate from the JSON
 * key. The nested casing summary and the create date are also exposed in other forms: the summary
 * as its own JSON string, and the date as a formatted string.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.general.StringDateConverter;
import com.brasano.btnshipping.utils.ValidatorMapping;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class TagViewObject implements Serializable {

    String tag_rejectCode = "";
    @SerializedName("tag_disposalCode")
    String tag_disposalCode = "";
    @SerializedName("tag_casing")
    String tag_casing = "";
    @SerializedName("tag_pntr")
    @ValidatorMapping(name = "PNTR")
    String tag_pntr = "";
    @SerializedName("tag_mdot")
    @ValidatorMapping(name = "MDOT")
    String tag_mdot = "";
    @SerializedName("tag_rtd")
    @ValidatorMapping(name = "RTD(32nd)")
    String tag_rtd = "";
    @SerializedName("tag_brand")
    @ValidatorMapping(name = "BRAND")
    String tag_brand = "";
    @SerializedName("tag_notes")
    @ValidatorMapping(name = "NOTES")
    String tag_notes = "";
    @SerializedName("tag_grade")
    @ValidatorMapping(name = "GRADE")
    String tag_grade = "";
    @SerializedName("tag_rdot")
    @ValidatorMapping(name = "RDOT")
    String tag_rdot = "";

    /**
     * The quantity is held as a string, so nothing here checks that it is numeric.
     */
    @SerializedName("tag_qty")
    String tag_qty = "";
    @SerializedName("tag_id")
    String tag_id = "";
    /**
     * This field has no initializer, so it stays null until it is set or read from JSON. The
     * string fields around it start empty instead.
     */
    @SerializedName("casing_id")
    String casingId;
    /**
     * Each new instance gets a fresh random UUID, so every tag has a distinct id from the moment
     * it is built. Gson builds objects through the implicit no-argument constructor, so this
     * initializer runs first and a JSON "id" then overwrites it. WorkOrderHeaderObj removes tags
     * by matching on this value.
     */
    @SerializedName("id")
    String id = UUID.randomUUID().toString();
    /**
     * This field is not annotated, so Gson writes it under the key casingStatus.
     */
    String casingStatus = "";


    @SerializedName("tag_rejectDescription")
    String tag_rejectDescription = "";
    @SerializedName("tag_rejectDate")
    String tag_rejectDate = "";
    @SerializedName("tag_rejectUser")
    String tag_rejectUser = "";
    @SerializedName("tag_disposition")
    String tag_disposition = "";
    @SerializedName("tag_workType")
    String tag_workType = "";
    @SerializedName("tag_processCode")
    String tag_processCode = "";
    @SerializedName("tag_appl")
    String tag_appl = "";
    @SerializedName("tag_axle")
    String tag_axle = "";
    @SerializedName("tag_tread")
    String tag_tread = "";

    /**
     * Written by setTagCreateDate; getTagCreateDate returns it, or the current time when unset.
     */
    Date tagCreateDate = null;

    @SerializedName("tag_rejectType")
    String tag_rejectType = "";

    @SerializedName("wo_id")
    String wo_id = "";

    /**
     * This stays null until setCasing_object is called. Gson also writes it inline as a nested
     * object whenever the whole tag is serialized.
     */
    CasingSummaryObject casing_object;

    public CasingSummaryObject getCasing_object() {
        return casing_object;
    }

    public String getCasingStatus() {
        return casingStatus;
    }

    public String getId() {
        return id;
    }

    public String getTag_appl() {
        return tag_appl;
    }

    public String getTag_axle() {
        return tag_axle;
    }

    public String getTag_brand() {
        return tag_brand;
    }

    public String getTag_casing() {
        return tag_casing;
    }

    public String getTag_disposalCode() {
        return tag_disposalCode;
    }

    public String getTag_disposition() {
        return tag_disposition;
    }

    public String getTag_grade() {
        return tag_grade;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getTag_mdot() {
        return tag_mdot;
    }

    public String getTag_notes() {
        return tag_notes;
    }

    public String getTag_pntr() {
        return tag_pntr;
    }

    public String getTag_processCode() {
        return tag_processCode;
    }

    public String getTag_qty() {
        return tag_qty;
    }

    public String getTag_rdot() {
        return tag_rdot;
    }

    public String getTag_rejectCode() {
        return tag_rejectCode;
    }

    public String getTag_rejectDate() {
        return tag_rejectDate;
    }

    public String getTag_rejectDescription() {
        return tag_rejectDescription;
    }

    public String getTag_rejectUser() {
        return tag_rejectUser;
    }

    public String getTag_rtd() {
        return tag_rtd;
    }

    public String getTag_tread() {
        return tag_tread;
    }

    public String getTag_workType() {
        return tag_workType;
    }

    public String getWo_id() {
        return wo_id;
    }

    public void setCasing_object(CasingSummaryObject casing_object) {
        this.casing_object = casing_object;
    }

    public void setCasingStatus(String casingStatus) {
        this.casingStatus = casingStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag_appl(String tag_appl) {
        this.tag_appl = tag_appl;
    }

    public void setTag_axle(String tag_axle) {
        this.tag_axle = tag_axle;
    }

    public void setTag_brand(String tag_brand) {
        this.tag_brand = tag_brand;
    }

    public void setTag_casing(String tag_casing) {
        this.tag_casing = tag_casing;
    }

    public void setTag_disposalCode(String tag_disposalCode) {
        this.tag_disposalCode = tag_disposalCode;
    }

    public void setTag_disposition(String tag_disposition) {
        this.tag_disposition = tag_disposition;
    }

    public void setTag_grade(String tag_grade) {
        this.tag_grade = tag_grade;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTag_mdot(String tag_mdot) {
        this.tag_mdot = tag_mdot;
    }

    public void setTag_notes(String tag_notes) {
        this.tag_notes = tag_notes;
    }

    public void setTag_pntr(String tag_pntr) {
        this.tag_pntr = tag_pntr;
    }

    public void setTag_processCode(String tag_processCode) {
        this.tag_processCode = tag_processCode;
    }

    public void setTag_qty(String tag_qty) {
        this.tag_qty = tag_qty;
    }

    public void setTag_rdot(String tag_rdot) {
        this.tag_rdot = tag_rdot;
    }

    public void setTag_rejectCode(String tag_rejectCode) {
        this.tag_rejectCode = tag_rejectCode;
    }

    public void setTag_rejectDate(String tag_rejectDate) {
        this.tag_rejectDate = tag_rejectDate;
    }

    public void setTag_rejectDescription(String tag_rejectDescription) {
        this.tag_rejectDescription = tag_rejectDescription;
    }

    public void setTag_rejectUser(String tag_rejectUser) {
        this.tag_rejectUser = tag_rejectUser;
    }

    public void setTag_rtd(String tag_rtd) {
        this.tag_rtd = tag_rtd;
    }

    public void setTag_tread(String tag_tread) {
        this.tag_tread = tag_tread;
    }

    public void setTag_workType(String tag_workType) {
        this.tag_workType = tag_workType;
    }

    public void setWo_id(String wo_id) {
        this.wo_id = wo_id;
    }


    /**
     * Only the nested summary is serialized, using a new default Gson instance. When casing_object
     * is null, Gson returns the text null rather than throwing.
     */
    public String getCasingSummaryObjectStr(){
        return new Gson().toJson(casing_object);
    }

    // Returns the stored tagCreateDate, or the current time when none is set
    public String getTagCreateDate() {
        // An unset date falls back to new Date() on every call, so two calls can return different
        // strings until setTagCreateDate stores a value.
        return StringDateConverter.convertDateToString(tagCreateDate != null ? tagCreateDate : new Date());
    }

    public void setTagCreateDate(Date tagCreateDate) {
        this.tagCreateDate = tagCreateDate;
    }

    public void setTag_rejectType(String tag_rejectType) {
        this.tag_rejectType = tag_rejectType;
    }

    public String getTag_rejectType() {
        return tag_rejectType;
    }

    public String getCasingId() {
        return casingId;
    }

    public void setCasingId(String casingId) {
        this.casingId = casingId;
    }
}
