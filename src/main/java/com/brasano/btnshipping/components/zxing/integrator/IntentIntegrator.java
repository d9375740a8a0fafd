/*
 * Starts the barcode scanner screen and reads back its result. Each initiateScan overload feeds
 * the four-argument one, which puts the scan options into an Intent for CaptureActivity and
 * launches it for a result tagged with REQUEST_CODE. When that activity finishes, the host passes
 * its onActivityResult arguments to parseActivityResult, which turns them into an IntentResult.
 */
package com.brasano.btnshipping.components.zxing.integrator;

import android.app.Activity;
import android.content.Intent;

import com.brasano.btnshipping.components.zxing.config.ZXingLibConfig;
import com.brasano.btnshipping.components.zxing.general.CaptureActivity;

final public class IntentIntegrator
{
    /**
     * Tags the launch so parseActivityResult can tell this scan's result apart from other activity
     * results the host receives.
     */
    public static final int REQUEST_CODE = 1;

    private IntentIntegrator()
    {
    }

    public static void initiateScan(Activity activity)
    {
        initiateScan(activity, null, null, null);
    }

    public static void initiateScan(Activity activity, ZXingLibConfig zxingLibConfig)
    {
        initiateScan(activity, null, null, zxingLibConfig);
    }

    /**
     * characterSet and zxingLibConfig go into the Intent unchanged, including null, so the
     * overloads that pass null hand nothing meaningful to CaptureActivity.
     */
    public static void initiateScan(Activity activity, String scanFormats, String characterSet, ZXingLibConfig zxingLibConfig)
    {
        Intent intentScan = new Intent(activity, CaptureActivity.class);
        // The requested formats are ignored; a fixed list of formats is always sent
        intentScan.putExtra("SCAN_FORMATS", "CODE_39,CODE_93,CODE_128,CODABAR,ITF,RSS_14,RSS_EXPANDED,QR_CODE,DATA_MATRIX,EAN_13,EAN_8,UPC_A,UPC_E,UPC_EAN_EXTENSION");
        intentScan.putExtra("CHARACTER_SET", characterSet);
        intentScan.putExtra("zxingLibConfig", zxingLibConfig);
        activity.startActivityForResult(intentScan, REQUEST_CODE);
    }

    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // A different request code gives null, meaning the result is not a scan, while a cancelled
        // or failed scan still yields an IntentResult whose contents and format are both null.
        if (requestCode == REQUEST_CODE)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                final String contents = intent.getStringExtra("SCAN_RESULT");
                final String formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
                return new IntentResult(contents, formatName);
            } else
                return new IntentResult(null, null);
        }
        return null;
    }

}
