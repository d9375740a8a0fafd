package com.brasano.btnshipping.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.general.DownloadHelper.CustomerInfoDownloader;
import com.brasano.btnshipping.general.handler.ErrorFocusUpdateListener;

/**
 * This is a general implementation for alert dialog which
 * shows a message and a button to proceed.
 */
public class GeneralAlertDialog {

    /**
     * Shared across all callers: it holds the last dialog shown by
     * createGeneralAlertDialogWithListener and is what stops a second one opening on top of it.
     */
    public static AlertDialog alertDialog;

    /**
     * Starts false, so createGeneralAlertDialogWithListener shows nothing and returns null until
     * some caller sets this flag.
     */
    public static boolean shouldDisplayAlertDialog = false;

    public static AlertDialog createGeneralAlertDialog(String title, String message
            , String buttonName, Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonName, null)
                .setIcon(android.R.drawable.ic_dialog_alert).create();
        // The dialog must be shown before getButton is called, because the button and its layout
        // params are only created when the dialog is shown.
        alertDialog.show();
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The cast assumes the button sits in a LinearLayout; centring only works through
        // LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
        params.gravity = Gravity.CENTER;
        btn.setLayoutParams(params);
        return alertDialog;
    }

    /**
     * A general implementation of AlertDialog that shows an error message with
     * a single button. When you click the button, it notifies the listener that the button
     * has been pressed and performs a specific operation based on who implemented the listener.
     * The dialog is only shown when shouldDisplayAlertDialog is set and no other
     * dialog of this kind is currently showing.
     *
     * @param title         Title of the alert dialog
     * @param message       Message of the alert dialog
     * @param buttonName    Button name for the alert dialog
     * @param context       Activity context
     * @param errorField    Name of the field that has erroneous value
     * @param updateListener Implement ErrorFocusUpdateListener in a fragment/activity
     *                      that is attached to the parent activity and pass it for this param
     * @return returns a alert dialog, or null if it was not shown
     */
    public static AlertDialog createGeneralAlertDialogWithListener(
            String title, String message, String buttonName, Context context, final String errorField,
            final ErrorFocusUpdateListener updateListener) {
        ((MasterTabActivity) (Activity) (context)).getSupportFragmentManager()
                .findFragmentById(R.id.coordinatorLayoutCasingSummary);

        // Both conditions must hold: the flag must be set and no earlier listener dialog may still
        // be on screen, otherwise null is returned and nothing is shown.
        if ((shouldDisplayAlertDialog) &&
                (alertDialog == null || !alertDialog.isShowing())) {
        alertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Passes the field name back so the listener can move focus to the
                            // field that holds the wrong value.
                            updateListener.updateCursorFocus(errorField);
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert).create();
            // Touching outside will not close the dialog, so the button is the usual way to
            // dismiss it and send the focus update.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
            params.gravity = Gravity.CENTER;
            btn.setLayoutParams(params);
            return alertDialog;
        } else return null;
    }

    public static AlertDialog createGeneralAlertDialogForCasingId(
            String title, String message, String buttonName, final Context context, final EditText editText) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonName, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       // Clears the entered casing id when the user confirms the message, so the
                       // value has to be typed again.
                       editText.setText("");
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).create();
        alertDialog.show();
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
        params.gravity = Gravity.CENTER;
        btn.setLayoutParams(params);
        return alertDialog;
    }

    public static void createGeneralAlertDialogWithTwoButtons(
            String title, final String message, final String buttonName1, String buttonName2, final Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonName1, null)
                .setNegativeButton(buttonName2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the synchronization error message starts a new download; for any
                        // other message the second button just closes the dialog.
                        if (message.equals(context.getString(R.string.synchronization_error_or_not_synchronized))) {
                            CustomerInfoDownloader customerInfoDownloader = new CustomerInfoDownloader();
                            // Call downloading for customer list from server
                            customerInfoDownloader.getCustomerList("custref", context);
                            // This cast requires the context to be an AddShipment; any other
                            // context throws ClassCastException here.
                            register((AddShipment) context);
                        }
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).create();
        alertDialog.show();
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn.getLayoutParams();
        params.gravity = Gravity.CENTER;
        btn.setLayoutParams(params);
    }

    public static void register(ActivitySwitch switchActivity) {
        switchActivity.startCustomerSelectionActivity();
    }

}
