/*
 * Wraps a single zone logo string read from the zoneLogo JSON key, which defaults to empty rather
 * than null.
 */
package com.brasano.btnshipping.bean.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZoneLogo implements Serializable {
    @SerializedName("zoneLogo")
    String zoneLogo = "";

    public String getZoneLogo() {
        return zoneLogo;
    }

    public void setZoneLogo(String zoneLogo) {
        this.zoneLogo = zoneLogo;
    }
}
