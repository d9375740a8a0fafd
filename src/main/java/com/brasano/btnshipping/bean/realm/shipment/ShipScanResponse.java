/*
 * Holds the reply to a shipment scan: work type, casing status and id, the shipment's UUID and a
 * work order header. Each field is mapped from a snake_case JSON key to a camelCase field. Gson
 * sets these fields by reflection, not through the setters.
 */
package com.brasano.btnshipping.bean.realm.shipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;

import java.io.Serializable;

/**
 * Implements Serializable rather than Parcelable, so it travels in an Intent or Bundle through
 * Java serialization.
 */
public class ShipScanResponse implements Serializable {
    @SerializedName("work_type")
    @Expose
    private String workType;
    @SerializedName("casing_status")
    @Expose
    private String casingStatus;
    @SerializedName("casing_id")
    @Expose
    private String casingId;
    @SerializedName("shipment_uuid")
    @Expose
    private String shipmentUUID;
    /**
     * The nested work_order object is parsed into a WorkOrderHeader, whose fields match the inner
     * keys by name.
     */
    @SerializedName("work_order")
    @Expose
    private WorkOrderHeader workOrder;

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getCasingStatus() {
        return casingStatus;
    }

    public void setCasingStatus(String casingStatus) {
        this.casingStatus = casingStatus;
    }

    public String getCasingId() {
        return casingId;
    }

    public void setCasingId(String casingId) {
        this.casingId = casingId;
    }

    public String getShipmentUUID() {
        return shipmentUUID;
    }

    public void setShipmentUUID(String shipmentUUID) {
        this.shipmentUUID = shipmentUUID;
    }

    public void setWorkOrder(WorkOrderHeader workOrder) {
        this.workOrder = workOrder;
    }

    public WorkOrderHeader getWorkOrder() {
        return workOrder;
    }
}
