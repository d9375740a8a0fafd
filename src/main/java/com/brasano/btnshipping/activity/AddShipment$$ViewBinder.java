/*
 * Connects the widget fields of an AddShipment screen to views found by id, and sends clicks on
 * four of those views to the screen's single onClick method. bind looks up each view with
 * findRequiredView and casts it into the matching field. For the next, cancel and two segment
 * buttons, it also attaches a DebouncingOnClickListener. unbind sets the same twenty-five fields
 * back to null. bind must run before any of these fields are read.
 */
package com.brasano.btnshipping.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

/**
 * Generic over T so the one binder also serves subclasses of AddShipment, since it only touches
 * fields and onClick declared there.
 */
public class AddShipment$$ViewBinder<T extends AddShipment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView reads the view fetched just before it,
    // so each find/cast pair must stay together in that order.
    View view;
    // The description string names the field and the method; ButterKnife puts it in the error
    // raised when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.shipmentNextBtn, "field 'shipmentNextBtn' and method 'onClick'");
    target.shipmentNextBtn = finder.castView(view, R.id.shipmentNextBtn, "field 'shipmentNextBtn'");
    // ButterKnife's debouncing listener ignores a click that comes while an earlier one is still
    // pending, so a quick double tap on Next does not build and store the shipment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners forward to the same target.onClick, which tells the sources apart by
        // their view id.
        target.onClick(clicked);
      }
    });
    // Cancel is wired the same way as Next, so both go through the shared handler and its id
    // switch.
    view = finder.findRequiredView(source, R.id.shipmentCancelBtn, "field 'shipmentCancelBtn' and method 'onClick'");
    target.shipmentCancelBtn = finder.castView(view, R.id.shipmentCancelBtn, "field 'shipmentCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, the views only fill fields and get no listeners; AddShipment attaches the
    // customer layout's click handler itself when the customer segment is shown.
    view = finder.findRequiredView(source, R.id.shipment_location_value, "field 'shipmentLocationValue'");
    target.shipmentLocationValue = finder.castView(view, R.id.shipment_location_value, "field 'shipmentLocationValue'");
    view = finder.findRequiredView(source, R.id.edit_text_packlist, "field 'editTextPacklist'");
    target.editTextPacklist = finder.castView(view, R.id.edit_text_packlist, "field 'editTextPacklist'");
    // The segment buttons need click routing because AddShipment.process calls performClick on the
    // customer segment to restore a customer destination, and that relies on this listener.
    view = finder.findRequiredView(source, R.id.segment_select_plant_site, "field 'segmentSelectPlantSite' and method 'onClick'");
    target.segmentSelectPlantSite = finder.castView(view, R.id.segment_select_plant_site, "field 'segmentSelectPlantSite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.segment_select_customer, "field 'segmentSelectCustomer' and method 'onClick'");
    target.segmentSelectCustomer = finder.castView(view, R.id.segment_select_customer, "field 'segmentSelectCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.select_customer_txt, "field 'selectCustomerTxt'");
    target.selectCustomerTxt = finder.castView(view, R.id.select_customer_txt, "field 'selectCustomerTxt'");
    // Here the field name differs from the id: the NumberPicker with id plant_site_selection is
    // stored in mPickerUI.
    view = finder.findRequiredView(source, R.id.plant_site_selection, "field 'mPickerUI'");
    target.mPickerUI = finder.castView(view, R.id.plant_site_selection, "field 'mPickerUI'");
    view = finder.findRequiredView(source, R.id.customer_selection_layout, "field 'customerSelectionLayout'");
    target.customerSelectionLayout = finder.castView(view, R.id.customer_selection_layout, "field 'customerSelectionLayout'");
    view = finder.findRequiredView(source, R.id.plant_site_selection_layout, "field 'plantSiteSelectionLayout'");
    target.plantSiteSelectionLayout = finder.castView(view, R.id.plant_site_selection_layout, "field 'plantSiteSelectionLayout'");
    view = finder.findRequiredView(source, R.id.customer_name_value, "field 'customer_name_value'");
    target.customer_name_value = finder.castView(view, R.id.customer_name_value, "field 'customer_name_value'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'customer_name'");
    target.customer_name = finder.castView(view, R.id.customer_name, "field 'customer_name'");
    view = finder.findRequiredView(source, R.id.customer_number_value, "field 'customer_number_value'");
    target.customer_number_value = finder.castView(view, R.id.customer_number_value, "field 'customer_number_value'");
    view = finder.findRequiredView(source, R.id.customer_number, "field 'customer_number'");
    target.customer_number = finder.castView(view, R.id.customer_number, "field 'customer_number'");
    view = finder.findRequiredView(source, R.id.customer_address_value, "field 'customer_address_value'");
    target.customer_address_value = finder.castView(view, R.id.customer_address_value, "field 'customer_address_value'");
    view = finder.findRequiredView(source, R.id.customer_address, "field 'customer_address'");
    target.customer_address = finder.castView(view, R.id.customer_address, "field 'customer_address'");
    view = finder.findRequiredView(source, R.id.customer_phone_value, "field 'customer_phone_value'");
    target.customer_phone_value = finder.castView(view, R.id.customer_phone_value, "field 'customer_phone_value'");
    view = finder.findRequiredView(source, R.id.customer_phone, "field 'customer_phone'");
    target.customer_phone = finder.castView(view, R.id.customer_phone, "field 'customer_phone'");
    view = finder.findRequiredView(source, R.id.customer_email, "field 'customer_email'");
    target.customer_email = finder.castView(view, R.id.customer_email, "field 'customer_email'");
    view = finder.findRequiredView(source, R.id.customer_email_value, "field 'customer_email_value'");
    target.customer_email_value = finder.castView(view, R.id.customer_email_value, "field 'customer_email_value'");
    view = finder.findRequiredView(source, R.id.customer_notes, "field 'customer_notes'");
    target.customer_notes = finder.castView(view, R.id.customer_notes, "field 'customer_notes'");
    view = finder.findRequiredView(source, R.id.customer_notes_value, "field 'customer_notes_value'");
    target.customer_notes_value = finder.castView(view, R.id.customer_notes_value, "field 'customer_notes_value'");
    // The two header frames and the back button are only stored; this binder gives them no
    // behaviour.
    view = finder.findRequiredView(source, R.id.shipment_head, "field 'shipment_head'");
    target.shipment_head = finder.castView(view, R.id.shipment_head, "field 'shipment_head'");
    view = finder.findRequiredView(source, R.id.shipment_with_casing_head, "field 'shipment_with_casing_head'");
    target.shipment_with_casing_head = finder.castView(view, R.id.shipment_with_casing_head, "field 'shipment_with_casing_head'");
    view = finder.findRequiredView(source, R.id.shipment_back_button, "field 'shipment_back_button'");
    target.shipment_back_button = finder.castView(view, R.id.shipment_back_button, "field 'shipment_back_button'");
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here. A field added to bind needs a matching line so
    // the target does not keep a view after unbind.
    target.shipmentNextBtn = null;
    target.shipmentCancelBtn = null;
    target.shipmentLocationValue = null;
    target.editTextPacklist = null;
    target.segmentSelectPlantSite = null;
    target.segmentSelectCustomer = null;
    target.selectCustomerTxt = null;
    target.mPickerUI = null;
    target.customerSelectionLayout = null;
    target.plantSiteSelectionLayout = null;
    target.customer_name_value = null;
    target.customer_name = null;
    target.customer_number_value = null;
    target.customer_number = null;
    target.customer_address_value = null;
    target.customer_address = null;
    target.customer_phone_value = null;
    target.customer_phone = null;
    target.customer_email = null;
    target.customer_email_value = null;
    target.customer_notes = null;
    target.customer_notes_value = null;
    target.shipment_head = null;
    target.shipment_with_casing_head = null;
    target.shipment_back_button = null;
  }
}
