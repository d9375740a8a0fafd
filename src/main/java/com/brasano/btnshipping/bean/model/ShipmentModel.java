/*
 * Mutable description of one shipment: name, casing count, date text, status, CasingModel list,
 * destination and document ids. shipmentUUID is fixed at construction as a random UUID, with no
 * setter.
 */
package com.brasano.btnshipping.bean.model;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ShipmentModel {
	private String shipmentPdfAddress = "";
	private String shipmentUUID = UUID.randomUUID().toString();
	private String shipmentPackListPdfId = "";
	private String shipmentName;
	/**
	 * Set through setCasingNumber alone; nothing here keeps it equal to the size of casings.
	 */
	private int casingNumber;
	private String date;
	private ShipmentStatus status;
	private List<CasingModel> casings;
	private int destinationType;
	private long destinationId;
	private long customerId;
	private String shipCode = "";
	public void setShipmentName(String name) {
		shipmentName = name;
	}
	
	public void setCasingNumber(int number) {
		casingNumber = number;
	}
	
	public void setDate(String theDate) {
		date = theDate;
	}
	
	public void setStatus(ShipmentStatus status) {
		this.status = status;
	}
	
	public String getShipmentName() {
		return shipmentName;
	}
	
	public int getCasingNumber() {
		return casingNumber;
	}
	
	public String getDate() {
		return date;
	}
	
	/**
	 * Calls toString on status, so setStatus must run first; the result is Draft or Submitted.
	 */
	public String getShipmentStatus() {
		return status.toString();
	}
	
	/**
	 * Copies the incoming list, so later changes to the caller's list do not reach this shipment;
	 * getCasings hands back that internal copy.
	 */
	public void setCasings(List<CasingModel> list) {
		casings = new ArrayList<CasingModel>(list);
	}
	
	public List<CasingModel> getCasings() {
		return casings;
	}

	public void setDestinationType(int destinationType) {
		this.destinationType = destinationType;
	}

	public int getDestinationType() {
		return destinationType;
	}

	public void setDestinationId(long destinationId) {
		this.destinationId = destinationId;
	}

	public long getDestinationId() {
		return destinationId;
	}
	public void setShipmentPdfAddress(String shipmentPdfAddress) { this.shipmentPdfAddress = shipmentPdfAddress; }

	public String getShipmentPdfAddress() {
		return shipmentPdfAddress;
	}

	public String getShipmentUUID() {
		return shipmentUUID;
	}
	public void setShipmentPackListPdfId(String shipmentPackListPdfId){ this.shipmentPackListPdfId = shipmentPackListPdfId; }

	public String getShipmentPackListPdfId() {
		return shipmentPackListPdfId;
	}
	public void setShipCode(String shipmentCode) { this.shipCode = shipmentCode; }

	public String getShipCode() {
		return shipCode;
	}

	/**
	 * Parses with pattern MMM dd, yyyy HH:mm:ss in the default locale. Any failure, a null date
	 * included, is logged and yields the current time, so the returned value alone does not show
	 * whether parsing succeeded.
	 */
	public Date getDateObject() {
		DateFormat format = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
		try {
			return format.parse(date);
		} catch (Exception e) {
			Log.e("parse date error", String.valueOf(date));
			return new Date();
		}
	}
}
