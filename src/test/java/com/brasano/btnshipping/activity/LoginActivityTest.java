/*
 * Exercises login against the stub server through AppDriver: a good login, a refused password, a
 * change of user, the Wi-Fi warning and favourites that come back at the next login. After each
 * flow the tests read PreferenceManager, the DAOs or the tab titles, and several use
 * AppDriver.waitFor for a dialog or a started screen instead of checking at once. switchUser seeds
 * a received list before each change of user so the test can see it wiped once the user confirms.
 */
package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.FavouriteCustomerDao;
import com.brasano.btnshipping.general.DownloadHelper.CustomerInfoDownloader;
import com.brasano.btnshipping.utils.UploadFavouriteContact;
import com.brasano.btnshipping.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginStoresTheUserAndOpensTheTabs() throws Exception {
        PreferenceManager prefs = AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        // The username preference holds the user who just logged in.
        assertEquals("manager", prefs.getValue("username", null));
        // The manager gets all five tabs.
        assertEquals("[Home, Ship, Receive, Work Order, More]", AppDriver.tabTitles(tabs));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() throws Exception {
        AppDriver.serverUp();
        Activity login = AppDriver.typeLogin("manager", "nope");
        // The wait ends when the dialog shows the unauthorized message; the login screen then has
        // started nothing.
        AppDriver.waitFor(() -> login.getString(R.string.SH_UNAUTHORIZED).equals(AppDriver.dialogMessage()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachOtherUserIsAskedBeforeTheLastUsersDataGoesAndGetsOnlyTheTabsOfTheirRights() throws Exception {
        PreferenceManager prefs = AppDriver.serverUp();
        AppDriver.login("manager", "manager123");
        // The receiver's tabs have no Ship or Work Order.
        assertEquals("[Home, Receive, Settings]", switchUser(prefs, "receiver", "receiver123"));
        assertEquals(StubServer.DOMAIN, prefs.getValue("domain", ""));
        assertEquals("[Home, Ship, Receive, Settings]", switchUser(prefs, "valley", "valley123"));
    }

    /** Keeps a received list, logs in as another user, answers the prompt with OK; the new user's tabs. */
    private static String switchUser(PreferenceManager prefs, String user, String password) throws Exception {
        // Seeds recieve_list with one id so its removal after the switch shows the previous user's
        // data was cleared.
        prefs.setValue("recieve_list", "[\"2000000001\"]");
        Activity login = AppDriver.typeLogin(user, password);
        // The switch prompt shows before anything starts.
        assertEquals(login.getString(R.string.api_user_switch_message), AppDriver.dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming lets the login go on; peek leaves the started intent in the queue so the next
        // line can build the tab screen from it.
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MasterTabActivity tabs = Robolectric.buildActivity(MasterTabActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertNull(prefs.getValue("recieve_list", null));
        return AppDriver.tabTitles(tabs);
    }

    @Test
    public void withoutWifiTheUserIsWarnedAndMayGoOn() throws Exception {
        AppDriver.serverUp();
        AppDriver.wifi(false);
        Activity login = AppDriver.typeLogin("manager", "manager123");
        // The warning shows and nothing has started until it is answered.
        assertEquals(login.getString(R.string.api_wifi_warning_message), AppDriver.dialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Going on past the warning starts the next screen.
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void favouritesUploadedBeforeComeBackAtTheNextLogin() throws Exception {
        AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        new CustomerInfoDownloader().getCustomerList("custref", tabs);
        // Polls until C1002 resolves to an id, which shows the downloaded list has been stored.
        AppDriver.waitFor(() -> new CustomerDAO(tabs, false).findIdByCustomerCode("C1002")[0] != null);
        new FavouriteCustomerDao(tabs, true).save(Collections.singleton("C1002"));
        new UploadFavouriteContact().addUploadTask();
        CountDownLatch uploaded = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in submission order, so the await returns
        // once every task queued there earlier has finished, or after 20 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(uploaded::countDown);
        uploaded.await(20, TimeUnit.SECONDS);
        // Clearing the local favourites means only the uploaded copy can bring C1002 back at the
        // next login.
        new FavouriteCustomerDao(tabs, true).save(Collections.emptySet());

        AppDriver.login("manager", "manager123");
        assertEquals(Collections.singletonList("C1002"), new FavouriteCustomerDao(tabs, false).getFavouriteCustomers());
    }
}
