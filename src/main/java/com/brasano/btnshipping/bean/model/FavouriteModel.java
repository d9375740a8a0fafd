/*
 * Gson-mapped record naming a favourite customer id; each instance starts with its own random UUID
 * id, which Gson replaces only when the JSON carries an id key.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class FavouriteModel{
	@SerializedName("favourite_customerid")
	String favourite_customerid;
	@SerializedName("id")
	String id = UUID.randomUUID().toString();

	public String getFavourite_customerid() {
		return favourite_customerid;
	}

	public void setFavourite_customerid(String favourite_customerid) {
		this.favourite_customerid = favourite_customerid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
