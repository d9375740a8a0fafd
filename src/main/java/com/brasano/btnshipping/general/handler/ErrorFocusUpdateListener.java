package com.brasano.btnshipping.general.handler;

/**
 * ErrorFocusUpdateListener
 * 
 * use to set message on particular UI element when
 * validation fails.
 */
public interface ErrorFocusUpdateListener{

    /**
     * The message is the validation text to show on the UI element that failed.
     */
    void updateCursorFocus(String message);
}
