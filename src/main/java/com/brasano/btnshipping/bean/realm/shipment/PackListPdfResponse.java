/*
 * Wraps one string found under the JSON key packListPdf; Gson fills it through the annotated
 * field, not through the setter.
 */
package com.brasano.btnshipping.bean.realm.shipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackListPdfResponse {

    @Expose
    @SerializedName("packListPdf")
    private String packListPdf;

    public void setPackListPdf(String packListPdf){
        this.packListPdf = packListPdf;
    }

    public String getPackListPdf(){
        return this.packListPdf;
    }
}
