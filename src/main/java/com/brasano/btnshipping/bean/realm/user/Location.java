/*
 * Carries one location as Gson reads it from JSON and as it travels between screens in a Parcel.
 * Gson fills the annotated fields by key, while parentid is set by code instead. writeToParcel and
 * the Parcel constructor copy all eighteen fields, parentid included, in one fixed order. CREATOR
 * is the hook Android uses to rebuild an instance from a parcel, so the write order and the read
 * order must always change together.
 */
package com.brasano.btnshipping.bean.realm.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plant or site: the logged-in user's location, each entry of ship/locations, and the plant and
 * site of a scanned work order. type is "PLANT" or "SITE". Passed inside UserLoginResponse as a
 * Parcelable.
 */
public class Location implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("plantNumber")
    @Expose
    private String plantNumber;

    /**
     * A primitive, so a location without the key reads as not receiving.
     */
    @SerializedName("receiving")
    @Expose
    private boolean receiving;

    /**
     * Held as text like the other location details; nothing here parses it into a number of days.
     */
    @SerializedName("dueDays")
    @Expose
    private String dueDays;

    @SerializedName("addressOne")
    @Expose
    private String addressOne;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("contactName")
    @Expose
    private String contactName;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    /**
     * Not part of the JSON; the login screen sets it to the id of the user the location belongs to.
     */
    private String parentid;

    @SerializedName("interfaceID1")
    @Expose
    private String interfaceID1;

    @SerializedName("interfaceID2")
    @Expose
    private String interfaceID2;

    @SerializedName("plantType")
    @Expose
    private String plantType;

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

    /**
     * Uses a get prefix for a boolean, where PlantRefResponse uses isReceiving for the same key.
     */
    public boolean getReceiving() {
        return receiving;
    }

    public void setReceiving(boolean receiving) {
        this.receiving = receiving;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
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

    /**
     * Gson uses this no-argument constructor when one exists; every field then starts null except
     * receiving, which starts false.
     */
    public Location() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes eighteen values with no field names, so the Parcel constructor must read them back in
     * exactly this order; dropping the write of name, for example, would make the constructor read
     * code into name and shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(plantNumber);
        // Boxed with writeValue; the constructor reads it back as a Boolean in the same slot.
        dest.writeValue(receiving);
        dest.writeString(dueDays);
        dest.writeString(addressOne);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
        dest.writeString(contactName);
        dest.writeString(phoneNumber);
        // parentid goes into the parcel although it is not in the JSON, so the owning user's id
        // survives being passed to another screen.
        dest.writeString(parentid);
        dest.writeString(interfaceID1);
        dest.writeString(interfaceID2);
        dest.writeString(plantType);
    }

    /**
     * Reads the values in the order writeToParcel wrote them; each read takes the next slot, so
     * the two lists must match line for line.
     */
    public Location(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
        this.type = in.readString();
        this.plantNumber = in.readString();
        // readValue needs no class loader for a Boolean; the cast unboxes it, and the slot is
        // never null because it was written from a primitive.
        this.receiving = (Boolean) in.readValue(null);
        this.dueDays = in.readString();
        this.addressOne = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
        this.contactName = in.readString();
        this.phoneNumber = in.readString();
        // Read from the fifteenth slot, the same one writeToParcel wrote it to.
        this.parentid = in.readString();
        this.interfaceID1 = in.readString();
        this.interfaceID2 = in.readString();
        this.plantType = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild locations from a parcel; newArray
     * supplies typed arrays of the given size, filled with null.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
