/*
 * Drives the customer picker end to end under Robolectric. Each test logs in through AppDriver,
 * opens the add-shipment screen, taps its customer line and builds CustomerSelectionActivity from
 * the intent that tap started. The picker's result is handed back with receiveResult, because each
 * activity here is built on its own. The row helpers read the RecyclerView as a list of strings,
 * so one assertEquals checks order, section rows and stars together. The started helper drains the
 * queue of launched intents, so each call sees only screens started since the previous call.
 */
package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.fragment.ShipmentFragment;
import com.brasano.btnshipping.fragment.WorkOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectionActivityTest {

    @Test
    public void theChosenCustomerGoesBackToTheShipmentAndTheWorkOrderHeader() throws Exception {
        // loginAndSync leaves the customer list stored, so the picker opens at once on the tap;
        // the third test logs in without syncing to cover the other case.
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");

        AddShipment shipment = openAddShipment(tabs);
        ShadowActivity.IntentForResult started = tapCustomer(shipment);
        CustomerSelectionActivity pick = Robolectric.buildActivity(CustomerSelectionActivity.class, started.intent).setup().get();
        // Position 0 is the section row, so the five customers sit at positions 1 to 5 in name
        // order.
        assertEquals("[section, Acme Freight, Blue Line Logistics, Delta Transit, Eagle Buses, Frontier Movers]", rows(pick).toString());
        // Position 3 is Delta Transit: section, Acme Freight, Blue Line Logistics, Delta Transit.
        choose(pick, 3);
        // Gives the shipment the picker's result code and intent as if the picker had finished;
        // this is what fills the customer fields read next.
        shadowOf(shipment).receiveResult(started.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("C1004", text(shipment, R.id.customer_number_value));
        assertEquals("Delta Transit", text(shipment, R.id.customer_name_value));

        AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView().findViewById(R.id.btn_addWorkOrder).performClick();
        // Idling lets the work posted by the click show the work order form before its fields are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView customerField = (TextView) AppDriver.field(tabs.findViewById(R.id.form_elements_container), "Customer");
        customerField.performClick();
        // The work order form belongs to the tab activity, so the picker's launch is looked for on
        // tabs, not on the shipment.
        started = started(tabs, CustomerSelectionActivity.class);
        pick = Robolectric.buildActivity(CustomerSelectionActivity.class, started.intent).setup().get();
        // the header's plant: no customer off BTM (Eagle) or of another plant (Frontier)
        assertEquals("[section, Acme Freight, Blue Line Logistics, Delta Transit]", rows(pick).toString());
        // Position 1 in the shorter list is Acme Freight.
        choose(pick, 1);
        shadowOf(tabs).receiveResult(started.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The form field shows the chosen name followed by ">".
        assertEquals("Acme Freight>", customerField.getText().toString());
    }

    @Test
    public void favouritesGoToTheTopAndAreKeptAcrossARestart() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");
        AddShipment shipment = openAddShipment(tabs);
        CustomerSelectionActivity pick = Robolectric.buildActivity(CustomerSelectionActivity.class,
                tapCustomer(shipment).intent).setup().get();

        // Starring Delta Transit at position 3 lifts it above the section row.
        favourite(pick, 3);
        assertEquals("[*Delta Transit, section, Acme Freight, Blue Line Logistics, Eagle Buses, Frontier Movers]", rows(pick).toString());
        // The list is now *Delta, section, Acme, ..., so position 2 is Acme Freight; favourites
        // sort by name, which puts Acme above Delta and makes position 3 Blue Line Logistics for
        // the next tap.
        favourite(pick, 2);
        favourite(pick, 3);
        assertEquals("[*Acme Freight, *Blue Line Logistics, *Delta Transit, section, Eagle Buses, Frontier Movers]", rows(pick).toString());
        // Position 1 is Blue Line Logistics; taking its star off drops it below the section row,
        // among the others by name.
        favourite(pick, 1);
        assertEquals("[*Acme Freight, *Delta Transit, section, Blue Line Logistics, Eagle Buses, Frontier Movers]", rows(pick).toString());
        // the select button picks the row where it now stands
        choose(pick, 1);
        // The chosen customer comes back as a serializable extra named customerObj.
        assertEquals("Delta Transit", ((com.brasano.btnshipping.bean.realm.master.CustomerResponse)
                shadowOf(pick).getResultIntent().getSerializableExtra("customerObj")).getName());

        // the app comes back after its process ended: the marks are read from the database
        AddShipment again = openAddShipment(Robolectric.buildActivity(MasterTabActivity.class, tabs.getIntent()).setup().get());
        pick = Robolectric.buildActivity(CustomerSelectionActivity.class, tapCustomer(again).intent).setup().get();
        assertEquals("[*Acme Freight, *Delta Transit, section, Blue Line Logistics, Eagle Buses, Frontier Movers]", rows(pick).toString());

        // in search results a star taken off puts the row among the others by name
        ((EditText) pick.findViewById(R.id.search_view)).setText("e");
        // With the search text "e" every customer is listed and no section row is, so position 0
        // is *Acme Freight; taking its star off leaves Delta Transit alone on top.
        favourite(pick, 0);
        assertEquals("[*Delta Transit, Acme Freight, Blue Line Logistics, Eagle Buses, Frontier Movers]", rows(pick).toString());
    }

    @Test
    public void theCustomersAreDownloadedWhenNoFreshCopyIsKept() throws Exception {
        // Logging in without loginAndSync leaves no customers stored, which is the case this test
        // needs.
        AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        AddShipment shipment = openAddShipment(tabs);

        // never synced: the tap downloads custref first, then opens the list
        selectCustomerSegment(shipment);
        shipment.findViewById(R.id.customer_selection_layout).performClick();
        // Nothing has started yet because the download runs first; this call also empties the
        // queue, so the wait below can only see the later start.
        assertNull(started(shipment, CustomerSelectionActivity.class));
        // peek leaves the intent in the queue, so the next line can still take it.
        AppDriver.waitFor(() -> shadowOf(shipment).peekNextStartedActivityForResult() != null);
        assertNotNull(started(shipment, CustomerSelectionActivity.class));
        // Five customers are stored after the download, the same five the picker lists in the
        // first test.
        assertEquals(5, new CustomerDAO(shipment, false).getCustomers().size());

        // downloaded today: the next tap opens the list at once
        shipment.findViewById(R.id.customer_selection_layout).performClick();
        // No wait is needed here: the list opens on the tap itself.
        assertNotNull(started(shipment, CustomerSelectionActivity.class));
    }

    /**
     * Opens the Ship tab, taps its add button and builds AddShipment from the intent the tab
     * activity started.
     */
    private static AddShipment openAddShipment(MasterTabActivity tabs) {
        AppDriver.openTab(tabs, "Ship", ShipmentFragment.class).getView().findViewById(R.id.btn_addShipment).performClick();
        return Robolectric.buildActivity(AddShipment.class, started(tabs, AddShipment.class).intent).setup().get();
    }

    /** The last screen of this class the app started, skipping those started before it. */
    private static ShadowActivity.IntentForResult started(Activity activity, Class<?> screen) {
        ShadowActivity.IntentForResult found = null;
        // Each getNext call removes one intent from the shadow's queue, so the loop empties it and
        // keeps the last match; the result is null when no screen of that class was started since
        // the last drain.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    private static void selectCustomerSegment(AddShipment shipment) {
        shipment.findViewById(R.id.segment_select_customer).performClick();
        // Idling the main looper lets the segment click's posted work finish before the customer
        // line is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the customer segment and taps the customer line; the screen it starts. */
    private static ShadowActivity.IntentForResult tapCustomer(AddShipment shipment) {
        selectCustomerSegment(shipment);
        shipment.findViewById(R.id.customer_selection_layout).performClick();
        return started(shipment, CustomerSelectionActivity.class);
    }

    /** The rows top to bottom: "section" for a section row, a favourite's name with a leading "*". */
    private static List<String> rows(Activity pick) {
        RecyclerView list = pick.findViewById(R.id.customer_recycler);
        List<String> rows = new ArrayList<>();
        // The item count includes section rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is fetched through row(), which scrolls to it first, because a RecyclerView
            // only holds view holders for rows that are laid out.
            View row = row(pick, i);
            CheckBox favourite = row.findViewById(R.id.favorite);
            // Section rows have no favourite checkbox; that is how they are told apart.
            rows.add(favourite == null ? "section"
                    : (favourite.isChecked() ? "*" : "") + ((TextView) row.findViewById(R.id.customer_name)).getText());
        }
        return rows;
    }

    /**
     * Scrolls to the position and runs the main looper for 100 ms so layout binds a view holder
     * there; findViewHolderForAdapterPosition gives null for a row not laid out, and the next call
     * would then throw.
     */
    private static View row(Activity pick, int position) {
        RecyclerView list = pick.findViewById(R.id.customer_recycler);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's star. */
    private static void favourite(Activity pick, int position) {
        row(pick, position).findViewById(R.id.favorite).performClick();
        // Idling lets the list reorder after the star tap before rows are read again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row's details and taps its select button. */
    private static void choose(Activity pick, int position) {
        row(pick, position).findViewById(R.id.customer_layout).performClick();
        // The select button is looked up through row() again after the first tap, so it comes from
        // the holder bound at that position once that tap's layout has run.
        row(pick, position).findViewById(R.id.customerdetail_selectbutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
