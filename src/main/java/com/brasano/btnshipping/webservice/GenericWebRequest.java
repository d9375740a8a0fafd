/*
 * A generic Volley request that turns a request object into a JSON body with Gson and parses the
 * response JSON into a result. getBody encodes the object as UTF-8 using the declared inputType.
 * parseNetworkResponse uses outputType when it is given and otherwise the reflective Type, so
 * callers must supply one of the two. Each request sends the authorization token stored in
 * preferences. Parse failures come back as ParseError responses, and parsed results are passed to
 * the listener.
 */
package com.brasano.btnshipping.webservice;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brasano.btnshipping.utils.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GenericWebRequest<R, T> extends Request<T> {

    private Gson gson;
    private Response.Listener<T> listener;
    private R object;
    private Class<R> inputType;
    private Class<T> outputType;
    private Type type;
    private Context ctx;

    public GenericWebRequest(int method, String url, R object, Class<R> inputType, Class<T> outputType, Response.Listener<T> listener,
                             Response.ErrorListener errorListener, Context ctx, Type type) {
        super(method, url, errorListener);
        this.listener = listener;
        this.inputType = inputType;
        this.outputType = outputType;
        this.object = object;
        this.ctx = ctx;
        this.type = type;
        gson = CommonUtil.getGSONBuilder();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // If no token is stored under this key, the given default is sent as the Authorization
        // value.
        String auth_token = CommonUtil.getPerferencesInstance(ctx).getValue("authorization_header", "");
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("Accept", "application/json");
        headers.put("Time-Zone", "");
        headers.put("Accept-Language", "application/json");
        headers.put("Authorization", auth_token);
        return headers;
    }


    private static final String PROTOCOL_CHARSET = "utf-8";
    @Override
    public byte[] getBody() {
        // Serializes against the declared inputType rather than the object's runtime class, so
        // subclass-only fields follow Gson's handling of that type.
        String bodyString = gson.toJson(object, inputType);
        try {
            return bodyString.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the charset is unsupported; UTF-8 is a required Java charset.
        return null;
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response Content-Type header, with Volley's default used
            // when the header names none.
            String json = new String( response.data, HttpHeaderParser.parseCharset(response.headers));
            // A null outputType selects the generic Type, which allows parameterized results such
            // as lists.
            if (outputType != null)
                return Response.success(gson.fromJson(json, outputType), HttpHeaderParser.parseCacheHeaders(response));
            else
                return Response.success(gson.fromJson(json,type), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Volley hands error responses to the error listener rather than the success listener.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
