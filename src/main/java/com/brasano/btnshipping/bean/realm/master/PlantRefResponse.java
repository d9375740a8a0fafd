/*
 * Holds one plant reference entry as Gson builds it from JSON. Each private field takes the value
 * under the key named in its @SerializedName, and the getters and setters only read or replace
 * that field, with no checks or conversions. It shares most keys with Location and
 * SiteRefResponse, and adds emailAddress, moldType and hasCustomMold, which neither of those maps.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped plant reference row from plantref; PlantRefDao keeps one table row per plant. The
 * two booleans are primitives, so a missing key reads as false.
 */
public class PlantRefResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Kept as text, so nothing here treats it as a number or checks its format.
     */
    @Expose
    @SerializedName("plantNumber")
    private String plantNumber;

    /**
     * A number of days held as a string; any caller that needs it as a number has to parse it and
     * deal with null or non-numeric text itself.
     */
    @Expose
    @SerializedName("dueDays")
    private String dueDays;

    /**
     * Only one address line is mapped; the rest of the address is city, state, postal code and
     * country code.
     */
    @Expose
    @SerializedName("addressOne")
    private String addressOne;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("contactName")
    private String contactName;

    /**
     * Mapped here only; Location has contactName and phoneNumber but no email key.
     */
    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Location maps the same key too; here it is read through isReceiving, there through
     * getReceiving.
     */
    @Expose
    @SerializedName("receiving")
    private boolean receiving;

    /**
     * Stored by PlantRefDao in the column interfaceId1 (lower-case d); the JSON key keeps ID, as in
     * the customer and location rows.
     */
    @Expose
    @SerializedName("interfaceID1")
    private String interfaceID1;

    /**
     * Read from the key interfaceID2, spelled with upper-case ID like interfaceID1.
     */
    @Expose
    @SerializedName("interfaceID2")
    private String interfaceID2;

    /**
     * plantType and moldType are free text; no allowed values are checked or listed here.
     */
    @Expose
    @SerializedName("plantType")
    private String plantType;

    @Expose
    @SerializedName("moldType")
    private String moldType;

    /**
     * The custommoldref table is downloaded only when the user's location is a plant with this set.
     */
    @Expose
    @SerializedName("hasCustomMold")
    private boolean hasCustomMold;

    /**
     * The accessors below each get or set one field and do nothing else, so a null from the JSON
     * is passed on as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isReceiving() {
        return receiving;
    }

    public void setReceiving(boolean receiving) {
        this.receiving = receiving;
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

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public String getMoldType() {
        return moldType;
    }

    public void setMoldType(String moldType) {
        this.moldType = moldType;
    }

    /**
     * The doubled prefix follows the field name hasCustomMold, which itself starts with has.
     */
    public boolean isHasCustomMold() {
        return hasCustomMold;
    }

    public void setHasCustomMold(boolean hasCustomMold) {
        this.hasCustomMold = hasCustomMold;
    }
}
