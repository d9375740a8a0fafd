/*
 * Holds one factory reference entry as Gson reads it, with id, factoryCode and factoryName bound
 * to JSON keys of the same names and read or written through plain accessors.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FactoryCodeRefResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("factoryCode")
    private String factoryCode;

    @Expose
    @SerializedName("factoryName")
    private String factoryName;

    /**
     * Getters return the stored strings unchanged, so a key missing from the JSON reads back as
     * null.
     */
    public String getId() {
        return id;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
}
