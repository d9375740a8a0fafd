/*
 * Two shipment states; each overrides toString to return its capitalized display label.
 */
package com.brasano.btnshipping.bean.model;

public enum ShipmentStatus {
	DRAFT {
		@Override
		public String toString() {
			return "Draft";
		}
	},
	SUBMITTED {
		@Override
		public String toString() {
			return "Submitted";
		}
	}
}
