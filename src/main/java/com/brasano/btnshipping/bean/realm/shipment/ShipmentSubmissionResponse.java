package com.brasano.btnshipping.bean.realm.shipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to POST ship: the id of the stored shipment and the URL of its pack-list PDF, which
 * ShipmentPdfViewActivity opens.
 */
public class ShipmentSubmissionResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("packListPdf")
    private String packListPdf;

    /**
     * No setters: only Gson fills these fields, by reflection. Either one is null when the answer
     * leaves its key out.
     */
    public String getId() {
        return id;
    }

    public String getPackListPdf() {
        return packListPdf;
    }
}
