/*
 * A Volley error that also carries a request URL, null until setUrl is called.
 */
package com.brasano.btnshipping.utils;

import com.android.volley.VolleyError;

public class VolleyErrorExtended extends VolleyError {

    private String mUrl;

    public void setUrl(String URL) {
        this.mUrl = URL;
    }

    public String getUrl() {
        return mUrl;
    }

}
