/*
 * Gson-mapped description of a custom mold: string codes, numeric measurements, a tread depth and
 * nested make, size, tread and series objects. Gson reads and writes the private fields by
 * reflection, so JSON conversion works without accessors; boxed Double and Integer fields stay
 * null when their key is absent.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomMoldDimension{

	@SerializedName("zoneCtcNum")
	@Expose
	private String zoneCtcNum;

	/**
	 * The key MaxiBuffCir starts with a capital letter while miniBuffCir does not; keys must match
	 * the incoming JSON exactly, case included.
	 */
	@SerializedName("MaxiBuffCir")
	@Expose
	private Double MaxiBuffCir;

	@SerializedName("moldWidthDesc")
	@Expose
	private String moldWidthDesc;

	@SerializedName("dealerTreadCompoundNum")
	@Expose
	private String dealerTreadCompoundNum;

	@SerializedName("dealerCtcNum")
	@Expose
	private String dealerCtcNum;

	@SerializedName("ctcWeight")
	@Expose
	private Double ctcWeight;

	@SerializedName("makeId")
	@Expose
	private Make makeId;

	@SerializedName("zoneTreadCompoundNum")
	@Expose
	private String zoneTreadCompoundNum;

	@SerializedName("size")
	@Expose
	private Size size;

	@SerializedName("mixType")
	@Expose
	private String mixType;

	@SerializedName("treadDepth")
	@Expose
	private Integer treadDepth;

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("cushionSkuNum")
	@Expose
	private String cushionSkuNum;

	@SerializedName("miniBuffCir")
	@Expose
	private Double miniBuffCir;

	@SerializedName("treadDesc")
	@Expose
	private Tread treadDesc;

	@SerializedName("treadTotalWeight")
	@Expose
	private Double treadTotalWeight;

	@SerializedName("series")
	@Expose
	private Series series;

}
