/*
 * Shows the stored shipments as swipeable rows: swiping reveals a delete button, and tapping a
 * closed row opens the casing screen for that shipment. The list passed in is edited in place, and
 * after a delete it is saved as JSON under the TinyDB key "shipmentList". Each shipment's casings
 * are stored separately as JSON under its UUID, and both the row's casing count and the details
 * screen read them back from there.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.model.CasingModel;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.CasingAddFragment;
import com.brasano.btnshipping.fragment.ShipmentFragment;

import java.lang.reflect.Type;
import java.util.List;

/*
 *Shipment List adapter class
 */
public class ShipmentInfoAdapter extends RecyclerSwipeAdapter<ShipmentInfoAdapter.ViewHolder> {
    /**
     * Shared with the caller, so removing a row also shrinks the caller's list.
     */
    List<ShipmentModel> shipments;
    private Context mContext;
    OnItemClickListener mItemClickListener;
    TinyDB tinyDB;
    ShipmentFragment shipmentFragment;


    public ShipmentInfoAdapter(List<ShipmentModel> shipmentList, Context context, ShipmentFragment shipmentFragment) {
        this.shipments = shipmentList;
        mContext = context;
        this.shipmentFragment = shipmentFragment;
        tinyDB = new TinyDB(context.getApplicationContext());

        // The default click action opens the details of the tapped position;
        // SetOnItemClickListener can replace it.
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                goToShipmentDetails(position);
            }
        };
    }

    @Override
    public ShipmentInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.child_shipments, parent, false); //Inflating the layout
        return new ShipmentInfoAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return shipments.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.shipmentName.setText((shipments.get(position).getShipmentName()));
        holder.destinationName.setText(mContext.getString(R.string.SH_DESTINATION) + ":" + shipments.get(position).getShipCode());
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        //call back method
        holder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {

            }
        });
        holder.swipeLayout.setOnDoubleClickListener(new SwipeLayout.DoubleClickListener() {
            @Override
            public void onDoubleClick(SwipeLayout layout, boolean surface) {

            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops this row's open state from the swipe manager before the row goes away; all
                // rows are closed once the list is saved.
                mItemManger.removeShownLayouts(holder.swipeLayout);
                // The position is read when the tap happens, and the range after it is notified
                // again so that the later rows rebind with their new positions.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                shipments.remove(adapterPosition);
                // Example: five shipments with row 1 deleted give notifyItemRemoved(1), then
                // notifyItemRangeChanged(1, 4).
                notifyItemRemoved(adapterPosition);
                notifyItemRangeChanged(adapterPosition, shipments.size());
                Gson gson = new Gson();
                // Saves the whole remaining list, so the stored list matches what is displayed.
                tinyDB.putString("shipmentList", gson.toJson(shipments));
                mItemManger.closeAllItems();

            }
        });
        // With no casings in memory the row shows zero. Otherwise the count comes from the JSON
        // saved under the UUID, not from the in-memory list, and if that parses to nothing, this
        // bind sets neither the count nor the status.
        if (shipments.get(position).getCasings() == null) {
            holder.casings.setText("0 " + mContext.getText(R.string.RC_CASING_SIZE));
            holder.shipment_status.setText(shipments.get(position).getShipmentStatus());
        } else {
            String arrayList = tinyDB.getString(shipments.get(position).getShipmentUUID());
            Type type = new TypeToken<List<CasingModel>>() {
            }.getType();
            Gson gson = new Gson();
            List<CasingModel> casingsList = gson.fromJson(arrayList, type);
            if (casingsList != null) {
                holder.casings.setText(casingsList.size() + " " + mContext.getText(R.string.RC_CASING_SIZE));
                holder.shipment_status.setText(shipments.get(position).getShipmentStatus());
            }
        }
        holder.shipmentDate.setText(shipments.get(position).getDate());
    }

    /**
     * The surface tap in ViewHolder calls whichever listener is set last.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Hides the list, clears the casing fragment's list and sets its title, then swaps it into
     * shipment_summary_root on the back stack under "casingadd". Because commit only schedules the
     * transaction, the casings loaded below and setCasingFragmentEnv are applied before the
     * transaction runs.
     */
    private void goToShipmentDetails(int position) {
        shipmentFragment.getmRecyclerView().setVisibility(View.GONE);
        CasingAddFragment casingAddFragment = CasingAddFragment.getInstance();
        casingAddFragment.getCasingModelList().clear();
        casingAddFragment.setShipmentTitle(shipments.get(position).getShipmentName());
        shipmentFragment.getFragmentManager().beginTransaction().replace(R.id.shipment_summary_root,
                casingAddFragment).addToBackStack("casingadd").commit();
        String arrayList = tinyDB.getString(shipments.get(position).getShipmentUUID());
        Type type = new TypeToken<List<CasingModel>>() {
        }.getType();
        Gson gson = new Gson();
        List<CasingModel> casingsList = gson.fromJson(arrayList, type);
        // Stored casings replace the model's list only when the UUID key parses to a list;
        // otherwise the model keeps its own.
        if (casingsList != null)
            shipments.get(position).setCasings(casingsList);
        shipmentFragment.setCasingFragmentEnv(casingAddFragment, null, position, shipments.get(position));
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Id of the SwipeLayout in each row, for the swipe adapter.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView shipmentName;
        public TextView destinationName;
        public TextView casings;
        public TextView shipmentDate;
        public TextView shipment_status;
        public TextView calendar;
        public TextView arrow_icon;
        SwipeLayout swipeLayout;
        Button deleteButton;
        RelativeLayout ship_surface_view;


        public ViewHolder(View item) {
            super(item);
            shipmentName = (TextView) item.findViewById(R.id.shipment_name);
            destinationName = (TextView) item.findViewById(R.id.destination_name);
            casings = (TextView) item.findViewById(R.id.casings);
            shipmentDate = (TextView) item.findViewById(R.id.shipment_date);
            shipment_status = (TextView) item.findViewById(R.id.shipment_status);
            calendar = (TextView) item.findViewById(R.id.calendar);
            arrow_icon = (TextView) item.findViewById(R.id.arrow_icon);
            swipeLayout = (SwipeLayout) item.findViewById(R.id.swipe);

            // The icon font is applied to the calendar and arrow views so their characters render
            // as glyphs from it.
            Typeface fontAwesomeFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/fontawesome-webfont.ttf");
            calendar.setTypeface(fontAwesomeFont);
            arrow_icon.setTypeface(fontAwesomeFont);

            deleteButton = (Button) item.findViewById(R.id.delete); //delete view in the base ie.. undersurface
            ship_surface_view = (RelativeLayout) item.findViewById(R.id.ship_surface_view);
            ship_surface_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps count only while the row is closed, so tapping an open row to reach
                    // delete does not navigate. getPosition gives this holder's layout position.
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                        if (mItemClickListener != null) {
                            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                                mItemClickListener.onItemClick(v, getPosition());
                            }
                        }
                    }
                }

            });
        }

        @Override
        public void onClick(View view) {
        }
    }
}
