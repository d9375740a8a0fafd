/*
 * Mutable holder that pairs an integer id with a label string, set through the constructor or the
 * setters.
 */
package com.brasano.btnshipping.bean.common;

public class DataValues {

    int id;
    String lblValues;

    public DataValues(int id, String lblValues) {
        this.id = id;
        this.lblValues = lblValues;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLblValues() {
        return lblValues;
    }

    public void setLblValues(String lblValues) {
        this.lblValues = lblValues;
    }
}
