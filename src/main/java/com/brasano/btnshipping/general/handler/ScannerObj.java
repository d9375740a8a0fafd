/*
 * Mutable message payload for ScannerHandler: a casing id and two flags choosing the flow, where
 * receiving wins if both are true. Public fields and setters write the same state.
 */
package com.brasano.btnshipping.general.handler;

public class ScannerObj {
    public String casingId;
    public boolean isReceiving;
    public boolean isShipping;

    public String getCasingId() {
        return casingId;
    }

    public void setCasingId(String casingId) {
        this.casingId = casingId;
    }

    public boolean isReceiving() {
        return isReceiving;
    }

    public void setReceiving(boolean receiving) {
        isReceiving = receiving;
    }

    public boolean isShipping() {
        return isShipping;
    }

    public void setShipping(boolean shipping) {
        isShipping = shipping;
    }
}
