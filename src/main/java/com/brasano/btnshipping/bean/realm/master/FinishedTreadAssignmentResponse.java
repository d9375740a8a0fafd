/*
 * Holds one finished-tread assignment as Gson reads it, with plant, cure type, size and tread
 * description values behind accessors; the plant value arrives under the JSON key "plantSetupFk".
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class FinishedTreadAssignmentResponse {

    @Expose
    @SerializedName("plantSetupFk")
    private String plantFk;

    @Expose
    @SerializedName("cureType")
    private String cureType;

    @Expose
    @SerializedName("treadDesc")
    private String treadDesc;

    @Expose
    @SerializedName("sizeId")
    private String sizeId;

    @Expose
    @SerializedName("treadDescId")
    private String treadDescId;


    public String getSizeId() {
        return sizeId;
    }

    public String getTreadDescId() {
        return treadDescId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public void setTreadDescId(String treadDescId) {
        this.treadDescId = treadDescId;
    }

    /**
     * Builds a new random UUID on every call, so two calls on the same object return different
     * strings; the value is never stored and has no tie to the JSON data.
     */
    public String getId(){
        return UUID.randomUUID().toString();
    }

    public String getCureType() {
        return cureType;
    }

    public void setCureType(String cureType) {
        this.cureType = cureType;
    }

    public String getPlantFk() {
        return plantFk;
    }

    public void setPlantFk(String plantFk) {
        this.plantFk = plantFk;
    }

    /**
     * Returns the literal "placeholder" when no description was set, so callers never get null
     * here, while the field itself stays null.
     */
    public String getTreadDesc() {
        if(treadDesc==null)
            return "placeholder";
        else
            return treadDesc;
    }

    public void setTreadDesc(String treadDesc) {
        this.treadDesc = treadDesc;
    }
}
