/*
 * Tests for the Receive tab, where a casing is added either by typing its id or by scanning it on
 * ScanBarcodeActivity, and the stub server accepts or refuses it. A typed entry sets the search
 * field and taps add. A scan hands a barcode to BarcodeCamera. In both cases the test waits for
 * the dialog that follows the progress dialog. Results are read from the count label and from rows
 * rebuilt through the adapter. Received casings stay through later logins until the delete button
 * clears them.
 */
package com.brasano.btnshipping.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.adapter.ReceiveRecylerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.camera.BarcodeCamera;

@RunWith(RobolectricTestRunner.class)
public class ReceiveFragmentTest {

    @Test
    public void typedAndScannedCasingsAreReceivedOnTopKeptAndCleared() throws Exception {
        AppDriver.serverUp();
        BarcodeCamera.reset();
        // The controller form is needed because the tab activity must be paused and resumed around
        // the scan screen.
        ActivityController<MasterTabActivity> tabs = AppDriver.loginController("receiver", "receiver123");
        View receive = openReceive(tabs.get());
        ((EditText) receive.findViewById(R.id.receive_location_name)).setText("Dock 1");
        // A typed casing shows as "casing customer Work Order: number".
        receiveTyped(receive, "2000000004");
        assertEquals("1 Casings", count(receive));
        assertEquals("[2000000004 Blue Line Logistics Work Order: 1010000002]", rows(receive));

        // openScanner also pauses the tab activity, as it would be when the scan screen comes to
        // the front.
        ActivityController<ScanBarcodeActivity> scanner = openScanner(tabs, receive);
        scan("2000000001");
        // the scanner rests 2 s after a success
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        scan("2000000003");
        // Destroying the scanner and resuming the tabs plays out a return from the scan screen,
        // and only then are the count and rows read.
        scanner.pause().stop().destroy();
        tabs.resume();
        assertEquals("3 Casings", count(receive));
        // Newest entries come first: 2000000003 was scanned last, then 2000000001, and the typed
        // 2000000004 is at the bottom.
        assertEquals("[2000000003 Acme Freight Work Order: 1010000001, 2000000001 Acme Freight Work Order: 1010000001, "
                + "2000000004 Blue Line Logistics Work Order: 1010000002]", rows(receive));

        // A new login builds a new Receive view, and its rows equal the old ones, so received
        // casings are kept.
        View again = openReceive(AppDriver.login("receiver", "receiver123"));
        assertEquals(rows(receive), rows(again));
        // Delete empties the list, and a third login shows that the clearing was stored too.
        again.findViewById(R.id.receive_delete).performClick();
        assertEquals("0 Casings", count(again));
        assertEquals("[]", rows(again));
        assertEquals("[]", rows(openReceive(AppDriver.login("receiver", "receiver123"))));
    }

    @Test
    public void shortIdIsZeroPaddedForAUserWithoutLetters() throws Exception {
        AppDriver.serverUp();
        View receive = openReceive(AppDriver.login("receiver", "receiver123"));
        // For this user the id field takes digits only.
        assertEquals(InputType.TYPE_CLASS_NUMBER,
                ((EditText) receive.findViewById(R.id.et_receive_barcodeSearch)).getInputType());
        receiveTyped(receive, "4711");
        // The short id "4711" is padded with leading zeros to the ten-digit 0000004711.
        assertEquals("[0000004711 Gulf Carriers Work Order: 1020000001]", rows(receive));
    }

    @Test
    public void serverRefusalsShowTheAppsMessages() throws Exception {
        AppDriver.serverUp();
        BarcodeCamera.reset();
        ActivityController<MasterTabActivity> tabs = AppDriver.loginController("receiver", "receiver123");
        View receive = openReceive(tabs.get());
        ((EditText) receive.findViewById(R.id.receive_location_name)).setText("Dock 1");
        // An id the server does not know brings up the casing-not-found text.
        receiveTyped(receive, "9999999999");
        assertEquals(tabs.get().getString(R.string.RC_CASING_NOT_FOUND), AppDriver.dialogMessage());
        receiveTyped(receive, "2000000004");
        // Adding the same id a second time is refused; the field is emptied and the count stays at
        // 1.
        receiveTyped(receive, "2000000004");
        assertEquals(tabs.get().getString(R.string.RC_CASING_ALREADY_RECEIVED), AppDriver.dialogMessage());
        assertEquals("", ((EditText) receive.findViewById(R.id.et_receive_barcodeSearch)).getText().toString());
        assertEquals("1 Casings", count(receive));

        ActivityController<ScanBarcodeActivity> scanner = openScanner(tabs, receive);
        // Scanning an id that was already typed in is refused the same way.
        scan("2000000004");
        assertEquals(tabs.get().getString(R.string.RC_CASING_ALREADY_RECEIVED), AppDriver.dialogMessage());
        // closing the error lets the scanner read again
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Idling lets the dismissal reach the scan screen before the next barcode is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // A new id scanned after the error is accepted, which makes 2 casings.
        scan("2000000001");
        scanner.pause().stop().destroy();
        tabs.resume();
        assertEquals("2 Casings", count(receive));
    }

    private static View openReceive(MasterTabActivity tabs) {
        return AppDriver.openTab(tabs, "Receive", ReceiveFragment.class).getView();
    }

    /** Types the casing id, taps add and waits for the app's answer. */
    private static void receiveTyped(View receive, String casingId) throws InterruptedException {
        // The latest dialog is captured first, so waitForAnswer can tell a new dialog from an old
        // one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) receive.findViewById(R.id.et_receive_barcodeSearch)).setText(casingId);
        receive.findViewById(R.id.receive_add_btn).performClick();
        waitForAnswer(before);
    }

    /** Taps the scan icon and opens the scan screen it starts, the tab screen going to the back. */
    private static ActivityController<ScanBarcodeActivity> openScanner(ActivityController<MasterTabActivity> tabs,
                                                                      View receive) {
        receive.findViewById(R.id.scan_icon).performClick();
        Intent intent = shadowOf(tabs.get()).getNextStartedActivity();
        // The scan screen is told it was started for receiving.
        assertEquals("RECEIVING", intent.getStringExtra("CALLER_SCAN"));
        tabs.pause();
        return Robolectric.buildActivity(ScanBarcodeActivity.class, intent).setup();
    }

    /** Shows the barcode to the camera and waits for the scan screen's answer. */
    private static void scan(String barcode) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        BarcodeCamera.show(barcode);
        waitForAnswer(before);
    }

    /** The answer is the success or error dialog that follows the progress dialog. */
    private static void waitForAnswer(AlertDialog before) throws InterruptedException {
        // ProgressDialog is a subclass of AlertDialog, so without the instanceof check the
        // progress dialog itself would count as the answer.
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
    }

    private static String count(View receive) {
        return ((TextView) receive.findViewById(R.id.receive_casing_count)).getText().toString();
    }

    /** The rows the list shows, top first (casing, customer, work order), as its adapter makes them. */
    private static String rows(View receive) {
        RecyclerView list = receive.findViewById(R.id.receive_casings_recycler);
        ReceiveRecylerAdapter adapter = (ReceiveRecylerAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        // A hidden list reads as no rows, whatever the adapter's count.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so every row is read without
            // scrolling; view type 0 is used.
            ReceiveRecylerAdapter.MyViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            rows.add(row.casing_id.getText() + " " + row.casingStatus.getText() + " " + row.casingWo.getText());
        }
        return rows.toString();
    }
}
