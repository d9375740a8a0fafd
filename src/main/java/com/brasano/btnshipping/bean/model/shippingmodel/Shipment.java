/*
 * Describes a shipment being put together: a locally generated UUID, a pack list, the chosen
 * customer and location master records, a destination type, a pack id, a date, a user id and a
 * submitted flag. It has no logic of its own; callers fill it through the setters and read it back
 * through the getters.
 */
package com.brasano.btnshipping.bean.model.shippingmodel;

import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.LocationMasterResponse;

import java.util.Date;
import java.util.UUID;

public class Shipment {

    /**
     * Each new instance gets a fresh random UUID when it is constructed; setUuid overwrites it, so
     * two instances share an id only if a caller copies one across.
     */
    private String uuid = UUID.randomUUID().toString();
    private String packlist = "";
    private CustomerResponse customer;
    private LocationMasterResponse location;
    private boolean submitted = false;
    private int destination_type = 0;
    /**
     * The pack id is held as a string that starts as "0", not as a number; date, customer and
     * location stay null until a setter fills them.
     */
    private String autoIncrement_pack_id = "0";
    private Date date;
    private String user_id = "";

    public void setAutoIncrement_pack_id(String autoIncrement_pack_id) {
        this.autoIncrement_pack_id = autoIncrement_pack_id;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDestination_type(int destination_type) {
        this.destination_type = destination_type;
    }

    public void setLocation(LocationMasterResponse location) {
        this.location = location;
    }

    public void setPacklist(String packlist) {
        this.packlist = packlist;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public Date getDate() {
        return date;
    }

    public int getDestination_type() {
        return destination_type;
    }

    public LocationMasterResponse getLocation() {
        return location;
    }

    public String getAutoIncrement_pack_id() {
        return autoIncrement_pack_id;
    }

    public String getPacklist() {
        return packlist;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }
}
