/*
 * Lists the casings of one work order in a swipeable RecyclerView, with an optional filter taken
 * from the summary fragment's search box. The box's TextWatcher calls notifyDataSetChanged on each
 * change, which makes RecyclerView call getItemCount; that reloads newCasingObjectList from
 * NewCasingObjectDao, filtered when the box has text, and updates the total label. Rows are bound
 * from that list, a tap on a closed row opens CasingsFragment through gotoCasingScreen unless the
 * casing is rejected, and the swipe-revealed delete asks for confirmation before removing the
 * casing and rewriting the header's stored casings. Positions index whichever list getItemCount
 * loaded last, minus any rows deleted since.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.gson.Gson;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.CasingSummaryFragment;
import com.brasano.btnshipping.fragment.CasingsFragment;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.DatabaseDataHandler;
import com.brasano.btnshipping.general.handler.UpdateUiListener;

import java.util.List;

public class WorkOrderCasingAdapter extends RecyclerSwipeAdapter<WorkOrderCasingAdapter.ViewHolder> {

    TinyDB tinyDB;
    /**
     * Shared by all rows: each ViewHolder constructor overwrites it, so it holds the most recently
     * created row's swipe layout, which both the delete and cancel handlers use.
     */
    SwipeLayout casingSummarySwipeLayout;
    RelativeLayout casingSummarySurfaceLayout;
    /**
     * Taken from the fragment at construction; this adapter listens to it for filtering and clears
     * it when leaving for a casing screen.
     */
    private EditText casingSummarySearchBox;
    /**
     * Copied from the header at construction and used by the delete handler's full reload;
     * getItemCount reads the header's id directly instead.
     */
    String workorderId;
    WorkOrderHeaderObj workOrderHeaderObj;
    NewCasingObjectDao newCasingObjectDao;
    /**
     * Passed unchanged to each CasingsFragment as its casingUpdateUiListener.
     */
    public UpdateUiListener updateUiListener;
    CasingSummaryFragment casingSummaryFragment;

    /**
     * Loaded unfiltered in the constructor, then replaced by each getItemCount with the full or
     * search-filtered casings.
     */
    List<NewCasingObject> newCasingObjectList;
    /**
     * Scratch value overwritten by every bind and by each row tap.
     */
    NewCasingObject newCasingObject;
    private Context mContext;
    OnItemClickListener mItemClickListener;
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView casing_pntr;
        public TextView casing_type;
        public TextView casing_make;
        public TextView casing_series;
        public TextView casing_size;
        public TextView casing_tread;
        public TextView casing_appl;
        public TextView casing_axle;
        public TextView casing_id;
        public TextView casing_pickup_type;

        Button deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);

            casing_pntr = itemView.findViewById(R.id.casing_newprocesscode);
            casing_type = itemView.findViewById(R.id.casing_newworktype);
            casing_make = itemView.findViewById(R.id.casing_make);
            casing_series = itemView.findViewById(R.id.casing_series);
            casing_size = itemView.findViewById(R.id.casing_size);
            casing_tread = itemView.findViewById(R.id.casing_tread);
            casing_appl = itemView.findViewById(R.id.casing_appl);
            casing_axle = itemView.findViewById(R.id.casing_axle);
            casing_id = itemView.findViewById(R.id.newcasing_id);
            casing_pickup_type = itemView.findViewById(R.id.casing_pickuptype);

            casingSummarySwipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_workorder_casingsummary);
            deleteButton = itemView.findViewById(R.id.deletecasingfromworkorder);
            casingSummarySurfaceLayout = itemView.findViewById(R.id.casingsummary_workorder_surface_layout);
            casingSummarySurfaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a fully closed row opens its casing; while the swipe layout is open or
                    // moving, the tap is ignored so revealing delete does not also navigate.
                    if (((SwipeLayout) itemView.findViewById(R.id.swipe_workorder_casingsummary)).getOpenStatus() == SwipeLayout.Status.Close) {
                        //view detail
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, getPosition());
                        }
                    }
                }
            });
        }
    }


    /**
     * casingSummaryFragment.casingSummarySearchBox must already exist, because the watcher is
     * attached to it here; the unfiltered load below makes the list non-null before the first
     * bind.
     */
    public WorkOrderCasingAdapter(Context mContext, WorkOrderHeaderObj workOrderHeaderObj, CasingSummaryFragment casingSummaryFragment) {
        this.mContext = mContext;
        workorderId = workOrderHeaderObj.getWo_id();
        this.casingSummaryFragment = casingSummaryFragment;
        this.workOrderHeaderObj = workOrderHeaderObj;
        casingSummarySearchBox = casingSummaryFragment.casingSummarySearchBox;
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With a filter active, position is the row's place among the matching casings,
                // since it indexes the list as last loaded.
                newCasingObject = newCasingObjectList.get(position);
                gotoCasingScreen(newCasingObject, position);
            }
        };

        newCasingObjectDao = new NewCasingObjectDao(mContext, true);
        newCasingObjectList = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workorderId);

        casingSummarySearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change triggers a full rebind; the filtering itself happens in
                // getItemCount.
                notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public WorkOrderCasingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false flag leaves the row unattached because RecyclerView adds it to the parent
        // itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.child_casingsummary, parent, false);
        return new WorkOrderCasingAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WorkOrderCasingAdapter.ViewHolder holder1, final int position) {
        WorkOrderCasingAdapter.ViewHolder holder = (WorkOrderCasingAdapter.ViewHolder) holder1;
        newCasingObject = newCasingObjectList.get(position);

        // Unlike the tag rows, these values are not null-checked, so a null field appears as the
        // text null through string concatenation.
        holder.casing_pntr.setText(mContext.getText(R.string.pr_wt) + " : " +  (newCasingObject.getC_processCode()));
        holder.casing_type.setText(mContext.getText(R.string.type) + " : " +  (newCasingObject.getC_workType()));
        // Make is cut before its first hyphen when that hyphen is past index 0, e.g. "ABC-123"
        // shows "ABC"; a value starting with a hyphen or without one is shown whole, and a null
        // make leaves the view with its previous text.
        if (newCasingObject.getC_make() != null && newCasingObject.getC_make().indexOf('-') > 0) {
            holder.casing_make.setText(mContext.getText(R.string.make) + " : " +  (newCasingObject.getC_make().substring(0, newCasingObject.getC_make().indexOf('-'))));
        } else if (newCasingObject.getC_make() != null){
            holder.casing_make.setText(mContext.getText(R.string.make) + " : " +  (newCasingObject.getC_make()));
        }

        holder.casing_size.setText(mContext.getText(R.string.size) + " : " +  (newCasingObject.getC_size()));
        holder.casing_appl.setText(mContext.getText(R.string.appl) + " : " +  (newCasingObject.getC_appl()));
        holder.casing_series.setText(mContext.getText(R.string.series) + " : " +  (newCasingObject.getC_series()));
        holder.casing_tread.setText(mContext.getText(R.string.tread) + " : " + (newCasingObject.getC_tread()));
        holder.casing_axle.setText(mContext.getText(R.string.axle) + " : " +  (newCasingObject.getC_axle()));
        holder.casing_id.setText(mContext.getText(R.string.newcasing_id_text) + " : " +  (newCasingObject.getC_casingId()));
        holder.casing_pickup_type.setText(mContext.getText(R.string.pickup_type) + ": " +  (newCasingObject.getC_pickuptype()));

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted until the user confirms; the dialog is built against
                // mContext.
                new AlertDialog.Builder(mContext)
                        .setTitle("")
                        .setMessage(mContext.getString(R.string.delete_casings))
                        .setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // continue with delete
                                int position = holder.getAdapterPosition();
                                // The position is read when Yes is pressed, so rows shifted since
                                // the swipe are accounted for; NO_POSITION means the row is gone
                                // or not laid out, and the delete is abandoned.
                                if (position == RecyclerView.NO_POSITION) {
                                    return;
                                }
                                mItemManger.removeShownLayouts(casingSummarySwipeLayout);
                                // Removes the casing in the DAO, then from the list, then stores
                                // the shortened list as JSON on the header by uuid. All of these
                                // use the adapter position read at confirm time, so the order matters.
                                newCasingObjectDao.deleteCasingObject(newCasingObjectList.get(position));

                                //update workorderHeaderObj
                                WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(mContext, true);
                                newCasingObjectList.remove(position);
                                // The header receives the adapter's current list, which is the
                                // search-filtered one when the box has text.
                                workOrderHeaderObj.setCasingsList(newCasingObjectList);

                                // The work order's remaining casings are read back and serialized,
                                // which replaces the stored casings for this header; the list
                                // shown may be cut down by the search box.
                                workOrderHeaderDao.updateWorkOrderHeaderObjWhenDeleteCasing(new Gson().toJson(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workorderId)), workOrderHeaderObj.getUuid());
                                // The background handler and the fragment refresh run before
                                // RecyclerView is told about the removal.
                                new DatabaseDataHandler(mContext).execute("");
                                casingSummaryFragment.updateUi();
                                notifyItemRemoved(position);
                                // Rebinds the rows from the removed index onward, then
                                // closeAllItems shuts any row still open.
                                notifyItemRangeChanged(position, newCasingObjectList.size());
                                mItemManger.closeAllItems();
                            }
                        })
                        .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel leaves the data alone and only closes the swipe layout
                                // held in casingSummarySwipeLayout, if one has been set.
                                if (casingSummarySwipeLayout != null) {
                                    casingSummarySwipeLayout.close();
                                }
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A non-empty search box selects the DAO's search query, so only the casings it returns
        // for that text are listed; an empty box lists every casing of the work order.
        if (casingSummaryFragment.casingSummarySearchBox.getText().toString() != null && !casingSummaryFragment.casingSummarySearchBox.getText().toString().equals("")) {
            newCasingObjectDao = new NewCasingObjectDao(mContext, true);
            newCasingObjectList = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderIdAndSearchText(workOrderHeaderObj.getWo_id(), casingSummaryFragment.casingSummarySearchBox.getText().toString());
        } else {
            newCasingObjectDao = new NewCasingObjectDao(mContext, true);
            newCasingObjectList = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id());
        }

        // The label is the total_casing text with the count appended directly, with no separator
        // added here; under a filter it counts only the matching casings.
        casingSummaryFragment.getTotalCasingLabel().setText(String.valueOf(mContext.getString(R.string.total_casing) + newCasingObjectList.size()));
        return newCasingObjectList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which the swipe manager uses to find the layout
        // inside each item.
        return R.id.swipe_workorder_casingsummary;
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * position is forwarded to CasingsFragment.setEnv with the summary, header and casing.
     * Rejected casings are not opened: X92 and X98 explain the rejection in a dialog, reusing the
     * tag_has_been_rejected text, and any other non-empty code does nothing.
     */
    private void gotoCasingScreen(NewCasingObject newCasingObject, int position) {
        if (newCasingObject.getCasing_rejectCode() != null && !newCasingObject.getCasing_rejectCode().equals("")) {
            //show cannot modified screen
            if (newCasingObject.getCasing_rejectCode().equals("X92")) {
                GeneralAlertDialog.createGeneralAlertDialog("", mContext.getString(R.string.due_to) + " " + mContext.getString(R.string.AGE_VIOLATION) + ". " + mContext.getString(R.string.tag_has_been_rejected), mContext.getString(R.string.dismiss), mContext);
            } else if (newCasingObject.getCasing_rejectCode().equals("X98")) {
                GeneralAlertDialog.createGeneralAlertDialog("", mContext.getString(R.string.due_to) + " " + mContext.getString(R.string.NTR_VIOLATION) + ". " + mContext.getString(R.string.tag_has_been_rejected), mContext.getString(R.string.dismiss), mContext);
            }
        } else {
            CasingsFragment fragment = new CasingsFragment();
            fragment.setEnv(casingSummaryFragment, workOrderHeaderObj, newCasingObject, true, position);
            fragment.casingUpdateUiListener = updateUiListener;

            String fragmentTag = "";
            // Back stack entries are indexed from 0, so 3 entries give lastIndex 2; an empty stack
            // gives -1, fragmentTag stays empty and the screen opens.
            int lastIndex = casingSummaryFragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;

            if (lastIndex >= 0 && casingSummaryFragment.getActivity().getSupportFragmentManager().getBackStackEntryAt(lastIndex) != null) {
                fragmentTag = casingSummaryFragment.getActivity().getSupportFragmentManager().getBackStackEntryAt(lastIndex).getName();
            }

            // only open the casing screen if it is not already on top of the back stack
            if (fragmentTag.equals("gotoCasingIndividual")) {

            } else {
                // Records the entry as gotoCasingIndividual, the name the check above looks for,
                // then hides the summary toolbar.
                casingSummaryFragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutCasingSummary, fragment).addToBackStack("gotoCasingIndividual").commit();
                casingSummaryFragment.getActivity().findViewById(R.id.casingsummary_toolbar).setVisibility(View.GONE);
                // Clearing the search box fires the TextWatcher, so the list is reloaded
                // unfiltered.
                casingSummarySearchBox.setText("");
                casingSummarySearchBox.clearFocus();
            }
        }
    }
}
