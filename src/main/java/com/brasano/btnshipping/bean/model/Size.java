package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Casing size, from the Size lists of mssref and twsref and nested in CAM detail and custom mold
 * rows.
 */
public class Size {

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("size")
	@Expose
	private String size;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSize() {
		return size;
	}
}
