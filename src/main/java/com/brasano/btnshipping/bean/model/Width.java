package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Width entry of the twsref list. It is only carried through: TWSRefDao stores the list as JSON and
 * reads it back, and nothing reads a width's fields.
 */
public class Width {

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("width")
	@Expose
	private String width;
}
