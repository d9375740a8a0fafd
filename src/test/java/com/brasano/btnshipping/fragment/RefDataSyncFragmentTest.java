/*
 * Tests for the reference-data sync tab, which fetches the reference tables, numbered 0 to 18,
 * from the stub server and stores each table's status in the database. They check that a full sync
 * fills the DAOs and that the rows show stored statuses after a fresh process. They also check
 * that a location with no custom molds skips that table, and that an unreachable sub-domain fails
 * tables that can later be retried. stored() reads statuses straight from
 * SynchronisationStatusDAO. waitWithDelays moves the main looper's clock forward while it polls,
 * so the app's delayed posts run.
 */
package com.brasano.btnshipping.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.adapter.ReferentialDataAdapter;
import com.brasano.btnshipping.bean.dao.CustomMoldRefDao;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.SynchronisationStatusDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.realm.master.PlantRefResponse;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.SynchronisationStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RefDataSyncFragmentTest {

    @Test
    public void syncAllFillsEveryTableAndTheRowsShowItAfterARestart() throws Exception {
        MasterTabActivity tabs = AppDriver.loginAndSync("manager", "manager123");

        // Table indices run from 0 to 18, so all 19 statuses are checked.
        for (int table = 0; table < 19; table++) {
            assertEquals("table " + table, "finished success", stored(table));
        }
        // The synced data holds five customers and two plants.
        assertEquals(5, new CustomerDAO(tabs, false).getCustomers().size());
        assertEquals(2, new PlantRefDao(tabs, false).getPlantRefData().size());
        // a plant list with a nameless plant fails to save and leaves the plants there were
        new PlantRefDao(tabs, true).save(new Gson().fromJson("[{\"id\":\"9\",\"code\":\"NEW\"}]",
                new TypeToken<ArrayList<PlantRefResponse>>() {}.getType()));
        // Still two plants: the failed save did not replace the stored list.
        assertEquals(2, new PlantRefDao(tabs, false).getPlantRefData().size());
        assertEquals("Y", new WorkOrderSettingsDAO(tabs, false).getWorkOrderSettingsResponse().getAllowBulkEntry());
        assertFalse(new CustomMoldRefDao(tabs, false).getCustomMoldRefData().isEmpty());

        // A new process starts with no statuses in memory: the rows read them back from the database.
        AppDriver.freshProcess();
        MasterTabActivity again = AppDriver.login("manager", "manager123");
        RecyclerView list = AppDriver.openTab(again, "Sync Ref", RefDataSyncFragment.class)
                .getView().findViewById(R.id.referential_sync_recycler);
        // Row 0 is read after the restart, with its status icon and last-sync text rebuilt from
        // the database.
        ReferentialDataAdapter.ViewHolder row = row(list, 0);
        assertEquals(View.VISIBLE, row.syncStatus.getVisibility());
        assertEquals(R.drawable.check_circle_blue, shadowOf(row.syncStatus.getDrawable()).getCreatedFromResId());
        // The text must go on to a year, and "20" matches the start of a four-digit year.
        assertTrue(row.lastSyncDate.getText().toString().startsWith("Last synchronised: 20"));
    }

    @Test
    public void customMoldTableIsSkippedWhereTheLocationHasNoCustomMolds() throws Exception {
        AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("shipper", "shipper123");
        // the chain ends at the skipped table, and sync all can be tapped again
        AppDriver.syncReferenceData(tabs);

        // The skipped table 18 is still recorded as a success.
        assertEquals("finished success", stored(18));
        assertTrue(new CustomMoldRefDao(tabs, false).getCustomMoldRefData().isEmpty());
        // The shipper's location has a single customer.
        assertEquals(1, new CustomerDAO(tabs, false).getCustomers().size());
    }

    @Test
    public void aFailedTableShowsFailedAndCanBeRetried() throws Exception {
        // serverUp returns the preferences, so the test can later point requests at another
        // sub-domain.
        PreferenceManager prefs = AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        RefDataSyncFragment sync = AppDriver.openTab(tabs, "Sync Ref", RefDataSyncFragment.class);
        RecyclerView list = sync.getView().findViewById(R.id.referential_sync_recycler);
        Button syncAll = sync.getView().findViewById(R.id.btn_syncall);

        // An unknown sub_domain makes every request fail.
        prefs.setValue("sub_domain", "unreachable");
        // The sync button on row 1 syncs table 1 alone.
        row(list, 1).itemView.findViewById(R.id.sync).performClick();
        waitWithDelays(() -> "finished error".equals(stored(1)));
        assertEquals(R.drawable.sync_error_icon, shadowOf(row(list, 1).syncStatus.getDrawable()).getCreatedFromResId());
        // only the tapped table was tried
        settle();
        // After two seconds of settling, table 2 still has no status, so nothing followed the
        // single table.
        assertNull(stored(2));

        // sync all goes on past every failed table to the end
        syncAll.performClick();
        // Sync all disables its button while it runs, and enabled again marks the end of the
        // chain.
        waitWithDelays(syncAll::isEnabled);
        // Tables 0 to 17 are checked for errors.
        for (int table = 0; table < 18; table++) {
            assertEquals("table " + table, "finished error", stored(table));
        }

        // Putting back the stub server's sub-domain makes requests succeed again.
        prefs.setValue("sub_domain", StubServer.SUB_DOMAIN);
        row(list, 1).itemView.findViewById(R.id.sync).performClick();
        waitWithDelays(() -> "finished success".equals(stored(1)));
        assertEquals(R.drawable.check_circle_blue, shadowOf(row(list, 1).syncStatus.getDrawable()).getCreatedFromResId());
        // The retry touched table 1 alone; table 2 keeps its earlier error.
        assertEquals("finished error", stored(2));
    }

    /** The status the database holds for a table, as "status result", or null. */
    private static String stored(int table) {
        SynchronisationStatus status = new SynchronisationStatusDAO(
                org.robolectric.RuntimeEnvironment.getApplication(), false).getSynchronisationStatus(table);
        // Null means the database has no status for that table, as for a table never tried.
        return status == null ? null : status.getStatus() + " " + status.getResult();
    }

    private static ReferentialDataAdapter.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idle so that the scrolled-to position has a bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        return (ReferentialDataAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper, its clock included, for two seconds. */
    private static void settle() throws InterruptedException {
        // The looper clock moves 10 s in total (100 × 100 ms), while the 20 ms sleeps add up to
        // two seconds of real time for background threads.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Like AppDriver.waitFor, but lets the main looper's clock run so the app's delayed posts happen. */
    private static void waitWithDelays(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitFor(() -> {
            // Each poll first moves the looper clock 500 ms, so posts the app has delayed become
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return condition.getAsBoolean();
        });
    }
}
