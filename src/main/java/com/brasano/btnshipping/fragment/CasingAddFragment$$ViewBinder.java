/*
 * Butter Knife view binder for CasingAddFragment. bind looks up each required view by ID in the
 * inflated layout, casts it, and stores it in the fragment's package-visible fields. It also gives
 * the camera icon a click listener that calls onClick_scan. unbind sets the same seven fields back
 * to null.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CasingAddFragment$$ViewBinder<T extends CasingAddFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // editText_manually is filled from the view with ID editText_barcodeSearch, not from a view of
    // the same name. findRequiredView throws when an ID is missing from the layout, so every one
    // of these IDs must exist.
    view = finder.findRequiredView(source, R.id.editText_barcodeSearch, "field 'editText_manually'");
    target.editText_manually = finder.castView(view, R.id.editText_barcodeSearch, "field 'editText_manually'");
    view = finder.findRequiredView(source, R.id.casing_ids, "field 'casing_ids'");
    target.casing_ids = finder.castView(view, R.id.casing_ids, "field 'casing_ids'");
    view = finder.findRequiredView(source, R.id.casings_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.casings_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_casing, "field 'no_casing_text'");
    target.no_casing_text = finder.castView(view, R.id.no_casing, "field 'no_casing_text'");
    view = finder.findRequiredView(source, R.id.camera_icon, "field 'cameraIcon' and method 'onClick_scan'");
    target.cameraIcon = finder.castView(view, R.id.camera_icon, "field 'cameraIcon'");
    // DebouncingOnClickListener collapses rapid repeated taps on the camera icon into a single
    // onClick_scan call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onClick_scan(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.scan_txt, "field 'scan_text'");
    target.scan_text = finder.castView(view, R.id.scan_txt, "field 'scan_text'");
    view = finder.findRequiredView(source, R.id.shipment_info_layout, "field 'shipment_info_layout'");
    target.shipment_info_layout = finder.castView(view, R.id.shipment_info_layout, "field 'shipment_info_layout'");
  }

  /**
   * Runs through ButterKnife.unbind in the fragment's onDestroyView, so the fields do not hold
   * views after the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.editText_manually = null;
    target.casing_ids = null;
    target.mRecyclerView = null;
    target.no_casing_text = null;
    target.cameraIcon = null;
    target.scan_text = null;
    target.shipment_info_layout = null;
  }
}
