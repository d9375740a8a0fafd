/*
 * Gson-mapped record of four string identifiers, read from or written to JSON under the keys in
 * each SerializedName. The Expose marks take effect only when the Gson instance is built to
 * exclude unexposed fields; every field here carries one, so none is dropped.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CasingMakeSeriesSizeObject{

	@SerializedName("makeId")
	@Expose
	private String makeId;

	@SerializedName("seriesId")
	@Expose
	private String seriesId;

	@SerializedName("sizeId")
	@Expose
	private String sizeId;

	@SerializedName("id")
	@Expose
	private String id;

	public String getMakeId() {
		return makeId;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public String getSizeId() {
		return sizeId;
	}

	public void setMakeId(String makeId) {
		this.makeId = makeId;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}

	public void setSizeId(String sizeId) {
		this.sizeId = sizeId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

}
