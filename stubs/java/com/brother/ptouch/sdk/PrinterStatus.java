/*
 * Stands in for com.brother.ptouch.sdk.PrinterStatus of the Brother Print SDK (a device library,
 * not served by any registry). Plain stand-in written from this app's calls.
 */
package com.brother.ptouch.sdk;

/**
 * Result of one print call.
 */
public class PrinterStatus {
    public PrinterInfo.ErrorCode errorCode = PrinterInfo.ErrorCode.ERROR_NONE;
}
