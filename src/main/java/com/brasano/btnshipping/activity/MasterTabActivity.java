/*
 * Hosts the app's tab bar: a TabLayout with custom tab views drives a CustomViewPager of
 * fragments. On the first onResume, the stored user's three permission flags decide which
 * fragments, icons and titles go into four parallel lists. setupTabLayout then builds the tabs and
 * a fresh ViewPagerAdapter from those lists. When there are more than five entries, only five tabs
 * show at a time, and a trailing More tab flips firstRowOfTab and rebuilds the strip with the
 * other entries. The selection listener repaints tab text and icons through title-keyed drawable
 * maps, and selectInitialPage reapplies the remembered tab on every resume.
 */
package com.brasano.btnshipping.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.ViewPagerAdapter;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;
import com.brasano.btnshipping.fragment.CasingsFragment;
import com.brasano.btnshipping.fragment.CustomerInfoFragment;
import com.brasano.btnshipping.fragment.HomeFragment;
import com.brasano.btnshipping.fragment.ReceiveFragment;
import com.brasano.btnshipping.fragment.RefDataSyncFragment;
import com.brasano.btnshipping.fragment.SettingsFragment;
import com.brasano.btnshipping.fragment.ShipmentFragment;
import com.brasano.btnshipping.fragment.WorkOrderFragment;
import com.brasano.btnshipping.general.CustomViewPager;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 *  MasterTabActivity : To display Tabs and Fragments associated to Tabs
 *
 */
public class MasterTabActivity extends AppCompatActivity {

    public static Intent dataIntent;
    public static final int INITIAL_TAB = 0;

    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 0;

    CustomViewPager viewPager;

    TabLayout tabLayout;

    public static int backToShipmentPage = 0;
    Context tabContext;

    int currentTab;
    String currentTabName, headerVal, userId;
    String unselectedTabName = "";
    /**
     * Maps a tab's visible title to a drawable. The listener and setupTabLayout look icons up by
     * tab text, so two entries with the same title would share one slot.
     */
    HashMap<String, Integer> tabsUnselectedDict = new HashMap<>();
    HashMap<String, Integer> tabsSelectedDict = new HashMap<>();
    /**
     * Counts the entries in the parallel lists, including More once it is added.
     * initializeTabContent only ever adds to it, and it runs once per activity instance.
     */
    int tabsCount = 0;

    /**
     * One index across these four lists describes one entry: its fragment, selected icon,
     * unselected icon and title resource.
     */
    ArrayList<Fragment> tabsFragent;
    ArrayList<Integer> tabIconsSelected;
    ArrayList<Integer> tabIconsUnSelected;
    ArrayList<Integer> tabString;
    /**
     * True until the first onResume has bound the views and built the tabs.
     */
    boolean shouldExecuteOnResume;
    boolean storagePermissionRequested;

    PreferenceManager preferenceManager;
    /**
     * Chooses which half of an over-long entry list is shown; each tap on the More tab inverts it.
     */
    boolean firstRowOfTab = true;
    /**
     * Maps a title to its entry index in the parallel lists, and a key that is already present is
     * never overwritten. onResume uses it to pick the selected icon, because on the second row a
     * tab's position no longer equals its entry index.
     */
    HashMap<String, Integer> iconsNamePositionMap = new HashMap<>();

