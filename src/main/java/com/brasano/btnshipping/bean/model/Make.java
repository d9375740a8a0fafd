package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Casing make, from the Make list of mssref and nested in CAM detail and custom mold rows. The
 * make code is the name the screens show ("make-description" in the make list).
 */
public class Make {

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("make")
	@Expose
	private String make;

	@SerializedName("description")
	@Expose
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMake() {
		return make;
	}

	public String getDescription() {
		return description;
	}
}
