/*
 * Robolectric tests of casing entry on the shipment tab. Each test opens the tab with the
 * ShipmentFragmentTest helpers, creates shipments and types casing numbers. It then checks the
 * casing count label, the casing rows, the dialog each refusal shows and the shipments as stored.
 * The after-test hook and the two private helpers, which answer an alert and lay out a casing row,
 * are shared by all four tests.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.backToList;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.newShipment;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.opened;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.rows;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.shipTab;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.stored;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.tapSheet;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.text;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.type;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.model.ShipmentModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CasingAddFragmentTest {

    /**
     * Runs after every test and reuses ShipmentFragmentTest's own cleanup, called on a fresh
     * instance because that method is not static.
     */
    @After
    public void closeShipTab() {
        new ShipmentFragmentTest().closeShipTab();
    }

    @Test
    public void typedCasingIsLookedUpAddedAndCountedAndOnlyItsShipmentTakesAHeaderEdit() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        // another shipment's action sheet was opened last
        newShipment(tabs, "PL-5", "North Retread Plant");
        // PL-5 gets one casing and is submitted, and its sheet is cancelled. The final row check
        // shows it still listed as a one-casing draft named PL-5.
        type(tabs.get(), "2000000001");
        tabs.get().findViewById(R.id.shipment_submit_button).performClick();
        tapSheet(tabs.get(), "Cancel");
        backToList(tabs.get());
        newShipment(tabs, "PL-6", "Blue Line Logistics");
        type(tabs.get(), "2000000004");
        // The typed number is looked up and added with its work order and this shipment's
        // destination name, as the row assertions below show.
        assertEquals("Casings : 1", text(tabs.get(), R.id.casing_ids));
        View row = casingRow(tabs.get(), 0);
        assertEquals("2000000004", ShipmentFragmentTest.text(row, R.id.casing_number));
        assertEquals("Work Order: 1010000002", ShipmentFragmentTest.text(row, R.id.casing_wo_number));
        assertEquals("Blue Line Logistics", ShipmentFragmentTest.text(row, R.id.casing_name));

        // The header edit reached from PL-6's casing screen renames PL-6 to PL-7 only; the closing
        // row list proves PL-5 kept its name.
        tabs.get().findViewById(R.id.shipment_info_layout).performClick();
        ActivityController<AddShipment> header = opened(tabs, AddShipment.class);
        EditText packList = header.get().findViewById(R.id.edit_text_packlist);
        assertEquals("PL-6", packList.getText().toString());
        packList.setText("PL-7");
        header.get().findViewById(R.id.shipmentNextBtn).performClick();
        ShipmentFragmentTest.back(tabs, header);
        assertEquals("PL-7", text(tabs.get(), R.id.shipment_title_casing));
        // Index 1 is the second shipment created in this test, the one just renamed.
        ShipmentModel shipment = stored(tabs.get()).get(1);
        assertEquals("PL-7", shipment.getShipmentName());
        // Destination type, destination id and ship code are joined with spaces so that one
        // assertion checks all three.
        assertEquals("2 5002 C1002", shipment.getDestinationType() + " " + shipment.getDestinationId() + " " + shipment.getShipCode());
        assertEquals("2000000004", shipment.getCasings().get(0).getCasingNumber());
        backToList(tabs.get());
        assertEquals("[PL-5 1 Casings Draft, PL-7 1 Casings Draft]", rows(tabs.get()).toString());
    }

    @Test
    public void casingForAnotherDestinationIsAddedOnlyWhenTheUserProceeds() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        String different = tabs.get().getString(R.string.SH_DIFFERENT);
        // 2000000004 matches this destination; the second number does not, and raises the
        // different-destination dialog.
        newShipment(tabs, "PL-C", "Blue Line Logistics");
        type(tabs.get(), "2000000004");
        type(tabs.get(), "2000000001");
        assertEquals(different, AppDriver.dialogMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        // The count stays at 1, so the positive answer left the second casing out.
        assertEquals("Casings : 1", text(tabs.get(), R.id.casing_ids));
        backToList(tabs.get());

        // This shipment starts empty, so a count of 1 after the negative answer means that button
        // is the one that adds the casing.
        newShipment(tabs, "PL-P", "South Retread Plant");
        type(tabs.get(), "2000000001");
        assertEquals(different, AppDriver.dialogMessage());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Casings : 1", text(tabs.get(), R.id.casing_ids));
        backToList(tabs.get());

        // 2000000002 is counted without any dialog being answered.
        newShipment(tabs, "PL-S", "Harbor Tire Site");
        type(tabs.get(), "2000000002");
        assertEquals("Casings : 1", text(tabs.get(), R.id.casing_ids));
    }

    @Test
    public void casingAlreadyInThisOrAnotherShipmentIsRefused() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-A", "North Retread Plant");
        type(tabs.get(), "2000000001");
        // Typing the same number twice in one shipment gives the already_exist message, and the
        // count stays at 1.
        type(tabs.get(), "2000000001");
        assertEquals(tabs.get().getString(R.string.already_exist), AppDriver.dialogMessage());
        assertEquals("Casings : 1", text(tabs.get(), R.id.casing_ids));
        backToList(tabs.get());

        // PL-B is a new, empty shipment, and PL-A already holds 2000000001. The other-package
        // message appears and the count stays at 0.
        newShipment(tabs, "PL-B", "North Retread Plant");
        type(tabs.get(), "2000000001");
        assertEquals(tabs.get().getString(R.string.already_exist_other_package), AppDriver.dialogMessage());
        assertEquals("Casings : 0", text(tabs.get(), R.id.casing_ids));
    }

    @Test
    public void casingTheServerWillNotShipIsNotAdded() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-X", "South Retread Plant");
        // Each of the three numbers is refused with its own message (not ready, already shipped,
        // not found), so nothing is added.
        type(tabs.get(), "2000000005");
        assertEquals(tabs.get().getString(R.string.SH_CASING_NOT_READY), AppDriver.dialogMessage());
        type(tabs.get(), "2000000006");
        assertEquals(tabs.get().getString(R.string.SH_CASING_ALREADY_SHIPPED), AppDriver.dialogMessage());
        type(tabs.get(), "9999999999");
        assertEquals(tabs.get().getString(R.string.SH_CASING_NOT_FOUND), AppDriver.dialogMessage());
        assertEquals("Casings : 0", text(tabs.get(), R.id.casing_ids));
    }

    /**
     * Clicks the given button of the most recent AlertDialog, then idles the main looper so that
     * work posted by the click runs before the caller asserts.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A RecyclerView creates its children only during layout. Measuring and laying it out in a
     * 1000 by 5000 box makes it bind rows, so getChildAt can reach any row that fits in that
     * height.
     */
    private static View casingRow(MasterTabActivity tabs, int position) {
        RecyclerView casings = tabs.findViewById(R.id.casings_recycler);
        casings.measure(0, 0);
        casings.layout(0, 0, 1000, 5000);
        return casings.getChildAt(position);
    }
}
