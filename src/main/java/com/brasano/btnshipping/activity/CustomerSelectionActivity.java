/*
 * Lets the user pick one customer and hands it back to the calling screen as the "customerObj"
 * extra with RESULT_OK. init loads all customers, narrows them to one plant when the caller passes
 * "plantCode", inserts a section row after the leading favorites and shows the list. Each change
 * to the search text builds a second list from that prepared list and puts it in a fresh adapter.
 * Both click listeners index into whichever list backs the current adapter, so list indexes and
 * adapter positions must stay in step.
 */
package com.brasano.btnshipping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.CustomerInfoAdapter;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.CustomerPlantAssignmentRefDao;
import com.brasano.btnshipping.bean.realm.master.CustomerPlantAssignmentRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.databinding.ActivitySelectCustomerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerSelectionActivity extends AppCompatActivity {
    Button backButton;
    EditText searchEditText;
    ActivitySelectCustomerBinding activitySelectCustomerBinding;
    List<CustomerResponse> customerInfo;
    List<CustomerResponse> customersFound;
    private RecyclerView.Adapter customerAdapter;
    String plantId = "";

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customer);
        // The binding replaces the content view set just above; ButterKnife.bind runs after it so
        // the binder finds its views in the layout actually shown.
        activitySelectCustomerBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_customer);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        customerInfo = new CustomerDAO(this, false).getCustomers();
        // The work-order header sends its plant: its picker offers only that plant's BTM customers.
        if (getIntent().hasExtra("plantCode")) {
            plantId = getIntent().getStringExtra("plantCode");
            customerInfo = filterCustomerInfo(customerInfo);
        }

        String str_customer_name = getIntent().getStringExtra("fragment");

        // Timing starts after the plant filter, so the logged figure covers sectioning and list
        // setup only.
        Long startTime = System.currentTimeMillis();

        customerInfo = addSection(customerInfo);

        // recyclerview list

        mRecyclerView = (RecyclerView) findViewById(R.id.customer_recycler);

        mLinearLayoutManager = new LinearLayoutManager(this);

        customerAdapter = new CustomerInfoAdapter(customerInfo, this);

        mRecyclerView.setAdapter(customerAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((CustomerInfoAdapter) customerAdapter).SetOnItemClickListener(new CustomerInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent returnIntent = new Intent();
                // position indexes customerInfo, which now includes the section row, so adapter
                // positions must count that row too.
                returnIntent.putExtra("customerObj", customerInfo.get(position));
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        Long endTime = System.currentTimeMillis();
        Log.e("oncreateview time elapsed", "" + (double) (endTime - startTime));
    }

    /**
     * Called by the view binder on every change of the search text; only s is used.
     */
    void onSearchViewTextChanged(CharSequence s, int start, int before, int count) {
        //set search list adapter and show the list

        customersFound = new ArrayList<>();
        // Searching always starts from the full prepared list, not from the previous results, so
        // deleting characters widens the matches again.
        findCustomer(s.toString(), customersFound);
        customerAdapter = new CustomerInfoAdapter(customersFound, this);

        mRecyclerView.setAdapter(customerAdapter);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ((CustomerInfoAdapter) customerAdapter).SetOnItemClickListener(new CustomerInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent returnIntent = new Intent();
                // Reads the field at click time; each text change replaces both this list and the
                // adapter, so the two stay paired.
                returnIntent.putExtra("customerObj", customersFound.get(position));
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Reached through the debounced back-button listener; any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shipment_back:
                CustomerSelectionActivity.this.finish();
                break;
            default:
                break;
        }
    }

    public void findCustomer(String keyword, List<CustomerResponse> list) {
        for (CustomerResponse customerResponse : customerInfo) {
            // Entries with a null name or code are never matched.
            if (customerResponse.getName() != null && customerResponse.getCode() != null) {
                // The code match is case-sensitive and the name match is not: keyword "ab" finds
                // name "Abc Ltd" but not code "AB12". An empty keyword matches every entry that
                // has both fields.
                if (customerResponse.getCode().contains(keyword) || customerResponse.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    list.add(customerResponse);
                }

            }
        }
        Log.w("size", String.valueOf(list.size()));
    }

    private List<CustomerResponse> filterCustomerInfo(List<CustomerResponse> customerResponseList) {
        List<CustomerResponse> customerResponseList1 = new ArrayList<>();

        CustomerPlantAssignmentRefDao dao = new CustomerPlantAssignmentRefDao(this, true);
        List<CustomerPlantAssignmentRefResponse> customerPlantAssignmentRefResponses = dao.getCustomerPlantAssignmentRefData();
        Map<String, String> assignmentHashMap = new HashMap<>();

        for (CustomerPlantAssignmentRefResponse refResponse : customerPlantAssignmentRefResponses) {
            // A customer id that appears twice keeps only the plant from its last row.
            assignmentHashMap.put(refResponse.getCustomerId(), refResponse.getPlantId());
        }

        for (CustomerResponse customerResponse : customerResponseList) {
            if (customerResponse != null) {
                if (customerResponse.getBtmFlag() != null) {
                    if (customerResponse.getBtmFlag().equals("Y")) {

                        // Kept only when btmFlag is exactly "Y" and the mapped plant is "-1" or
                        // plantId: with plantId "P1", plants "-1" and "P1" pass, while "P2" or no
                        // assignment row drops the customer.
                        if (assignmentHashMap.get(customerResponse.getId()) != null) {
                            if (assignmentHashMap.get(customerResponse.getId()).equals("-1")
                                    || assignmentHashMap.get(customerResponse.getId()).equals(plantId)) {
                                customerResponseList1.add(customerResponse);
                            }
                        }


                    }
                }
            }
        }

        return customerResponseList1;
    }

    // Inserts a section header right after the leading favorite customers.
    private List<CustomerResponse> addSection(List<CustomerResponse> customerInfo) {
        // Counting stops at the first non-favorite, so later favorites do not move the header:
        // [fav, fav, other, fav] gives 2 and the header goes at index 2; an empty list gives 0.
        int posOfFavorites = 0;
        for (CustomerResponse customer : customerInfo) {
            if (customer.isFavorite()) {
                posOfFavorites++;
            } else {
                break;
            }
        }

        CustomerResponse section = new CustomerResponse();
        section.setSection(true);
        // Inserts into the list passed in and returns that same list, so init's customerInfo holds
        // the section row.
        customerInfo.add(posOfFavorites, section);
        return customerInfo;
    }
}
