/*
 * Stands in for com.brother.ptouch.sdk.Printer of the Brother Print SDK (a device library, not
 * served by any registry). Plain stand-in written from this app's calls so that printing runs
 * without the device: it finds the paired printer among the Bluetooth adapter's bonded devices by
 * address or model, reads the PDF's pages and reports the SDK's error codes. NOTHING IS PRINTED and
 * nothing is sent to any device.
 */
package com.brother.ptouch.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.itextpdf.text.pdf.PdfReader;

import java.io.IOException;
import java.util.Set;

/**
 * Talks to one printer, chosen by setPrinterInfo, over the Bluetooth adapter given by
 * setBluetooth.
 */
public class Printer {

    private static final String TAG = "BrotherPrinterStandIn";

    private BluetoothAdapter bluetoothAdapter;
    private PrinterInfo printerInfo = new PrinterInfo();
    /** Whether startCommunication was called and endCommunication not yet. */
    private boolean communicating;
    /** The paired printer found by startCommunication, else null. */
    private BluetoothDevice device;

    public void setBluetooth(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public boolean setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
        return true;
    }

    /**
     * Number of pages of the PDF, or 0 when it can't be read.
     */
    public int getPDFFilePages(String path) {
        try {
            PdfReader reader = new PdfReader(path);
            int pages = reader.getNumberOfPages();
            reader.close();
            return pages;
        } catch (IOException e) {
            Log.w(TAG, "can't read " + path, e);
            return 0;
        }
    }

    /**
     * Looks for the printer among the bonded devices: the one with the set address, or when no
     * address is set, the first whose name contains the model. Returns false when there is none.
     */
    public boolean startCommunication() {
        communicating = true;
        device = null;
        if (bluetoothAdapter == null) {
            return false;
        }
        Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
        if (bonded == null) {
            return false;
        }
        String model = printerInfo.printerModel.getDeviceName();
        for (BluetoothDevice candidate : bonded) {
            boolean match = printerInfo.macAddress != null && !printerInfo.macAddress.isEmpty()
                    ? printerInfo.macAddress.equalsIgnoreCase(candidate.getAddress())
                    : candidate.getName() != null && candidate.getName().contains(model);
            if (match) {
                device = candidate;
                break;
            }
        }
        Log.i(TAG, device == null ? "no paired " + model : "paired " + model + " at " + device.getAddress());
        return device != null;
    }

    public boolean endCommunication() {
        communicating = false;
        device = null;
        return true;
    }

    /**
     * Reads page pageNumber (from 1) of the PDF as it would be sent, and reports what the SDK would.
     * The page is not printed.
     */
    public PrinterStatus printPdfFile(String path, int pageNumber) {
        PrinterStatus status = new PrinterStatus();
        if (!communicating) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR;
            return status;
        }
        if (device == null) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_BROTHER_PRINTER_NOT_FOUND;
            return status;
        }
        try {
            PdfReader reader = new PdfReader(path);
            try {
                if (pageNumber < 1 || pageNumber > reader.getNumberOfPages()) {
                    status.errorCode = PrinterInfo.ErrorCode.ERROR_WRONG_PAGE_NUMBER;
                    return status;
                }
                byte[] content = reader.getPageContent(pageNumber);
                Log.i(TAG, "accepted page " + pageNumber + " of " + path + " (" + content.length + " bytes) for "
                        + printerInfo.printerModel + " at " + device.getAddress() + "; not printed");
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_FILE_NOT_SUPPORTED;
        }
        return status;
    }
}
