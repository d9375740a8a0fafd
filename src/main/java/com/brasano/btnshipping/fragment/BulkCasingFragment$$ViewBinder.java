/*
 * Binds a BulkCasingFragment's views once its layout is inflated. Each required view is looked up
 * by id in the source and cast into the matching field of the target. Clicks on the camera icon
 * are routed to the target's onClick_scan. unbind drops the five field references so the fragment
 * no longer holds those views, but it leaves the click listener that bind set on the icon.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class BulkCasingFragment$$ViewBinder<T extends BulkCasingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id listed here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.bulk_casingidscreen_form_elements_container_casings, "field 'casings_form_linearLayout'");
    target.casings_form_linearLayout = (LinearLayout) finder.castView(view, R.id.bulk_casingidscreen_form_elements_container_casings, "field 'casings_form_linearLayout'");
    view = finder.findRequiredView(source, R.id.casing_summary_bulk, "field 'backtoCasingSummary'");
    target.backtoCasingSummary = (Button) finder.castView(view, R.id.casing_summary_bulk, "field 'backtoCasingSummary'");
    view = finder.findRequiredView(source, R.id.clear_form_bulk, "field 'clearFormButton'");
    target.clearFormButton = (Button) finder.castView(view, R.id.clear_form_bulk, "field 'clearFormButton'");
    view = finder.findRequiredView(source, R.id.casingid_value_bulk, "field 'casingId_value'");
    target.casingId_value = (EditText) finder.castView(view, R.id.casingid_value_bulk, "field 'casingId_value'");
    view = finder.findRequiredView(source, R.id.casing_quality_value, "field 'casing_qualityValue'");
    target.casing_qualityValue = (EditText) finder.castView(view, R.id.casing_quality_value, "field 'casing_qualityValue'");
    view = finder.findRequiredView(source, R.id.bulk_casingidscreen_camera_icon, "method 'onClick_scan'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap starts onClick_scan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick_scan(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.casings_form_linearLayout = null;
    target.backtoCasingSummary = null;
    target.clearFormButton = null;
    target.casingId_value = null;
    target.casing_qualityValue = null;
  }
}
