package com.brasano.btnshipping;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.db.BTNDBHelper;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a user would: the back-end stand-in runs on this machine, the app's server settings point
 * at it, and screens open from the launcher.
 */
public class AppDriver {

    /**
     * Starts the stand-in with its data files fresh, points the app's settings at it, and joins Wi-Fi. The app
     * keeps its database helper in a static field for the life of the process; each test is a new device, so
     * it is dropped here.
     */
    public static PreferenceManager serverUp() throws Exception {
        Field dbHelper = BTNDBHelper.class.getDeclaredField("instance");
        dbHelper.setAccessible(true);
        dbHelper.set(null, null);
        wifi(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        StubServer.start();
        StubServer.reset();
        PreferenceManager prefs = CommonUtil.getPerferencesInstance(RuntimeEnvironment.getApplication());
        prefs.setValue("sub_domain", StubServer.SUB_DOMAIN);
        prefs.setValue("domain", StubServer.DOMAIN);
        return prefs;
    }

    public static void wifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** The activity the launcher intent names, started as the launcher starts it. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** Runs the main looper while the app's requests go out, until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static String tabTitles(MasterTabActivity tabs) {
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /**
     * Taps the tab with this title, through "More" when it is on the other row, and returns the fragment of that
     * class the tab shows.
     */
    public static <T extends Fragment> T openTab(MasterTabActivity tabs, String title, Class<T> fragmentClass) {
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        if (!tabTitles(tabs).contains(title)) {
            tabWithTitle(tabLayout, tabs.getString(R.string.more)).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tabWithTitle(tabLayout, title).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName() + " under tab " + title);
    }

    private static TabLayout.Tab tabWithTitle(TabLayout tabLayout, String title) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (title.contentEquals(tabLayout.getTabAt(i).getText())) {
                return tabLayout.getTabAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The message of the alert dialog opened last, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Types the credentials on the launcher's login screen and taps log in. */
    public static Activity typeLogin(String user, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        login.findViewById(R.id.btn_Login).performClick();
        return login;
    }

    /** Logs in from the launcher and opens the screen the login screen starts. */
    public static MasterTabActivity login(String user, String password) throws Exception {
        return loginController(user, password).get();
    }

    /**
     * Logs in like login, and hands back the tab screen's controller, to pause and resume it while a screen it
     * starts (the scanner) is in front.
     */
    public static ActivityController<MasterTabActivity> loginController(String user, String password) throws Exception {
        Activity login = typeLogin(user, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MasterTabActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    /**
     * Empties the app's database and the sync statuses it keeps in memory, as on a fresh install: both outlive a
     * test (the database helper is made once per JVM), so what one test stored is still there in the next.
     */
    public static void freshDatabase() {
        new com.brasano.btnshipping.bean.dao.BTNDAO(RuntimeEnvironment.getApplication(), true)
                .destroydb(RuntimeEnvironment.getApplication());
        for (int table = 0; table < 19; table++) {
            com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper.synchronizationStatus.put(table,
                    new com.brasano.btnshipping.utils.SynchronisationStatus(
                            com.brasano.btnshipping.utils.SynchronisationStatus.SynchronisationTaskStatus.notstarted));
        }
        com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper.downloadPosition = 0;
    }

    /** Taps Sync all on the Sync Ref tab and waits (each table in turn) until the run has gone through the 19 tables. */
    public static void syncReferenceData(MasterTabActivity tabs) throws InterruptedException {
        android.widget.Button syncAll = openTab(tabs, tabs.getString(R.string.SYNC_REF),
                com.brasano.btnshipping.fragment.RefDataSyncFragment.class).getView().findViewById(R.id.btn_syncall);
        syncAll.performClick();
        for (int table = 0; table < 19; table++) {
            final int position = table;
            waitFor(() -> com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper.downloadPosition > position
                    || syncAll.isEnabled());
        }
        waitFor(syncAll::isEnabled);
    }

    /** Taps the button with this title on the action sheet the activity shows. */
    public static void tapActionSheet(androidx.fragment.app.FragmentActivity activity, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        com.baoyz.actionsheet.ActionSheet sheet = (com.baoyz.actionsheet.ActionSheet)
                activity.getSupportFragmentManager().findFragmentByTag("actionSheet");
        android.view.ViewGroup buttons = (android.view.ViewGroup) sheet.getDialog().findViewById(android.R.id.content);
        buttons = (android.view.ViewGroup) buttons.getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (title.contentEquals(((android.widget.TextView) buttons.getChildAt(i)).getText())) {
                buttons.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " on the action sheet");
    }
}
