/*
 * Robolectric end-to-end tests for the Ship tab, driven through the real screens. A test logs in
 * through AppDriver, adds shipments on AddShipment, types casing barcodes and uses the action
 * sheet. It then checks three things: the list rows, the JSON the app keeps in TinyDB, and the
 * pack-list PDF the viewer loads. The public static helpers can be reused by other tests.
 * shipTab() has to run first, because it records the controller that the @After method destroys.
 * Each opened() call consumes one started intent and is paired with a back() that closes that
 * screen again.
 */
package com.brasano.btnshipping.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.actionsheet.ActionSheet;
import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.activity.CustomerSelectionActivity;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.activity.ShipmentPdfViewActivity;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.db.TinyDB;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShipmentFragmentTest {

    private static ActivityController<MasterTabActivity> shipTab;

    /**
     * Closes the tab screen the test opened. The app hands out one CasingAddFragment for every shipment opened
     * from the list; only a closed screen lets it go, as leaving the app does.
     */
    @After
    public void closeShipTab() {
        // A controller the test has already destroyed is left alone. The field is cleared either
        // way, so the next test starts with nothing recorded.
        if (shipTab != null && !shipTab.get().isDestroyed()) {
            shipTab.destroy();
        }
        shipTab = null;
    }

    @Test
    public void listOpensAShipmentClearsItsCasingsDeletesOneAndKeepsAllOfItWhenTheTabIsLeft() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-A", "North Retread Plant");
        type(tabs.get(), "2000000001");
        type(tabs.get(), "2000000002");
        backToList(tabs.get());
        newShipment(tabs, "PL-B", "North Retread Plant");
        type(tabs.get(), "2000000003");
        backToList(tabs.get());
        // Leaving the tab and coming back rebuilds the list view. The rows asserted next are the
        // ones shown after that rebuild, not the ones from before. A row reads as name, the
        // casings text and status, for example "PL-A 2 Casings Draft".
        leaveAndReturn(tabs.get());
        assertEquals("[PL-A 2 Casings Draft, PL-B 1 Casings Draft]", rows(tabs.get()).toString());

        // The shipment opens inside the same activity. Idling the main looper lets that change
        // finish before the title and count are read.
        row(tabs.get(), 0).findViewById(R.id.ship_surface_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("PL-A", text(tabs.get(), R.id.shipment_title_casing));
        assertEquals("Casings : 2", text(tabs.get(), R.id.casing_ids));
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        // Picking Remove Casing on the sheet takes the count from 2 to 0, and the list row then
        // shows the same 0.
        tapSheet(tabs.get(), "Remove Casing");
        assertEquals("Casings : 0", text(tabs.get(), R.id.casing_ids));
        backToList(tabs.get());
        assertEquals("[PL-A 0 Casings Draft, PL-B 1 Casings Draft]", rows(tabs.get()).toString());

        SwipeLayout second = (SwipeLayout) row(tabs.get(), 1);
        // Passing false opens the swipe row at once, without animation, so its delete button can
        // be clicked straight away.
        second.open(false);
        second.findViewById(R.id.delete).performClick();
        // a second tap before the row has gone deletes nothing more
        second.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        leaveAndReturn(tabs.get());
        assertEquals("[PL-A 0 Casings Draft]", rows(tabs.get()).toString());
        // Counting the stored list shows that the delete reached TinyDB and not only the adapter.
        assertEquals(1, stored(tabs.get()).size());
    }

    @Test
    public void submitPostsTheShipmentAndShowsTheServersPackListAgainWhenPrinted() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-9", "North Retread Plant");
        type(tabs.get(), "2000000001");
        type(tabs.get(), "2000000002");
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        tapSheet(tabs.get(), "Submit");
        // Submitting posts to the server. The viewer is only started once that post has come back,
        // so the test waits for a started activity.
        AppDriver.waitFor(() -> shadowOf(tabs.get()).peekNextStartedActivity() != null);
        ActivityController<ShipmentPdfViewActivity> pdf = opened(tabs, ShipmentPdfViewActivity.class);
        String packList = pdfText(pdf);
        assertTrue(packList, packList.contains("Pack list PL-9"));
        assertTrue(packList, packList.contains("Destination: Plant North Retread Plant (NRP)"));
        assertTrue(packList, packList.contains("2000000001 1010000001 Acme Freight"));
        assertTrue(packList, packList.contains("2 casings"));
        pdf.get().onBackPressed();
        // The viewer's result goes back to the tab screen, which then shows the submitted shipment
        // again.
        back(tabs, pdf);
        // back on the shipment: it takes no more casings, typed or scanned, and is stored as submitted
        assertFalse(tabs.get().findViewById(R.id.editText_barcodeSearch).isEnabled());
        assertEquals(View.INVISIBLE, tabs.get().findViewById(R.id.camera_icon).getVisibility());
        assertEquals("Submitted", stored(tabs.get()).get(0).getShipmentStatus());
        backToList(tabs.get());
        assertEquals("[PL-9 2 Casings Submitted]", rows(tabs.get()).toString());

        row(tabs.get(), 0).findViewById(R.id.ship_surface_view).performClick();
        ShadowLooper.idleMainLooper();
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        tapSheet(tabs.get(), "Print Pack List");
        // Print Pack List opens the viewer again, and it must show text identical to the PDF from
        // the submit.
        assertEquals(packList, pdfText(opened(tabs, ShipmentPdfViewActivity.class)));
    }

    @Test
    public void submitTheServerRefusesShowsItsMessageAndTheShipmentStaysADraft() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-1", "North Retread Plant");
        type(tabs.get(), "2000000001");
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        tapSheet(tabs.get(), "Submit");
        AppDriver.waitFor(() -> shadowOf(tabs.get()).peekNextStartedActivity() != null);
        ActivityController<ShipmentPdfViewActivity> pdf = opened(tabs, ShipmentPdfViewActivity.class);
        pdf.get().onBackPressed();
        back(tabs, pdf);
        backToList(tabs.get());

        // This pack-list number differs from the submitted PL-1 only in case. The server is
        // expected to refuse it with SH_PACKLIST_EXISTS.
        newShipment(tabs, "pl-1", "North Retread Plant");
        type(tabs.get(), "2000000002");
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        tapSheet(tabs.get(), "Submit");
        String refused = tabs.get().getString(R.string.SH_PACKLIST_EXISTS);
        AppDriver.waitFor(() -> refused.equals(AppDriver.dialogMessage()));
        // Null here means the refusal started no viewer.
        assertEquals(null, shadowOf(tabs.get()).peekNextStartedActivity());
        backToList(tabs.get());
        // Both shipments stay in the list: the refused one as Draft, the first as Submitted.
        assertEquals("[PL-1 1 Casings Submitted, pl-1 1 Casings Draft]", rows(tabs.get()).toString());
    }

    @Test
    public void aPackListCutOffPartwayIsNotKeptForTheNextOpen() throws Exception {
        // Port 0 takes any free port, and the socket binds to loopback only. The thread answers
        // one request with a chunked body that is cut short.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    client.getInputStream().read(new byte[8192]);
                    // a chunk of 1024 bytes announced, a few sent, then the connection drops
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n%PDF-1.4".getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            // The viewer is opened directly with the two extras it reads. The shipUUID "cut" names
            // the file checked below, BTMFileList/cut.pdf.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ShipmentPdfViewActivity.class)
                    .putExtra("loadUrl", "http://127.0.0.1:" + server.getLocalPort() + "/packlist.pdf").putExtra("shipUUID", "cut");
            ShipmentPdfViewActivity pdf = Robolectric.buildActivity(ShipmentPdfViewActivity.class, open).setup().get();
            // The alert_error toast is the sign that the download failed.
            AppDriver.waitFor(() -> pdf.getString(R.string.alert_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(new File(pdf.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "BTMFileList/cut.pdf").exists());
        }
    }

    /** Logs in as the manager from the launcher and opens the Ship tab. */
    public static ActivityController<MasterTabActivity> shipTab() throws Exception {
        // The fake server is started before logging in, so the login and later posts have
        // something to reach.
        AppDriver.serverUp();
        ActivityController<MasterTabActivity> tabs = AppDriver.loginController("manager", "manager123");
        AppDriver.openTab(tabs.get(), "Ship", ShipmentFragment.class);
        // Recorded so that the @After method can destroy this screen.
        shipTab = tabs;
        return tabs;
    }

    /**
     * Taps Add on the Ship tab, types the pack-list number (null keeps the one offered), picks the destination (a
     * plant or site on the picker, else a customer by name) and taps Next; the new shipment opens. Returns the
     * pack-list number the screen offered.
     */
    public static String newShipment(ActivityController<MasterTabActivity> tabs, String packList, String destination)
            throws Exception {
        tabs.get().findViewById(R.id.btn_addShipment).performClick();
        ActivityController<AddShipment> add = opened(tabs, AddShipment.class);
        // The offered number is read before any overwrite, so it can be returned even when
        // packList is given.
        String offered = text(add.get(), R.id.edit_text_packlist);
        if (packList != null) {
            ((EditText) add.get().findViewById(R.id.edit_text_packlist)).setText(packList);
        }
        NumberPicker picker = add.get().findViewById(R.id.plant_site_selection);
        // indexOf gives -1 for a name not on the picker, which sends the choice down the customer
        // path below. A match sets the picker to that index.
        int location = Arrays.asList(picker.getDisplayedValues()).indexOf(destination);
        if (location >= 0) {
            picker.setValue(location);
        } else {
            add.get().findViewById(R.id.segment_select_customer).performClick();
            add.get().findViewById(R.id.customer_selection_layout).performClick();
            AppDriver.waitFor(() -> shadowOf(add.get()).peekNextStartedActivity() != null);
            ActivityController<CustomerSelectionActivity> select = opened(add, CustomerSelectionActivity.class);
            RecyclerView customers = select.get().findViewById(R.id.customer_recycler);
            // A fixed 1000 by 5000 layout makes the RecyclerView create its child rows. Only rows
            // that fit in those bounds are searched.
            customers.measure(0, 0);
            customers.layout(0, 0, 1000, 5000);
            for (int i = 0; i < customers.getChildCount(); i++) {
                TextView name = customers.getChildAt(i).findViewById(R.id.customer_name);
                // Every row whose name matches is selected in turn, not just the first.
                if (name != null && destination.contentEquals(name.getText())) {
                    customers.getChildAt(i).findViewById(R.id.customer_layout).performClick();
                    customers.getChildAt(i).findViewById(R.id.customerdetail_selectbutton).performClick();
                }
            }
            // Closing the selection screen hands the chosen customer back to AddShipment as its
            // result.
            back(add, select);
        }
        add.get().findViewById(R.id.shipmentNextBtn).performClick();
        // Next ends AddShipment, and back() passes its result to the tab screen so the new
        // shipment opens.
        back(tabs, add);
        return offered;
    }

    /** The screen started last from this one, brought to the front. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<? extends Activity> from,
                                                                    Class<T> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once. The assert fails when the next started screen is some other class.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The caller is paused and stopped, as Android does when a new screen covers it. setup()
        // then creates, starts and resumes the new one.
        from.pause().stop();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Closes the screen in front, and hands its result to the one under it as that comes back. */
    public static void back(ActivityController<? extends Activity> to, ActivityController<? extends Activity> screen) {
        // Order matters here. The top screen is destroyed, and the one under it restarts and gets
        // the result before resume. That matches Android calling onActivityResult ahead of
        // onResume. The final idle runs the work posted on the way back.
        screen.pause().stop().destroy();
        to.restart();
        shadowOf(to.get()).receiveResult(screen.getIntent(), shadowOf(screen.get()).getResultCode(),
                shadowOf(screen.get()).getResultIntent());
        to.resume();
        ShadowLooper.idleMainLooper();
    }

    /** Types a barcode in the open shipment, presses Enter, and waits for the app's answer. */
    public static void type(MasterTabActivity tabs, String barcode) throws Exception {
        EditText box = tabs.findViewById(R.id.editText_barcodeSearch);
        box.setText(barcode);
        // Only the key-down event is sent.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        String validating = tabs.getString(R.string.validatingCasing);
        // The wait ends as soon as the dialog message is anything other than the validatingCasing
        // text.
        AppDriver.waitFor(() -> !validating.equals(AppDriver.dialogMessage()));
    }

    /** Taps the button with this title on the action sheet that is showing. */
    public static void tapSheet(MasterTabActivity tabs, String title) {
        // Idling first lets the sheet fragment be added before the fragment list is scanned.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActionSheet) {
                ArrayList<View> buttons = new ArrayList<>();
                ((DialogFragment) fragment).getDialog().getWindow().getDecorView()
                        .findViewsWithText(buttons, title, View.FIND_VIEWS_WITH_TEXT);
                buttons.get(0).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no action sheet");
    }

    public static void backToList(MasterTabActivity tabs) {
        // This back button leaves the open shipment and shows the list again.
        tabs.findViewById(R.id.shipment_back_button_list).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Goes to the Work Order tab, which takes the Ship tab's view down, and back. */
    static void leaveAndReturn(MasterTabActivity tabs) {
        AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class);
        AppDriver.openTab(tabs, "Ship", ShipmentFragment.class);
    }

    static View row(MasterTabActivity tabs, int position) {
        RecyclerView list = tabs.findViewById(R.id.shipment_recycler);
        list.measure(0, 0);
        // The list is laid out on each call so its children exist. getChildAt returns null past
        // the last row that was laid out.
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(position);
    }

    /** The shipment list as shown: name, casing count and status of each row. */
    public static List<String> rows(MasterTabActivity tabs) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = tabs.findViewById(R.id.shipment_recycler);
        // Each pass stops at the first row that is missing or at the adapter's count, whichever
        // comes first. row() lays the list out again every time it is called.
        for (int i = 0; row(tabs, i) != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(row(tabs, i), R.id.shipment_name) + " " + text(row(tabs, i), R.id.casings) + " "
                    + text(row(tabs, i), R.id.shipment_status));
        }
        return rows;
    }

    /** The shipment list the app keeps. */
    public static List<ShipmentModel> stored(Activity activity) {
        // Reads the JSON the app keeps under the shipmentList key. The anonymous TypeToken
        // subclass keeps the generic List<ShipmentModel> type, so Gson builds ShipmentModel items.
        return new Gson().fromJson(new TinyDB(activity).getString("shipmentList"),
                new TypeToken<List<ShipmentModel>>() {
                }.getType());
    }

    public static String text(Activity activity, int id) {
        // The cast fails with an exception if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the PDF the viewer shows, once it is there. */
    static String pdfText(ActivityController<ShipmentPdfViewActivity> pdf) throws Exception {
        // pdfPath is a private field of the viewer. It is read through reflection, and the wait
        // lasts until the viewer has set it.
        AppDriver.waitFor(() -> ReflectionHelpers.getField(pdf.get(), "pdfPath") != null);
        PdfReader reader = new PdfReader(new File((String) ReflectionHelpers.getField(pdf.get(), "pdfPath")).getPath());
        // Only the text of page 1 is extracted, so a pack list running past one page is compared
        // by its first page alone.
        return PdfTextExtractor.getTextFromPage(reader, 1);
    }
}
