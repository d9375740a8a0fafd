/*
 * Robolectric tests of a work order's casing summary, plus static helpers that CasingsFragmentTest
 * reuses. Each test logs in and syncs through AppDriver and stores casings directly with
 * NewCasingObjectDao. It then reaches the summary through openCasingSummary, which saves a work
 * order header and opens it from the Work Order tab. The tests check the total, the search filter,
 * deleting a casing, the add button's action sheet under the bulk-entry setting, and what tapping
 * a rejected or an ordinary row does.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.dialogMessage;
import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.idle;
import static com.brasano.btnshipping.AppDriver.loginAndSync;
import static com.brasano.btnshipping.AppDriver.row;
import static com.brasano.btnshipping.AppDriver.shown;
import static com.brasano.btnshipping.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.actionsheet.ActionSheet;
import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CasingSummaryFragmentTest {

    @Test
    public void summaryListsSearchesAndDeletesTheWorkOrdersCasings() throws Exception {
        // Three casings go to 1010000099 and one to 1010000098, so a total of 3 shows that only
        // the opened work order's casings are listed.
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, true);
        for (String id : new String[]{"2000000101", "2000000102", "2000000103"}) {
            casings.save(casing(id, "1010000099"));
        }
        casings.save(casing("2000000104", "1010000098"));
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");
        TextView total = summary.getView().findViewById(R.id.totalcasings_textview);
        RecyclerView list = summary.getView().findViewById(R.id.casingaddworkorder_recycler);
        assertEquals("Total Casings: 3", total.getText().toString());

        // "102" matches only 2000000102. The total label follows the filtered list, dropping to 1.
        summary.casingSummarySearchBox.setText("102");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Casing ID : 2000000102", ((TextView) row(list, 0).findViewById(R.id.newcasing_id)).getText().toString());
        assertEquals("Total Casings: 1", total.getText().toString());

        // The row's delete control asks for confirmation; after Yes, clearing the search restores
        // the full list, which now counts 2.
        row(list, 0).findViewById(R.id.deletecasingfromworkorder).performClick();
        idle();
        assertEquals("Do you want to delete this casing?", dialogMessage());
        tap("Yes");
        summary.casingSummarySearchBox.setText("");
        idle();
        assertEquals("Total Casings: 2", total.getText().toString());
        // The deletion is checked in the casing store and again in the work order header's casing
        // list, and both keep the remaining two ids in insertion order.
        assertEquals(2, casings.getNewCasingObjectsBasedonWorkOrderId("1010000099").size());
        assertEquals(false, casings.checkNewCasingObjectExists("2000000102"));
        assertEquals("[2000000101, 2000000103]", ids(new WorkOrderHeaderDao(tabs, false).getNewCasingList("1010000099")));

        // With the synced settings unchanged, the sheet offers both single and bulk entry.
        View sheet = actionSheet(tabs, summary);
        assertNotNull(withText(sheet, "Single Casing Entry"));
        assertNotNull(withText(sheet, "Bulk Casing Entry"));
        AppDriver.tapActionSheet(tabs, "Cancel");

        // The summary's back button returns to the work order header, whose toolbar is then shown.
        summary.getView().findViewById(R.id.casingSummary_back_button).performClick();
        idle();
        assertTrue(shown(tabs, WorkOrderHeaderFragment.class).getView().findViewById(R.id.workorder_header_toolbar).isShown());
    }

    @Test
    public void bulkEntryFollowsTheSettingsAndRejectedCasingsStayClosed() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        WorkOrderSettingsDAO settingsDao = new WorkOrderSettingsDAO(tabs, true);
        WorkOrderSettingsResponse settings = settingsDao.getWorkOrderSettingsResponse();
        // Bulk entry is turned off and saved before the summary is opened. The sheet built
        // afterwards must then leave out the bulk entry.
        settings.setAllowBulkEntry("N");
        settingsDao.save(settings);
        NewCasingObject rejected = casing("2000000101", "1010000099");
        // The first stored casing carries a reject code; the row checks below expect it at
        // position 0.
        rejected.setCasing_rejectCode("X92");
        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, true);
        casings.save(rejected);
        casings.save(casing("2000000102", "1010000099"));
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");

        View sheet = actionSheet(tabs, summary);
        assertNotNull(withText(sheet, "Single Casing Entry"));
        assertNull(withText(sheet, "Bulk Casing Entry"));
        AppDriver.tapActionSheet(tabs, "Cancel");

        RecyclerView list = summary.getView().findViewById(R.id.casingaddworkorder_recycler);
        // Tapping the rejected row shows the age-limit message and the summary stays resumed, so
        // no form is opened.
        row(list, 0).findViewById(R.id.casingsummary_workorder_surface_layout).performClick();
        idle();
        assertEquals("Due to Age limit violation. The tag has been rejected.", dialogMessage());
        assertTrue(summary.isResumed());
        // The second, unrejected row opens the single-entry form with its casing id filled in.
        row(list, 1).findViewById(R.id.casingsummary_workorder_surface_layout).performClick();
        idle();
        assertEquals("2000000102", ((EditText) shown(tabs, CasingsFragment.class).getView().findViewById(R.id.casingid_value)).getText().toString());
    }

    /**
     * Collects the casing ids into a list so its toString, such as "[2000000101, 2000000103]", can
     * be compared in one assertion.
     */
    static String ids(List<NewCasingObject> casings) {
        List<String> ids = new ArrayList<>();
        for (NewCasingObject casing : casings) {
            ids.add(casing.getC_casingId());
        }
        return ids.toString();
    }

    /** A stored casing of a work order, as the casing screens store them. */
    static NewCasingObject casing(String id, String workOrderNumber) {
        // Only id, work order, pickup type, process and work type, make and size are set; every
        // other field stays at the model's default.
        NewCasingObject casing = new NewCasingObject();
        casing.setC_casingId(id);
        casing.setC_wo_id(workOrderNumber);
        casing.setC_pickuptype("Tire");
        casing.setC_processCode("RR");
        casing.setC_workType("RR");
        casing.setC_make("MICHELIN-Michelin");
        casing.setC_size("11R22.5");
        return casing;
    }

    /**
     * Stores a work order header for Acme Freight at the North plant, then opens it from the Work Order tab and
     * taps its casing summary.
     */
    static CasingSummaryFragment openCasingSummary(MasterTabActivity tabs, String workOrderNumber) {
        // The header is saved before the tab opens, and the code then taps row 0. It therefore
        // relies on this header being the first row of the list.
        new WorkOrderHeaderDao(tabs, true).save(AppDriver.workOrder(tabs, workOrderNumber, "Acme Freight", "PO-1"));

        RecyclerView list = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView().findViewById(R.id.workorder_recycler);
        // idle runs pending work after each step so that the fragment the next lookup expects is
        // already shown.
        idle();
        row(list, 0).findViewById(R.id.workorder_surface_layout).performClick();
        idle();
        // field looks up the header's entry by its label text, and that entry opens the summary.
        field(shown(tabs, WorkOrderHeaderFragment.class).getView(), "Casing Summary").performClick();
        idle();
        return shown(tabs, CasingSummaryFragment.class);
    }

    /** Taps the summary's add button; the action sheet it opens. */
    static View actionSheet(MasterTabActivity tabs, CasingSummaryFragment summary) {
        summary.getView().findViewById(R.id.btn_addCasing).performClick();
        idle();
        // The sheet is an ActionSheet fragment found by the tag "actionSheet". The decor view of
        // its dialog is returned so that callers can search its buttons by text.
        return ((ActionSheet) tabs.getSupportFragmentManager().findFragmentByTag("actionSheet")).getDialog().getWindow().getDecorView();
    }

    /** Taps the summary's add button and picks the entry from the action sheet. */
    static <T extends Fragment> T openEntry(MasterTabActivity tabs, CasingSummaryFragment summary, String entry, Class<T> screen) {
        // Returns whatever fragment of the requested class is shown after the pick, typed by
        // screen.
        summary.getView().findViewById(R.id.btn_addCasing).performClick();
        AppDriver.tapActionSheet(tabs, entry);
        return shown(tabs, screen);
    }

    /** Taps a searchable field and the item in its search dialog. */
    static void pick(View searchable, String item) {
        searchable.performClick();
        idle();
        // The search dialog's list is found by walking the latest dialog's view tree.
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter's items must equal the given string
            // itself, not merely show it.
            if (item.equals(list.getAdapter().getItem(i))) {
                // No row view is passed; position and id are both the index.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Reached only when no item matched, failing the test with the missing item's name.
        throw new AssertionError("no " + item);
    }

    /**
     * A depth-first search that returns the first ListView at or under root, or null when there is
     * none.
     */
    private static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        // The instanceof check sits in the loop condition, so a leaf view that is not a ViewGroup
        // ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the button with this id (android.R.id.button1 is the positive one) in the dialog shown last. */
    static void tap(int button) {
        // Clicks by view id on the most recent dialog, then idles so that whatever the click opens
        // is shown before the next step.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    /** Taps the button with this text in the dialog shown last. */
    static void tap(String button) {
        // The button is found by its text anywhere in the latest dialog. If none matches, the
        // failure message quotes the dialog's message so the unexpected dialog can be identified.
        View view = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        assertNotNull("no button " + button + " under " + dialogMessage(), view);
        view.performClick();
        idle();
    }
}
