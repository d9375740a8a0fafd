/*
 * Stands in for com.brother.ptouch.sdk.NetPrinter of the Brother Print SDK (a device library, not
 * served by any registry). Plain stand-in written from this app's calls: it only holds what
 * BrotherPrinterActivity fills in about a paired printer.
 */
package com.brother.ptouch.sdk;

/**
 * A printer found on a network or Bluetooth.
 */
public class NetPrinter {
    public String ipAddress = "";
    public String macAddress = "";
    public String modelName = "";
}
