/*
 * Holds one site entry as Gson reads it: six text fields filled from the keys in their
 * @SerializedName, with getters and setters that pass values through untouched, null included.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped site reference row from siteref; every field is a string taken as-is from its JSON
 * key.
 */
public class SiteRefResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Free text; Location documents PLANT and SITE for its own type field, but nothing here checks
     * this value.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Same key spelling, with upper-case ID, as in PlantRefResponse and Location, so the interface
     * ids of plants, sites and user locations line up by name.
     */
    @Expose
    @SerializedName("interfaceID1")
    private String interfaceID1;

    @Expose
    @SerializedName("interfaceID2")
    private String interfaceID2;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInterfaceID1() {
        return interfaceID1;
    }

    public void setInterfaceID1(String interfaceID1) {
        this.interfaceID1 = interfaceID1;
    }

    public String getInterfaceID2() {
        return interfaceID2;
    }

    public void setInterfaceID2(String interfaceID2) {
        this.interfaceID2 = interfaceID2;
    }
}
