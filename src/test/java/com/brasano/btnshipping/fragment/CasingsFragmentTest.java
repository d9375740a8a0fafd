/*
 * Robolectric tests of the single casing entry form, reached through a work order's casing summary
 * and its action sheet. The tests fill the form through choose, pick and the local type helper,
 * then check the validation message order, the NTR and age reject chain, the reject-label PDF and
 * its viewer, the CAM limits per casing, custom mold handling and RDOT checking. Each test reads
 * the stored NewCasingObject back to confirm what was saved. Three static helpers at the end fill
 * the casing cascade, type into a labelled field and build an MDOT value relative to the current
 * date.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.choose;
import static com.brasano.btnshipping.AppDriver.dialogMessage;
import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.idle;
import static com.brasano.btnshipping.AppDriver.loginAndSync;
import static com.brasano.btnshipping.AppDriver.row;
import static com.brasano.btnshipping.AppDriver.shown;
import static com.brasano.btnshipping.AppDriver.withText;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.ids;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.openCasingSummary;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.openEntry;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.pick;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.activity.ShipmentPdfViewActivity;
import com.brasano.btnshipping.bean.dao.CustomMoldRefDao;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.realm.master.CustomMoldRefResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CasingsFragmentTest {

    @Test
    public void addsACasingThroughTheFormAndEditsIt() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");
        View form = openEntry(tabs, summary, "Single Casing Entry", CasingsFragment.class).getView();
        EditText casingId = form.findViewById(R.id.casingid_value);
        // The casing id is set directly on the EditText. The remaining fields go through the
        // form's own pickers, so their listeners run.
        casingId.setText("2000000101");
        casing(form, "RR", "MICHELIN-Michelin", "XZA", "11R22.5", "XDA5");
        type(form, "NTR", "0");
        // A two-month-old MDOT and a one-month-old RDOT with a letter prefix stay within the age
        // limit.
        type(form, "MDOT", mdot(2));
        type(form, "RDOT", "MIC" + mdot(1));
        type(form, "Brand", "AB12");
        // idle lets the save and its confirmation dialog run before dialogMessage reads it.
        withText(form, "Add Casing").performClick();
        idle();

        assertEquals("The casing has been added.", dialogMessage());
        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, false);
        NewCasingObject stored = casings.getNewCasingObjectBasedonCasingId("2000000101").get(0);
        // All stored fields are joined into one string. Application (Line Haul) and axle (Drive)
        // were never chosen in this test, yet they are stored, as are the M3 flag Y and the
        // header's customer, Acme Freight.
        assertEquals("1010000099 RR RR MICHELIN-Michelin XZA 11R22.5 XDA5 Line Haul Drive 0 " + mdot(2) + " MIC" + mdot(1)
                        + " AB12 Y Acme Freight 5001",
                stored.getC_wo_id() + " " + stored.getC_processCode() + " " + stored.getC_workType() + " " + stored.getC_make()
                        + " " + stored.getC_series() + " " + stored.getC_size() + " " + stored.getC_tread() + " " + stored.getC_appl()
                        + " " + stored.getC_axle() + " " + stored.getC_pntr() + " " + stored.getC_mdot() + " " + stored.getC_rdot()
                        + " " + stored.getC_brand() + " " + stored.getC_m3Flag() + " " + stored.getCustomer_name()
                        + " " + stored.getCustomerId());
        assertEquals("[2000000101]", ids(new WorkOrderHeaderDao(tabs, false).getNewCasingList("1010000099")));
        // After a successful add, the id field moves on to the next number, 2000000101 plus one.
        assertEquals("2000000102", casingId.getText().toString());

        // The summary button returns to the summary, which now totals one casing. Tapping that row
        // reopens the form in edit mode with the stored values.
        form.findViewById(R.id.casing_summary).performClick();
        idle();
        assertEquals("Total Casings: 1", ((TextView) summary.getView().findViewById(R.id.totalcasings_textview)).getText().toString());
        RecyclerView list = summary.getView().findViewById(R.id.casingaddworkorder_recycler);
        row(list, 0).findViewById(R.id.casingsummary_workorder_surface_layout).performClick();
        idle();
        form = shown(tabs, CasingsFragment.class).getView();
        assertEquals("2000000101", ((EditText) form.findViewById(R.id.casingid_value)).getText().toString());
        assertEquals("XDA5", ((EditText) field(form, "Tread")).getText().toString());
        type(form, "Notes", "bead repaired");
        // Update rewrites the same record: the notes change while the work order still has exactly
        // one casing.
        withText(form, "Update").performClick();
        idle();
        assertEquals("bead repaired", casings.getNewCasingObjectBasedonCasingId("2000000101").get(0).getC_notes());
        assertEquals(1, casings.getNewCasingObjectsBasedonWorkOrderId("1010000099").size());
    }

    @Test
    public void ntrAndAgeRejectsSetTheRejectCodeAndTheLabelIsShown() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");
        View form = openEntry(tabs, summary, "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        casing(form, "RR", "GOODYEAR-Goodyear", "G159", "295/75R22.5", "XZE");
        // For this Goodyear casing an NTR of 3 breaks the limit, and the NTR limit dialog appears
        // at once.
        type(form, "NTR", "3");
        assertEquals("NTR limit violation", dialogMessage());
        // Reject leads to the NP question. button2, the negative button, declines the change, so
        // the process code stays RR. The disposition and the print prompt follow.
        tap("Reject");
        assertEquals("Do you want to change this casing to the NP work type and process code?", dialogMessage());
        tap(android.R.id.button2);
        assertEquals("Disposition: SCR", dialogMessage());
        tap("OK");
        assertEquals("Do you want to print the reject label?", dialogMessage());
        tap("Print");

        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, false);
        NewCasingObject rejected = casings.getNewCasingObjectBasedonCasingId("2000000101").get(0);
        // The stored reject code is X98 with its description, disposition SCR, the logged-in user
        // and the unchanged process code.
        assertEquals("X98 CUSTOMER SPEC. # OF RETREADS SCR manager RR",
                rejected.getCasing_rejectCode() + " " + rejected.getC_rejectDescription() + " " + rejected.getCasing_disposition()
                        + " " + rejected.getC_rejectUser() + " " + rejected.getC_processCode());
        // Print starts the PDF viewer for a result. Its loadUrl extra is a file path whose first
        // four bytes must be the PDF header "%PDF".
        Intent label = shadowOf(tabs).getNextStartedActivityForResult().intent;
        assertEquals(ShipmentPdfViewActivity.class.getName(), label.getComponent().getClassName());
        byte[] pdf = Files.readAllBytes(Paths.get(label.getStringExtra("loadUrl")));
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        // The viewer is built from the same intent and shows the file name, which is the casing id
        // plus ".pdf".
        ShipmentPdfViewActivity viewer = Robolectric.buildActivity(ShipmentPdfViewActivity.class, label).setup().get();
        assertNotNull(withText(viewer.getWindow().getDecorView(), "2000000101.pdf"));
        viewer.onBackPressed();
        // Robolectric does not route a separately built activity's result back on its own, so the
        // viewer's result code is handed to the tab activity by hand.
        shadowOf(tabs).receiveResult(label, shadowOf(viewer).getResultCode(), null);
        idle();
        assertEquals("Total Casings: 1", ((TextView) summary.getView().findViewById(R.id.totalcasings_textview)).getText().toString());

        form = openEntry(tabs, summary, "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000102");
        casing(form, "RR", "GOODYEAR-Goodyear", "G159", "295/75R22.5", "XZE");
        type(form, "NTR", "0");
        // NTR 0 passes, but an MDOT 60 months old breaks the age limit.
        type(form, "MDOT", mdot(60));
        assertEquals("Age limit violation", dialogMessage());
        tap("Reject");
        tap(android.R.id.button2);
        tap("OK");
        // The same chain runs again with Cancel at the print prompt, and the casing is still
        // stored with the age reject code and counted.
        tap("Cancel");
        rejected = casings.getNewCasingObjectBasedonCasingId("2000000102").get(0);
        assertEquals("X92 CUSTOMER SPEC. AGE", rejected.getCasing_rejectCode() + " " + rejected.getC_rejectDescription());
        assertEquals("Total Casings: 2", ((TextView) summary.getView().findViewById(R.id.totalcasings_textview)).getText().toString());
    }

    @Test
    public void camRuleTakesTheMostSpecificCamRowAndTheTreadsM3Flag() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        // Any casing: NTR 3 and over is rejected.
        casing(form, "RR", "GOODYEAR-Goodyear", "G159", "295/75R22.5", "XZE");
        // Each check keeps the latest dialog from before typing. assertSame then shows that a
        // value under the limit opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        type(form, "NTR", "2");
        assertSame(before, ShadowDialog.getLatestDialog());
        // NTR 3 is the first value that opens the NTR limit dialog for this casing, and the
        // dialog's action is Reject.
        type(form, "NTR", "3");
        assertEquals("NTR limit violation", dialogMessage());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reject"));
        tap(android.R.id.button2);
        // Michelin 11R22.5 has its own row: NTR 2 and over is downgraded.
        casing(form, "RR", "MICHELIN-Michelin", "XZA", "11R22.5", "XZE");
        before = ShadowDialog.getLatestDialog();
        type(form, "NTR", "1");
        assertSame(before, ShadowDialog.getLatestDialog());
        type(form, "NTR", "2");
        assertEquals("NTR limit violation", dialogMessage());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Downgrade"));
        tap(android.R.id.button2);
        // On an M3 tread a retread (RR) casing may have had no retread before.
        pick(field(form, "Tread"), "XDA5");
        before = ShadowDialog.getLatestDialog();
        type(form, "NTR", "1");
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals("NTR limit violation", dialogMessage());
        // None of these dialogs saved a casing.
        assertEquals(0, new NewCasingObjectDao(tabs, false).getNewCasingObject().size());
    }

    @Test
    public void requiredFieldsFollowTheWorkOrderSettings() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Single Casing Entry", CasingsFragment.class).getView();
        View add = withText(form, "Add Casing");
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        // Each click reports only the first missing field, so the order of the messages below
        // shows the order of the checks.
        add.performClick();
        assertEquals("Process code is required.", dialogMessage());
        // A wheel needs its wheel and colour, not the casing's details.
        choose(field(form, "Pickup Type"), "Wheel");
        add.performClick();
        assertEquals("Wheel is required.", dialogMessage());
        choose(field(form, "Pickup Type"), "Tire");
        choose(field(form, "Process Code"), "RR");
        add.performClick();
        assertEquals("Make is required.", dialogMessage());
        // A retread needs its tread.
        pick(field(form, "Make"), "MICHELIN-Michelin");
        pick(field(form, "Series"), "XZA");
        pick(field(form, "Size"), "11R22.5");
        add.performClick();
        assertEquals("Tread is required.", dialogMessage());
        // Scrap work needs notes, and a scrap is a reject, which needs its reason.
        choose(field(form, "Process Code"), "SC");
        add.performClick();
        assertEquals("Notes are required.", dialogMessage());
        type(form, "Notes", "sidewall cut");
        add.performClick();
        assertEquals("Reject reason is required.", dialogMessage());
        choose(field(form, "Scrap Reason"), "Cuts or penetrations-CUT");
        add.performClick();
        // Once every required field is present, the scrap is saved as a reject and the print-label
        // prompt appears instead of a validation message.
        assertEquals("Do you want to print the reject label?", dialogMessage());
        NewCasingObject scrapped = new NewCasingObjectDao(tabs, false).getNewCasingObjectBasedonCasingId("2000000101").get(0);
        // The stored process code, work type, reject type and notes are joined into one string and
        // compared at once.
        assertEquals("SC SC Cuts or penetrations-CUT sidewall cut", scrapped.getC_processCode() + " " + scrapped.getC_workType()
                + " " + scrapped.getC_rejectType() + " " + scrapped.getC_notes());
    }

    @Test
    public void aCasingOnItsOwnTreadNeedsNoTreadWhichItsFormHides() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        // a scrap reason chosen for SC goes with the row that SC showed
        choose(field(form, "Process Code"), "SC");
        choose(field(form, "Scrap Reason"), "Cuts or penetrations-CUT");
        // The scrap reason was chosen while SC was the process code. Switching to RO hides the
        // tread field.
        choose(field(form, "Process Code"), "RO");
        pick(field(form, "Make"), "MICHELIN-Michelin");
        pick(field(form, "Series"), "XZA");
        pick(field(form, "Size"), "11R22.5");
        assertFalse(field(form, "Tread").isShown());
        // The add succeeds without a tread, and the reject type saved is empty.
        withText(form, "Add Casing").performClick();
        idle();
        assertEquals("The casing has been added.", dialogMessage());
        // An empty string shows the scrap reason chosen under SC was not kept once the process
        // code changed to RO.
        assertEquals("", new NewCasingObjectDao(tabs, false).getNewCasingObjectBasedonCasingId("2000000101").get(0).getC_rejectType());
    }

    @Test
    public void aCustomMoldCasingStaysCustomMoldWhenEdited() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");
        View form = openEntry(tabs, summary, "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        choose(field(form, "Process Code"), "RR");
        // Custom Mold is chosen before the make cascade, so the tread list comes from the custom
        // mold data.
        choose(field(form, "Cure Type"), "Custom Mold");
        casing(form, "RR", "MICHELIN-Michelin", "XZA", "11R22.5", "XDN2");
        choose(field(form, "Application"), "Line Haul");
        choose(field(form, "Axle"), "Drive");
        type(form, "NTR", "0");
        withText(form, "Add Casing").performClick();
        idle();
        assertEquals("The casing has been added.", dialogMessage());
        form.findViewById(R.id.casing_summary).performClick();
        idle();
        RecyclerView list = summary.getView().findViewById(R.id.casingaddworkorder_recycler);
        row(list, 0).findViewById(R.id.casingsummary_workorder_surface_layout).performClick();
        idle();
        // The form is reopened from the summary row and updated without changing anything.
        withText(shown(tabs, CasingsFragment.class).getView(), "Update").performClick();
        idle();
        NewCasingObject stored = new NewCasingObjectDao(tabs, false).getNewCasingObjectBasedonCasingId("2000000101").get(0);
        // After the update, mold type M and tread XDN2 are still stored.
        assertEquals("M XDN2", stored.getMoldType() + " " + stored.getC_tread());
    }

    @Test
    public void customMoldListsKeepEachMakesOwnSeriesApart() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        // make 1 with series 23 and make 12 with series 3
        new CustomMoldRefDao(tabs, true).save(new Gson().fromJson("["
                + "{\"id\":\"1\",\"make\":{\"id\":\"1\",\"make\":\"MICHELIN\",\"description\":\"Michelin\"},\"series\":{\"id\":\"23\",\"series\":\"XZA\"},"
                + "\"size\":{\"id\":\"1\",\"size\":\"11R22.5\"},\"treadDesc\":{\"id\":\"3\",\"treadDesc\":\"XDN2\"}},"
                + "{\"id\":\"2\",\"make\":{\"id\":\"12\",\"make\":\"BRIDGESTONE\",\"description\":\"Bridgestone\"},\"series\":{\"id\":\"3\",\"series\":\"R268\"},"
                + "\"size\":{\"id\":\"2\",\"size\":\"295/75R22.5\"},\"treadDesc\":{\"id\":\"1\",\"treadDesc\":\"XDA5\"}}]",
                new TypeToken<ArrayList<CustomMoldRefResponse>>() {}.getType()));
        // The form is opened without a casing id, because the test saves nothing.
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Single Casing Entry", CasingsFragment.class).getView();
        choose(field(form, "Process Code"), "RR");
        choose(field(form, "Cure Type"), "Custom Mold");
        // No assertion follows. pick throws if a list lacks the item, so the test fails if
        // Michelin's series list does not offer XZA, or if the later lists lack their values.
        casing(form, "RR", "MICHELIN-Michelin", "XZA", "11R22.5", "XDN2");
    }

    @Test
    public void anRdotIsCheckedWithoutAnMdot() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Single Casing Entry", CasingsFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value)).setText("2000000101");
        casing(form, "RR", "MICHELIN-Michelin", "XZA", "11R22.5", "XZE");
        type(form, "NTR", "1");
        // No MDOT is entered. The RDOT is still checked, and its non-numeric part after the prefix
        // gives the numbers-only message.
        type(form, "RDOT", "MICAB19");
        withText(form, "Add Casing").performClick();
        idle();
        assertEquals("Please enter numbers only.", dialogMessage());
        // A four-letter prefix followed by a numeric week and year is accepted, and the casing is
        // added.
        type(form, "RDOT", "MRGN" + mdot(1));
        withText(form, "Add Casing").performClick();
        idle();
        assertEquals("The casing has been added.", dialogMessage());
    }

    /** Chooses the process code, then make, series, size and tread, each from the list the one before leaves. */
    static void casing(View form, String processCode, String make, String series, String size, String tread) {
        // The order matters, since each pick narrows the list offered by the next field.
        choose(field(form, "Process Code"), processCode);
        pick(field(form, "Make"), make);
        pick(field(form, "Series"), series);
        pick(field(form, "Size"), size);
        pick(field(form, "Tread"), tread);
    }

    static void type(View form, String label, String text) {
        ((EditText) field(form, label)).setText(text);
        // idle runs any work the text change posts, such as a limit dialog, so callers can assert
        // on it right away.
        idle();
    }

    /** The MDOT (week and two-digit year) of a casing made this many months ago. */
    static String mdot(int monthsAgo) {
        // The value is built from the current clock and moves with the run date.
        Calendar made = Calendar.getInstance();
        made.add(Calendar.MONTH, -monthsAgo);
        // The week is padded to two digits and followed by the two-digit year. Week 3 gives "03"
        // followed by the year's last two digits, four characters in all.
        return String.format("%02d", made.get(Calendar.WEEK_OF_YEAR)) + new SimpleDateFormat("yy").format(made.getTime());
    }
}
