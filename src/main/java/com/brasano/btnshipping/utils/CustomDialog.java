package com.brasano.btnshipping.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.brasano.btnshipping.R;

/**
 * Simple message dialogs the user closes with one button.
 */
public class CustomDialog {

    /**
     * Shows an error message with an OK button that only closes the dialog.
     */
    public static void showConfirmationDialog(Context context, String message) {
        // A null listener on the positive button still closes the dialog when tapped, and nothing
        // else runs.
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.Dialog_OK, null)
                .setIcon(R.drawable.warning_icon)
                .show();
    }
}
