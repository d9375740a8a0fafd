/*
 * Shows the work order list with search, selection and upload controls. onCreateView inflates the
 * data-binding layout and lets ButterKnife fill the view fields; each onResume then runs init,
 * which loads headers from WorkOrderHeaderDao into a fresh WorkorderAdapter and wires the add
 * button and the segment group. Typing in the search field replaces the adapter with one holding
 * only matching headers, while becoming visible or an updateUi call reloads the full list into the
 * current adapter. Selected rows live in the adapter's static workOrderHeaderObjSelectedList,
 * which this fragment clears and reads before starting an upload on a background thread.
 */
package com.brasano.btnshipping.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.WorkorderAdapter;
import com.brasano.btnshipping.bean.dao.SynchronisationStatusDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.databinding.FragmentWorkOrderBinding;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.DatabaseDataHandler;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;
import com.brasano.btnshipping.utils.SynchronisationStatus;
import com.brasano.btnshipping.utils.UploadFavouriteContact;
import com.brasano.btnshipping.utils.UploadWorkOrderInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class WorkOrderFragment extends Fragment implements UpdateUiListener {
    FragmentWorkOrderBinding fragmentWorkOrderBinding;

    // views below are bound by WorkOrderFragment$$ViewBinder
    Button addWorkOrder;

    Toolbar toolbarWorkorderSummary;
    EditText workorderSearch;
    RecyclerView workorderRecyclerView;
    SegmentedButton workorderSelect;
    SegmentedButtonGroup segmentedButtonGroup;


    private RecyclerView.LayoutManager mLinearLayoutManager;
    /**
     * Replaced by init on every resume and by every search edit, and each replacement is also set
     * on the recycler view, so the segment handler and refresh code act on the adapter currently
     * shown.
     */
    private RecyclerView.Adapter workOrderAdapter;
    /**
     * Result of the latest search; set to a new empty list on each text change and then filled by
     * findWorkOrder.
     */
    List<WorkOrderHeaderObj> workOrderFound;
    private OnFragmentInteractionListener mListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    public WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * Holds this fragment so the anonymous click listener can hand it to WorkOrderHeaderFragment
     * both as argument and as update listener.
     */
    WorkOrderFragment workOrderFragment;

    public WorkOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentWorkOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order, container, false);
        View view = fragmentWorkOrderBinding.getRoot();
        // Must run before the setPosition call below, because segmentedButtonGroup stays null
        // until the binder fills it.
        ButterKnife.bind(this,view);
        workOrderFragment = this;
        // The selection list is static on the adapter and outlives any one fragment view, so a new
        // view starts with nothing selected.
        WorkorderAdapter.workOrderHeaderObjSelectedList.clear();
        // updateUi restores this same position after each refresh.
        segmentedButtonGroup.setPosition(5,false);
        return view;
    }

    /**
     * Does nothing while mListener is null; onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            if(getActivity() != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Pops every back-stack entry, for example an open work order header screen, so
                // the summary list is on top again when this page becomes visible. One failing pop
                // is logged and ends the loop.
                while (fm.getBackStackEntryCount() > 0) {
                    try {
                        fm.popBackStackImmediate();
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                toolbarWorkorderSummary.setVisibility(View.VISIBLE);
            }

            // The reload only happens once an adapter exists, that is after init has run in
            // onResume; before the first resume nothing is refreshed.
            WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(),true);
            if(workOrderAdapter != null) {
                ((WorkorderAdapter) workOrderAdapter).setWorkOrderHeaderObjList(workOrderHeaderDao.getWorkOrderHeaderObjs());
                ((WorkorderAdapter) workOrderAdapter).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, so the adapter and listeners are rebuilt each time the
        // fragment returns, replacing any adapter set by a search.
        init();
        // Assigned after init, which is enough because the add button reads it only inside its
        // click handler.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    private void init(){
        setLayoutTypeface();
        addWorkOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                Bundle bundle = new Bundle();
                bundle.putString("work_order","creation");
                mFirebaseAnalytics.logEvent("create_work_order",bundle);
                // a work order may only be created once every reference synchronisation has finished successfully
                boolean pass = true;
                // Walks the status entries by index from 0 to size minus one. An entry still
                // marked notstarted in memory is re-read from the database for that index, so a
                // saved status counts. The first entry that is missing, unfinished, finished with
                // error or due for another sync clears pass and ends the loop. Example: with three
                // entries where index 1 finished with error, index 0 is checked, index 1 sets pass
                // to false and index 2 is never read.
                for(int i = 0 ; i < DownloadRefSyncResponseHelper.synchronizationStatus.values().size();i++){
                    SynchronisationStatus ss;
                    if(DownloadRefSyncResponseHelper.synchronizationStatus.get(i).getStatus() != SynchronisationStatus.SynchronisationTaskStatus.notstarted) {
                        ss = DownloadRefSyncResponseHelper.synchronizationStatus.get(i);
                    }else{
                        SynchronisationStatusDAO ssd = new SynchronisationStatusDAO(getActivity(), true);
                        ss = ssd.getSynchronisationStatus(i);
                    }

                    if(ss == null){
                        pass = false;
                        break;
                    }else{
                        if(ss.getStatus() == SynchronisationStatus.SynchronisationTaskStatus.finished){
                            if(ss.getResult() == SynchronisationStatus.SynchronisationResult.error || ss.checkWhetherNeedToSynchronise() == true){
                                pass = false;
                                break;
                            }
                        }else{
                            pass = false;
                            break;
                        }
                    }
                }

                // Checked after the loop but before pass, so while an upload is running the
                // synchronising message wins even when every sync passed.
                if(UploadWorkOrderInfo.uploading)
                {
                    GeneralAlertDialog.createGeneralAlertDialog("",getString(R.string.workorder_synchronizing),getString(R.string.dismiss),getActivity());
                    return;
                }

                if(pass)
                {
                    // Giving this fragment as updateUiListener lets the header screen call
                    // updateUi here to reload the list.
                    WorkOrderHeaderFragment workOrderHeaderFragment = WorkOrderHeaderFragment.newInstance(workOrderFragment,false);
                    workOrderHeaderFragment.updateUiListener = workOrderFragment;
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.coordinatorLayoutWorkOrder,workOrderHeaderFragment).addToBackStack("gotoWorkHeader").commit();
                    // Clearing the search fires onSearchViewTextChanged with an empty string,
                    // which every string contains, so the full list is rebuilt. The toolbar stays
                    // hidden while the header screen covers the list and setUserVisibleHint shows
                    // it again.
                    workorderSearch.setText("");
                    toolbarWorkorderSummary.setVisibility(View.GONE);
                }else {
                    GeneralAlertDialog.createGeneralAlertDialog("",getString(R.string.wo_sync_info), getString(R.string.dismiss), getActivity());
                }
            }
        });
        WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(),true);
        // The DAO is queried afresh on each call, so the list matches the database at every
        // resume.
        workOrderAdapter = new WorkorderAdapter(getActivity(),this,workOrderHeaderDao.getWorkOrderHeaderObjs());
        ((WorkorderAdapter) workOrderAdapter).setUpdateUiListener(this);
        //set searchtextedittext here to get realtime info in adapter.
        ((WorkorderAdapter) workOrderAdapter).searchTextEditText = workorderSearch;
        mLinearLayoutManager = new LinearLayoutManager(getActivity());

        workorderRecyclerView.setAdapter(workOrderAdapter);
        workorderRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Set after the adapter exists, so handleSegmentSelection always finds a WorkorderAdapter
        // to cast.
        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {

            @Override
            public void onPositionChanged(int newPosition) {
                WorkOrderFragment.this.handleSegmentSelection(newPosition);
            }
        });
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

    /**
     * Callback for interaction events raised by this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Passes asset font paths to the binding's font variables; runs at the start of every init.
     */
    private void setLayoutTypeface() {
        fragmentWorkOrderBinding.setFontLight(  "fonts/Roboto-Light.ttf");
        fragmentWorkOrderBinding.setFontRegular(  "fonts/Roboto-Regular.ttf");
        fragmentWorkOrderBinding.setFontBold(    "fonts/Michelin-Bold.ttf");
        fragmentWorkOrderBinding.setFontSemiBold(  "fonts/RobotoCondensed-Bold.ttf");
        fragmentWorkOrderBinding.setFontBlack(    "fonts/Roboto-Black.ttf");
        fragmentWorkOrderBinding.setFontIcon(  "fonts/fontawesome-webfont.ttf");

    }


    private void syncWorkOrders(){
        // Repeats the check made in handleSegmentSelection, reading the shared static list at the
        // time this method runs on the background thread.
        if(WorkorderAdapter.workOrderHeaderObjSelectedList.size() == 0)
        {
            GeneralAlertDialog.createGeneralAlertDialog("",getString(R.string.no_work_order_selected),getString(R.string.dismiss),getActivity());
            return;
        }
        // Work order headers are queued for upload with the recycler view, then favourite contacts
        // are queued as well.
        new UploadWorkOrderInfo(getActivity()).addUploadTask(workorderRecyclerView);
        new UploadFavouriteContact().addUploadTask();
    }

    @Override
    public void updateUi() {
        // Reloads every header from the database into the current adapter, even one built by a
        // search, and then resets the segment position as onCreateView does.
        if(workOrderAdapter != null) {
            ((WorkorderAdapter) workOrderAdapter).setWorkOrderHeaderObjList(new WorkOrderHeaderDao(getActivity(), true).getWorkOrderHeaderObjs());
        }

        ((WorkorderAdapter) workOrderAdapter).notifyDataSetChanged();
        segmentedButtonGroup.setPosition(5,false);
    }


    /**
     * Rebuilds the result from scratch on each edit: a new list is filled by findWorkOrder and
     * wrapped in a new adapter. That adapter replaces the one in the recycler view and in the
     * field used by the segment handler and updateUi. The search field is handed to the new
     * adapter too, since it was only set on the old one.
     */
    void onSearchViewTextChanged(CharSequence search, int start, int before, int count)
    {
        workOrderFound = new ArrayList<>();
        findWorkOrder(search.toString());
        workOrderAdapter = new WorkorderAdapter(getActivity(),this,workOrderFound);
        //set here to get realtime update of search result.
        ((WorkorderAdapter) workOrderAdapter).searchTextEditText = workorderSearch;
        Log.w("onSerachViewTextChanged",String.valueOf( ((WorkorderAdapter) workOrderAdapter).getItemCount()));

        ((WorkorderAdapter) workOrderAdapter).setUpdateUiListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        workorderRecyclerView.setAdapter(workOrderAdapter);
        workorderRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((WorkorderAdapter) workOrderAdapter).notifyDataSetChanged();
    }

    /**
     * Appends to workOrderFound, so the caller must set that list first. Matching is a
     * case-sensitive substring test on the work order id, customer code or CRN, and a header
     * matching several fields is added once. Example: searching 12 keeps a header whose id is
     * WO123 even if its customer code lacks 12.
     */
    public void findWorkOrder(String workOrderNumber){
        Iterator<WorkOrderHeaderObj> iter = new WorkOrderHeaderDao(getActivity(), true).getWorkOrderHeaderObjs().iterator();
        WorkOrderHeaderObj workOrderHeaderObj;
        while(iter.hasNext()){
            workOrderHeaderObj = iter.next();
            if(workOrderHeaderObj.getWo_id().contains(workOrderNumber) || workOrderHeaderObj.getCustomerCode().contains(workOrderNumber) || workOrderHeaderObj.getCrn().contains(workOrderNumber)){
                workOrderFound.add(workOrderHeaderObj);
                Log.w("FoundWorkOrderList.size",String.valueOf(workOrderFound.size()));
            }
        }
    }


    /**
     * Positions 0 and 1 turn on row selection; any other position turns it off and starts a sync
     * of the selected rows. startTime only feeds the elapsed-time log in each branch.
     */
    private void handleSegmentSelection(int position){
        long startTime = Calendar.getInstance().getTimeInMillis();
        Log.e(position+"","start");

        if(position == 0 || position == 1){
            ((WorkorderAdapter) this.workOrderAdapter).setSelectMode(true);
            if(position == 0){
                ((WorkorderAdapter) this.workOrderAdapter).setSelectAllMode(false);
                // Position 0 picks rows one at a time, so earlier selections are dropped first.
                WorkorderAdapter.workOrderHeaderObjSelectedList.clear();
                ((WorkorderAdapter) this.workOrderAdapter).setSegment(0);
                Log.e("segment time for 0","time for button select" + (Calendar.getInstance().getTimeInMillis() - startTime));
            }else{
                WorkorderAdapter.workOrderHeaderObjSelectedList.clear();
                // Position 1 toggles: the button's current label decides whether select-all mode
                // is switched on or off, and the label flips to the other text. Example: if the
                // label reads select all, the mode turns on and the label becomes deselect all,
                // and the next press turns it off again.
                SegmentedButton selectall = (SegmentedButton)segmentedButtonGroup.findViewById(R.id.workorder_selectall);
                if (selectall.getText().equals(this.getString(R.string.workorder_selectall))) {
                    ((WorkorderAdapter) this.workOrderAdapter).setSelectAllMode(true);  //set whether to select all work out in the adapter
                    selectall.setText(this.getString(R.string.workorder_deselect_all));
                } else {
                    ((WorkorderAdapter) this.workOrderAdapter).setSelectAllMode(false);
                    selectall.setText(this.getString(R.string.workorder_selectall));
                }
                ((WorkorderAdapter) this.workOrderAdapter).setSegment(1);
                Log.e("segment time for 1","time for button selectall" + (Calendar.getInstance().getTimeInMillis() - startTime));
            }

        }else{
            ((WorkorderAdapter) this.workOrderAdapter).setSelectMode(false);
            ((WorkorderAdapter) this.workOrderAdapter).setSelectAllMode(false);
            // Leaving select mode resets the toggle label so the next press of position 1 selects
            // all again.
            SegmentedButton selectall = (SegmentedButton)segmentedButtonGroup.findViewById(R.id.workorder_selectall);
            selectall.setText(this.getString(R.string.workorder_selectall));
            ((WorkorderAdapter) this.workOrderAdapter).setSegment(2);
            Log.e("segment time for 2","time for button sync" + (Calendar.getInstance().getTimeInMillis() - startTime));
            // The network and selection checks run before the progress dialog is shown, so a
            // rejected sync returns without a progress dialog open.
            if (!CommonUtil.isConnected(getActivity())) {
                GeneralAlertDialog.createGeneralAlertDialog("", getActivity().getString(R.string.no_network_could_not_sync), getActivity().getString(R.string.dismiss), getActivity());
                return;
            }
            // The selection list is not cleared in this branch, so rows picked while position 0 or
            // 1 was active are the ones uploaded.
            if(WorkorderAdapter.workOrderHeaderObjSelectedList.size() == 0)
            {
                GeneralAlertDialog.createGeneralAlertDialog("",getString(R.string.no_work_order_selected),getString(R.string.dismiss),getActivity());
                return;
            }
            CommonUtil.ShowProcessDialog(getActivity(),true,0);
            // AsyncTask.execute runs the runnable on the AsyncTask serial executor, off the main
            // thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    syncWorkOrders();
                }
            });

        }
    }
}
