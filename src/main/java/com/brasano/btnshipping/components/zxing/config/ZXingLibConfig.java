package com.brasano.btnshipping.components.zxing.config;

import java.io.Serializable;

/**
 * Options for the capture screen. IntentIntegrator passes it along as the "zxingLibConfig" extra,
 * so it must be Serializable; no caller sets any option, and the capture screen reads none.
 */
public class ZXingLibConfig implements Serializable {

    /**
     * Kept fixed so a serialized instance still reads back after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
}
