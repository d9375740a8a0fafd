/*
 * Holds a favourite-customer entry read by Gson: a customer code plus the id that arrives under
 * the JSON key "Favourite_customerid", which getId and setId read and write through the field
 * favoriteCustId.
 */
package com.brasano.btnshipping.bean.realm.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteCustomerResponse implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("Favourite_customerid")
    private String favoriteCustId;

    private boolean favorite = true;


    public String getId() {
        return favoriteCustId;
    }

    public void setId(String favoriteCustId) {
        this.favoriteCustId = favoriteCustId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
