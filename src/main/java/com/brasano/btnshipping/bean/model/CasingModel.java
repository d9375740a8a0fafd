/*
 * Plain mutable holder pairing a casing's number, name, city and state with a WorkOrderHeader; it
 * does no checks, and every field stays null until its setter runs.
 */
package com.brasano.btnshipping.bean.model;

import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;

public class CasingModel {
	private String casingNumber;
	private String casingName;

	public String getCasingCity() {
		return casingCity;
	}

	public void setCasingCity(String casingCity) {
		this.casingCity = casingCity;
	}

	public String getCasingState() {
		return casingState;
	}

	public void setCasingState(String casingState) {
		this.casingState = casingState;
	}

	private String casingCity;
	private String casingState;
	/**
	 * Held by reference: getWorkOrderHeader returns the same object passed to setWorkOrderHeader,
	 * so changes made to it show through this model.
	 */
	private WorkOrderHeader workOrderHeader;

	public void setCasingNumber(String casingNumber) {
		this.casingNumber = casingNumber;
	}

	public void setCasingName(String casingName) {
		this.casingName = casingName;
	}

	public String getCasingNumber() {
		return casingNumber;
	}

	public String getCasingName() {
		return casingName;
	}

	public void setWorkOrderHeader(WorkOrderHeader workOrderHeader) {
		this.workOrderHeader = workOrderHeader;
	}

	public WorkOrderHeader getWorkOrderHeader() {
		return workOrderHeader;
	}
}
