/*
 * Tests creating shipments on the Ship tab with helpers from ShipmentFragmentTest. shipTab gives
 * the tab screen's controller. newShipment creates a shipment for a pack list number and a
 * destination, and returns the number the form offered. stored reads the saved shipments and rows
 * reads the list. Cleanup after each test is shared with that class.
 */
package com.brasano.btnshipping.activity;

import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.backToList;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.newShipment;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.rows;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.shipTab;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.stored;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.text;
import static org.junit.Assert.assertEquals;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;
import com.brasano.btnshipping.fragment.ShipmentFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AddShipmentTest {

    @After
    public void closeShipTab() {
        new ShipmentFragmentTest().closeShipTab();
    }

    @Test
    public void nextAddsTheShipmentToTheListAndOpensIt() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-100", "Harbor Tire Site");
        assertEquals("PL-100", text(tabs.get(), R.id.shipment_title_casing));
        assertEquals("Casings : 0", text(tabs.get(), R.id.casing_ids));
        // Checked on the stored record, not on the screen: name, status Draft, destination type 1,
        // destination id 21 and ship code HTS, joined by spaces.
        ShipmentModel shipment = stored(tabs.get()).get(0);
        assertEquals("PL-100 Draft 1 21 HTS", shipment.getShipmentName() + " " + shipment.getShipmentStatus() + " "
                + shipment.getDestinationType() + " " + shipment.getDestinationId() + " " + shipment.getShipCode());
        backToList(tabs.get());
        assertEquals("[PL-100 0 Casings Draft]", rows(tabs.get()).toString());
    }

    @Test
    public void packListNumberIsOfferedInTurnEachDayUnlessTheSettingsWantItTyped() throws Exception {
        ActivityController<MasterTabActivity> tabs = shipTab();
        // The expected number is "NRP-", then today as MMddyy, then "-101", then a counter: the
        // first shipment of the day gets 1 appended and the second gets 2.
        String today = "NRP-" + new SimpleDateFormat("MMddyy").format(new Date()) + "-101";
        assertEquals(today + "1", newShipment(tabs, null, "North Retread Plant"));
        backToList(tabs.get());
        assertEquals(today + "2", newShipment(tabs, null, "North Retread Plant"));
        backToList(tabs.get());

        // Saving the setting auto_generate_pl_num with value N makes the form offer no number, so
        // newShipment returns an empty string and PL-T is kept as typed.
        RequiredFields typed = new RequiredFields();
        typed.setField("auto_generate_pl_num");
        typed.setValue("N");
        WorkOrderSettingsResponse settings = new WorkOrderSettingsResponse();
        settings.setRequiredFields(new RequiredFields[]{typed});
        new WorkOrderSettingsDAO(tabs.get(), false).save(settings);
        assertEquals("", newShipment(tabs, "PL-T", "North Retread Plant"));
        backToList(tabs.get());
        // All three shipments are listed as name, casing count, "Casings" and status, in the order
        // they were made.
        assertEquals("[" + today + "1 0 Casings Draft, " + today + "2 0 Casings Draft, PL-T 0 Casings Draft]",
                rows(tabs.get()).toString());
    }
}
