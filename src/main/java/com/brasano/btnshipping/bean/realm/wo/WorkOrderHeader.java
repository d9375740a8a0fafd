/*
 * Plain holder for a work order's id, number, plant and site locations, CRN number, customer and
 * type. The receiving and ship-scan responses fill it from their nested work_order JSON.
 */
package com.brasano.btnshipping.bean.realm.wo;

import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.user.Location;

/**
 * It has no Gson annotations and no Parcelable code, so with a default Gson the JSON keys must
 * equal these field names, including camelCase crnNum.
 */
public class WorkOrderHeader {
    private String id;
    private String num;
    private Location plant;
    private Location site;
    private String crnNum;
    private CustomerResponse customer;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Location getPlant() {
        return plant;
    }

    public void setPlant(Location plant) {
        this.plant = plant;
    }

    public Location getSite() {
        return site;
    }

    public void setSite(Location site) {
        this.site = site;
    }

    public String getCrnNum() {
        return crnNum;
    }

    public void setCrnNum(String crnNum) {
        this.crnNum = crnNum;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
