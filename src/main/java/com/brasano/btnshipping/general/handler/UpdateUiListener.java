/*
 * Callback with no arguments or result; each implementer defines its effect.
 */
package com.brasano.btnshipping.general.handler;

public interface UpdateUiListener {
    void updateUi();
}
