package com.brasano.btnshipping.general;

/**
 * This interface is responsible for starting the Customer selection activity.
 * Any activity where we implement this interface must define the body of startCustomerSelectionActivity method.
 */
public interface ActivitySwitch {

    /**
     * Method to switch to the customer selection activity.
     */
    public void startCustomerSelectionActivity();
}
