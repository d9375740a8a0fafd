/*
 * Carries one tread record read through Gson, linked by key strings to an axle and a casing
 * application, with equality and hashing based on id alone.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tread{

	@SerializedName("axleFk")
	@Expose
	private String axleFk;

	@SerializedName("casingApplicationFk")
	@Expose
	private String casingApplicaitonFk;

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("m3Flag")
	@Expose
	private String m3Flag;

	@SerializedName("treadDesc")
	@Expose
	private String treadDesc;

	public String getId(){
		return id;
	}

	public String getTreadDesc(){
		return treadDesc;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setTreadDesc(String treadDesc){
		this.treadDesc = treadDesc;
	}

	public String getM3Flag() {
		return m3Flag;
	}

	public void setM3Flag(String m3Flag) {
		this.m3Flag = m3Flag;
	}

	public void setAxleFk(String axleFk) {
		this.axleFk = axleFk;
	}

	public String getAxleFk() {
		return axleFk;
	}

	public void setCasingApplicaitonFk(String casingApplicaitonFk) {
		this.casingApplicaitonFk = casingApplicaitonFk;
	}

	public String getCasingApplicaitonFk() {
		return casingApplicaitonFk;
	}


	/**
	 * equals and hashCode both use only id. Two treads with the same id therefore count as one
	 * entry in a HashSet or as a map key, whatever their other fields hold.
	 */
	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {

		if (!(obj instanceof Tread))
			return false;
		Tread objTread = (Tread) obj;
		return this.id.equals(objTread.id);
	}
}
