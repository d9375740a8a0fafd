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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.actionsheet.ActionSheet;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.bean.dao.BTNDAO;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.db.BTNDBHelper;
import com.brasano.btnshipping.fragment.RefDataSyncFragment;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.SynchronisationStatus;
import com.brasano.btnshipping.utils.UploadWorkOrderInfo;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a user would: the back-end stand-in runs on this machine, the app's server settings point
 * at it, and screens open from the launcher.
 */
public class AppDriver {

    /**
     * Starts the stand-in with its data files fresh, points the app's settings at it, and joins Wi-Fi with
     * external storage mounted. Each test is a new device: the app's database and preferences are emptied, and
     * the helper and sync statuses the app keeps in static fields for the life of the process are dropped.
     */
    public static PreferenceManager serverUp() throws Exception {
        // The field is not public, so it is reached by reflection. Clearing it makes the next DAO
        // build a new helper instead of reusing the previous test's one.
        Field dbHelper = BTNDBHelper.class.getDeclaredField("instance");
        dbHelper.setAccessible(true);
        dbHelper.set(null, null);
        // Removes the database the previous test left behind.
        new BTNDAO(RuntimeEnvironment.getApplication(), true).destroydb(RuntimeEnvironment.getApplication());
        freshProcess();
        wifi(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Resetting after starting restores the data files, so data written by an earlier test is
        // gone.
        StubServer.start();
        StubServer.reset();
        PreferenceManager prefs = CommonUtil.getPerferencesInstance(RuntimeEnvironment.getApplication());
        // Cleared before the server settings are written. Clearing afterwards would drop them.
        prefs.clear(RuntimeEnvironment.getApplication());
        prefs.setValue("sub_domain", StubServer.SUB_DOMAIN);
        prefs.setValue("domain", StubServer.DOMAIN);
        return prefs;
    }

    public static void wifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments: state, type, subtype 0, available, and connected as given.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** The activity the launcher intent names, started as the launcher starts it. */
    public static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launcher intent, so this follows whatever activity the manifest
        // names. setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** Runs the main looper while the app's requests go out, until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Failing inside the loop ends a stuck wait instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs what background work posted to the main thread; the sleep gives those
            // threads time to progress.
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
        // List.toString gives "[A, B, C]", and StartApp splits this form.
        return titles.toString();
    }

