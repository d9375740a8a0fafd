/*
 * Turns each scanner message into one network call for a casing. A receiving message POSTs the
 * casing id with the stored receive location, and a shipping message GETs the ship scan for the
 * casing id. Both paths show a progress dialog and queue a Volley request whose headers carry the
 * stored authorization header. On reply they hide the dialog, play a sound and show a dialog.
 * Successes are saved as a JSON list in preferences, and two seconds later "pause_scanner" is set
 * to "N"; failures map the server's error cause to a message or fall back to generic Volley error
 * handling.
 */
package com.brasano.btnshipping.general.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.realm.common.ErrorRespose;
import com.brasano.btnshipping.bean.realm.receving.ReceivingRequest;
import com.brasano.btnshipping.bean.realm.receving.ReceivingResponse;
import com.brasano.btnshipping.bean.realm.shipment.ShipScanResponse;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every message posted here must carry a ScannerObj in obj: another type makes the cast throw, and
 * a null obj fails at getCasingId.
 */
public class ScannerHandler extends Handler {
    /**
     * Held weakly so the handler does not keep the Context alive; get() may return null once it is
     * collected.
     */
    private WeakReference<Context> mContext;
    final ScanBarcodeActivity activity;
    PreferenceManager preferenceManager = PreferenceManager.getInstance();
    /**
     * Holds the ship scans of this handler instance only; each success writes the whole list to
     * "ship_list", replacing what was saved. For example, two scans through one handler store two
     * entries, but the first scan through a new handler stores one.
     */
    List<ShipScanResponse> shipCasinglist = new ArrayList<ShipScanResponse>();

