/*
 * Shows work order headers as swipeable rows in a RecyclerView and handles actions on them.
 * Binding fills each row's text from the in-memory list, reads the sync status from the database
 * and highlights rows held in the static selection list. A row tap either opens the header screen
 * for that work order or, in select mode, toggles it in the selection. The swipe delete button
 * removes the work order and its casings from storage and from the list.
 * updateSynchronisationStatus applies a sync response array, and findErrorMsg turns its error
 * entries into text cached in TinyDB under the work order id.
 */
package com.brasano.btnshipping.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.WorkOrderFragment;
import com.brasano.btnshipping.fragment.WorkOrderHeaderFragment;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkorderAdapter extends RecyclerSwipeAdapter<WorkorderAdapter.ViewHolder> {

    private List<WorkOrderHeaderObj> workOrderHeaderObjList;
    OnItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * Set through setSegment; in onBindViewHolder a value of 0 outside select mode clears the
     * shared selection.
     */
    int segment;
    WorkOrderHeaderDao workOrderHeaderDao;
    WorkOrderFragment workOrderFragment;
    public boolean selectAllMode = false;
    boolean selectMode;
    /**
     * Static, so the selection is shared by every adapter instance. Entries are matched by wo_id,
     * not by object identity, in checkContains, removeWorkorderHeaderObject and the bind
     * highlight.
     */
    public static  List<WorkOrderHeaderObj> workOrderHeaderObjSelectedList = new ArrayList<>();
    UpdateUiListener updateUiListener;
    /**
     * Must be assigned before a row is opened, because gotoWorkOrderHeaderScreen clears its text.
     */
    public EditText searchTextEditText;
    SwipeLayout workorderSwipeLayout;

    /**
     * Last response passed to updateSynchronisationStatus; findErrorMsg reads it and may set it
     * back to null.
     */
    JSONArray jsonArray;
    /**
     * Created on the first non-select tap or inside findErrorMsg before caching; holds error text
     * keyed by work order id.
     */
    TinyDB tinyDB;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
    public WorkorderAdapter(Context context, WorkOrderFragment fragment, List<WorkOrderHeaderObj> list) {
        this.mContext = context;
        this.workOrderFragment = fragment;
        workOrderHeaderDao = new WorkOrderHeaderDao(context, true);
        this.workOrderHeaderObjList = workOrderHeaderDao.getWorkOrderHeaderObjs();
        // The adapter keeps its own copy of the given list, so removals by the delete button do
        // not change the caller's list.
        this.workOrderHeaderObjList = new ArrayList<>(list);
        // Default click handler; SetOnItemClickListener replaces it, and with it the navigation
        // and selection behaviour below.
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                if(workOrderHeaderObjList == null){
                    workOrderHeaderObjList = workOrderHeaderDao.getWorkOrderHeaderObjs();
                }
                if(!selectMode) {

                    workOrderFragment.workOrderHeaderObj = workOrderHeaderObjList.get(position);
                    final WorkOrderHeaderFragment workorderHeaderFragment = WorkOrderHeaderFragment.newInstance(workOrderFragment, true);
                    // The store is created before findErrorMsg runs, because that method reads it
                    // when no sync response is held.
                    tinyDB = new TinyDB(mContext.getApplicationContext());
                    workorderHeaderFragment.setErrorMsg(findErrorMsg(workOrderFragment.workOrderHeaderObj));
                    gotoWorkOrderHeaderScreen(workorderHeaderFragment);
                }else{
                    // Toggle: a work order already selected, matched by wo_id, is removed and its
                    // row turned white; otherwise it is added and shown cyan. The colour is set on
                    // the tapped view directly, without a rebind.
                    if(checkContains(workOrderHeaderObjList.get(position))){
                        view.findViewById(R.id.workorder_layout).setBackgroundColor(Color.WHITE);
                        removeWorkorderHeaderObject(workOrderHeaderObjList.get(position));
                    }else{
                        view.findViewById(R.id.workorder_layout).setBackgroundColor(Color.CYAN);
                        workOrderHeaderObjSelectedList.add(workOrderHeaderObjList.get(position));
                    }
                }
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.child_workorder, parent, false);
        final ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.workorderNumber.setText(mContext.getText(R.string.WO_WO_NUM)+" "+workOrderHeaderObjList.get(position).getWo_id());
        holder.workorderCustomer.setText(mContext.getText(R.string.workorder_customer)+" "+workOrderHeaderObjList.get(position).getCustomerCode()+ "- \n"+workOrderHeaderObjList.get(position).getCustomer());
        holder.workorderCity.setText(mContext.getText(R.string.workorder_customer_city)+" "+workOrderHeaderObjList.get(position).getCustomerCity());
        holder.workorderState.setText(mContext.getText(R.string.workorder_customer_state)+" "+workOrderHeaderObjList.get(position).getCustomerState());
        holder.workorderCRN.setText(mContext.getText(R.string.WO_CRN)+" "+workOrderHeaderObjList.get(position).getCrn());


        // Two-digit month, day and year separated by slashes; a new formatter is built on each
        // bind.
        Format formatter = new SimpleDateFormat("MM/dd/yy");
        holder.workorderCreateDate.setText(mContext.getText(R.string.workorder_date)+ ": "+formatter.format(workOrderHeaderObjList.get(position).getCreateDate()));

        WorkOrderHeaderDao dao = new WorkOrderHeaderDao(mContext,true);

        // The status comes from the stored work order fetched by id, not from the list item, so it
        // shows what the database holds. When the lookup finds nothing, the status text is left as
        // it was.
        if(workOrderHeaderObjList.get(position) != null && workOrderHeaderObjList.get(position).getWo_id() != null && dao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObjList.get(position).getWo_id()) != null
        )
            setupSynchronizationStatus(holder.workorderSynchroniseStatus, dao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObjList.get(position).getWo_id()).getSyncStatus());

        // Select-all paints every row cyan whatever the selection list holds; otherwise a row is
        // cyan only in select mode and only when its wo_id is in the shared selection.
        if(selectAllMode){
            holder.getView().findViewById(R.id.workorder_layout).setBackgroundColor(Color.CYAN);
        }else{
            List<String> woIdList = new ArrayList<>();
            for(WorkOrderHeaderObj w :workOrderHeaderObjSelectedList){
                woIdList.add(w.getWo_id());
            }
            if(selectMode && woIdList.contains(workOrderHeaderObjList.get(position).getWo_id()))
                holder.getView().findViewById(R.id.workorder_layout).setBackgroundColor(Color.CYAN);
            else
                holder.getView().findViewById(R.id.workorder_layout).setBackgroundColor(Color.WHITE);

            // Binding any row in segment 0 outside select mode empties the shared selection, so
            // earlier picks are dropped on the next bind after leaving select mode.
            if(segment == 0 && !selectMode) {
                workOrderHeaderObjSelectedList.removeAll(workOrderHeaderObjSelectedList);
            }
        }

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position read at tap time is used below, and the later range
                // notification rebinds the following rows with their shifted positions.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mItemManger.removeShownLayouts(workorderSwipeLayout);

                if(workOrderHeaderDao == null){
                    workOrderHeaderDao = new WorkOrderHeaderDao(mContext,true);
                }

                // Both delete calls read the item at this position, so they must run before it is
                // removed from the list.
                workOrderHeaderDao.deleteWorkOrderObject(workOrderHeaderObjList.get(position));
                NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(mContext,true);
                // Casing records tied to the same work order id are deleted as well.
                newCasingObjectDao.deleteNewCasingObjectBasedonWOId(workOrderHeaderObjList.get(position).getWo_id());
                workOrderHeaderObjList.remove(position);
                notifyItemRemoved(position);
                // Rebinds from the removed position on, so later rows pick up their new positions
                // for clicks and colours.
                notifyItemRangeChanged(position, workOrderHeaderObjList.size());
                mItemManger.closeAllItems();
            }
        });
    }

    @Override
    public int getItemCount() {
        return  workOrderHeaderObjList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_workorder_casingsummary;
    }

    /**
     * Replaces the handler built in the constructor; with null, row taps do nothing, since the
     * surface click checks for null.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView workorderNumber,workorderCustomer,workorderCRN,workorderCity,workorderState,workorderCreateDate,workorderSynchroniseStatus;
        public ProgressBar workOrderProgressBar;
        RelativeLayout workorderSurfaceLayout;
        Button deleteButton;
        private View view;
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            workorderNumber = (TextView) itemView.findViewById(R.id.workorder_number);
            workorderCustomer = (TextView) itemView.findViewById(R.id.workorder_customer);
            workorderCRN = (TextView) itemView.findViewById(R.id.workorder_crn);
            workorderCity = (TextView) itemView.findViewById(R.id.workorder_customer_city);
            workorderState = (TextView) itemView.findViewById(R.id.workorder_customer_state);
            workorderCreateDate = (TextView) itemView.findViewById(R.id.workorderCreateDate);
            workorderSynchroniseStatus = (TextView) itemView.findViewById(R.id.workorder_synchronisation);
            workOrderProgressBar = (ProgressBar)itemView.findViewById(R.id.refDataActivityIndicator);

            workorderSwipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_workorder);
            deleteButton = (Button)itemView.findViewById(R.id.deleteworkorder);

            workorderSurfaceLayout = (RelativeLayout) itemView.findViewById(R.id.workorder_surface_layout);
            workorderSurfaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap counts only while this row's swipe layout is closed, so tapping an open row
                    // does not also open or select it.
                    if(((SwipeLayout) view.findViewById(R.id.swipe_workorder)).getOpenStatus() == SwipeLayout.Status.Close)
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, getPosition());
                        }
                }
            });
       }

        public View getView() {
            return view;
        }
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    /**
     * Turning it on copies the whole current list into the selection, replacing earlier picks;
     * turning it off keeps the selection as it is. Either way all rows are rebound to repaint
     * their colours.
     */
    public void setSelectAllMode(boolean selectAllMode) {
        this.selectAllMode = selectAllMode;
        if(selectAllMode) {
            workOrderHeaderObjSelectedList = new ArrayList<>(workOrderHeaderObjList);
        }
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Opens the header screen as the only back-stack entry: every existing entry is popped first,
     * then the header fragment replaces the container content and is pushed under the name
     * gotoWorkHeader.
     */
    private void gotoWorkOrderHeaderScreen(WorkOrderHeaderFragment workOrderHeaderFragment) {
        workOrderHeaderFragment.setIsEditable(true);
        workOrderHeaderFragment.updateUiListener = updateUiListener;
        FragmentManager fragmentManager = workOrderFragment.getActivity().getSupportFragmentManager();
        // A failure while popping is only printed, and the new fragment is still shown.
        try
        {
            while (fragmentManager.getBackStackEntryCount() > 0)
            {
                fragmentManager.popBackStackImmediate();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        workOrderFragment.getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.coordinatorLayoutWorkOrder, workOrderHeaderFragment)
                .addToBackStack("gotoWorkHeader")
                .commit();

        // Clears the search box and hides the summary toolbar while the header screen is open.
        searchTextEditText.setText("");
        workOrderFragment.getActivity().findViewById(R.id.toolbar_workorder_summary).setVisibility(View.GONE);
    }
    /**
     * Removes every selected entry whose wo_id equals the given one; the iterator allows removal
     * during the walk.
     */
    private void removeWorkorderHeaderObject(WorkOrderHeaderObj workOrderHeaderObj){
        Iterator<WorkOrderHeaderObj> iterator = workOrderHeaderObjSelectedList.iterator();
        while(iterator.hasNext()){
            if(iterator.next().getWo_id().equals(workOrderHeaderObj.getWo_id())){
                iterator.remove();
            }
        }
    }
    /**
     * True as soon as any selected entry has the same wo_id.
     */
    private boolean checkContains(WorkOrderHeaderObj workOrderHeaderObj){
        for(WorkOrderHeaderObj workOrderHeaderObj1 : workOrderHeaderObjSelectedList){
            if(workOrderHeaderObj1.getWo_id().equals( workOrderHeaderObj.getWo_id())){
                return true;
            }
        }
        return false;
    }

   /**
    * Expects mContext to be an Activity, because the refresh is posted with runOnUiThread after
    * the loop; the database work in the loop runs on the calling thread.
    */
   public void updateSynchronisationStatus(JSONArray jsonArray){

        this.jsonArray = jsonArray;
       WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(mContext,true);
       // The loop reads the parameter, which shadows the field, so findErrorMsg clearing the field
       // does not change the count.
       for(int i=0;i<jsonArray.length();i++){
           try {

               // Each entry sets the in-memory status, saves it through the DAO, and refreshes the
               // cached error message. A malformed entry is logged and skipped so the remaining
               // entries still apply. Entries for work orders not in the list are skipped.
               int index = getIndex(((JSONObject)jsonArray.get(i)).getString("workOrderNum"));
               if (index < 0)
                   continue;
               workOrderHeaderObjList.get(index).setSyncStatus(((JSONObject)jsonArray.get(i)).getString("syncStatus"));
               workOrderHeaderDao.updateWorkOrderHeaderObjectSyncStatus(workOrderHeaderObjList.get(index));
               findErrorMsg(workOrderHeaderObjList.get(index));
           }catch (Exception e){
               Log.e("work order response","json array parse error");
           }
       }
       ((Activity)mContext).runOnUiThread(new Runnable() {
           @Override
           public void run() {
               notifyDataSetChanged();
           }
       });
   }

    /**
     * Maps the three known status strings to localized text; any other value leaves the view's
     * current text, which on a recycled row is the text from its earlier binding.
     */
    private void setupSynchronizationStatus(TextView workorderSynchroniseStatus, String syncStatus) {

        switch (syncStatus){
            case "Pending Synch":
                workorderSynchroniseStatus.setText(mContext.getString(R.string.pending_sync));
                break;
            case "FAILURE":
                workorderSynchroniseStatus.setText(mContext.getString(R.string.sync_error));
                break;
            case "SUCCESS":
                workorderSynchroniseStatus.setText(mContext.getString(R.string.synched));
                break;
        }
    }

    /**
     * Linear search by wo_id; with duplicate ids the first match wins.
     */
    private int getIndex(String workorderId){
        for(int i=0; i<workOrderHeaderObjList.size(); i++){
            if(workOrderHeaderObjList.get(i).getWo_id().equals(workorderId))
            return i;
        }
        // An id that is not in the list maps to -1.
        return  -1;
    }

    /**
     * Called only once jsonArray is known to be non-null; true when any entry's workOrderNum
     * equals the id.
     */
    private boolean hasResponseFor(String workorderId) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            if (workorderId.equals(((JSONObject) jsonArray.get(i)).getString("workOrderNum")))
                return true;
        }
        return false;
    }

    // builds the error message of a work order from the last sync response and caches it,
    // falling back to the cached message when there is no matching response
    private String findErrorMsg(WorkOrderHeaderObj workOrderHeaderObj) {
        // Holds the message built from the response; it stays empty when nothing matches in either
        // the response or the cache.
        String errorMsg = "";
       try
       {
           // If no entry's workOrderNum matches this work order, the stored response is dropped
           // for this and all later calls, and the cached message is used instead.
           if (jsonArray != null && !hasResponseFor(workOrderHeaderObj.getWo_id()))
               jsonArray = null;
       }catch (Exception e){
           e.printStackTrace();
           Log.e("json exception", "in findErrorMsg function");
               jsonArray = null;
       }
       // With no response, the result comes only from the cache: a missing or empty cached string
       // gives the empty message, otherwise the cached text is returned unchanged.
       if (jsonArray == null) {
           if (tinyDB.getString(workOrderHeaderObj.getWo_id()) == null) {
               return errorMsg;
           }
           if (tinyDB.getString(workOrderHeaderObj.getWo_id()) != null && tinyDB.getString(workOrderHeaderObj.getWo_id()).equals("")) {
               return errorMsg;
           }
           if (tinyDB.getString(workOrderHeaderObj.getWo_id()) != null && !tinyDB.getString(workOrderHeaderObj.getWo_id()).equals("")) {
               errorMsg = tinyDB.getString(workOrderHeaderObj.getWo_id());
               return errorMsg;
           }
       }
        // Each error entry is split on colons: the first part is the key into CommonUtil's error
        // map, and a third part, unless it is exactly two quote characters, is appended after the
        // mapped text. For example KEY:x:detail yields the mapped text for KEY, a space, detail
        // and a newline, while KEY:x yields the mapped text and a newline.
        for (int j = 0; j < jsonArray.length(); j++) {
            try {


                if (workOrderHeaderObj.getWo_id().equals(((JSONObject) jsonArray.get(j)).getString("workOrderNum"))) {

                    String errorMsgs = ((JSONObject) jsonArray.get(j)).getString("errorMsgs");
                    // The errorMsgs value is read as a string and parsed into its own array.
                    JSONArray errorMsgArray = new JSONArray(errorMsgs);
                    List<String> errorMsgList = new ArrayList<>();
                    for (int k = 0; k < errorMsgArray.length(); k++) {
                        String errorMsgGenerated = (String) CommonUtil.getErrorMsgHashMap(mContext).get(errorMsgArray.get(k).toString().split(":")[0]);
                        if (errorMsgArray.get(k).toString().split(":").length > 2 && !errorMsgArray.get(k).toString().split(":")[2].equals("\"\"")) {
                            errorMsg += errorMsgGenerated + " " + errorMsgArray.get(k).toString().split(":")[2] + "\n";
                        } else {
                            errorMsg += errorMsgGenerated + "\n";
                        }
                    }
                    if (tinyDB == null)
                        tinyDB = new TinyDB(mContext);
                    // The built text is cached under the work order id, so later calls without a
                    // response can return it.
                    tinyDB.putString(workOrderHeaderObj.getWo_id(), errorMsg);
                    return errorMsg;
                }
            } catch (Exception e) {
                // A bad entry is logged, and the search moves on to the next one.
                e.printStackTrace();
                Log.e("json exception", "in findErrorMsg function");

            }
        }
        // Reached when no entry matches or every matching entry failed to parse; the cache is left
        // unchanged.
        return "";
    }
    public void setUpdateUiListener(UpdateUiListener updateUiListener) {
        this.updateUiListener = updateUiListener;
    }
    /**
     * Stores the given list itself, with no copy and no notification, so the caller must trigger a
     * refresh, and later edits through either reference are shared.
     */
    public void setWorkOrderHeaderObjList(List<WorkOrderHeaderObj> workOrderHeaderObjList) {
        this.workOrderHeaderObjList = workOrderHeaderObjList;
    }
}
