/*
 * Holds one pickup reference entry as Gson reads it: an id, a label, a description and a set of
 * option values. Each value is kept as the raw JSON string and returned unchanged by plain getters
 * and setters. Nothing here parses, validates or converts the values, so a key missing from the
 * JSON reads back as null and any yes/no meaning is left to callers.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickupRefResponse {

    /**
     * id is held as text like every other field here, so it is never parsed as a number.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("adjReas")
    private String adjReas;

    @Expose
    @SerializedName("adjust")
    private String adjust;

    @Expose
    @SerializedName("billReject")
    private String billReject;

    /**
     * Bound to the JSON key "fETFlag"; its accessors are getfETFlag and setfETFlag, keeping the
     * field's lowercase first letter after get and set.
     */
    @Expose
    @SerializedName("fETFlag")
    private String fETFlag;

    @Expose
    @SerializedName("billReps")
    private String billReps;

    @Expose
    @SerializedName("billBckRej")
    private String billBckRej;

    @Expose
    @SerializedName("billBckRep")
    private String billBckRep;

    @Expose
    @SerializedName("casingCred")
    private String casingCred;

    @Expose
    @SerializedName("casingExch")
    private String casingExch;

    @Expose
    @SerializedName("casingPurch")
    private String casingPurch;

    /**
     * Bound to the upper-case JSON key "INCRINV". Gson matches names case-sensitively, so a
     * lower-case "incrinv" key in the JSON would leave this field null.
     */
    @Expose
    @SerializedName("INCRINV")
    private String incrinv;

    @Expose
    @SerializedName("noPickup")
    private String noPickup;

    @Expose
    @SerializedName("packReject")
    private String packReject;

    @Expose
    @SerializedName("returnOk")
    private String returnOk;

    @Expose
    @SerializedName("scrap")
    private String scrap;

    @Expose
    @SerializedName("scrapOk")
    private String scrapOk;

    @Expose
    @SerializedName("serviceOnly")
    private String serviceOnly;

    @Expose
    @SerializedName("startUp")
    private String startUp;

    @Expose
    @SerializedName("statCust")
    private String statCust;

    /**
     * Bound to "Status" with a capital S, unlike most keys here, so a lower-case "status" key
     * would not fill it.
     */
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("statusOptn")
    private String statusOptn;

    @Expose
    @SerializedName("stockCase")
    private String stockCase;

    /**
     * The key "wTOptn" keeps its mixed case, and the accessors getwTOptn and setwTOptn follow the
     * field name.
     */
    @Expose
    @SerializedName("wTOptn")
    private String wTOptn;

    @Expose
    @SerializedName("workType")
    private String workType;

    /**
     * Getters return the stored reference directly, with no default in place of null.
     */
    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getAdjReas() {
        return adjReas;
    }

    public String getAdjust() {
        return adjust;
    }

    public String getBillReject() {
        return billReject;
    }

    public String getBillReps() {
        return billReps;
    }

    public String getBillBckRej() {
        return billBckRej;
    }

    public String getBillBckRep() {
        return billBckRep;
    }

    public String getCasingCred() {
        return casingCred;
    }

    public String getCasingExch() {
        return casingExch;
    }

    public String getCasingPurch() {
        return casingPurch;
    }

    /**
     * Named getfETFlag rather than getFETFlag, so code that builds the getter name by capitalizing
     * "fETFlag" must use this exact spelling.
     */
    public String getfETFlag() {
        return fETFlag;
    }

    public String getIncrinv() {
        return incrinv;
    }

    public String getNoPickup() {
        return noPickup;
    }

    public String getPackReject() {
        return packReject;
    }

    public String getReturnOk() {
        return returnOk;
    }

    public String getScrap() {
        return scrap;
    }

    public String getScrapOk() {
        return scrapOk;
    }

    public String getServiceOnly() {
        return serviceOnly;
    }

    public String getStartUp() {
        return startUp;
    }

    public String getStatCust() {
        return statCust;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusOptn() {
        return statusOptn;
    }

    public String getStockCase() {
        return stockCase;
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * Named getwTOptn to match the field, with the same lowercase letter after get as getfETFlag.
     */
    public String getwTOptn() {
        return wTOptn;
    }


    /**
     * Setters store the value as given, including null, so a setter can clear a field that Gson
     * filled.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdjReas(String adjReas) {
        this.adjReas = adjReas;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public void setBillReject(String billReject) {
        this.billReject = billReject;
    }

    public void setfETFlag(String fETFlag) {
        this.fETFlag = fETFlag;
    }

    public void setBillReps(String billReps) {
        this.billReps = billReps;
    }

    public void setCasingCred(String casingCred) {
        this.casingCred = casingCred;
    }

    public void setCasingExch(String casingExch) {
        this.casingExch = casingExch;
    }

    public void setCasingPurch(String casingPurch) {
        this.casingPurch = casingPurch;
    }

    public void setIncrinv(String incrinv) {
        this.incrinv = incrinv;
    }

    public void setNoPickup(String noPickup) {
        this.noPickup = noPickup;
    }

    public void setPackReject(String packReject) {
        this.packReject = packReject;
    }

    public void setReturnOk(String returnOk) {
        this.returnOk = returnOk;
    }

    public void setScrap(String scrap) {
        this.scrap = scrap;
    }

    public void setScrapOk(String scrapOk) {
        this.scrapOk = scrapOk;
    }

    public void setServiceOnly(String serviceOnly) {
        this.serviceOnly = serviceOnly;
    }

    public void setStartUp(String startUp) {
        this.startUp = startUp;
    }

    public void setStatCust(String statCust) {
        this.statCust = statCust;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusOptn(String statusOptn) {
        this.statusOptn = statusOptn;
    }

    public void setStockCase(String stockCase) {
        this.stockCase = stockCase;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setwTOptn(String wTOptn) {
        this.wTOptn = wTOptn;
    }

    /**
     * Stores only billBckRej; billReject and the other bill fields are separate and are left
     * untouched.
     */
    public void setBillBckRej(String billBckRej) {
        this.billBckRej = billBckRej;
    }

    public void setBillBckRep(String billBckRep) {
        this.billBckRep = billBckRep;
    }
}
