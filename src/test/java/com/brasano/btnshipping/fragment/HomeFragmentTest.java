/*
 * A single test logs in as the receiver against the stub server, opens the Home tab, and reads its
 * data-bound fields through the fragment's binding.
 */
package com.brasano.btnshipping.fragment;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import com.brasano.btnshipping.AppDriver;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsTheUserTheDateAndTheVersion() throws Exception {
        AppDriver.serverUp();
        MasterTabActivity tabs = AppDriver.login("receiver", "receiver123");
        // getBinding recovers the data binding from the fragment's root view.
        FragmentHomeBinding home = DataBindingUtil.getBinding(
                AppDriver.openTab(tabs, "Home", HomeFragment.class).getView());
        assertEquals("Rob Receiver", home.userFullname.getText().toString());
        assertEquals("Version 1.3.7", home.versionNo.getText().toString());
        // The expected date uses the same pattern on today's date, so the check holds on whatever
        // day the test runs.
        assertEquals(new SimpleDateFormat("MMM dd, yyyy").format(new Date()), home.currentDate.getText().toString());
    }
}
