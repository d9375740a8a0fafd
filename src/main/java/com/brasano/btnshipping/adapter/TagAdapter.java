/*
 * Shows the tags stored for one casing in a swipeable RecyclerView list, reloading them from
 * TagObjectsDao on every getItemCount call and keeping a total-tags label up to date. Rows are
 * bound from tagViewObjectList, and a tap on a closed row goes through mItemClickListener to
 * gotoTagScreen, which either explains a rejection in a dialog or swaps in a TagFragment. The
 * swipe-revealed delete button removes the tag from the DAO and the work order header, starts a
 * DatabaseDataHandler, then drops the row and recounts. tagViewObjectList stays null until
 * getItemCount first loads it, so binding and clicks depend on that call coming first.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.TagObjectsDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.TagViewObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.TagFragment;
import com.brasano.btnshipping.fragment.TagSummaryFragment;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.DatabaseDataHandler;
import com.brasano.btnshipping.general.handler.UpdateUiListener;

import java.util.List;

public class TagAdapter extends RecyclerSwipeAdapter<TagAdapter.ViewHolder> {

    TinyDB tinyDB;
    /**
     * Shared by all rows: each ViewHolder constructor overwrites it, so it refers to the swipe
     * layout of the most recently created row, and that is the layout the delete handler passes to
     * removeShownLayouts.
     */
    SwipeLayout tagSwipeLayout;
    /**
     * Also overwritten by every ViewHolder constructor; each row's own surface listener is
     * attached before the next row replaces this reference.
     */
    RelativeLayout tagSurfaceLayout;
    WorkOrderHeaderObj workOrderHeaderObj;
    TagObjectsDao tagObjectsDao;
    /**
     * Set to the summary fragment in the constructor and handed to each TagFragment opened from
     * this list as its tagUpdateUiListener.
     */
    public UpdateUiListener updateUiListener;
    /**
     * Backing list for the rows; replaced by a fresh DAO query on each getItemCount call and after
     * each delete, so a position always refers to the latest load.
     */
    List<TagViewObject> tagViewObjectList;
    TagSummaryFragment tagSummaryFragment;
    TextView tagsTextView;
    CasingSummaryObject casingSummaryObject;
    private Context mContext;
    /**
     * Starts as the constructor's listener that calls gotoTagScreen; SetOnItemClickListener can
     * replace it, and a null value makes row taps do nothing.
     */
    OnItemClickListener mItemClickListener;
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tag_tag;
        public TextView tag_ntr;
        public TextView tag_dot;
        public TextView tag_rtd;
        public TextView tag_s_r;

        Button deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);

            tag_tag = itemView.findViewById(R.id.tag_tag);
            tag_ntr = itemView.findViewById(R.id.tag_ntr);
            tag_dot = itemView.findViewById(R.id.tag_dot);
            tag_rtd = itemView.findViewById(R.id.tag_rtd);
            tag_s_r = itemView.findViewById(R.id.tag_s_r);
            tagSwipeLayout = itemView.findViewById(R.id.swipetag_workorder);
            deleteButton = itemView.findViewById(R.id.deletetagfromworkorder);
            tagSurfaceLayout = itemView.findViewById(R.id.tag_surface_layout);
            tagSurfaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap counts only while the row's swipe layout is fully closed, so taps on
                    // an open or half-open row, where the delete button is showing, do not also
                    // open the tag.
                    if (((SwipeLayout) itemView.findViewById(R.id.swipetag_workorder)).getOpenStatus() == SwipeLayout.Status.Close) {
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
     * tagSummaryFragment must also implement UpdateUiListener because it is assigned to
     * updateUiListener. tagsTextView may be null, in which case count updates are skipped.
     */
    public TagAdapter(Context mContext, CasingSummaryObject casingSummaryObject, TagSummaryFragment tagSummaryFragment, WorkOrderHeaderObj workOrderHeaderObj, TextView tagsTextView) {
        this.mContext = mContext;
        this.casingSummaryObject = casingSummaryObject;
        this.tagSummaryFragment = tagSummaryFragment;
        this.workOrderHeaderObj = workOrderHeaderObj;
        updateUiListener = tagSummaryFragment;
        this.tagsTextView = tagsTextView;

        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's index and the current list size, e.g. the third of five
                // tags gives rejectPos 2 and totalTags 5.
                gotoTagScreen(tagViewObjectList.get(position), position, tagViewObjectList.size());
            }
        };
    }

    @Override
    public TagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false flag leaves the row unattached because RecyclerView adds it to the parent
        // itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.child_tagsummary, parent, false);
        return new TagAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TagAdapter.ViewHolder holder1, int position) {
        TagAdapter.ViewHolder holder = (TagAdapter.ViewHolder) holder1;

        // Each label is a string resource, a space, then the field, with a null field shown as an
        // empty string rather than the text null.
        holder.tag_ntr.setText(mContext.getText(R.string.TAG_NTR) + " " + (tagViewObjectList.get(position).getTag_pntr() != null ? tagViewObjectList.get(position).getTag_pntr() : ""));
        holder.tag_dot.setText(mContext.getText(R.string.TAG_DOT) + " " + (tagViewObjectList.get(position).getTag_mdot() != null ? tagViewObjectList.get(position).getTag_mdot(): ""));
        holder.tag_tag.setText(mContext.getText(R.string.TAG_TAG) + " " + (tagViewObjectList.get(position).getTag_id() != null ?tagViewObjectList.get(position).getTag_id(): ""));
        holder.tag_rtd.setText(mContext.getText(R.string.TAG_RTD) + " " + (tagViewObjectList.get(position).getTag_rtd() != null ?tagViewObjectList.get(position).getTag_rtd(): ""));

        // A reject code takes priority: X92 shows the AGE_VIOLATION text and X98 the NTR_VIOLATION
        // text; any other non-empty code leaves tag_s_r as it was, so a recycled row keeps its
        // previous text.
        if (tagViewObjectList.get(position).getTag_rejectCode() != null && !tagViewObjectList.get(position).getTag_rejectCode().equals("")) {
            if (tagViewObjectList.get(position).getTag_rejectCode().equals("X92")) {
                holder.tag_s_r.setText(mContext.getText(R.string.TAG_SR) + " " + mContext.getString(R.string.AGE_VIOLATION));
            } else if (tagViewObjectList.get(position).getTag_rejectCode().equals("X98")) {
                holder.tag_s_r.setText(mContext.getText(R.string.TAG_SR) + " " + mContext.getString(R.string.NTR_VIOLATION));
            }
        } else if (tagViewObjectList.get(position).getTag_rejectType() != null && !tagViewObjectList.get(position).getTag_rejectType().equals("")){
            // With no reject code, the reject type is cut at its first hyphen, e.g. "AB-worn"
            // shows "AB"; a value without a hyphen is shown whole.
            String tag_sr = tagViewObjectList.get(position).getTag_rejectType().split("-")[0];
            holder.tag_s_r.setText(mContext.getText(R.string.TAG_SR)  + " " + tag_sr);
        } else {
            // Neither value present, so only the label is shown, which also clears text left by a
            // recycled row.
            holder.tag_s_r.setText(mContext.getText(R.string.TAG_SR));
        }

        ((TagAdapter.ViewHolder) holder1).deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, because
                // earlier deletions shift rows; NO_POSITION means the row is being removed or is
                // not laid out, so the tap is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clears the swipe manager's record of the open layout before the row disappears.
                mItemManger.removeShownLayouts(tagSwipeLayout);

                tagObjectsDao = new TagObjectsDao(mContext, true);
                // The adapter position read at tap time is used for the database delete, the header
                // update and the list removal, so all three must run before the list shifts.
                tagObjectsDao.deleteTagObject(tagViewObjectList.get(position));

                WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(mContext,true);
                workOrderHeaderObj.deletTagViewObject(tagViewObjectList.get(position));

                // The background handler is started only after both local deletes; it is given an
                // empty string argument.
                new DatabaseDataHandler(mContext).execute("");

                tagViewObjectList.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows from the removed index onward so their texts match the shifted
                // list, then closeAllItems shuts any row left open.
                notifyItemRangeChanged(position, tagViewObjectList.size());
                mItemManger.closeAllItems();

                TagObjectsDao tagObjectsDao = new TagObjectsDao(mContext, true);
                // Reloads from the DAO instead of relying on the in-memory removal, then updates
                // the label, e.g. five tags become the total_tags text followed by ": 4".
                tagViewObjectList = tagObjectsDao.getTagListBasedonCasing(casingSummaryObject.getC_casingId());
                if (tagViewObjectList != null && tagViewObjectList.size() >= 0 && tagsTextView != null) {
                    tagsTextView.setText(mContext.getString(R.string.total_tags) + ": " + String.valueOf(tagViewObjectList.size()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each call queries the casing's tags again, so the count follows the database rather than
        // earlier in-memory edits, and it refreshes the total label as a side effect.
        TagObjectsDao tagObjectsDao = new TagObjectsDao(mContext, true);
        tagViewObjectList = tagObjectsDao.getTagListBasedonCasing(casingSummaryObject.getC_casingId());
        Log.w("tagviewObectList", tagViewObjectList.toString());

        if (tagViewObjectList != null && tagViewObjectList.size() > 0) {
            if (tagsTextView != null) {
                tagsTextView.setText(mContext.getString(R.string.total_tags) + ": " + String.valueOf(tagViewObjectList.size()));
            }
            return tagViewObjectList.size();
        } else {
            // A null or empty list reports zero rows, and the label keeps whatever it showed
            // before.
            return 0;
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which the swipe manager uses to find the layout
        // inside each item.
        return R.id.swipetag_workorder;
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * rejectPos receives the tapped tag's list index. A tag with a reject code is not opened: X92
     * and X98 show an explanatory dialog, and any other non-empty code does nothing.
     */
    private void gotoTagScreen(TagViewObject tagViewObject, int rejectPos, int totalTags) {
        if (tagViewObject.getTag_rejectCode() != null && !tagViewObject.getTag_rejectCode().equals("")) {
            //show cannot modified screen
            if (tagViewObject.getTag_rejectCode().equals("X92")) {
                GeneralAlertDialog.createGeneralAlertDialog("", mContext.getString(R.string.due_to) + " " + mContext.getString(R.string.AGE_VIOLATION) + ". " + mContext.getString(R.string.tag_has_been_rejected), mContext.getString(R.string.dismiss), mContext);
            } else if (tagViewObject.getTag_rejectCode().equals("X98")) {
                GeneralAlertDialog.createGeneralAlertDialog("", mContext.getString(R.string.due_to) + " " + mContext.getString(R.string.NTR_VIOLATION) + ". " + mContext.getString(R.string.tag_has_been_rejected), mContext.getString(R.string.dismiss), mContext);
            }
        } else {
            // Otherwise a TagFragment set up with this tag, casing and header replaces the summary
            // container on the back stack under backtoTagSummary, and the summary toolbar is
            // hidden; going back pops to the summary.
            TagFragment tagFragment = new TagFragment();
            tagFragment.rejectPos = rejectPos;
            tagFragment.totalTags = totalTags;
            tagFragment.setEnv(tagSummaryFragment, casingSummaryObject, workOrderHeaderObj, tagViewObject, true);
            tagFragment.tagUpdateUiListener = updateUiListener;
            tagSummaryFragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutTagSummary, tagFragment).addToBackStack("backtoTagSummary").commit();
            tagSummaryFragment.getActivity().findViewById(R.id.tagsummary_toolbar).setVisibility(View.GONE);
        }

    }
}
