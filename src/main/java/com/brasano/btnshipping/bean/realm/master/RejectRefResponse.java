/*
 * Holds one reject reason entry from JSON: Gson fills id, reason and description from their
 * same-named keys, and the accessors just read or replace them.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reject reason row from rejectref. RejectRefDao looks ids up by reason.
 */
public class RejectRefResponse {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * TagFragment lists each reason as its description, a dash, then this value, sorted as text.
     */
    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
