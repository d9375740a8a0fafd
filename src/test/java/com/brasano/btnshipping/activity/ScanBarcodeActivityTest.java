/*
 * Scans three barcodes into a new shipment, one of them twice, feeding them through
 * BarcodeCamera.show, and checks the shipment ends up as typed ids would. The shipment helpers,
 * and closeShipTab after each test, come from ShipmentFragmentTest. Each scan is counted through
 * the ship_list preference the scanner writes; the repeated id is refused once the tab screen
 * comes back.
 */
package com.brasano.btnshipping.activity;

import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.backToList;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.newShipment;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.opened;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.rows;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.shipTab;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.stored;
import static com.brasano.btnshipping.fragment.ShipmentFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.model.CasingModel;
import com.brasano.btnshipping.fragment.ShipmentFragmentTest;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.camera.BarcodeCamera;

@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeActivityTest {

    @After
    public void closeShipTab() {
        // closeShipTab is an instance method, so a fresh ShipmentFragmentTest is made to call it.
        new ShipmentFragmentTest().closeShipTab();
    }

    @Test
    public void casingsScannedForAShipmentAreAddedAsTypedOnesAre() throws Exception {
        BarcodeCamera.reset();
        ActivityController<MasterTabActivity> tabs = shipTab();
        newShipment(tabs, "PL-S", "North Retread Plant");
        tabs.get().findViewById(R.id.camera_icon).performClick();
        ActivityController<ScanBarcodeActivity> scan = opened(tabs, ScanBarcodeActivity.class);
        // The scanner is told it was opened for shipping.
        assertEquals("SHIPPING", scan.getIntent().getStringExtra("CALLER_SCAN"));
        PreferenceManager prefs = CommonUtil.getPerferencesInstance(scan.get());
        String[] barcodes = {"2000000001", "2000000002", "2000000001"};
        for (int i = 0; i < barcodes.length; i++) {
            BarcodeCamera.show(barcodes[i]);
            // read is an effectively final copy of the count for the lambda, since i changes.
            int read = i + 1;
            // Splitting on "casing_id" gives one more part than there are entries, so length minus
            // one counts them; the third wait passes only if the repeated barcode is written too.
            AppDriver.waitFor(() -> prefs.getValue("ship_list", "").split("casing_id").length - 1 == read);
            // The scanner takes the next barcode two seconds after the server's answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        scan.pause().stop().destroy();
        // The duplicate dialog and the casing count are checked after the tab activity restarts
        // and resumes, as when the user comes back from the scanner.
        tabs.restart().resume();
        assertEquals("Casing 2000000001 is already in this shipment.", AppDriver.dialogMessage());
        assertEquals("Casings : 2", text(tabs.get(), R.id.casing_ids));
        // The first casing of the first stored shipment is the last one read, 2000000002, tied to
        // work order 1010000001.
        CasingModel last = stored(tabs.get()).get(0).getCasings().get(0);
        assertEquals("2000000002 1010000001", last.getCasingNumber() + " " + last.getWorkOrderHeader().getNum());
        backToList(tabs.get());
        assertEquals("[PL-S 2 Casings Draft]", rows(tabs.get()).toString());
    }
}
