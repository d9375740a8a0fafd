/*
 * Connects the header fragment's four views to its fields. bind looks up each required view by its
 * layout id under the given source and casts it to the field's type, using the quoted field name
 * in the error when a view is missing. unbind sets the same fields back to null so the fragment
 * stops referencing the views.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;

public class WorkOrderHeaderFragment$$ViewBinder<T extends WorkOrderHeaderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment's onCreateView passes to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.form_elements_container, "field 'formElementsContainer'");
    target.formElementsContainer = finder.castView(view, R.id.form_elements_container, "field 'formElementsContainer'");
    view = finder.findRequiredView(source, R.id.backto_workorder_btn, "field 'backToWorkorderSummary'");
    target.backToWorkorderSummary = finder.castView(view, R.id.backto_workorder_btn, "field 'backToWorkorderSummary'");
    view = finder.findRequiredView(source, R.id.workorder_header_toolbar, "field 'workorderHeaderToolbar'");
    target.workorderHeaderToolbar = finder.castView(view, R.id.workorder_header_toolbar, "field 'workorderHeaderToolbar'");
    view = finder.findRequiredView(source, R.id.workorder_submit, "field 'workOrderSubmit'");
    target.workOrderSubmit = finder.castView(view, R.id.workorder_submit, "field 'workOrderSubmit'");
  }

  @Override public void unbind(T target) {
    target.formElementsContainer = null;
    target.backToWorkorderSummary = null;
    target.workorderHeaderToolbar = null;
    target.workOrderSubmit = null;
  }
}
