/*
 * Shows the casings of one work order in a list, with a total count, a search box that takes typed
 * or scanned text, and an add button that offers single or bulk casing entry. The host must call
 * setWorkOrderHeaderObj, and setEnv before the back button is used, because onCreateView and that
 * button read those objects. onCreateView binds the views, wires the listeners and runs init,
 * which reloads the work order from storage and builds the adapter. The add button opens an action
 * sheet; onOtherButtonClick stores the chosen index and onDismiss then replaces this screen with
 * the matching entry fragment.
 */
package com.brasano.btnshipping.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.adapter.WorkOrderCasingAdapter;
import com.brasano.btnshipping.bean.dao.CasingObjectsDao;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.databinding.FragmentCasingSummaryBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.List;

public class CasingSummaryFragment extends Fragment implements UpdateUiListener, ActionSheet.ActionSheetListener {
    private CasingSummaryFragment casingSummaryFragment;
    List<CasingSummaryObject> casingSummaryObjectList;
    Context casingSummaryFragmentContext;
    TextView totalCasingLabel;
    Button addCasing;
    Button backtoWorkOrderHeader;
    RecyclerView mRecyclerView;
    Toolbar casingSummaryToolBar;
    public EditText casingSummarySearchBox;
    private OnFragmentInteractionListener mListener;
    FragmentCasingSummaryBinding fragmentCasingSummaryBinding;
    private RecyclerView.LayoutManager mLinearLayoutManager;
    private RecyclerView.Adapter casingsummaryWorkOrderAdapter;
    WorkOrderHeaderFragment workOrderHeaderFragment;
    TinyDB tinyDB;
    PreferenceManager preferenceManager;
    WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * Holds the action sheet button last chosen. The start value 2 matches no case in onDismiss,
     * so a non-cancel dismissal before any choice opens nothing.
     */
    int actionIndex = 2;
    /**
     * Filled in init from the user record; "Y" in any letter case lets the search box take text,
     * and any other value limits it to digits.
     */
    String isBarcodeAllowAlpha = "N";
    CasingObjectsDao casingObjectsDao = new CasingObjectsDao(getActivity(), true);

    public CasingSummaryFragment() {
    }

