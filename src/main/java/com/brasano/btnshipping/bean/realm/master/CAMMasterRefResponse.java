package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped CAM spec master row from csmref. It also arrives nested as camSpecMaster in each CAM
 * detail row, where only id, code and description are stored.
 */
public class CAMMasterRefResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Stored by CAMMasterRefDao in the column yard.
     */
    @Expose
    @SerializedName("yardRules")
    private String yardRules;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYardRules() {
        return yardRules;
    }

    public void setYardRules(String yardRules) {
        this.yardRules = yardRules;
    }
}
