/*
 * Drives the Bulk Casing Entry form opened from a work order's casing summary, where a first
 * casing id and a quantity make a run of consecutive ids. Helpers for opening the summary, picking
 * list values and reading ids come from CasingSummaryFragmentTest; add taps the button and lets
 * the main looper run. The tests check what NewCasingObjectDao and WorkOrderHeaderDao hold after a
 * tap, the dialogs for a bad or taken id, and the format of the Casing Value field.
 */
package com.brasano.btnshipping.fragment;

import static com.brasano.btnshipping.AppDriver.choose;
import static com.brasano.btnshipping.AppDriver.dialogMessage;
import static com.brasano.btnshipping.AppDriver.field;
import static com.brasano.btnshipping.AppDriver.loginAndSync;
import static com.brasano.btnshipping.AppDriver.withText;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.casing;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.ids;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.openCasingSummary;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.openEntry;
import static com.brasano.btnshipping.fragment.CasingSummaryFragmentTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.NewCasingObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BulkCasingFragmentTest {

    @Test
    public void addsARunOfCasingsFromAFirstIdAndAQuantity() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        CasingSummaryFragment summary = openCasingSummary(tabs, "1010000099");
        View form = openEntry(tabs, summary, "Bulk Casing Entry", BulkCasingFragment.class).getView();
        ((EditText) form.findViewById(R.id.casingid_value_bulk)).setText("2000000201");
        ((EditText) form.findViewById(R.id.casing_quality_value)).setText("3");
        choose(field(form, "Process Code"), "RR");
        pick(field(form, "Make"), "MICHELIN-Michelin");
        pick(field(form, "Series"), "XZA");
        pick(field(form, "Size"), "11R22.5");
        pick(field(form, "Tread"), "XDA5");
        // First id 2000000201 with quantity 3 gives 2000000201, 2000000202 and 2000000203.
        add(form);

        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, false);
        assertEquals("[2000000201, 2000000202, 2000000203]", ids(casings.getNewCasingObjectsBasedonWorkOrderId("1010000099")));
        NewCasingObject last = casings.getNewCasingObjectBasedonCasingId("2000000203").get(0);
        // Work type, application Line Haul, axle Drive and the customer Acme Freight with id 5001
        // are not typed on the form in this test, yet the saved casing holds them.
        assertEquals("RR RR MICHELIN-Michelin XZA 11R22.5 XDA5 Line Haul Drive Acme Freight 5001", last.getC_processCode()
                + " " + last.getC_workType() + " " + last.getC_make() + " " + last.getC_series() + " " + last.getC_size()
                + " " + last.getC_tread() + " " + last.getC_appl() + " " + last.getC_axle() + " " + last.getCustomer_name()
                + " " + last.getCustomerId());
        // The work order header's list of new casings holds the same three ids.
        assertEquals("[2000000201, 2000000202, 2000000203]", ids(new WorkOrderHeaderDao(tabs, false).getNewCasingList("1010000099")));
        // The summary's total follows the run just added.
        assertEquals("Total Casings: 3", ((TextView) summary.getView().findViewById(R.id.totalcasings_textview)).getText().toString());
    }

    @Test
    public void refusesARunWhenAnyIdInItIsTaken() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        NewCasingObjectDao casings = new NewCasingObjectDao(tabs, true);
        // Casing 2000000204 belongs to another work order, 1010000098; an id taken there still
        // blocks a run here.
        casings.save(casing("2000000204", "1010000098"));
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Bulk Casing Entry", BulkCasingFragment.class).getView();
        EditText firstId = form.findViewById(R.id.casingid_value_bulk);
        EditText quantity = form.findViewById(R.id.casing_quality_value);
        firstId.setText("2000000201");
        quantity.setText("3");
        choose(field(form, "Process Code"), "RR");
        pick(field(form, "Make"), "MICHELIN-Michelin");
        pick(field(form, "Series"), "XZA");
        pick(field(form, "Size"), "11R22.5");
        pick(field(form, "Tread"), "XDA5");
        // A first id with a letter in it makes no run.
        firstId.setText("20000002A1");
        add(form);
        assertEquals("The casing ID must contain numbers only.", dialogMessage());
        firstId.setText("2000000201");
        // The run 2000000201 to 2000000205 takes in 2000000204.
        quantity.setText("5");
        // The taken-id dialog shows as soon as the quantity changes, before add is tapped.
        assertEquals("A casing with this ID already exists.", dialogMessage());
        add(form);
        // Tapping add with a taken id in the run stores none of it.
        assertEquals(0, casings.getNewCasingObjectsBasedonWorkOrderId("1010000099").size());
        // The last id is the taken one.
        firstId.setText("2000000200");
        // 2000000200 with quantity 5 runs to 2000000204, the taken id.
        add(form);
        assertEquals("A casing with this ID already exists.", dialogMessage());
        assertEquals(0, casings.getNewCasingObjectsBasedonWorkOrderId("1010000099").size());
        // The run 2000000200 to 2000000203 is free.
        firstId.setText("2000000200");
        // With quantity 4 the run stops at 2000000203 and every id is free.
        quantity.setText("4");
        add(form);
        assertEquals("[2000000200, 2000000201, 2000000202, 2000000203]", ids(casings.getNewCasingObjectsBasedonWorkOrderId("1010000099")));
    }

    @Test
    public void aCasingValueIsShownInWholeDollarsRoundedUp() throws Exception {
        MasterTabActivity tabs = loginAndSync("manager", "manager123");
        View form = openEntry(tabs, openCasingSummary(tabs, "1010000099"), "Bulk Casing Entry", BulkCasingFragment.class).getView();
        choose(field(form, "Process Code"), "CC");
        EditText value = (EditText) field(form, "Casing Value");
        value.setText("1.5");
        // 1.5 shows as $2, the whole dollar above it.
        assertEquals("$2", value.getText().toString());
        value.setText("");
        // Typing one character at a time passes through "1", "1." and "1.5"; the field still ends
        // on $2, so the format holds through each partial edit.
        value.append("1");
        value.append(".");
        value.append("5");
        assertEquals("$2", value.getText().toString());
    }

    /** Taps the add button and waits out the moment the screen gives its "please wait" message. */
    static void add(View form) {
        withText(form, "Add Casing").performClick();
        // 300 ms covers the "please wait" moment before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
