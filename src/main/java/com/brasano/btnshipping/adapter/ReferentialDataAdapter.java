/*
 * Lists every referential data set as a swipeable row, shows each set's last synchronisation
 * state, and starts downloads for one row or for all rows. The labels built in getDownLoadUrls and
 * the keys in downloadUrls pair by index, so a row position, its key and its status index all name
 * the same data set. Row state is read from the static status list in
 * DownloadRefSyncResponseHelper, with SynchronisationStatusDAO as the fallback. The download
 * helper is given the RecyclerView and the Sync All button so it can update them while it runs.
 * The constructor must run before getDownLoadUrls or any bind, because both use the static context
 * it stores.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.SynchronisationStatusDAO;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.RefDataSyncFragment;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;
import com.brasano.btnshipping.utils.SynchronisationStatus;

/*
 *Referential synchronization view adapter class
 */
public class ReferentialDataAdapter extends RecyclerSwipeAdapter<ReferentialDataAdapter.ViewHolder> {
    /**
     * Row labels, rebuilt from string resources on each getDownLoadUrls call; while null,
     * getItemCount reports zero.
     */
    private static String[] refDataNameArray;
    /**
     * Static, so every instance shares it and the latest constructor replaces it; getDownLoadUrls
     * reads it without an instance.
     */
    private static Context mContext;
    TinyDB tinyDB;
    Button syncAll;
    RecyclerView.ViewHolder viewHolder;
    /**
     * Set on attach; the click handlers pass it to the download helper, and bind uses it to find
     * on-screen holders.
     */
    RecyclerView mRefRecyclerView;
    /**
     * Nineteen keys in the same order as the nineteen labels; a key's index is also its index in
     * the shared status list and in SynchronisationStatusDAO.
     */
    private static String[] downloadUrls = {"wosref", "siteref", "plantref", "appref",
            "axlref", "twsref", "mssref", "csmref", "csdref", "custref",
            "dispref", "graderef", "pickupref", "rejectref","factorycoderef","casingdefinitionref","finishedretreadassignmentref","customerplantassignmentref","custommoldref"};
    RefDataSyncFragment refDataSyncFragment;

    /**
     * Side effect: rebuilds the localised labels from the stored context. Returns the fixed key
     * array, which callers use for its length or as the list of keys to download.
     */
    public static String[] getDownLoadUrls() {
        refDataNameArray = new String[]{mContext.getText(R.string.work_order_settings).toString(),
                mContext.getText(R.string.site_referential).toString(), mContext.getText(R.string.plant_referential).toString(),
                mContext.getText(R.string.application_referential).toString(), mContext.getText(R.string.axle_referential).toString(),
                mContext.getText(R.string.tread_with_size_referential).toString(),
                mContext.getText(R.string.make_series_size_referential).toString(),
                mContext.getText(R.string.cam_spec_master_referential).toString(),
                mContext.getText(R.string.cam_spec_detail_referential).toString(),
                mContext.getText(R.string.customer_referential).toString(), mContext.getText(R.string.disposition_referential).toString(),
                mContext.getText(R.string.grade_referential).toString(), mContext.getText(R.string.pick_up_data_referential).toString(),
                mContext.getText(R.string.reject_reason).toString(),
                mContext.getText(R.string.factory_code).toString(),mContext.getText(R.string.casing_definition).toString(),
                mContext.getText(R.string.finished_tread_refrential).toString(),
                mContext.getText(R.string.customer_plant_refrential).toString(),
                mContext.getText(R.string.custom_mold_refrential).toString(),
        };
        return downloadUrls;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRefRecyclerView = recyclerView;
    }

    public ReferentialDataAdapter(Context context, RefDataSyncFragment dataSyncFragment, Button sync, RecyclerView refdataRecylerView) {
        // The context must be stored before getDownLoadUrls reads it to build the labels.
        mContext = context;
        syncAll = sync;
        refDataSyncFragment = dataSyncFragment;
        getDownLoadUrls();

    }

    /**
     * Rows bound after this call attach the sync-all handler to the new button.
     */
    public void setSyncAll(Button syncAll) {
        this.syncAll = syncAll;
    }

