/*
 * Drives the work-order header screen under Robolectric the way a user would: log in, open the
 * Work Order tab, add or reopen a header, fill it, then check both the form and what
 * WorkOrderHeaderDao holds. A tap on Casing Summary or Casings runs the header's checks and, when
 * they pass, stores the header. The header's back button stores edits to an existing one. The
 * static helpers at the bottom do the screen driving and build expected dates in the form's
 * MM/dd/yyyy text. Expected numbers and due days rest on the reference data the server hands out,
 * such as the manager's last work order 1010000002 and plant due days of 5 and 3.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.choose;
import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.idle;
import static com.brasano.btnshipping.AppDriver.loginAndSync;
import static com.brasano.btnshipping.AppDriver.onScreen;
import static com.brasano.btnshipping.AppDriver.shown;
import static com.brasano.btnshipping.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.CustomerSelectionActivity;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/**
 * Activities and fragments run in the JVM; each tap is followed by idle() before the asserts read
 * the screen or the database.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderHeaderFragmentTest {

    @Test
    public void addWaitsForTheSyncThenAHeaderIsSavedAndReopenedForEditing() throws Exception {
        AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        WorkOrderFragment list = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class);
        list.getView().findViewById(R.id.btn_addWorkOrder).performClick();
        idle();
        // Before any reference sync, the add tap shows the wo_sync_info message instead of a form,
        // and no header fragment is on screen.
        assertEquals(tabs.getString(R.string.wo_sync_info), AppDriver.dialogMessage());
        assertNull(onScreen(tabs, WorkOrderHeaderFragment.class));

        // Only after this sync does the same add button open the header form.
        AppDriver.syncReferenceData(tabs);
        View form = add(tabs).getView();
        // the user's last work order on the server is 1010000002
        assertEquals("1010000003", text(field(form, "Work Order #")));
        // The manager's own plant is preselected and locked, unlike the shipper's in the due-date
        // test.
        Spinner plant = (Spinner) field(form, "Plant");
        assertEquals("North Retread Plant", plant.getSelectedItem());
        assertFalse(plant.isEnabled());
        choose(field(form, "Site"), "Harbor Tire Site");
        pickCustomer(tabs, form, "Acme");
        ((EditText) field(form, "CRN #")).setText("PO-1");
        // This tap is what stores the header, so the next lines read it straight from the dao by
        // number.
        field(form, "Casing Summary").performClick();
        idle();

        WorkOrderHeaderObj stored = stored(tabs, "1010000003");
        // Joins seven stored fields so that one failure shows them all. Customer code C1001 comes
        // with the picked customer, while "Pending Synch" and "manager" are filled in by the
        // screen.
        assertEquals("North Retread Plant, Harbor Tire Site, Acme Freight, C1001, PO-1, Pending Synch, manager",
                String.join(", ", stored.getPlant(), stored.getSite(), stored.getCustomer(), stored.getCustomerCode(),
                        stored.getCrn(), stored.getSyncStatus(), stored.getUserName()));
        // Received defaults to today and promised to today plus the plant's 5 due days.
        assertEquals(today(), day(stored.getRecDate()));
        assertEquals(today(5), day(stored.getPromDate()));
        shown(tabs, CasingSummaryFragment.class);

        backToList(tabs);
        RecyclerView rows = list.getView().findViewById(R.id.workorder_recycler);
        // Exactly one row, the header just saved.
        assertEquals(1, rows.getAdapter().getItemCount());
        // A tap on the row's surface layout reopens the stored header for editing.
        row(rows, "1010000003").findViewById(R.id.workorder_surface_layout).performClick();
        idle();
        form = onScreen(tabs, WorkOrderHeaderFragment.class).getView();
        assertEquals("1010000003", text(field(form, "Work Order #")));
        assertEquals("Harbor Tire Site", ((Spinner) field(form, "Site")).getSelectedItem());
        // The customer field shows the name followed by ">".
        assertEquals("Acme Freight>", text(field(form, "Customer")));
        assertEquals("PO-1", text(field(form, "CRN #")));
        ((EditText) field(form, "CRN #")).setText("PO-2");
        // Back from a reopened header stores the edit in place: CRN becomes PO-2 while the count
        // stays 1, so no second header is made.
        form.findViewById(R.id.backto_workorder_btn).performClick();
        idle();
        assertEquals("PO-2", stored(tabs, "1010000003").getCrn());
        assertEquals(1, new WorkOrderHeaderDao(tabs, false).getWorkOrderHeaderObjs().size());
    }

    @Test
    public void numberIsGeneratedWhenTheSettingsSaySoAndMustBeTypedOtherwise() throws Exception {
        // loginAndSync starts the remaining tests with reference data already synced, in place of
        // the separate steps of the first test.
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = add(tabs).getView();
        // The same first number as in the first test, so nothing stored by another test is seen
        // here.
        assertEquals("1010000003", text(field(form, "Work Order #")));
        fillAndSave(tabs, form, "PO-1");
        backToList(tabs);
        // the next one follows the highest stored number
        form = add(tabs).getView();
        // 1010000003 + 1, even though the server's last was 1010000002.
        assertEquals("1010000004", text(field(form, "Work Order #")));
        // Leaving this untouched form stores nothing; the count of 2 at the end proves 1010000004
        // was never saved.
        form.findViewById(R.id.backto_workorder_btn).performClick();
        idle();

        // With auto_generate_wo set to N and synced again, the number field comes up empty and
        // must be typed.
        StubServer.workOrderSetting("auto_generate_wo", "N");
        AppDriver.syncReferenceData(tabs);
        form = add(tabs).getView();
        EditText number = (EditText) field(form, "Work Order #");
        assertEquals("", text(number));
        // Site and customer are empty too, yet the missing number is the message shown, so the
        // number is checked first.
        field(form, "Casings").performClick();
        idle();
        assertEquals(tabs.getString(R.string.wo_number_is_required), AppDriver.dialogMessage());
        // "0" with site and customer now filled is refused as all zeros.
        number.setText("0");
        choose(field(form, "Site"), "Harbor Tire Site");
        pickCustomer(tabs, form, "Acme");
        field(form, "Casing Summary").performClick();
        idle();
        assertEquals(tabs.getString(R.string.work_order_number_null_all_zeros), AppDriver.dialogMessage());
        // the field takes a sign and a decimal point, which make no work-order number
        number.setText("12.5");
        field(form, "Casing Summary").performClick();
        idle();
        assertEquals(tabs.getString(R.string.work_order_number_null_all_zeros), AppDriver.dialogMessage());
        // A typed number is stored under exactly that text.
        number.setText("3000000123");
        field(form, "Casing Summary").performClick();
        idle();
        assertEquals("Acme Freight", stored(tabs, "3000000123").getCustomer());
        // The two stored headers are 1010000003 from the start and 3000000123; 1010000004 and the
        // refused entries left nothing.
        assertEquals(2, new WorkOrderHeaderDao(tabs, false).getWorkOrderHeaderObjs().size());
    }

    @Test
    public void anIncompleteHeaderIsRefusedAndNothingIsStored() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = add(tabs).getView();
        // The checks come in order: site, then customer, then the dates.
        field(form, "Casings").performClick();
        idle();
        assertEquals(tabs.getString(R.string.site_is_required), AppDriver.dialogMessage());

        choose(field(form, "Site"), "Harbor Tire Site");
        field(form, "Casings").performClick();
        idle();
        assertEquals(tabs.getString(R.string.customer_is_required), AppDriver.dialogMessage());

        pickCustomer(tabs, form, "Acme");
        // Due is set to yesterday, before the received date of today, which triggers
        // rec_due_date_validation.
        pickDate(field(form, "Due"), yesterday());
        field(form, "Casing Summary").performClick();
        idle();
        assertEquals(tabs.getString(R.string.rec_due_date_validation), AppDriver.dialogMessage());
        // None of the three refusals stored a header or opened the casing summary.
        assertEquals(0, new WorkOrderHeaderDao(tabs, false).getWorkOrderHeaderObjs().size());
        assertNull(onScreen(tabs, CasingSummaryFragment.class));
    }

    @Test
    public void dueDateFollowsTheReceivedDateAndTheChosenPlantsDueDays() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = add(tabs).getView();
        // the user's plant gives 5 days
        assertEquals(today(5), text(field(form, "Due")));
        // Received 12/01/2026 plus the manager plant's 5 days gives 12/06/2026. date() takes a
        // 1-based month.
        pickDate(field(form, "Received"), date(2026, 12, 1));
        assertEquals("12/01/2026", text(field(form, "Received")));
        assertEquals("12/06/2026", text(field(form, "Due")));

        // a site user picks the plant, and the plant's days count; the site is the user's own
        tabs = loginAndSync("shipper", "shipper123");
        form = add(tabs).getView();
        Spinner site = (Spinner) field(form, "Site");
        // The shipper's site is preselected and locked.
        assertEquals("Harbor Tire Site", site.getSelectedItem());
        assertFalse(site.isEnabled());
        // The shipper's default plant gives 3 due days.
        assertEquals(today(3), text(field(form, "Due")));
        pickDate(field(form, "Received"), date(2026, 12, 1));
        // The due date is recomputed from the picked received date, not from today: 12/01 plus
        // South's 7 days gives 12/08.
        choose(field(form, "Plant"), "South Retread Plant");
        assertEquals("12/08/2026", text(field(form, "Due")));
        choose(field(form, "Plant"), "North Retread Plant");
        // Choosing North again goes back to 5 days, giving 12/06.
        assertEquals("12/06/2026", text(field(form, "Due")));

        // the plant stays editable for the site user
        pickCustomer(tabs, form, "Coastal");
        field(form, "Casing Summary").performClick();
        idle();
        backToList(tabs);
        // 1030000002 is the shipper's next number from the server's data.
        RecyclerView rows = onScreen(tabs, WorkOrderFragment.class).getView().findViewById(R.id.workorder_recycler);
        row(rows, "1030000002").findViewById(R.id.workorder_surface_layout).performClick();
        idle();
        form = onScreen(tabs, WorkOrderHeaderFragment.class).getView();
        // The stored plant is the last one chosen before saving.
        assertEquals("North Retread Plant", ((Spinner) field(form, "Plant")).getSelectedItem());
        choose(field(form, "Plant"), "South Retread Plant");
        form.findViewById(R.id.backto_workorder_btn).performClick();
        idle();
        // Changing the plant on a reopened header stores the new plant and a due date recomputed
        // from the stored received date 12/01, giving 12/08.
        assertEquals("South Retread Plant", stored(tabs, "1030000002").getPlant());
        assertEquals("12/08/2026", day(stored(tabs, "1030000002").getPromDate()));
    }

    @Test
    public void anUploadedWorkOrderReopensReadOnly() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        fillAndSave(tabs, add(tabs).getView(), "PO-1");
        backToList(tabs);
        WorkOrderFragment list = onScreen(tabs, WorkOrderFragment.class);
        // Select-all then sync uploads the saved header.
        list.getView().findViewById(R.id.workorder_selectall).performClick();
        list.getView().findViewById(R.id.workorder_sync).performClick();
        RecyclerView rows = list.getView().findViewById(R.id.workorder_recycler);
        // Waits until the row's sync text reads Synced before reopening it.
        AppDriver.waitFor(() -> text(row(rows, "1010000003").findViewById(R.id.workorder_synchronisation)).equals("Synced"));

        row(rows, "1010000003").findViewById(R.id.workorder_surface_layout).performClick();
        idle();
        View form = onScreen(tabs, WorkOrderHeaderFragment.class).getView();
        assertEquals("PO-1", text(field(form, "CRN #")));
        // Every header field is disabled once uploaded; the label is the assert message, so a
        // failure names the field.
        for (String label : new String[]{"Work Order #", "Plant", "Site", "CRN #", "Received", "Due"}) {
            assertFalse(label, field(form, label).isEnabled());
        }
        assertFalse(field(form, "Customer").isEnabled());
    }

    // ---- driving the screens ----

    /** Taps the Work Order tab's add button and returns the header screen it opens. */
    static WorkOrderHeaderFragment add(MasterTabActivity tabs) {
        // Opens the tab first, so this works from whatever screen the test is on.
        AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView().findViewById(R.id.btn_addWorkOrder).performClick();
        idle();
        WorkOrderHeaderFragment header = onScreen(tabs, WorkOrderHeaderFragment.class);
        // On a refused add the failure shows the dialog text, such as the wo_sync_info message.
        assertTrue("no header screen: " + AppDriver.dialogMessage(), header != null);
        return header;
    }

    /** Fills site, customer and CRN of a new header and taps its casing summary, which stores it. */
    static void fillAndSave(MasterTabActivity tabs, View form, String crn) {
        choose(field(form, "Site"), "Harbor Tire Site");
        pickCustomer(tabs, form, "Acme");
        ((EditText) field(form, "CRN #")).setText(crn);
        field(form, "Casing Summary").performClick();
        idle();
    }

    /** Goes back from the casing summary (when open) and the header to the work order list. */
    static void backToList(MasterTabActivity tabs) {
        // The casing summary is open only after a successful Casing Summary tap, so it may be
        // absent.
        CasingSummaryFragment summary = onScreen(tabs, CasingSummaryFragment.class);
        if (summary != null) {
            summary.getView().findViewById(R.id.casingSummary_back_button).performClick();
            idle();
        }
        // The header's back button stores edits to an existing header and returns to the list.
        onScreen(tabs, WorkOrderHeaderFragment.class).getView().findViewById(R.id.backto_workorder_btn).performClick();
        idle();
    }

    /** Taps the customer field, searches the customer screen for the text and selects the first match. */
    static void pickCustomer(MasterTabActivity tabs, View form, String search) {
        field(form, "Customer").performClick();
        // The customer tap starts CustomerSelectionActivity for a result. Robolectric records the
        // intent instead of launching it, so the picker is built here from that intent.
        ShadowActivity.IntentForResult started = shadowOf(tabs).getNextStartedActivityForResult();
        // setup() takes the picker through create, start and resume.
        CustomerSelectionActivity picker = Robolectric.buildActivity(CustomerSelectionActivity.class, started.intent).setup().get();
        ((EditText) picker.findViewById(R.id.search_view)).setText(search);
        idle();
        RecyclerView customers = picker.findViewById(R.id.customer_recycler);
        // Position 0 is the first customer left after the search filter.
        customers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.customerdetail_selectbutton).performClick();
        // Hands the picker's result back to the tabs activity, as the system would on finish, so
        // the header can fill in the customer.
        shadowOf(tabs).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Taps a date field and sets this date in its date picker. */
    static void pickDate(View dateField, Calendar date) {
        dateField.performClick();
        idle();
        // The latest dialog is the date picker opened by the tap.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Both Calendar and DatePicker count months from 0, so the month goes in unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // updateDate alone only moves the picker; the positive button delivers the date to the
        // dialog's listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list row showing this work order number. */
    static View row(RecyclerView rows, String number) {
        // Lets pending list updates bind before the rows are read.
        idle();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = AppDriver.row(rows, i);
            // The number view shows the number after a space, so endsWith(" " + number) matches
            // the whole number, not just its last digits.
            if (text(row.findViewById(R.id.workorder_number)).endsWith(" " + number)) {
                return row;
            }
        }
        // An AssertionError reports a missing row as a test failure.
        throw new AssertionError("no row " + number);
    }

    static WorkOrderHeaderObj stored(MasterTabActivity tabs, String number) {
        return new WorkOrderHeaderDao(tabs, false).getWorkOrderbasedonWorkOrderId(number);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() drops the current time, giving midnight. month - 1 maps date(2026, 12, 1) to
        // set(2026, 11, 1).
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    private static Calendar yesterday() {
        Calendar date = Calendar.getInstance();
        // Keeps the current time; one day before the received default of today.
        date.add(Calendar.DAY_OF_MONTH, -1);
        return date;
    }

    private static String today() {
        return today(0);
    }

    /** Today plus these days, as the form shows dates. */
    private static String today(int days) {
        Calendar date = Calendar.getInstance();
        // add rolls over month and year ends, so today(5) on Dec 30 gives Jan 4 of the next year.
        date.add(Calendar.DAY_OF_MONTH, days);
        return day(date.getTime());
    }

    private static String day(Date date) {
        // The form's date text, for example 12/06/2026.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date);
    }
}
