/*
 * Callback contract that receives a URL and a successful JSON array response.
 */
package com.brasano.btnshipping.utils;

import org.json.JSONArray;

public interface VolleyErrorListener {

    public void setUrl(String URL);

    public void onSuccessResponse(String url, JSONArray response);
}
