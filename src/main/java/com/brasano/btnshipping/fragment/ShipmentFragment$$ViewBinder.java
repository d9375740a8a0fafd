/*
 * Binds the shipment screen's views into a ShipmentFragment. bind looks up each required view by
 * id in the source, casts it into the matching field of the target, and attaches click handlers to
 * the add button and the submit button. unbind clears those same eight fields. The fragment calls
 * bind from onCreateView, after inflating its layout, and calls unbind from onDestroyView.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class ShipmentFragment$$ViewBinder<T extends ShipmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in its failure message, so a layout missing any
    // of these ids fails here at bind time rather than with a null field later.
    view = finder.findRequiredView(source, R.id.btn_addShipment, "field 'btnAddShipment' and method 'onClick'");
    target.btnAddShipment = finder.castView(view, R.id.btn_addShipment, "field 'btnAddShipment'");
    // DebouncingOnClickListener ignores repeated taps in quick succession, so one burst of taps
    // opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shipment_title_casing, "field 'shipment_title'");
    target.shipment_title = finder.castView(view, R.id.shipment_title_casing, "field 'shipment_title'");
    view = finder.findRequiredView(source, R.id.btn_shipment_bulk_upload, "field 'btn_bulk_upload'");
    target.btn_bulk_upload = finder.castView(view, R.id.btn_shipment_bulk_upload, "field 'btn_bulk_upload'");
    view = finder.findRequiredView(source, R.id.shipment_back_button_list, "field 'btn_shipment_back'");
    target.btn_shipment_back = finder.castView(view, R.id.shipment_back_button_list, "field 'btn_shipment_back'");
    view = finder.findRequiredView(source, R.id.shipment_submit_button, "field 'btn_submit' and method 'displayActionSheet'");
    target.btn_submit = finder.castView(view, R.id.shipment_submit_button, "field 'btn_submit'");
    // The submit button calls displayActionSheet and ignores the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.displayActionSheet();
      }
    });
    view = finder.findRequiredView(source, R.id.no_shipments, "field 'no_shipments_textview'");
    target.no_shipments_textview = finder.castView(view, R.id.no_shipments, "field 'no_shipments_textview'");
    view = finder.findRequiredView(source, R.id.shipment_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.shipment_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.coordinatorLayoutShipment, "field 'shipmentCoordinatorLayout'");
    target.shipmentCoordinatorLayout = finder.castView(view, R.id.coordinatorLayoutShipment, "field 'shipmentCoordinatorLayout'");
  }

  /**
   * Clears exactly the eight fields set in bind. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnAddShipment = null;
    target.shipment_title = null;
    target.btn_bulk_upload = null;
    target.btn_shipment_back = null;
    target.btn_submit = null;
    target.no_shipments_textview = null;
    target.mRecyclerView = null;
    target.shipmentCoordinatorLayout = null;
  }
}
