/*
 * Connects the twelve TextView fields of CustomerDetail and its back button to the views of the
 * layout set at bind time. bind looks up each view by id in source, casts it to TextView and
 * stores it on the target. The quoted text names the field or method in the error raised when a
 * required view is absent. The back button gets a debouncing listener that forwards clicks to
 * onClick_back. unbind clears the twelve fields but leaves that listener attached.
 */
package com.brasano.btnshipping.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CustomerDetail$$ViewBinder<T extends com.brasano.btnshipping.activity.CustomerDetail> implements ButterKnife.ViewBinder<T> {

  public CustomerDetail$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

    // Each lookup uses the layout active when bind runs, so the target's last setContentView
    // decides which views are found.
    target.code = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_code_value, "field 'code'"), R.id.cust_code_value, "field 'code'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_name_value, "field 'name'"), R.id.cust_name_value, "field 'name'");
    target.address1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_address_value, "field 'address1'"), R.id.cust_address_value, "field 'address1'");
    target.address2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_address2_value, "field 'address2'"), R.id.cust_address2_value, "field 'address2'");
    target.city = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_city_value, "field 'city'"), R.id.cust_city_value, "field 'city'");
    target.state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_state_value, "field 'state'"), R.id.cust_state_value, "field 'state'");
    target.zip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_zip_value, "field 'zip'"), R.id.cust_zip_value, "field 'zip'");
    target.phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_phone_value, "field 'phone'"), R.id.cust_phone_value, "field 'phone'");
    target.contact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_contact_value, "field 'contact'"), R.id.cust_contact_value, "field 'contact'");
    target.email = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_email_value, "field 'email'"), R.id.cust_email_value, "field 'email'");
    target.associate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_associate_value, "field 'associate'"), R.id.cust_associate_value, "field 'associate'");
    target.notes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cust_notes_value, "field 'notes'"), R.id.cust_notes_value, "field 'notes'");
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap calls onClick_back once.
    View view = (View) finder.findRequiredView(source, R.id.btn_cust_info_back, "method 'onClick_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_back(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so any setText on the target would throw until bind runs
    // again.
    target.code = null;
    target.name = null;
    target.address1 = null;
    target.address2 = null;
    target.city = null;
    target.state = null;
    target.zip = null;
    target.phone = null;
    target.contact = null;
    target.email = null;
    target.associate = null;
    target.notes = null;
  }
}
