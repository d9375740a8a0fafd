/*
 * Holds the result of a receiving call: the casing id, its status string and the work order it
 * belongs to.
 */
package com.brasano.btnshipping.bean.realm.receving;

import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;

/**
 * Fields have no Gson annotations, so a default Gson matches JSON keys to these snake_case field
 * names exactly.
 */
public class ReceivingResponse {
    private String casing_id;
    private String casing_status;
    private WorkOrderHeader work_order;

    public String getCasing_id() {
        return casing_id;
    }

    public void setCasing_id(String casing_id) {
        this.casing_id = casing_id;
    }

    public String getCasing_status() {
        return casing_status;
    }

    public void setCasing_status(String casing_status) {
        this.casing_status = casing_status;
    }

    public WorkOrderHeader getWork_order() {
        return work_order;
    }

    public void setWork_order(WorkOrderHeader work_order) {
        this.work_order = work_order;
    }
}
