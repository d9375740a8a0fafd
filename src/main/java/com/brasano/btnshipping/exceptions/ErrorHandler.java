/*
 * Maps a Volley request failure to a localized message and shows it in a confirmation dialog.
 * userErrorHandler shows the generic alert for errors that carry no Volley detail. The error's
 * class picks the message, starting from the generic alert text, and the first matching branch
 * wins. Only an auth failure looks further, into the response body.
 */
package com.brasano.btnshipping.exceptions;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.realm.common.ErrorRespose;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.CustomDialog;

public class ErrorHandler {

    public static void volleyErrorResponse(Context ctx, VolleyError error) {
        String message;
        message = ctx.getString(R.string.alert_error);

        // Network errors, no-connection errors and any error whose text contains the quoted phrase
        // all get the network message. This test runs first, so it takes priority over the later
        // branches.
        if (error instanceof NetworkError || error instanceof NoConnectionError || error.toString().contains("Bad URL user")) {
            message = ctx.getString(R.string.NETWORK_ERROR);
        } else if (error instanceof ServerError || error instanceof ParseError) {
            message = ctx.getString(R.string.err_server);
        } else if (error instanceof TimeoutError) {
            message = ctx.getString(R.string.err_connection_timedout);
        } else if (error instanceof AuthFailureError) {
            message = ctx.getString(R.string.SH_UNAUTHORIZED);
            NetworkResponse response = error.networkResponse;

            if (response != null) {
                // The body is parsed as an ErrorRespose, and its cause is used as the name of a
                // string resource. If the body is empty or unparsable, or the lookup fails, the
                // catch leaves the unauthorized message in place.
                String jsonString = new String(response.data);
                try {
                    Gson gson = CommonUtil.getGSONBuilder();
                    ErrorRespose errorResponse = gson.fromJson(jsonString, ErrorRespose.class);

                    message = CommonUtil.getStringResourceByName(ctx, errorResponse.getCause());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        CustomDialog.showConfirmationDialog(ctx, message);
    }

    public static void userErrorHandler(Context ctx) {
        String message = ctx.getString(R.string.alert_error);
        CustomDialog.showConfirmationDialog(ctx, message);
    }

}
