/*
 * Binds each ReceivingResponse to a receiveitem row showing its casing id, its work order's
 * customer name and a work-order label followed by the order number. Missing work-order data is
 * handled row by row: an absent work order or customer leaves the name blank, and an absent number
 * leaves only the label.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.realm.receving.ReceivingResponse;

import java.util.List;

/*
 * Recycler adapter listing received casings.
 */

public class ReceiveRecylerAdapter extends RecyclerView.Adapter<ReceiveRecylerAdapter.MyViewHolder> {

    private List<ReceivingResponse> casingList;
    private Context mContext;

    /**
     * Stores the given list of receiving records by reference.
     */
    public ReceiveRecylerAdapter(List<ReceivingResponse> customerInfoList, Context mContext) {
        this.casingList = customerInfoList;
        this.mContext = mContext;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView casing_id, casingStatus, casingWo;

        public MyViewHolder(View view) {
            super(view);
            casing_id = (TextView) view.findViewById(R.id.receive_casing_id);
            casingStatus = (TextView) view.findViewById(R.id.receive_casing_status);
            casingWo = (TextView) view.findViewById(R.id.receive_casing_wo);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.receiveitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.casing_id.setText(casingList.get(position).getCasing_id());
        // A name is shown only when both the work order and its customer are present. Otherwise
        // the text is cleared, so a reused row does not keep the previous casing's customer.
        if (casingList.get(position).getWork_order() != null && casingList.get(position).getWork_order().getCustomer() != null) {
            holder.casingStatus.setText(casingList.get(position).getWork_order().getCustomer().getName());
        } else {
            holder.casingStatus.setText("");
        }
        // With no work-order number, only the RC_WO_LABEL text is shown. With one, the number is
        // appended right after the label text with nothing between them.
        if (casingList.get(position) == null || casingList.get(position).getWork_order() == null || casingList.get(position).getWork_order().getNum() == null) {
            holder.casingWo.setText(mContext.getText(R.string.RC_WO_LABEL));

        } else {
            holder.casingWo.setText(mContext.getText(R.string.RC_WO_LABEL) + casingList.get(position).getWork_order().getNum());

        }

    }

    @Override
    public int getItemCount() {
        // One row per receiving record in the list.
        return casingList.size();
    }
}
