package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginStoresTheUserAndOpensTheTabs() throws Exception {
        PreferenceManager prefs = AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        assertEquals("manager", prefs.getValue("username", null));
        assertEquals("[Home, Ship, Receive, Work Order, More]", AppDriver.tabTitles(tabs));
    }

    @Test
    public void wrongPasswordShowsTheAppsError() throws Exception {
        AppDriver.serverUp();
        Activity login = AppDriver.typeLogin("manager", "nope");
        AppDriver.waitFor(() -> login.getString(R.string.SH_UNAUTHORIZED).equals(AppDriver.dialogMessage()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