    /*
     Listener for tab selected and unselected actions
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Tapping More never updates currentTab or currentTabName. It only swaps rows and
            // rebuilds every tab, so the remembered tab stays the last real one chosen.
            if (tab.getText().equals(getString(R.string.more))) {

                firstRowOfTab = !firstRowOfTab;
                setupTabLayout(viewPager, tab, true);

            } else {
                // Remembers the tab position and title so that onResume can restore both the tab
                // and its icon.
                currentTab = tab.getPosition();
                currentTabName = tab.getText().toString();
                setupTabLayout(viewPager, tab, false);
                // Every switch to a real tab closes and clears the dialog held in
                // GeneralAlertDialog's static field and sets its display flag to false.
                if (GeneralAlertDialog.alertDialog != null) {
                    GeneralAlertDialog.alertDialog.dismiss();
                    GeneralAlertDialog.alertDialog = null;
                }
                GeneralAlertDialog.shouldDisplayAlertDialog = false;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

            // Turns the text back to gray and restores the unselected icon, looked up by the tab's
            // title in tabsUnselectedDict.
            unselectedTabName = tab.getText().toString();
            LinearLayout linearLayout = (LinearLayout) tab.getCustomView();

            TextView textView = linearLayout
                    .findViewById(R.id.tab);
            ImageView imageView = linearLayout
                    .findViewById(R.id.tabIcon);

            textView.setTextColor(ContextCompat.getColor(tabContext, R.color.colorMediumGray));
            imageView.setImageResource(tabsUnselectedDict.get(tab.getText().toString()));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only writes a log line when a hardware QWERTY keyboard is reported; nothing else reacts
        // to configuration changes here.
        if (newConfig.keyboard == Configuration.KEYBOARD_QWERTY) {
            Log.e("test", "test");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Tab setup is deferred to onResume, and this flag lets it run there exactly once.
        shouldExecuteOnResume = true;
        setContentView(R.layout.activity_tab_layout);

        if (savedInstanceState != null) {
            try {

                // drop fragments restored from the saved state
                FragmentManager fm = getSupportFragmentManager();

                // Pops the whole back stack, including the bottom entry, before the restored
                // fragments are removed.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }

                // Removes every fragment the manager restored, so that only the fresh instances
                // created in initializeTabContent get attached by the new adapter.
                List<Fragment> fragmentsList = fm.getFragments();
                if (fragmentsList != null) {
                    for (Fragment currentFragment : fragmentsList) {
                        if (currentFragment != null) {
                            fm.beginTransaction().remove(currentFragment).commit();
                        }
                    }
                }
                // Reads the tab position stored under "current_tab". Any exception during the
                // cleanup above falls back to the first tab.
                currentTab = savedInstanceState.getInt("current_tab");
            } catch (Exception e) {
                currentTab = 0;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Storage and camera are requested together whenever storage is not granted. This is
        // asked at most once per activity instance.
        int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(MasterTabActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (WRITE_EXTERNAL_STORAGE_PERMISSION != PackageManager.PERMISSION_GRANTED && !storagePermissionRequested) {
            storagePermissionRequested = true;
            ActivityCompat.requestPermissions(MasterTabActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        }

        // init must run before process, because process attaches listeners to the views that init
        // binds.
        if (shouldExecuteOnResume) {

            init();
            process();
            shouldExecuteOnResume = false;
        }

        // pos is the entry index for the remembered title. HashMap.get(null) returns null, so
        // before any tab is chosen pos stays 0 and currentTab is 0. For example, with all three
        // flags on the second row, Settings sits at tab 3 but is entry 6, which gives
        // selectInitialPage(3, 6).
        int pos = 0;
        if (iconsNamePositionMap.get(currentTabName) != null)
            pos = iconsNamePositionMap.get(currentTabName);
        selectInitialPage(currentTab, pos);
    }

    /**
     * Attaches the selection listener and the page-change listener; called once, right after init.
     */
    private void process() {
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void init() {
        // Binding must come first, because viewPager is used on the next lines.
        ButterKnife.bind(this);
        tabContext = this;
        preferenceManager = CommonUtil.getPerferencesInstance(this);
        viewPager.setPagingEnabled(false);

        initializeTabContent();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0) {
                    int WRITE_EXTERNAL_STORAGE_PERMISSION = grantResults[0];
                }
            }
        }
    }


    /**
     * Initializing all the tabs, their fragment and icons to show on Tabs
     */
    private void initializeTabContent() {

        headerVal = preferenceManager.getValue("authorization_header", "");
        userId = preferenceManager.getValue("user_id", "");

        // Tabs are built only when a stored user exists; that user's three permission flags choose
        // the optional entries.
        UserDAO userDAO = new UserDAO(this, false);
        UserLoginResponse userLoginResponse = userDAO.getUser();
        if (userLoginResponse != null) {
            tabIconsSelected = new ArrayList<>();
            tabIconsUnSelected = new ArrayList<>();
            tabString = new ArrayList<>();
            tabsFragent = new ArrayList<>();

            Log.d("isReceive", "-" + userLoginResponse.isCanReceive());
            Log.d("isShip 1", "-" + userLoginResponse.isCanShip());
            Log.d("isWO 1", "-" + userLoginResponse.isCanWo());

            // Home is always entry 0 and keeps position 0 in the map.
            tabIconsSelected.add(R.drawable.tab_home_selected);
            tabIconsUnSelected.add(R.drawable.tab_home_unselected);
            tabString.add(R.string.HM_TITLE);
            tabsUnselectedDict.put(getString(R.string.HM_TITLE), R.drawable.tab_home_unselected);
            tabsSelectedDict.put(getString(R.string.HM_TITLE), R.drawable.tab_home_selected);
            tabsFragent.add(new HomeFragment());
            tabsCount++;
            if (iconsNamePositionMap.get(getString(R.string.HM_TITLE)) == null)
                iconsNamePositionMap.put(getString(R.string.HM_TITLE), 0);

            // Optional entries are appended in a fixed order: Ship, Receive, then the three
            // work-order entries. Each one stores the current tabsCount as its index before the
            // count is incremented.
            if (userLoginResponse.isCanShip()) {
                tabIconsSelected.add(R.drawable.tab_ship_selected);
                tabIconsUnSelected.add(R.drawable.tab_ship_unselected);
                tabString.add(R.string.SH_TITLE);
                tabsFragent.add(new ShipmentFragment());
                tabsUnselectedDict.put(getString(R.string.SH_TITLE), R.drawable.tab_ship_unselected);
                tabsSelectedDict.put(getString(R.string.SH_TITLE), R.drawable.tab_ship_selected);
                if (iconsNamePositionMap.get(getString(R.string.SH_TITLE)) == null)
                    iconsNamePositionMap.put(getString(R.string.SH_TITLE), tabsCount);

                tabsCount++;
            }
            if (userLoginResponse.isCanReceive()) {
                tabIconsSelected.add(R.drawable.tab_recieve_selected);
                tabIconsUnSelected.add(R.drawable.tab_recieve_unselected);
                tabString.add(R.string.RC_TITLE);
                tabsFragent.add(new ReceiveFragment());
                tabsUnselectedDict.put(getString(R.string.RC_TITLE), R.drawable.tab_recieve_unselected);
                tabsSelectedDict.put(getString(R.string.RC_TITLE), R.drawable.tab_recieve_selected);
                if (iconsNamePositionMap.get(getString(R.string.RC_TITLE)) == null)
                    iconsNamePositionMap.put(getString(R.string.RC_TITLE), tabsCount);
                tabsCount++;
            }
            // One flag adds three entries: Work Order, Sync Ref and Customer Info.
            if (userLoginResponse.isCanWo()) {

                tabIconsSelected.add(R.drawable.tab_workorder_selected);
                tabIconsUnSelected.add(R.drawable.tab_workorder_unselected);
                tabString.add(R.string.WORK_ORDER);
                tabsUnselectedDict.put(getString(R.string.WORK_ORDER), R.drawable.tab_workorder_unselected);
                tabsSelectedDict.put(getString(R.string.WORK_ORDER), R.drawable.tab_workorder_selected);
                tabsFragent.add(new WorkOrderFragment());
                if (iconsNamePositionMap.get(getString(R.string.WORK_ORDER)) == null)
                    iconsNamePositionMap.put(getString(R.string.WORK_ORDER), tabsCount);

                tabsCount++;

                tabIconsSelected.add(R.drawable.refsyncselected);
                tabIconsUnSelected.add(R.drawable.refsynunselected);
                tabString.add(R.string.SYNC_REF);
                tabsUnselectedDict.put(getString(R.string.SYNC_REF), R.drawable.refsynunselected);
                tabsSelectedDict.put(getString(R.string.SYNC_REF), R.drawable.refsyncselected);
                tabsFragent.add(new RefDataSyncFragment());
                if (iconsNamePositionMap.get(getString(R.string.SYNC_REF)) == null)
                    iconsNamePositionMap.put(getString(R.string.SYNC_REF), tabsCount);
                tabsCount++;

                tabIconsSelected.add(R.drawable.tab_customerinfo_selected);
                tabIconsUnSelected.add(R.drawable.tab_customerinfo_unselected);
                tabString.add(R.string.CUSTOMER_INFO);
                tabsUnselectedDict.put(getString(R.string.CUSTOMER_INFO), R.drawable.tab_customerinfo_unselected);
                tabsSelectedDict.put(getString(R.string.CUSTOMER_INFO), R.drawable.tab_customerinfo_selected);
                tabsFragent.add(new CustomerInfoFragment());
                if (iconsNamePositionMap.get(getString(R.string.CUSTOMER_INFO)) == null)
                    iconsNamePositionMap.put(getString(R.string.CUSTOMER_INFO), tabsCount);
                tabsCount++;
            }

            // Settings is always the last real entry.
            tabIconsSelected.add(R.drawable.tab_settings_selected);
            tabIconsUnSelected.add(R.drawable.tab_settings_unselected);
            tabString.add(R.string.SG_TITLE);
            tabsFragent.add(new SettingsFragment());
            tabsUnselectedDict.put(getString(R.string.SG_TITLE), R.drawable.tab_settings_unselected);
            tabsSelectedDict.put(getString(R.string.SG_TITLE), R.drawable.tab_settings_selected);
            if (iconsNamePositionMap.get(getString(R.string.SG_TITLE)) == null)
                iconsNamePositionMap.put(getString(R.string.SG_TITLE), tabsCount);
            tabsCount++;

            // More is added only when the entry count goes past four, and its page is another
            // HomeFragment. With all flags on, the 7 real entries put More at index 7 and
            // tabsCount becomes 8. With only the work-order flag, 5 entries lead to 6. With Ship
            // and Receive only, the 4 entries get no More tab.
            if (tabsCount > 4) {
                tabIconsSelected.add(R.drawable.more_selected);
                tabIconsUnSelected.add(R.drawable.more_unselected);
                tabString.add(R.string.more);
                tabsUnselectedDict.put(getString(R.string.more), R.drawable.more_unselected);
                tabsSelectedDict.put(getString(R.string.more), R.drawable.more_selected);
                tabsFragent.add(new HomeFragment());
                tabsCount++;
            }
            // Passing a null tab is only valid because addTabs is true.
            setupTabLayout(viewPager, null, true);
        }
    }

    /*
     this method setup view pager and tab layout indicator or Icon.
     */

    private void setupTabLayout(ViewPager viewPager, TabLayout.Tab tab, boolean addTabs) {
        // Repaint-only path: it highlights the given tab, moves the pager to that tab's position,
        // and takes the selected icon from tabsSelectedDict by the tab's title.
        if (!addTabs) {
            int position = tab.getPosition();

            LinearLayout linearLayout = (LinearLayout) tab.getCustomView();

            TextView textView = linearLayout
                    .findViewById(R.id.tab);
            ImageView imageView = linearLayout
                    .findViewById(R.id.tabIcon);

            textView.setTextColor(ContextCompat.getColor(tabContext, R.color.colorPrimaryDark));
            viewPager.setCurrentItem(position, true);
            imageView.setImageResource(tabsSelectedDict.get(tab.getText().toString()));
        } else {
            // Full rebuild path. The view arrays are sized by tabsCount so they can be indexed by
            // entry index even when fewer tabs are shown.
            tabLayout.removeAllTabs();
            LinearLayout[] linearLayout = new LinearLayout[tabsCount];
            TextView[] textView = new TextView[tabsCount];
            ImageView[] imageView = new ImageView[tabsCount];
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

            // First row: entries 0 to 3 at tabs 0 to 3, then More at tab 4. The listener is
            // detached while the tabs are added, because TabLayout selects the first tab added to
            // an empty strip, and that selection must not reach onTabSelected.
            if (tabsCount > 5 && firstRowOfTab) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                for (int i = 0; i < 4; i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(getString(tabString.get(i))));
                    adapter.addFrag(tabsFragent.get(i), getString(tabString.get(i)));
                    linearLayout[i] = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                    textView[i] = linearLayout[i].findViewById(R.id.tab);
                    imageView[i] = linearLayout[i].findViewById(R.id.tabIcon);
                    textView[i].setText(getString(tabString.get(i)));
                    imageView[i].setImageResource(tabIconsUnSelected.get(i));
                    textView[i].setTypeface(CommonUtil.getRobotoRegular(this));
                    tabLayout.getTabAt(i).setCustomView(linearLayout[i]);
                }

                // The More entry is the last one in the lists, but it is placed at tab 4. Its
                // views are stored at its entry index, while the custom view goes to tab position
                // 4.
                adapter.addFrag(tabsFragent.get(tabsFragent.size() - 1), getString(tabString.get(tabsFragent.size() - 1)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(tabString.get(tabsFragent.size() - 1))));
                linearLayout[tabsFragent.size() - 1] = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                textView[tabsFragent.size() - 1] = linearLayout[tabsFragent.size() - 1].findViewById(R.id.tab);
                imageView[tabsFragent.size() - 1] = linearLayout[tabsFragent.size() - 1].findViewById(R.id.tabIcon);
                textView[tabsFragent.size() - 1].setText(getString(tabString.get(tabsFragent.size() - 1)));
                imageView[tabsFragent.size() - 1].setImageResource(tabIconsUnSelected.get(tabsFragent.size() - 1));
                textView[tabsFragent.size() - 1].setTypeface(CommonUtil.getRobotoRegular(this));
                tabLayout.getTabAt(4).setCustomView(linearLayout[tabsFragent.size() - 1]);

                // Highlights More as the shown tab; the 4 as iconPos is not read, because
                // firstPage 4 takes the last selected icon.
                selectInitialPage(4, 4);

                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                adapter.notifyDataSetChanged();
            } else if (tabsCount > 5 && !firstRowOfTab) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                // Counts the real entries not shown on the first row: tabsCount minus the four
                // first-row entries and More.
                int remainingItem = tabsCount - 5;
                tabLayout.addTab(tabLayout.newTab().setText(getString(tabString.get(0))));
                adapter.addFrag(tabsFragent.get(0), getString(tabString.get(0)));
                linearLayout[0] = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                textView[0] = linearLayout[0].findViewById(R.id.tab);
                imageView[0] = linearLayout[0].findViewById(R.id.tabIcon);
                textView[0].setText(getString(tabString.get(0)));
                imageView[0].setImageResource(tabIconsUnSelected.get(0));
                textView[0].setTypeface(CommonUtil.getRobotoRegular(this));
                tabLayout.getTabAt(0).setCustomView(linearLayout[0]);
                for (int i = 0; i < 3; i++) {
                    if (remainingItem > 0) {
                        adapter.addFrag(tabsFragent.get(i + 4), getString(tabString.get(i + 4)));
                        tabLayout.addTab(tabLayout.newTab().setText(getString(tabString.get(i + 4))));
                        linearLayout[i + 4] = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                        textView[i + 4] = (TextView) linearLayout[i + 4].findViewById(R.id.tab);
                        imageView[i + 4] = (ImageView) linearLayout[i + 4].findViewById(R.id.tabIcon);
                        textView[i + 4].setText(getString(tabString.get(i + 4)));
                        imageView[i + 4].setImageResource(tabIconsUnSelected.get(i + 4));
                        textView[i + 4].setTypeface(CommonUtil.getRobotoRegular(this));
                        tabLayout.getTabAt(i + 1).setCustomView(linearLayout[i + 4]);
                        remainingItem--;
                    } else if (remainingItem == 0) {
                        adapter.addFrag(tabsFragent.get(i + 1), getString(tabString.get(i + 1)));
                        initTabItems(i + 1, linearLayout, textView, imageView, i + 1);
                    }

                }

                // More again takes tab 4, after tabs 0 to 3 have been appended.
                initTabItems(tabsFragent.size() - 1, linearLayout, textView, imageView, 4);
                selectInitialPage(4, 4);
                adapter.notifyDataSetChanged();
                tabLayout.addOnTabSelectedListener(tabSelectedListener);
            } else {
                // Five or fewer entries never include More, because reaching five real entries
                // adds More and makes the count six. Each entry is therefore shown at its own
                // index, and the listener is not detached here.
                for (int i = 0; i < tabsFragent.size(); i++) {
                    adapter.addFrag(tabsFragent.get(i), getString(tabString.get(i)));
                    initTabItems(i, linearLayout, textView, imageView, i);
                }

            }
            // Setting the adapter last means the pager only sees the finished fragment list.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Appends one tab titled from entry i and puts that entry's custom view on tab position index.
     * The caller must already have appended index tabs, so that getTabAt(index) finds the tab just
     * added.
     */
    private void initTabItems(int i, LinearLayout[] linearLayout, TextView[] textView, ImageView[] imageView,
                              int index) {
        tabLayout.addTab(tabLayout.newTab().setText(getString(tabString.get(i))));
        linearLayout[i] = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        textView[i] = linearLayout[i].findViewById(R.id.tab);
        imageView[i] = linearLayout[i].findViewById(R.id.tabIcon);
        textView[i].setText(getString(tabString.get(i)));
        imageView[i].setImageResource(tabIconsUnSelected.get(i));
        textView[i].setTypeface(CommonUtil.getRobotoRegular(this));
        tabLayout.getTabAt(index).setCustomView(linearLayout[i]);
    }

    /*
    This method select initial page
     */
    void selectInitialPage(int firstPage, int iconPos) {
        // Moves the indicator, marks the custom view as selected, and turns the pager. It does not
        // call tab.select(), so onTabSelected is not triggered from here.
        tabLayout.setScrollPosition(firstPage, 0f, true);
        tabLayout.getTabAt(firstPage).getCustomView().setSelected(true);
        TabLayout.Tab tab = tabLayout.getTabAt(firstPage);
        viewPager.setCurrentItem(firstPage, true);
        LinearLayout linearLayout = (LinearLayout) tab.getCustomView();

        TextView textView = linearLayout
                .findViewById(R.id.tab);
        ImageView imageView = linearLayout
                .findViewById(R.id.tabIcon);

        textView.setTextColor(ContextCompat.getColor(tabContext, R.color.colorPrimaryDark));

        // Tab 0 keeps whatever icon it already has. Tab 4 gets the last selected icon in the list,
        // which is More's whenever five tabs show. Other tabs get the icon at entry index iconPos.
        if (firstPage > 0) {
            if (firstPage == 4) {
                imageView.setImageResource(tabIconsSelected.get(tabIconsSelected.size() - 1));
            } else
                imageView.setImageResource(tabIconsSelected.get(iconPos));
        }
    }

    /*
    Lets the casings fragment refresh its summary when the matching result comes back
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both codes match and a fragment with the new-casing tag is attached; in
        // every other case the result is ignored beyond the super call.
        if (requestCode == 801 && resultCode == 802) {
            if (getSupportFragmentManager().findFragmentByTag(getString(R.string.new_casing_fragment_tag)) != null)
                ((CasingsFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.new_casing_fragment_tag)))
                        .callBackSummaryButton();
        }
    }

    /**
     * super is not called, so the system's default back handling never runs.
     */
    @Override
    public void onBackPressed() {
        // the back option of the app is disabled
    }

}
