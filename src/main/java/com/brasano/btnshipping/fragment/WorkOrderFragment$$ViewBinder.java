/*
 * Connects a WorkOrderFragment to its inflated layout. bind looks up each required view by
 * resource id in the source, casts it to the type of the matching field and stores it; unbind
 * clears those same six fields. The search field also gets a text listener that forwards each
 * change to the fragment's onSearchViewTextChanged, so searching works as soon as bind returns.
 */
package com.brasano.btnshipping.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;

public class WorkOrderFragment$$ViewBinder<T extends WorkOrderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports a missing id using the quoted description, so every id listed here
   * must exist in the layout passed as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_addWorkOrder, "field 'addWorkOrder'");
    target.addWorkOrder = finder.castView(view, R.id.btn_addWorkOrder, "field 'addWorkOrder'");
    view = finder.findRequiredView(source, R.id.toolbar_workorder_summary, "field 'toolbarWorkorderSummary'");
    target.toolbarWorkorderSummary = finder.castView(view, R.id.toolbar_workorder_summary, "field 'toolbarWorkorderSummary'");
    view = finder.findRequiredView(source, R.id.workorder_search, "field 'workorderSearch' and method 'onSearchViewTextChanged'");
    target.workorderSearch = finder.castView(view, R.id.workorder_search, "field 'workorderSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence search, int start, int before, int count) {
        target.onSearchViewTextChanged(search, start, before, count);
      }

      @Override public void afterTextChanged(Editable editable) {
      }

      @Override public void beforeTextChanged(CharSequence search, int start, int count, int after) {
      }
    });
    view = finder.findRequiredView(source, R.id.workorder_recycler, "field 'workorderRecyclerView'");
    target.workorderRecyclerView = finder.castView(view, R.id.workorder_recycler, "field 'workorderRecyclerView'");
    view = finder.findRequiredView(source, R.id.workorder_select, "field 'workorderSelect'");
    target.workorderSelect = finder.castView(view, R.id.workorder_select, "field 'workorderSelect'");
    view = finder.findRequiredView(source, R.id.segment_buttons, "field 'segmentedButtonGroup'");
    target.segmentedButtonGroup = finder.castView(view, R.id.segment_buttons, "field 'segmentedButtonGroup'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the fragment must not touch these views after
   * unbinding until bind runs again.
   */
  @Override public void unbind(T target) {
    target.addWorkOrder = null;
    target.toolbarWorkorderSummary = null;
    target.workorderSearch = null;
    target.workorderRecyclerView = null;
    target.workorderSelect = null;
    target.segmentedButtonGroup= null;
  }
}