    public ScannerHandler(Context context, ScanBarcodeActivity activity) {
        mContext = new WeakReference<>(context);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        // Read once here so the callbacks capture this value; the error branches also call
        // mContext.get() again for strings and the message lookup.
        final Context context = mContext.get();
        ScannerObj scannerObj = (ScannerObj)inputMessage.obj;
        final String casingId = scannerObj.getCasingId();
        //Receiving flow
        if(scannerObj.isReceiving()) {
            // Defaults to an empty string, which is sent as the location when none was saved.
            String recieve_location = preferenceManager.getValue("recieve_location", "");
            ReceivingRequest receivingRequest = new ReceivingRequest(casingId,
                    recieve_location, false);
            String receivingRequestStr = BTNShippingController.getToJSON(receivingRequest, null);
            Log.d("receivingRequestStr", receivingRequestStr);
            // If parsing fails the body stays null and the request is still built and queued.
            JSONObject jsonBody = null;
            try {
                jsonBody = new JSONObject(receivingRequestStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                CommonUtil.ShowProcessDialog(context, true, R.string.progress_dialog_loading);
                // API_BASE_URL is a shared static; the request takes its value at construction, so
                // later reassignments by other scans do not change this request's URL.
                CommonUtil.API_BASE_URL = CommonUtil.getHostURL(context) + "receive/scan";
                String authorization_Header = preferenceManager.getValue("authorization_header", "");
                Log.d("API Base URL", "Val:" + CommonUtil.API_BASE_URL);
                JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, CommonUtil.API_BASE_URL, jsonBody,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {
                                    try {
                                        List<ReceivingResponse> recieve_list = new ArrayList<>();
                                        // Received scans go to the top of the list already saved in
                                        // preferences, as typed ones do, so "recieve_list" grows
                                        // across handler instances. For example, two saved entries
                                        // plus this scan are stored back as three.
                                        String existing_recieve_list = preferenceManager.getValue("recieve_list", "");
                                        if (existing_recieve_list != null && !existing_recieve_list.isEmpty()) {
                                            Gson gson = new Gson();
                                            recieve_list = gson.fromJson(existing_recieve_list, new TypeToken<List<ReceivingResponse>>() {
                                            }.getType());
                                        }
                                        ReceivingResponse receivingResponse = (ReceivingResponse) BTNShippingController.getFromJSON(response.toString(), ReceivingResponse.class);
                                        recieve_list.add(0, receivingResponse);
                                        Gson gson = new Gson();
                                        String recieve_list_string = gson.toJson(recieve_list);
                                        preferenceManager.setValue("recieve_list", recieve_list_string);
                                        new CommonUtil().playSounds(context, "success.wav");
                                        CommonUtil.ShowProcessDialog(context, false, R.string.progress_dialog_loading);
                                        CommonUtil.showSucessDialog("Success","test",context);
                                        // Volley calls listeners on the main thread, so this
                                        // Handler posts to that looper; pause_scanner becomes N
                                        // 2000 ms after the success dialog is shown.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                preferenceManager.setValue("pause_scanner", "N");
                                            }
                                        }, 2000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ErrorRespose errorResponse=null;
                        // When networkResponse is null, as on a timeout with no HTTP reply,
                        // reading its data throws; the exception is caught, errorResponse stays
                        // null and the else branch hands the error to ErrorHandler.
                        try {
                            errorResponse = (ErrorRespose) BTNShippingController.getFromJSON(new String(error.networkResponse.data), ErrorRespose.class);
                        } catch (Exception e) {
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                Log.d("Error response String:", new String(error.networkResponse.data));
                            }
                        }
                        // The failure sound plays on both branches; this error path leaves
                        // pause_scanner unchanged.
                        new CommonUtil().playSounds(context, "failure.wav");
                        if (errorResponse!=null){
                            CommonUtil.ShowProcessDialog(context,false,R.string.progress_dialog_loading);
                            // Looks up the server's cause in the shipping and receiving message
                            // map; a missing or empty entry falls back to the entry keyed by the
                            // PROCESS_ERROR string.
                            String errorText = (String) CommonUtil.getShippingAndReceivingMsgHashMap(mContext.get()).get(errorResponse.getCause());
                            if (errorText==null||errorText.equals("")){
                                errorText = (String) CommonUtil.getShippingAndReceivingMsgHashMap(mContext.get()).get(mContext.get().getString(R.string.PROCESS_ERROR));
                            }
                            CommonUtil.showSyncErrorDialog(mContext.get().getString(R.string.error),errorText,context);
                        }else {
                            CommonUtil.ShowProcessDialog(context, false, R.string.progress_dialog_loading);
                            ErrorHandler.volleyErrorResponse(context, error);
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Built when Volley sends the request, so it reads the authorization
                        // header from preferences at that moment.
                        return CommonUtil.getHeaders(PreferenceManager.getInstance().getValue("authorization_header", ""));
                    }
                };

                // The response arrives asynchronously on the shared request queue, after
                // handleMessage has returned.
                BTNShippingController.getInstance().addToRequestQueue(jsonRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

                // Shipping flow
                else if(scannerObj.isShipping()){
            try {
                CommonUtil.ShowProcessDialog(context, true, R.string.progress_dialog_loading);
                // The casing id passes through CommonUtil.appendZero before being appended as a
                // path segment; this GET sends no body.
                CommonUtil.API_BASE_URL = CommonUtil.getHostURL(context)+"ship/scan/"+CommonUtil.appendZero(casingId);
                String authorization_Header = preferenceManager.getValue("authorization_header", "");
                JsonObjectRequest jsonRequest = new JsonObjectRequest
                        (Request.Method.GET, CommonUtil.API_BASE_URL,null,
                                new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        if (response != null) {
                                            try {
                                                Gson gson = new Gson();
                                                ShipScanResponse shipScanResponse = gson.fromJson(response.toString(), ShipScanResponse.class);
                                                // A null parse result is not added, yet the list is
                                                // still rewritten and the success feedback still
                                                // runs.
                                                if(shipScanResponse!=null){
                                                    shipCasinglist.add(shipScanResponse);
                                                }
                                                String shipped_list_string = gson.toJson(shipCasinglist);
                                                preferenceManager.setValue("ship_list", shipped_list_string);

                                                new CommonUtil().playSounds(context,"success.wav");
                                                CommonUtil.ShowProcessDialog(context,false,R.string.progress_dialog_loading);
                                                CommonUtil.showSucessDialog("Success","test",context);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        preferenceManager.setValue("pause_scanner","N");
                                                    }
                                                },2000);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Same cause-to-message handling as the receiving flow, including
                                // the null networkResponse case.
                                ErrorRespose errorResponse=null;
                                try {
                                    errorResponse = (ErrorRespose) BTNShippingController.getFromJSON(new String(error.networkResponse.data), ErrorRespose.class);
                                } catch (Exception e) {
                                    if (error.networkResponse != null && error.networkResponse.data != null) {
                                        Log.d("Error response String:", new String(error.networkResponse.data));
                                    }
                                }
                                new CommonUtil().playSounds(context,"failure.wav");
                                if (errorResponse!=null){
                                    CommonUtil.ShowProcessDialog(context,false,R.string.progress_dialog_loading);
                                    String errorText = (String) CommonUtil.getShippingAndReceivingMsgHashMap(mContext.get()).get(errorResponse.getCause());
                                    if (errorText==null||errorText.equals("")){
                                        errorText = (String) CommonUtil.getShippingAndReceivingMsgHashMap(mContext.get()).get(mContext.get().getString(R.string.PROCESS_ERROR));
                                    }
                                    CommonUtil.showSyncErrorDialog(mContext.get().getString(R.string.error),errorText,context);
                                }else {
                                    CommonUtil.ShowProcessDialog(context, false, R.string.progress_dialog_loading);
                                    ErrorHandler.volleyErrorResponse(context, error);
                                }
                            }
                        }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return CommonUtil.getHeaders(PreferenceManager.getInstance().getValue("authorization_header", ""));
                    }
                };
                BTNShippingController.getInstance().addToRequestQueue(jsonRequest);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