    /**
     * Keeps the header fragment whose toolbar the back button makes visible again; it must be set
     * before that button is pressed.
     */
    public void setEnv(WorkOrderHeaderFragment _workOrderHeaderFragment) {
        this.workOrderHeaderFragment = _workOrderHeaderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentCasingSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_casing_summary, container, false);
        View view = fragmentCasingSummaryBinding.getRoot();
        // Fills the bound view fields through the generated binder; every step below relies on
        // them being set.
        ButterKnife.bind(this, view);
        casingSummaryFragmentContext = getActivity();
        casingSummaryFragment = this;
        tinyDB = new TinyDB(getActivity().getApplicationContext());
        setLayoutTypeface();
        // Add is wired only when the sync status is not exactly "SUCCESS", so for a synced order
        // the button has no listener and a tap does nothing.
        if (!workOrderHeaderObj.getSyncStatus().equals("SUCCESS")) {
            addCasing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createActionSheet();
                }
            });
        }

        backtoWorkOrderHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this screen off the back stack, hides the keyboard, then shows the header
                // fragment's toolbar again.
                getActivity().getSupportFragmentManager().popBackStack();
                CommonUtil.hideKeyboard(getActivity());
                workOrderHeaderFragment.workorderHeaderToolbar.setVisibility(View.VISIBLE);
            }
        });

        init();
        return view;
    }

    private void init() {
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
        // The count is the number of stored casing objects for this work order id; for example,
        // with three stored casings the label reads the total_casing text, a space, then 3.
        totalCasingLabel.setText(casingSummaryFragmentContext.getText(R.string.total_casing) + " " + newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()).size());
        WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
        // When storage holds this work order id, the stored copy replaces the object passed in and
        // the adapter is built with it; otherwise the passed object is kept.
        if (workOrderHeaderDao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObj.getWo_id()) != null)
            workOrderHeaderObj = workOrderHeaderDao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObj.getWo_id());
        casingsummaryWorkOrderAdapter = new WorkOrderCasingAdapter(getActivity(), workOrderHeaderObj, this);
        ((WorkOrderCasingAdapter) casingsummaryWorkOrderAdapter).updateUiListener = this;
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setAdapter(casingsummaryWorkOrderAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        UserDAO userDAO = new UserDAO(getContext(), false);
        isBarcodeAllowAlpha = userDAO.getUser().getBarcode_allow_alpha();
        if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
            casingSummarySearchBox.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            casingSummarySearchBox.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // setFilters replaces any filters the layout set, leaving a single 10-character limit. It
        // applies to typed text and to a scanned value set in onActivityResult alike.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(10);
        casingSummarySearchBox.setFilters(filterArray);

    }

    /**
     * Passes the uri to the listener only when one is set, then hides the summary toolbar, which
     * it looks up by id in the activity's view tree.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
        getActivity().findViewById(R.id.casingsummary_toolbar).setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void updateUi() {
        casingsummaryWorkOrderAdapter.notifyDataSetChanged();
        // Unlike init, this count is the adapter's item count, and it is added directly after the
        // label text with no space between them.
        totalCasingLabel.setText(String.valueOf(getString(R.string.total_casing) + casingsummaryWorkOrderAdapter.getItemCount()));
    }

    public void createActionSheet() {
        getActivity().setTheme(R.style.ActionSheetStyleiOS7);
        WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(getActivity(), false);
        // The sheet is cut down to the single-entry button only when the settings exist and their
        // bulk-entry flag is exactly "N". Missing settings or a missing flag fall through to
        // offering both buttons.
        if (workOrderSettingsDAO.getWorkOrderSettingsResponse() != null && workOrderSettingsDAO.getWorkOrderSettingsResponse().getAllowBulkEntry() != null && workOrderSettingsDAO.getWorkOrderSettingsResponse().getAllowBulkEntry().equals("N")) {
            ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                    .setCancelButtonTitle(R.string.popup_negative)
                    .setOtherButtonTitles(getString(R.string.one_casing_entry))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        } else {
            ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                    .setCancelButtonTitle(R.string.popup_negative)
                    .setOtherButtonTitles(getString(R.string.one_casing_entry), getString(R.string.bulk_casing_entry))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        // A cancelled sheet returns without navigating and leaves actionIndex as it was.
        if (isCancel) {
            return;
        }
        switch (actionIndex) {
            case 0:
                // Index 0 opens single casing entry. This fragment and the work order are handed
                // over, and the transaction goes on the back stack so Back comes back here.
                CasingsFragment newCasingFragment = new CasingsFragment();
                newCasingFragment.setEnv(casingSummaryFragment, workOrderHeaderObj, null, false, 0);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutCasingSummary, newCasingFragment, getString(R.string.new_casing_fragment_tag)).addToBackStack("gotoCasingIndividual").commit();
                getActivity().findViewById(R.id.casingsummary_toolbar).setVisibility(View.GONE);
                casingSummarySearchBox.setText("");
                casingSummarySearchBox.clearFocus();

                break;
            case 1:
                // Index 1 can only be chosen when both buttons were shown; it opens bulk entry
                // with the same hand-over, toolbar hiding and back stack handling.
                BulkCasingFragment newBulkCasingFragment = new BulkCasingFragment();
                newBulkCasingFragment.setEnv(casingSummaryFragment, workOrderHeaderObj, null, false, 0);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutCasingSummary, newBulkCasingFragment, getString(R.string.new_bulk_casing_fragment_tag)).addToBackStack("gotoBulkCasing").commit();
                getActivity().findViewById(R.id.casingsummary_toolbar).setVisibility(View.GONE);
                casingSummarySearchBox.setText("");
                casingSummarySearchBox.clearFocus();
                break;
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Stores the tapped position for onDismiss to use; any position other than 0 or 1 leaves
        // the earlier value in place.
        switch (index) {
            case 0:
                actionIndex = 0;
                break;
            case 1:
                actionIndex = 1;
                break;
        }
    }

    private void setLayoutTypeface() {
        // Passes font asset paths to the layout's data binding variables; the binding must already
        // be inflated, as it is in onCreateView.
        fragmentCasingSummaryBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentCasingSummaryBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentCasingSummaryBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentCasingSummaryBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentCasingSummaryBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentCasingSummaryBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Must be called before the view is created, since onCreateView, init and onClick_scan all
     * dereference this object.
     */
    public void setWorkOrderHeaderObj(WorkOrderHeaderObj workOrderHeaderObj) {
        this.workOrderHeaderObj = workOrderHeaderObj;
    }

    public TextView getTotalCasingLabel() {
        return totalCasingLabel;
    }

    public void onClick_scan(View view) {
        // Scanning is allowed only while the sync status differs from the SUCCESS string resource;
        // request code 201 routes the result to onActivityResult.
        if (!workOrderHeaderObj.getSyncStatus().equals(getString(R.string.SUCCESS))) {
            Intent callScanActivity = new Intent(getContext(), ScanBarcodeActivity.class);
            callScanActivity.putExtra("CALLER_SCAN", "SCAN_TAG");
            callScanActivity.putExtra("fromcasingsearch", "yes");
            startActivityForResult(callScanActivity, 201);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 200 carries the scanned value under "tagId", and that value becomes the search
        // text.
        if (requestCode == 201 && resultCode == 200) {
            final String imei = data.getStringExtra("tagId");
            casingSummarySearchBox.setText(imei);
        } else if (requestCode == 201 && resultCode == 1001) {
            Intent callScanActivity1 = new Intent(getContext(), ScanBarcodeActivity.class);
            callScanActivity1.putExtra("CALLER_SCAN", "SCAN_TAG");
            startActivityForResult(callScanActivity1, 201);
        }
    }
}
