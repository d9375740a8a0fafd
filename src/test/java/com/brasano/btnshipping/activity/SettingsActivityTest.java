/*
 * Sets the server on the login screen's settings, logs in through it, then checks the Settings
 * tab's user details and logout. Both screens use LayoutSettingsBinding, reached through
 * DataBindingUtil instead of findViewById. Removing domain and sub_domain first means the domain
 * read after login can only come from what the settings screen saved.
 */
package com.brasano.btnshipping.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.databinding.LayoutSettingsBinding;
import com.brasano.btnshipping.fragment.SettingsFragment;
import com.brasano.btnshipping.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void serverSetOnTheLoginScreenIsUsedToLogInAndTheSettingsTabLogsOut() throws Exception {
        PreferenceManager prefs = AppDriver.serverUp();
        prefs.remove("sub_domain");
        prefs.remove("domain");
        Activity login = AppDriver.launch();
        login.findViewById(R.id.settings).performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        // findBinding walks up from a view inside the layout to the binding that holds it.
        LayoutSettingsBinding form = DataBindingUtil.findBinding(settings.findViewById(R.id.domain_spinner));
        form.editTextDomainName.setText("app");
        settings.findViewById(R.id.doneBtn).performClick();

        MasterTabActivity tabs = AppDriver.login("manager", "manager123");
        // The name "app" typed in settings leads to the domain btn.test stored at login.
        assertEquals("btn.test", prefs.getValue("domain", ""));
        // getBinding takes the fragment's root view, the view the binding was made for.
        LayoutSettingsBinding tab = DataBindingUtil.getBinding(
                AppDriver.openTab(tabs, "Settings", SettingsFragment.class).getView());
        assertEquals("Maria Manager", tab.txtUsernameValue.getText().toString());
        assertEquals("North Retread Plant", tab.txtLocationValue.getText().toString());
        tab.editTextDomainName.setText("other");
        tab.btnLogout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        // the same user on another server is asked first: the data here came from the last one
        Activity again = AppDriver.typeLogin("manager", "manager123");
        // The prompt appears for the same user because the server was changed before logging out.
        assertEquals(again.getString(R.string.api_user_switch_message), AppDriver.dialogMessage());
    }
}
