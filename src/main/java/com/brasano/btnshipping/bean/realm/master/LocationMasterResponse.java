package com.brasano.btnshipping.bean.realm.master;

/**
 * Destination location of a local Shipment header. No code reads or writes any of its values, so
 * it declares none.
 */
public class LocationMasterResponse {
}
