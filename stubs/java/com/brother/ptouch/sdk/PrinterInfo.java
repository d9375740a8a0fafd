/*
 * Stands in for com.brother.ptouch.sdk.PrinterInfo of the Brother Print SDK (a device library, not
 * served by any registry). Plain stand-in written from this app's calls: the settings
 * BrotherPrinterActivity sets and the error codes it reads.
 */
package com.brother.ptouch.sdk;

/**
 * Which printer to use and how.
 */
public class PrinterInfo {

    public enum Model {
        PJ_763MFi,
        RJ_4030Ai;

        /**
         * The model as it appears in the printer's Bluetooth name, e.g. "PJ-763MFi".
         */
        public String getDeviceName() {
            return name().replace('_', '-');
        }
    }

    public enum Port {
        BLUETOOTH
    }

    public enum PaperSize {
        CUSTOM,
        LETTER
    }

    public enum ErrorCode {
        ERROR_NONE,
        /** No bonded Bluetooth device matches the address or the model. */
        ERROR_BROTHER_PRINTER_NOT_FOUND,
        /** Printing was asked for without startCommunication, or after endCommunication. */
        ERROR_COMMUNICATION_ERROR,
        /** The PDF file can't be read. */
        ERROR_FILE_NOT_SUPPORTED,
        /** The page is not in the PDF. */
        ERROR_WRONG_PAGE_NUMBER
    }

    public Model printerModel = Model.RJ_4030Ai;
    public Port port = Port.BLUETOOTH;
    public PaperSize paperSize = PaperSize.CUSTOM;
    /** Bluetooth address of the printer; empty to find the printer by its model. */
    public String macAddress = "";
    /** Path of the custom paper file, for PaperSize.CUSTOM. */
    public String customPaper = "";

    @Override
    public String toString() {
        return "PrinterInfo{printerModel=" + printerModel + ", port=" + port + ", paperSize=" + paperSize
                + ", macAddress=" + macAddress + ", customPaper=" + customPaper + "}";
    }
}
