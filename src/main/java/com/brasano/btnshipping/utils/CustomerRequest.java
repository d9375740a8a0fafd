package com.brasano.btnshipping.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A Volley request whose reply is a JSON array. Besides the usual listeners it reports to a
 * VolleyErrorListener with the request URL: onSuccessResponse(url, array) on success and
 * setUrl(url) on failure, so one handler can tell which table a reply belongs to.
 */
public class CustomerRequest extends Request<JSONArray> {

    /**
     * Used only when the reply's Content-Type header names no charset.
     */
    private static final String PROTOCOL_CHARSET = "utf-8";

    private Response.Listener<JSONArray> listener;
    private Map<String, String> params;
    private VolleyErrorListener volleyErrorListener;

    /**
     * params are sent as form parameters on POST or PUT; pass null for a GET.
     */
    public CustomerRequest(int method, String url, Map<String, String> params, Response.Listener<JSONArray> listener,
                           Response.ErrorListener errorListener, VolleyErrorListener volleyErrorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
        this.volleyErrorListener = volleyErrorListener;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Read again for each request, so the current stored "headVal" is sent; an empty string is
        // sent when none is stored.
        return CommonUtil.getHeaders(PreferenceManager.getInstance().getPrefHeadVal("headVal", ""));
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // A body that is not a JSON array, including an empty one, becomes a ParseError and
            // goes through deliverError instead.
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        listener.onResponse(response);
        // Runs after the screen's own listener, and both get the same array.
        volleyErrorListener.onSuccessResponse(getUrl(), response);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error listener runs first; the VolleyErrorListener gets only the URL, not the error
        // itself.
        super.deliverError(error);
        volleyErrorListener.setUrl(getUrl());
    }
}
