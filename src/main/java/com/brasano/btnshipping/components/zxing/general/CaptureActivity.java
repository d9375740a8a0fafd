package com.brasano.btnshipping.components.zxing.general;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.camera.BarcodeCamera;

/**
 * Capture screen started by IntentIntegrator.initiateScan. It reads one barcode from the camera
 * and returns it with RESULT_OK in the extras "SCAN_RESULT" and "SCAN_RESULT_FORMAT", which is
 * what IntentIntegrator.parseActivityResult reads. Back cancels, which returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements BarcodeCamera.Listener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so leaving the screen by back, or by any path without a scan,
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
    }

    /**
     * The camera is only held while the screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BarcodeCamera.open(this);
    }

    @Override
    protected void onPause() {
        // Closed on every pause, pairing with the open in onResume, so the camera is opened once
        // per visit.
        BarcodeCamera.close(this);
        super.onPause();
    }

    /**
     * Only one barcode is read: the camera is closed at once, so any later barcode waits for the
     * next screen. The decoder may call from its own thread; the result is set on the UI thread.
     */
    @Override
    public void onBarcode(final String value, final String format) {
        BarcodeCamera.close(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent result = new Intent();
                result.putExtra("SCAN_RESULT", value);
                result.putExtra("SCAN_RESULT_FORMAT", format);
                // The result must be set before finish, or the caller does not receive it.
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
