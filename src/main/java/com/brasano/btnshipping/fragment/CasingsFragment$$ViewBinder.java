/*
 * Binds CasingsFragment's views: bind finds five views by id, casts each to its target field's
 * type, and sends debounced taps on the camera icon to onClick_scan. unbind sets the five fields
 * back to null. Each lookup is required, so the layout must contain every listed id or bind fails
 * with the quoted description. The fragment may use these fields only between bind and unbind.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CasingsFragment$$ViewBinder<T extends CasingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.casingidscreen_form_elements_container_casings, "field 'casings_form_linearLayout'");
    target.casings_form_linearLayout = finder.castView(view, R.id.casingidscreen_form_elements_container_casings, "field 'casings_form_linearLayout'");
    view = finder.findRequiredView(source, R.id.casing_individual_toolbar, "field 'casing_individual_toolbar'");
    target.casing_individual_toolbar = finder.castView(view, R.id.casing_individual_toolbar, "field 'casing_individual_toolbar'");
    view = finder.findRequiredView(source, R.id.casing_summary, "field 'backtoCasingSummary'");
    target.backtoCasingSummary = finder.castView(view, R.id.casing_summary, "field 'backtoCasingSummary'");
    view = finder.findRequiredView(source, R.id.clear_form, "field 'clearFormButton'");
    target.clearFormButton = finder.castView(view, R.id.clear_form, "field 'clearFormButton'");
    view = finder.findRequiredView(source, R.id.casingid_value, "field 'casingId_value'");
    target.casingId_value = finder.castView(view, R.id.casingid_value, "field 'casingId_value'");
    view = finder.findRequiredView(source, R.id.casingidscreen_camera_icon, "method 'onClick_scan'");
    // A tap that comes before the debouncing listener re-enables is ignored, so a double tap
    // starts only one onClick_scan call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick_scan(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.casings_form_linearLayout = null;
    target.casing_individual_toolbar = null;
    target.backtoCasingSummary = null;
    target.clearFormButton = null;
    target.casingId_value = null;
  }
}
