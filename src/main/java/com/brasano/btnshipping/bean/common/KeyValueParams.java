package com.brasano.btnshipping.bean.common;

/**
 * One extra top-level property that BTNShippingController.getToJSON adds to a request body.
 */
public class KeyValueParams {

    private String requestKey;

    private String requestValue;

    public String getRequestKey() {
        return requestKey;
    }

    public String getRequestValue() {
        return requestValue;
    }
}
