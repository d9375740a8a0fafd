/*
 * Binds a list of customers to customer_info_item rows, showing each one's code, name and city.
 * The list is kept by reference, so changes the caller makes to it appear once the adapter is
 * notified.
 */
package com.brasano.btnshipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;

import java.util.List;

public class CustomerInfoRecyclerAdapter extends RecyclerView.Adapter<CustomerInfoRecyclerAdapter.CustInfoViewHolder> {
    private List<CustomerResponse> customerResponses;
    private Context mContext;


    /**
     * Finds the three text views once per inflated row, so binding does no lookups.
     */
    public class CustInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView custNo, custName, custLocation;

        public CustInfoViewHolder(View view) {
            super(view);
            custNo = (TextView) view.findViewById(R.id.cust_no_list);
            custName = (TextView) view.findViewById(R.id.cust_name_list);
            custLocation = (TextView) view.findViewById(R.id.cust_location_list);

        }
    }


    /**
     * Stores the given list reference; rows are inflated with the parent's context.
     */
    public CustomerInfoRecyclerAdapter(List<CustomerResponse> customerResponses, Context context) {
        this.customerResponses = customerResponses;
        mContext = context;
    }

    @Override
    public CustInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_info_item, parent, false);

        return new CustInfoViewHolder(itemView);
    }

    /**
     * Writes the code, name and city of the customer at position straight into the holder's views.
     * There are no null checks, so the layout must contain all three ids.
     */
    @Override
    public void onBindViewHolder(CustInfoViewHolder holder, int position) {

        holder.custNo.setText(customerResponses.get(position).getCode());
        holder.custName.setText(customerResponses.get(position).getName());
        holder.custLocation.setText(customerResponses.get(position).getCity());


    }

    @Override
    public int getItemCount() {
        return customerResponses.size();
    }
}
