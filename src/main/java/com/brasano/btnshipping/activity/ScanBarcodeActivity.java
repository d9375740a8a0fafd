package com.brasano.btnshipping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.brasano.btnshipping.general.handler.ScannerHandler;
import com.brasano.btnshipping.general.handler.ScannerObj;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import standin.camera.BarcodeCamera;

/**
 * Camera scan screen. The caller names its flow in the extra "CALLER_SCAN":
 * <ul>
 * <li>"SCAN_TAG": one barcode is read and returned with result code 200 and the extra "tagId";
 * a barcode the user may not enter by hand comes back as 1001, which the callers answer by
 * opening the scanner again.</li>
 * <li>"RECEIVING" and "SHIPPING": barcodes are read one after another until the user goes back.
 * Each one goes to ScannerHandler, which receives or validates the casing and stores the result
 * under "recieve_list" or "ship_list" for the calling screen to pick up.</li>
 * </ul>
 * While one casing is with the server the pref "pause_scanner" is "Y" and further barcodes are
 * dropped; ScannerHandler sets it back to "N" once it is done.
 */
public class ScanBarcodeActivity extends AppCompatActivity implements BarcodeCamera.Listener {

    private static final int RESULT_TAG_SCANNED = 200;
    private static final int RESULT_SCAN_AGAIN = 1001;

    String callerScan;
    PreferenceManager preferenceManager;
    ScannerHandler scannerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callerScan = getIntent().getStringExtra("CALLER_SCAN");
        preferenceManager = CommonUtil.getPerferencesInstance(this);
        scannerHandler = new ScannerHandler(this, this);
        // A new scan screen starts reading, even if an earlier one was left paused by a failed
        // request.
        preferenceManager.setValue("pause_scanner", "N");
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
        BarcodeCamera.close(this);
        super.onPause();
    }

    /**
     * The decoder may call from its own thread, so the barcode is handled on the UI thread.
     */
    @Override
    public void onBarcode(final String value, String format) {
        if ("SCAN_TAG".equals(callerScan)) {
            // One barcode only; later ones wait for the next scan screen.
            BarcodeCamera.close(this);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBarcodeRead(value);
            }
        });
    }

    private void onBarcodeRead(String barcode) {
        if ("SCAN_TAG".equals(callerScan)) {
            if (isAllowedBarcode(barcode)) {
                Intent data = new Intent();
                data.putExtra("tagId", barcode);
                setResult(RESULT_TAG_SCANNED, data);
            } else {
                setResult(RESULT_SCAN_AGAIN);
            }
            finish();
            return;
        }

        if ("Y".equals(preferenceManager.getValue("pause_scanner", "N"))) {
            return;
        }
        preferenceManager.setValue("pause_scanner", "Y");

        ScannerObj scannerObj = new ScannerObj();
        scannerObj.setCasingId(barcode);
        scannerObj.setReceiving("RECEIVING".equals(callerScan));
        scannerObj.setShipping("SHIPPING".equals(callerScan));
        Message message = scannerHandler.obtainMessage();
        message.obj = scannerObj;
        scannerHandler.sendMessage(message);
    }

    /**
     * The same rule the entry fields apply: at most ten characters, and digits only unless the
     * user's "barcode_allow_alpha" is "Y".
     */
    private boolean isAllowedBarcode(String barcode) {
        if (barcode == null || barcode.isEmpty() || barcode.length() > 10) {
            return false;
        }
        if (preferenceManager.getValue("barcode_allow_alpha", "N").equalsIgnoreCase("Y")) {
            return true;
        }
        return barcode.matches("[0-9]+");
    }
}
