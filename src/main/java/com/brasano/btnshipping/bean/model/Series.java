package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Casing series, from the Series list of mssref and nested in custom mold rows.
 */
public class Series {

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("series")
	@Expose
	private String series;

	public String getId() {
		return id;
	}

	public String getSeries() {
		return series;
	}
}