    /**
     * Taps the tab with this title, through "More" when it is on the other row, and returns the fragment of that
     * class the tab shows.
     */
    public static <T extends Fragment> T openTab(MasterTabActivity tabs, String title, Class<T> fragmentClass) {
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        // A title on the other row only appears after "More" is selected.
        if (!tabTitles(tabs).contains(title)) {
            tabWithTitle(tabLayout, tabs.getString(R.string.more)).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tabWithTitle(tabLayout, title).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first fragment of the class. Fragment.class therefore matches any fragment.
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        throw new AssertionError("no " + fragmentClass.getSimpleName() + " under tab " + title);
    }

    private static TabLayout.Tab tabWithTitle(TabLayout tabLayout, String title) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // getText returns a CharSequence, hence contentEquals.
            if (title.contentEquals(tabLayout.getTabAt(i).getText())) {
                return tabLayout.getTabAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The message of the alert dialog opened last, of either AlertDialog kind, or null. */
    public static String dialogMessage() {
        // An androidx AlertDialog is not an android.app.AlertDialog, so its message is read from
        // its message view.
        if (ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog) {
            return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog with no message gives the string "null", not null.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Types the credentials on the launcher's login screen and taps log in. */
    public static Activity typeLogin(String user, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
        login.findViewById(R.id.btn_Login).performClick();
        // ButterKnife ignores every later tap, in this test and the next, until the looper runs its re-enable step.
        idle();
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
        // peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MasterTabActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    /** What a new process starts with: no table synced yet in memory, no upload running. */
    public static void freshProcess() {
        // Keys 0 to 18, one per reference table; syncReferenceData counts the same 19.
        for (int table = 0; table < 19; table++) {
            DownloadRefSyncResponseHelper.synchronizationStatus.put(table,
                    new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
        }
        DownloadRefSyncResponseHelper.downloadPosition = 0;
        UploadWorkOrderInfo.uploading = false;
    }

    /** Logs in from the launcher and syncs all reference tables from the Sync Ref tab. */
    public static MasterTabActivity loginAndSync(String user, String password) throws Exception {
        serverUp();
        MasterTabActivity tabs = login(user, password);
        syncReferenceData(tabs);
        return tabs;
    }

    /** Taps Sync all on the Sync Ref tab and waits (each table in turn) until the run has gone through the 19 tables. */
    public static void syncReferenceData(MasterTabActivity tabs) throws InterruptedException {
        Button syncAll = openTab(tabs, tabs.getString(R.string.SYNC_REF), RefDataSyncFragment.class)
                .getView().findViewById(R.id.btn_syncall);
        syncAll.performClick();
        for (int table = 0; table < 19; table++) {
            // Waiting table by table gives each table its own 20 s. The wait also stops early once
            // the button is enabled again, as when the run ends before the last table.
            final int position = table;
            waitFor(() -> DownloadRefSyncResponseHelper.downloadPosition > position || syncAll.isEnabled());
        }
        // The run is over only when Sync all can be tapped again.
        waitFor(syncAll::isEnabled);
    }

    /**
     * A work order header for the customer at the North plant and Harbor site, received today and due in five
     * days, as the header screen makes it; not stored.
     */
    public static WorkOrderHeaderObj workOrder(Context context, String number, String customer, String crn) {
        WorkOrderHeaderObj header = new WorkOrderHeaderObj();
        header.setWo_id(number);
        header.setPlant("North Retread Plant");
        header.setSite("Harbor Tire Site");
        header.setCustomer(customer);
        // Expects the customer to be in the synced customer table.
        header.setCustomerResponse(new CustomerDAO(context, true).getCustomerResponseBasedonCustomerName(customer));
        header.setCustomerCode(header.customerResponse.getCode());
        header.setCrn(crn);
        header.setRecDate(new Date());
        // 5 * 86,400,000 = 432,000,000 ms, five days after now.
        header.setPromDate(new Date(System.currentTimeMillis() + 5 * 86400000L));
        header.setCreateDate(new Date());
        header.setUserName("manager");
        return header;
    }

    /** Taps the button with this title on the action sheet the activity shows. */
    public static void tapActionSheet(FragmentActivity activity, String title) {
        // Lets the sheet's fragment be added before it is looked up by tag.
        idle();
        ActionSheet sheet = (ActionSheet) activity.getSupportFragmentManager().findFragmentByTag("actionSheet");
        // Assumes the sheet's buttons are the children of the first view in the dialog content.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) sheet.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (title.contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                buttons.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " on the action sheet");
    }

    /** The fragment of this class on screen, or null. */
    public static <T extends Fragment> T onScreen(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so fragments kept by the manager but not shown are
            // skipped.
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The fragment of this class on screen. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T fragment = onScreen(activity, type);
        if (fragment == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on screen");
        }
        return fragment;
    }

    /** The field of the form row (a label and its field) with this label. */
    public static View field(View root, String label) {
        View found = findField(root, label);
        if (found == null) {
            throw new AssertionError("no field " + label);
        }
        return found;
    }

    private static View findField(View view, String label) {
        // A row is a LinearLayout of exactly two children with the label first, and its second
        // child is returned. The search is depth first and the first match wins.
        if (view instanceof LinearLayout && ((ViewGroup) view).getChildCount() == 2
                && ((ViewGroup) view).getChildAt(0) instanceof TextView
                && label.contentEquals(((TextView) ((ViewGroup) view).getChildAt(0)).getText())) {
            return ((ViewGroup) view).getChildAt(1);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findField(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the item in a drop-down field. */
    public static void choose(View spinner, String item) {
        Spinner s = (Spinner) spinner;
        // The search goes from the last item back, so when an item text appears twice, the later
        // one is picked.
        for (int i = s.getAdapter().getCount() - 1; i >= 0; i--) {
            if (item.equals(String.valueOf(s.getAdapter().getItem(i)))) {
                s.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The list row at this position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // The holder exists only once the position is laid out. Without the scroll and idle, the
        // lookup can give null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
