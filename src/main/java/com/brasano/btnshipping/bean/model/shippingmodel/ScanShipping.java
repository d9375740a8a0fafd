/*
 * Holds one scanned shipping record read or written by Gson: string ids for the work type, casing
 * status, casing and record, plus a nested work order header and the UUID of the shipment it
 * belongs to. It only stores and returns these values.
 */
package com.brasano.btnshipping.bean.model.shippingmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;

public class ScanShipping {

    /**
     * The four string fields start as empty strings, so a Gson read that lacks their keys leaves
     * "" rather than null, while an explicit JSON null still sets null.
     */
    @SerializedName("work_type")
    private String work_type = "";

    @SerializedName("casing_status")
    private String casing_status = "";

    @SerializedName("casing_id")
    private String casing_id = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("work_order")
    private WorkOrderHeader work_order;

    @Expose
    @SerializedName("shipment_uuid")
    private String shipmentUUID;

    public String getCasing_id() {
        return casing_id;
    }

    public String getCasing_status() {
        return casing_status;
    }

    public String getId() {
        return id;
    }

    public String getShipmentUUID() {
        return shipmentUUID;
    }

    public String getWork_type() {
        return work_type;
    }

    public WorkOrderHeader getWork_order() {
        return work_order;
    }

    public void setCasing_id(String casing_id) {
        this.casing_id = casing_id;
    }

    public void setCasing_status(String casing_status) {
        this.casing_status = casing_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShipmentUUID(String shipmentUUID) {
        this.shipmentUUID = shipmentUUID;
    }

    public void setWork_order(WorkOrderHeader work_order) {
        this.work_order = work_order;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }
}
