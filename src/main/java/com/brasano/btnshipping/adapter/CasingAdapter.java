package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.gson.Gson;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.model.CasingModel;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;
import com.brasano.btnshipping.databinding.ChildCasingsBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.fragment.CasingAddFragment;
import com.brasano.btnshipping.fragment.ShipmentFragment;

import java.util.List;

/**
 * Swipeable list of the casings of one shipment: casing number, work order, and the work order's
 * customer with city and state. Swiping a row open shows its delete button, which takes the casing
 * out of the shipment and stores the shorter list. The rows of a submitted shipment cannot be
 * swiped.
 */
public class CasingAdapter extends RecyclerSwipeAdapter<CasingAdapter.ViewHolder> {

    /**
     * The caller's own list; a delete here removes the casing from it.
     */
    List<CasingModel> casingModelList;
    private Context mContext;
    ShipmentModel currentShipmentModel;
    CasingAddFragment casingAddFragment;
    ShipmentFragment shipmentFragment;
    TinyDB tinyDB;

    public CasingAdapter(List<CasingModel> casingModelList, Context context, ShipmentModel currentShipmentModel,
                         CasingAddFragment casingAddFragment, ShipmentFragment shipmentFragment) {
        this.casingModelList = casingModelList;
        this.mContext = context;
        this.currentShipmentModel = currentShipmentModel;
        this.casingAddFragment = casingAddFragment;
        this.shipmentFragment = shipmentFragment;
        tinyDB = new TinyDB(context.getApplicationContext());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ChildCasingsBinding childCasingsBinding;

        public ViewHolder(ChildCasingsBinding childCasingsBinding) {
            super(childCasingsBinding.getRoot());
            this.childCasingsBinding = childCasingsBinding;
        }
    }

    @Override
    public CasingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChildCasingsBinding childCasingsBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.child_casings, parent, false);
        childCasingsBinding.setFontLight("fonts/Roboto-Light.ttf");
        childCasingsBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        childCasingsBinding.setFontBold("fonts/Michelin-Bold.ttf");
        childCasingsBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        childCasingsBinding.setFontBlack("fonts/Roboto-Black.ttf");
        childCasingsBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
        return new CasingAdapter.ViewHolder(childCasingsBinding);
    }

    @Override
    public void onBindViewHolder(final CasingAdapter.ViewHolder holder, int position) {
        ChildCasingsBinding row = holder.childCasingsBinding;
        CasingModel casingModel = casingModelList.get(position);
        WorkOrderHeader workOrder = casingModel.getWorkOrderHeader();

        row.casingNumber.setText(casingModel.getCasingNumber());
        // Missing work order or customer parts show as empty text, so a recycled row keeps nothing
        // of the casing it showed before.
        if (workOrder != null && workOrder.getNum() != null) {
            row.casingWoNumber.setText(mContext.getText(R.string.RC_WO_LABEL) + workOrder.getNum());
        } else {
            row.casingWoNumber.setText(mContext.getText(R.string.RC_WO_LABEL));
        }
        if (workOrder != null && workOrder.getCustomer() != null) {
            row.casingName.setText(workOrder.getCustomer().getName());
            row.casingCityValue.setText(workOrder.getCustomer().getCity());
            row.casingStateValue.setText(workOrder.getCustomer().getStateProv());
        } else {
            row.casingName.setText("");
            row.casingCityValue.setText("");
            row.casingStateValue.setText("");
        }

        row.swipecasing.setShowMode(SwipeLayout.ShowMode.LayDown);
        row.swipecasing.setSwipeEnabled(!isSubmitted());

        row.deletecasing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemManger.removeShownLayouts(holder.childCasingsBinding.swipecasing);
                // The holder's current position, not the one it was bound at, since earlier
                // deletes move the rows up.
                int removed = holder.getAdapterPosition();
                if (removed == RecyclerView.NO_POSITION) {
                    return;
                }
                casingModelList.remove(removed);
                notifyItemRemoved(removed);
                notifyItemRangeChanged(removed, casingModelList.size());
                mItemManger.closeAllItems();

                // The casings are stored under the shipment's UUID and the shipment keeps the same
                // list, as CasingAddFragment stores them when one is added.
                currentShipmentModel.setCasings(casingModelList);
                Gson gson = new Gson();
                tinyDB.putString(currentShipmentModel.getShipmentUUID(), gson.toJson(casingModelList));
                tinyDB.putString("shipmentList", gson.toJson(shipmentFragment.getShipmentList()));
                casingAddFragment.setCasingIds();
            }
        });
    }

    private boolean isSubmitted() {
        return currentShipmentModel != null && currentShipmentModel.getCasings() != null
                && currentShipmentModel.getShipmentStatus().equals(mContext.getString(R.string.submitted));
    }

    @Override
    public int getItemCount() {
        return casingModelList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipecasing;
    }
}
