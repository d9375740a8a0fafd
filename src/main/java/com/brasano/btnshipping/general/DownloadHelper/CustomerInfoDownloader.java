/*
 * Downloads the customer list from the server, saves it locally, records when synchronization
 * happened and then moves to the customer selection screen. getCustomerList shows a progress
 * dialog, builds a Volley GET request for the host URL plus the given path and queues it. The
 * response listener parses the JSON array with Gson, saves the customers through CustomerDAO,
 * writes the synchronization preferences and calls register. The callStatus and preferenceManager
 * fields are shared between the call and its callbacks. A failed or empty download offers a retry
 * dialog, and a network error goes to ErrorHandler.
 */
package com.brasano.btnshipping.general.DownloadHelper;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.general.ActivitySwitch;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.SynchronizationCheckHelper;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

public class CustomerInfoDownloader {

    /**
     * Reset to false on each call and set true only after a non-empty list is saved and register
     * has returned; the response listener reads it to decide whether to show the retry dialog.
     */
    boolean callStatus;
    PreferenceManager preferenceManager;

    /**
     * This method is used to download the customer list from the server.
     *
     * @params path         : To get to the particular URL from the given path
     * @params context      : Activity context
     */
    public void getCustomerList(String path, final Context context) {
        try {
            callStatus = false;
            // Must be set before the request is queued, because getHeaders reads this field when
            // Volley sends the request.
            preferenceManager = CommonUtil.getPerferencesInstance(context);
            CommonUtil.ShowProcessDialog(context, true, R.string.progress_dialog_downloading);
            // The full URL goes into the static CommonUtil.API_BASE_URL, so each call overwrites
            // the value left by the previous one.
            CommonUtil.API_BASE_URL = CommonUtil.getHostURL(context) + path;
            Log.d("API Base URL", "Val:" + CommonUtil.API_BASE_URL);

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest
                    (Request.Method.GET, CommonUtil.API_BASE_URL, null, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response)  {
                            try {
                                //Parse JSON
                                if (response != null) {
                                    Type collectionType = new TypeToken<ArrayList<CustomerResponse>>() {}.getType();
                                    ArrayList<CustomerResponse> customerList = CommonUtil.getGSONBuilder()
                                            .fromJson(response.toString(), collectionType);
                                    // A null parse result, an empty array or an exception in this
                                    // block leaves callStatus false, which leads to the two-button
                                    // dialog below.
                                    if (customerList != null && customerList.size() > 0) {
                                        // Save Customer data
                                        new CustomerDAO(context, true).save(customerList);
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddyy");
                                        // Store last synchronization done date
                                        preferenceManager = CommonUtil.getPerferencesInstance(context);
                                        preferenceManager.setSynchronizedValue("synchronization_flag", true);
                                        // Stores the start of the current UTC day in epoch
                                        // seconds, not the current time;
                                        // SynchronizationCheckHelper.shouldSynchronize measures
                                        // its 86400-second window from this value.
                                        preferenceManager.setSynchronizationTimeValue("last_synchronization_time",
                                                SynchronizationCheckHelper.getStartOfDayEpochSecond());
                                        preferenceManager.setValue("last_synchronised_date", dateFormat.format(new Date()));


                                        //Start the customer selection activity
                                        register((AddShipment) context);
                                        callStatus = true;
                                        Log.d("finishTime", " " + new Date());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            CommonUtil.ShowProcessDialog(context, false, 0);
                            if (!callStatus) {
                                // GeneralAlertDialog matches this exact message text, and its
                                // negative button, labelled synchronize, calls getCustomerList
                                // again with the path "custref".
                                GeneralAlertDialog.createGeneralAlertDialogWithTwoButtons(
                                        "", context.getString(R.string.synchronization_error_or_not_synchronized),
                                        context.getString(R.string.cancel),
                                        context.getString(R.string.synchronize), context);
                            }
                        }

                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error callStatus is not checked, so only ErrorHandler
                            // reports the failure and no retry dialog is shown.
                            CommonUtil.ShowProcessDialog(context, false, 0);
                            ErrorHandler.volleyErrorResponse(context, error);
                        }
                    }) {

                        // Request headers
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // The value stored under "headVal", with an empty default, is turned
                            // into the request headers each time Volley asks for them.
                            String getHeadValue = preferenceManager.getPrefHeadVal("headVal", "");
                            return CommonUtil.getHeaders(getHeadValue);
                        }
                    };

            // Adding request to volley request queue
            BTNShippingController.getInstance().addToRequestQueue(jsonArrayRequest);
        } catch (Exception ex) {
            // Catches only failures while setting up or queueing the request; exceptions inside
            // the response listener are handled there instead.
            ex.printStackTrace();
            //Close the progress dialog box down
            CommonUtil.ShowProcessDialog(context, false, 0);

            CommonUtil.showLongToast(context, context.getResources().getString(R.string.alert_error));

        }
    }

    /**
     * Hands control to any ActivitySwitch implementation, which decides how to open customer
     * selection.
     */
    public void register(ActivitySwitch switchActivity) {
        switchActivity.startCustomerSelectionActivity();
    }

}
