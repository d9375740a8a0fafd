package com.brasano.btnshipping.bean.realm.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body the server sends with a failed request. The cause is a message key, looked up in
 * CommonUtil.getShippingAndReceivingMsgHashMap or as a string resource name. The class name keeps
 * its missing n; ErrorHandler reads the same body through it.
 */
public class ErrorRespose {

    @Expose
    @SerializedName("cause")
    private String cause;

    public String getCause() {
        return cause;
    }
}
