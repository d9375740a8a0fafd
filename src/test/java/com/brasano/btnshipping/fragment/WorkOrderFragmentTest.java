/*
 * Tests for the Work Order tab. store() writes a header and one casing through the DAOs, the same
 * way the header and casing screens store them. The tests search the list, select rows,
 * swipe-delete an order, and sync selected orders to the stub server. They check what the server
 * received and each row's sync label. Selection is read from WorkorderAdapter's static selected
 * list, and rows are found by order number through WorkOrderHeaderFragmentTest.row.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.idle;
import static com.brasano.btnshipping.AppDriver.loginAndSync;
import static com.brasano.btnshipping.AppDriver.onScreen;
import static com.brasano.btnshipping.AppDriver.text;
import static com.brasano.btnshipping.fragment.WorkOrderHeaderFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.adapter.WorkorderAdapter;
import com.brasano.btnshipping.bean.dao.FavouriteCustomerDao;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderFragmentTest {

    @Test
    public void listSearchesSelectsAndSwipeDeletesAWorkOrderWithItsCasings() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        store(tabs, "1010000011", "Acme Freight", "PO-11", "2000000111");
        store(tabs, "1010000012", "Blue Line Logistics", "CH-12", "2000000112");
        View screen = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.workorder_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());

        EditText search = screen.findViewById(R.id.workorder_search);
        // Each pair is a search term and the one order it must find: part of the number, the
        // customer code of Acme Freight, and a prefix of the reference "CH-12" that "PO-11" lacks.
        for (String[] found : new String[][]{{"0012", "1010000012"}, {"C1001", "1010000011"}, {"CH-1", "1010000012"}}) {
            search.setText(found[0]);
            idle();
            rows = screen.findViewById(R.id.workorder_recycler);
            assertEquals(found[0], 1, rows.getAdapter().getItemCount());
            // row() finds the expected order among the filtered rows.
            row(rows, found[1]);
        }
        search.setText("");
        idle();
        rows = screen.findViewById(R.id.workorder_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());

        // With select mode on, a row tap toggles that order: the first tap adds it and the second
        // removes it.
        screen.findViewById(R.id.workorder_select).performClick();
        row(rows, "1010000012").findViewById(R.id.workorder_surface_layout).performClick();
        assertEquals("[1010000012]", selected());
        row(rows, "1010000012").findViewById(R.id.workorder_surface_layout).performClick();
        assertEquals("[]", selected());
        // Select all picks both orders and renames the button to Deselect All; a second tap clears
        // the selection.
        screen.findViewById(R.id.workorder_selectall).performClick();
        assertEquals("[1010000011, 1010000012]", selected());
        assertEquals("Deselect All", text(screen.findViewById(R.id.workorder_selectall)));
        screen.findViewById(R.id.workorder_selectall).performClick();
        assertEquals("[]", selected());

        View doomed = row(rows, "1010000011");
        ((SwipeLayout) doomed.findViewById(R.id.swipe_workorder)).open(false);
        doomed.findViewById(R.id.deleteworkorder).performClick();
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, "1010000012");
        // Deleting removes the header and its casing 2000000111, while the other order keeps its
        // casing.
        assertNull(new WorkOrderHeaderDao(tabs, false).getWorkOrderbasedonWorkOrderId("1010000011"));
        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, false);
        assertFalse(casings.checkNewCasingObjectExists("2000000111"));
        assertEquals(1, casings.getNewCasingObjectsBasedonWorkOrderId("1010000012").size());
    }

    @Test
    public void syncUploadsTheSelectedWorkOrderWithItsCasingsAndTheFavourites() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        store(tabs, "1010000011", "Acme Freight", "PO-11", "2000000111");
        store(tabs, "1010000012", "Blue Line Logistics", "CH-12", "2000000112");
        // Customer C1002 is stored as a favourite before the sync.
        new FavouriteCustomerDao(tabs, true).save(Collections.singleton("C1002"));
        View screen = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.workorder_recycler);

        screen.findViewById(R.id.workorder_select).performClick();
        row(rows, "1010000011").findViewById(R.id.workorder_surface_layout).performClick();
        screen.findViewById(R.id.workorder_sync).performClick();
        // The sync tap at once shows a progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The sync has finished only once the row reads Synced and the favourites for user 101
        // have reached the server.
        AppDriver.waitFor(() -> status(rows, "1010000011").equals("Synced") && !StubServer.favourites("101").isEmpty());
        AppDriver.waitFor(() -> !progress.isShowing());

        JsonObject uploaded = StubServer.workOrder("1010000011");
        assertEquals("101", uploaded.get("userId").getAsString());
        // The uploaded header carries plant code, site code, customer code and customer reference,
        // checked here as one string.
        assertEquals("NRP HTS C1001 PO-11", uploaded.get("plantCode").getAsString() + " " + uploaded.get("siteCode").getAsString()
                + " " + uploaded.get("customerCode").getAsString() + " " + uploaded.get("customerRefNum").getAsString());
        // The order's casing id is sent as tagNum in the first wolsRequest entry.
        assertEquals("2000000111", uploaded.getAsJsonArray("wolsRequest").get(0).getAsJsonObject().get("tagNum").getAsString());
        // The local header is marked SUCCESS after the upload.
        assertEquals("SUCCESS", new WorkOrderHeaderDao(tabs, false).getWorkOrderbasedonWorkOrderId("1010000011").getSyncStatus());
        // only the selected one went
        assertNull(StubServer.workOrder("1010000012"));
        assertEquals("Pending sync", status(rows, "1010000012"));
        // The favourite reaches the server as 5002, not as its code C1002.
        assertEquals("[5002]", StubServer.favourites("101").toString());
    }

    @Test
    public void syncNeedsASelectionAndANetworkAndShowsTheServersErrorPerWorkOrder() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        // shipper holds 1030000001 on the server
        store(tabs, "1030000001", "Acme Freight", "PO-31", "2000000131");
        store(tabs, "1010000011", "Acme Freight", "PO-11", "2000000111");
        View screen = AppDriver.openTab(tabs, "Work Order", WorkOrderFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.workorder_recycler);

        // Sync with no order selected shows the no-selection message.
        screen.findViewById(R.id.workorder_sync).performClick();
        idle();
        assertEquals(tabs.getString(R.string.no_work_order_selected), AppDriver.dialogMessage());

        screen.findViewById(R.id.workorder_selectall).performClick();
        ConnectivityManager network = (ConnectivityManager) tabs.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // The saved network info is restored later; a null active network makes sync report that
        // the device is offline.
        shadowOf(network).setActiveNetworkInfo(null);
        screen.findViewById(R.id.workorder_sync).performClick();
        idle();
        assertEquals(tabs.getString(R.string.no_network_could_not_sync), AppDriver.dialogMessage());
        // Without a network the order stays Pending sync.
        assertEquals("Pending sync", status(rows, "1030000001"));

        shadowOf(network).setActiveNetworkInfo(connected);
        screen.findViewById(R.id.workorder_selectall).performClick();
        screen.findViewById(R.id.workorder_sync).performClick();
        // The server refuses 1030000001 while it accepts 1010000011, and each row gets its own
        // label.
        AppDriver.waitFor(() -> status(rows, "1030000001").equals("Sync error") && status(rows, "1010000011").equals("Synced"));
        // Each upload carries its own userId, 103 and 101.
        assertEquals("103", StubServer.workOrder("1030000001").get("userId").getAsString());
        assertEquals("101", StubServer.workOrder("1010000011").get("userId").getAsString());

        row(rows, "1030000001").findViewById(R.id.workorder_surface_layout).performClick();
        idle();
        View form = onScreen(tabs, WorkOrderHeaderFragment.class).getView();
        // the error section on top of the header shows the server's text
        assertEquals(tabs.getString(R.string.WO_ERR_DUPLICATE_WO) + " 1030000001\n", text(field(form, "")));
    }

    /** A work order at the North plant and Harbor site with one casing, stored as the header and casing screens store them. */
    private static void store(MasterTabActivity tabs, String number, String customer, String crn, String casingId) {
        // AppDriver.workOrder builds the header for the given number, customer and reference.
        WorkOrderHeaderObj header = AppDriver.workOrder(tabs, number, customer, crn);
        WorkOrderHeaderDao headers = new WorkOrderHeaderDao(tabs, true);
        headers.save(header);
        NewCasingObject casing = new NewCasingObject();
        casing.setC_casingId(casingId);
        casing.setC_wo_id(number);
        casing.setC_pickuptype("Tire");
        casing.setC_processCode("RR");
        casing.setC_workType("RR");
        casing.setC_make("MICHELIN-Michelin");
        casing.setC_size("11R22.5");
        new NewCasingObjectDao(tabs, true).save(casing);
        // The header is updated after its casing is saved, as the casing screen does when a casing
        // changes.
        headers.updateWorkOrderHeaderObjWhenCasingChanged(header);
    }

    private static String selected() {
        List<String> numbers = new ArrayList<>();
        for (WorkOrderHeaderObj header : WorkorderAdapter.workOrderHeaderObjSelectedList) {
            numbers.add(header.getWo_id());
        }
        // Sorting makes the result independent of the order in which rows were selected.
        Collections.sort(numbers);
        return numbers.toString();
    }

    private static String status(RecyclerView rows, String number) {
        // A row's sync label reads Pending sync, Synced or Sync error.
        return text(row(rows, number).findViewById(R.id.workorder_synchronisation));
    }
}
