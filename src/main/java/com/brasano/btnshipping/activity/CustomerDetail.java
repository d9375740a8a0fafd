/*
 * Displays one customer's details, read from the serializable "custDetail" intent extra, in twelve
 * text views. onCreate sets the layout and binds the views through the generated binder, then
 * process copies each customer getter into its view. The extra must be present: a missing one
 * leaves customer null and process then fails. The back button closes the screen.
 */
package com.brasano.btnshipping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.databinding.ActivityCustomerDetailBinding;

public class CustomerDetail extends AppCompatActivity {
    ActivityCustomerDetailBinding activityCustomerDetailBinding;
    TextView code;
    TextView name;
    TextView address1;
    TextView address2;
    TextView city;
    TextView state;
    TextView zip;
    TextView phone;
    TextView contact;
    TextView email;
    TextView associate;
    TextView notes;
    /**
     * This default instance is replaced in onCreate by the object from the intent extra.
     */
    CustomerResponse customer = new CustomerResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customer =(CustomerResponse) getIntent().getSerializableExtra("custDetail");
        setContentView(R.layout.activity_customer_detail);
        // This second call replaces the first content view with a data-bound one, so ButterKnife
        // must run after it to find the views actually on screen.
        activityCustomerDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        init();
        // process needs the fields already bound; called any earlier, every field would still be
        // null.
        process();

    }


    private void process() {
        code.setText(customer.getCode());
        name.setText(customer.getName());
        address1.setText(customer.getAddress1());
        address2.setText(customer.getAddress2());
        city.setText(customer.getCity());
        state.setText(customer.getStateProv());
        zip.setText(customer.getZip());
        phone.setText(customer.getPhone());
        contact.setText(customer.getContact());
        email.setText(customer.getEmail());
        associate.setText(customer.getAssociate());
        notes.setText(customer.getNote());
    }

    private void init() {

    }

    /**
     * Called by the binder's click listener when the back button is tapped.
     */
    public void onClick_back(View v) {
        finish();
    }
}
