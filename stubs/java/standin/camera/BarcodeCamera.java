/*
 * Stands in for the device camera and its barcode decoder, which a run on the JVM does not have.
 * Nothing else of the camera is imitated: a screen that scans opens the camera with a listener,
 * and whatever the run puts in front of the camera with show() reaches that listener as the
 * decoded barcode value, the way a decoder hands over each code it reads.
 */
package standin.camera;

import java.util.ArrayDeque;

/**
 * The camera as the scan screens see it. One screen has it open at a time; the last to open it
 * gets the barcodes. A barcode shown while no screen has the camera open waits, in order, and is
 * read by the next screen that opens it.
 */
public final class BarcodeCamera {

    /**
     * Format reported when a run does not name one: Code 128, the symbology of the labels the app
     * prints itself (GenerateWOPdf uses Barcode128).
     */
    public static final String DEFAULT_FORMAT = "CODE_128";

    /**
     * Receives each barcode the camera reads.
     */
    public interface Listener {
        void onBarcode(String value, String format);
    }

    private static Listener listener;
    private static final ArrayDeque<String[]> waiting = new ArrayDeque<>();

    private BarcodeCamera() {
    }

    /**
     * Opens the camera for this listener; barcodes already waiting are read at once.
     */
    public static synchronized void open(Listener newListener) {
        listener = newListener;
        while (listener == newListener && !waiting.isEmpty()) {
            String[] barcode = waiting.poll();
            newListener.onBarcode(barcode[0], barcode[1]);
        }
    }

    /**
     * Closes the camera if this listener still has it open.
     */
    public static synchronized void close(Listener oldListener) {
        if (listener == oldListener) {
            listener = null;
        }
    }

    public static synchronized boolean isOpen() {
        return listener != null;
    }

    /**
     * Puts a Code 128 barcode with this value in front of the camera.
     */
    public static void show(String value) {
        show(value, DEFAULT_FORMAT);
    }

    /**
     * Puts a barcode with this value and format (a zxing format name) in front of the camera.
     */
    public static synchronized void show(String value, String format) {
        if (listener != null) {
            listener.onBarcode(value, format);
        } else {
            waiting.add(new String[]{value, format});
        }
    }

    /**
     * Closes the camera and drops any barcode still waiting, so one run leaves nothing behind for
     * the next.
     */
    public static synchronized void reset() {
        listener = null;
        waiting.clear();
    }
}