    @Override
    public ReferentialDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.child_referential_data, parent, false); //Inflating the layout
        return new ReferentialDataAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        viewHolder = holder;
        holder.refDataName.setText(refDataNameArray[position]);
        holder.refDataSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Binding one row also refreshes every row that has an attached holder, so a status change
        // shows on the visible rows whenever any row rebinds.
        setViewholderStatus(holder, position);

        // findViewHolderForAdapterPosition returns null for positions with no laid-out holder, so
        // with rows 0 to 6 on screen, seven holders are refreshed.
        for (int i = 0; i < refDataNameArray.length; i++) {
            if (mRefRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                setViewholderStatus(((ReferentialDataAdapter.ViewHolder)(mRefRecyclerView.findViewHolderForAdapterPosition(i))), i);
            }
        }
        // The listener keeps this bind's position and downloads only the key at that index, with a
        // task count of 1.
        holder.syncButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Downloads start only when CommonUtil.checkWifi passes; otherwise the Wi-Fi error
                // message is shown and nothing starts.
                if (CommonUtil.checkWifi(mContext)) {
                    DownloadRefSyncResponseHelper downloadRefSyncResponseHelper1 = new DownloadRefSyncResponseHelper();
                    downloadRefSyncResponseHelper1.setEnv(mContext, mRefRecyclerView, position, refDataSyncFragment, 1,
                            downloadUrls[position], syncAll);
                    downloadRefSyncResponseHelper1.execute(downloadUrls[position]);
                }else{
                    final String message = mContext.getString(R.string.api_wifi_error_message);
                    CommonUtil.wifiCheckError(mContext, message);
                }
            }
        });

        // Every bind sets this listener again, so the latest one is active; it does the same work
        // whatever row was bound.
        syncAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (CommonUtil.checkWifi(mContext)) {
                    DownloadRefSyncResponseHelper downloadRefSyncResponseHelper2 = new DownloadRefSyncResponseHelper();
                    // Starting at index 0 with a count equal to the number of keys makes the
                    // helper walk the whole list.
                    downloadRefSyncResponseHelper2.downloadPosition = 0;
                    downloadRefSyncResponseHelper2.setEnv(mContext, mRefRecyclerView, 0, refDataSyncFragment,
                            getDownLoadUrls().length, "", syncAll);
                    SynchronisationStatusDAO synchronisationStatusDAO = new SynchronisationStatusDAO(mContext, true);
                    // Disabled before the run starts so it cannot launch a second run.
                    syncAll.setEnabled(false);
                    // Resets each shared entry to notstarted and copies in any stored last time.
                    // Once an entry has a time, setViewholderStatus reads that in-memory entry
                    // instead of the database.
                    for (int i = 0; i < getDownLoadUrls().length; i++) {
                        SynchronisationStatus synchronisationStatus1 = synchronisationStatusDAO.getSynchronisationStatus(i);
                        if (synchronisationStatus1 != null) {
                            DownloadRefSyncResponseHelper.synchronizationStatus.get(i).setLastSynchronizedTime(synchronisationStatus1.getLastSynchronizedTime());
                            DownloadRefSyncResponseHelper.synchronizationStatus.get(i).setLastSynchronizedTimeMillsSecond(synchronisationStatus1.getLastSynchronizedMillSeconds());
                        }
                        DownloadRefSyncResponseHelper.synchronizationStatus.get(i).setStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted);
                    }
                    mRefRecyclerView.getLayoutManager().scrollToPosition(0);
                    downloadRefSyncResponseHelper2.execute(getDownLoadUrls());
                }else{
                    final String message = mContext.getString(R.string.api_wifi_error_message);
                    CommonUtil.wifiCheckError(mContext, message);
                }
            }

        });

    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return refDataNameArray == null ? 0 : refDataNameArray.length;
    }

    /**
     * Uses the in-memory entry when it already has a last synchronised time, and otherwise the
     * record stored for this position. The shared list needs an entry at every position, because
     * it is read before any null check.
     */
    private void setViewholderStatus(final ViewHolder holder, final int position) {
        SynchronisationStatus synchronisationStatusObject = null;
        if (DownloadRefSyncResponseHelper.synchronizationStatus.get(position).getLastSynchronizedTime() != null) {
            synchronisationStatusObject = DownloadRefSyncResponseHelper.synchronizationStatus.get(position);
        } else {
            SynchronisationStatusDAO synchronisationStatusDAO1 = new SynchronisationStatusDAO(mContext, true);
            synchronisationStatusObject = synchronisationStatusDAO1.getSynchronisationStatus(position);
        }
        if (synchronisationStatusObject != null) {
            if (synchronisationStatusObject.getStatus() == SynchronisationStatus.SynchronisationTaskStatus.finished && synchronisationStatusObject.getResult() == SynchronisationStatus.SynchronisationResult.success) {
                // A stored success is ignored while the in-memory entry says this row's download
                // has started, so a running spinner is not replaced by the check icon.
                if (DownloadRefSyncResponseHelper.synchronizationStatus != null && DownloadRefSyncResponseHelper.synchronizationStatus.get(position).getStatus() == SynchronisationStatus.SynchronisationTaskStatus.started)
                    return;
                holder.refDataProgressBar.setVisibility(View.GONE);
                holder.syncStatus.setVisibility(View.VISIBLE);
                holder.lastSyncDate.setText(mContext.getText(R.string.last_synchronised_date) + " " + synchronisationStatusObject.getLastSynchronizedTime());
                holder.syncStatus.setImageResource(R.drawable.check_circle_blue);
            } else if (synchronisationStatusObject.getStatus() == SynchronisationStatus.SynchronisationTaskStatus.started) {
                holder.syncStatus.setVisibility(View.GONE);
                holder.refDataProgressBar.setVisibility(View.VISIBLE);
                holder.lastSyncDate.setText("");
            } else if (synchronisationStatusObject.getStatus() == SynchronisationStatus.SynchronisationTaskStatus.finished && synchronisationStatusObject.getResult() == SynchronisationStatus.SynchronisationResult.error) {
                holder.refDataProgressBar.setVisibility(View.GONE);
                holder.syncStatus.setVisibility(View.VISIBLE);
                holder.lastSyncDate.setText(mContext.getText(R.string.last_synchronised_date) + " " + synchronisationStatusObject.getLastSynchronizedTime());
                holder.syncStatus.setImageResource(R.drawable.sync_error_icon);
            } else if (synchronisationStatusObject.getStatus() == SynchronisationStatus.SynchronisationTaskStatus.notstarted) {
                holder.syncStatus.setVisibility(View.GONE);
                holder.refDataProgressBar.setVisibility(View.GONE);
                holder.lastSyncDate.setText("");
            }
        } else {
            holder.syncStatus.setVisibility(View.GONE);
            holder.refDataProgressBar.setVisibility(View.GONE);
            holder.lastSyncDate.setText("");
        }
    }

    /**
     * Tells the swipe adapter which view in each row is the SwipeLayout it manages.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.refdata_swipe;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView refDataName;
        public ImageView syncStatus;
        public TextView lastSyncDate;
        Button syncButton;
        SwipeLayout refDataSwipeLayout;
        RelativeLayout refSyncSurfaceView;
        public ProgressBar refDataProgressBar;

        /**
         * Needs mContext already set, since it reads its assets.
         */
        public ViewHolder(View item) {
            super(item);
            refDataName = (TextView) item.findViewById(R.id.referential_name);
            lastSyncDate = (TextView) item.findViewById(R.id.last_synced_date);
            syncButton = (Button) item.findViewById(R.id.sync);
            refDataSwipeLayout = (SwipeLayout) item.findViewById(R.id.refdata_swipe);
            refSyncSurfaceView = (RelativeLayout) item.findViewById(R.id.refData_surface_view);
            refDataProgressBar = (ProgressBar) item.findViewById(R.id.refDataActivityIndicator);
            syncStatus = item.findViewById(R.id.sync_status);

            Typeface.createFromAsset(mContext.getAssets(), "fonts/fontawesome-webfont.ttf");

        }


        @Override
        public void onClick(View view) {
        }
    }

}
