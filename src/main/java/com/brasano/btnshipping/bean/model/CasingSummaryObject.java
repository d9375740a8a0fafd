/*
 * Flat summary of one casing, exchanged as JSON through Gson and passable through Java
 * serialization. The String fields start as empty strings rather than null, so getters return ""
 * until set, and c_casingId starts as a random UUID unique to each instance. Eleven fields also
 * carry a ValidatorMapping name; the rest carry only a JSON key or, for workOrderHeaderObj, no
 * annotation at all.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.SerializedName;
import com.brasano.btnshipping.utils.ValidatorMapping;

import java.io.Serializable;
import java.util.UUID;

public class CasingSummaryObject implements Serializable {
	/**
	 * The ValidatorMapping name is independent of the field and JSON key: c_type is tagged
	 * PROCESSCODE and c_prwt WORKTYPE, the same tags NewCasingObject puts on its c_processCode and
	 * c_workType fields.
	 */
	@ValidatorMapping(name = "PICKUPTYPE")
	@SerializedName("c_pickuptype")
	String c_pickuptype = "";
	@ValidatorMapping(name = "PROCESSCODE")
	@SerializedName("c_type")
	String c_type = "";
	@ValidatorMapping(name = "WORKTYPE")
	@SerializedName("c_prwt")
	String c_prwt = "";
	@ValidatorMapping(name = "MAKE")
	@SerializedName("c_make")
	String c_make = "";
	@ValidatorMapping(name = "SERIES")
	@SerializedName("c_series")
	String c_series = "";
	@ValidatorMapping(name = "SIZE")
	@SerializedName("c_size")
	String c_size = "";
	@ValidatorMapping(name = "TREAD")
	@SerializedName("c_tread")
	String c_tread = "";
	@ValidatorMapping(name = "APPLICATION")
	@SerializedName("c_appl")
	String c_appl = "";
	@ValidatorMapping(name = "AXLE")
	@SerializedName("c_axle")
	String c_axle = "";
	@ValidatorMapping(name = "WHEEL")
	@SerializedName("c_wheel")
	String c_wheel = "";
	@ValidatorMapping(name = "COLOR")
	@SerializedName("c_color")
	String c_color = "";
	@SerializedName("c_wo_id")
	String c_wo_id = "";
	/**
	 * Gson builds this class through its no-argument constructor, so a fresh UUID is assigned
	 * first and is replaced only when the JSON holds a c_casingId key; a summary parsed without
	 * that key gets a new random id each time.
	 */
	@SerializedName("c_casingId")
	String c_casingId = UUID.randomUUID().toString();
	@SerializedName("userName")
	String userName = "";
	@SerializedName("customerId")
	String customerId = "";
	@SerializedName("c_m3Flag")
	String c_m3Flag = "";
	@SerializedName("customer_name")
	String customer_name = "";

	public String getUserName() {
		return userName;
	}

	@SerializedName("moldType")
	String moldType = "";

	public String getC_appl() {
		return c_appl;
	}

	public String getC_axle() {
		return c_axle;
	}

	public String getC_casingId() {
		return c_casingId;
	}

	public String getC_color() {
		return c_color;
	}

	public String getC_m3Flag() {
		return c_m3Flag;
	}

	public String getC_make() {
		return c_make;
	}

	public String getC_pickuptype() {
		return c_pickuptype;
	}

	public String getC_prwt() {
		return c_prwt;
	}

	public String getC_series() {
		return c_series;
	}

	public String getC_size() {
		return c_size;
	}

	public String getC_tread() {
		return c_tread;
	}

	public String getC_type() {
		return c_type;
	}

	public String getC_wheel() {
		return c_wheel;
	}

	public String getC_wo_id() {
		return c_wo_id;
	}

	public WorkOrderHeaderObj getWorkOrderHeaderObj() {
		return workOrderHeaderObj;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setC_appl(String c_appl) {
		this.c_appl = c_appl;
	}

	public void setC_axle(String c_axle) {
		this.c_axle = c_axle;
	}

	public void setC_casingId(String c_casingId) {
		this.c_casingId = c_casingId;
	}

	public void setC_color(String c_color) {
		this.c_color = c_color;
	}

	public void setC_m3Flag(String c_m3Flag) {
		this.c_m3Flag = c_m3Flag;
	}

	public void setC_make(String c_make) {
		this.c_make = c_make;
	}

	public void setC_pickuptype(String c_pickuptype) {
		this.c_pickuptype = c_pickuptype;
	}

	public void setC_prwt(String c_prwt) {
		this.c_prwt = c_prwt;
	}

	public void setC_series(String c_series) {
		this.c_series = c_series;
	}

	public void setC_size(String c_size) {
		this.c_size = c_size;
	}

	public void setC_tread(String c_tread) {
		this.c_tread = c_tread;
	}

	public void setC_type(String c_type) {
		this.c_type = c_type;
	}

	public void setC_wheel(String c_wheel) {
		this.c_wheel = c_wheel;
	}

	public void setC_wo_id(String c_wo_id) {
		this.c_wo_id = c_wo_id;
	}

	public void setWorkOrderHeaderObj(WorkOrderHeaderObj workOrderHeaderObj) {
		this.workOrderHeaderObj = workOrderHeaderObj;
	}

	/**
	 * Unlike the String fields it has no initializer, so it is null until setWorkOrderHeaderObj
	 * runs, and with no SerializedName Gson uses the key workOrderHeaderObj. Because it is not
	 * transient, Java serialization of a summary holding a non-null value needs WorkOrderHeaderObj
	 * to be Serializable too.
	 */
	WorkOrderHeaderObj workOrderHeaderObj;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public String getMoldType() {
		return moldType;
	}

	public void setMoldType(String moldType) {
		this.moldType = moldType;
	}
}
