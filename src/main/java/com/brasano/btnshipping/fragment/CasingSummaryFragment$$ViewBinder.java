/*
 * Binds CasingSummaryFragment's views once its layout is inflated. bind finds six views by
 * resource id, casts each to the type of the field it fills, and hooks a click handler on the
 * camera icon that forwards to onClick_scan. unbind clears those six fields again, so the fragment
 * may use them only between the two calls.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CasingSummaryFragment$$ViewBinder<T extends CasingSummaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.btn_addCasing, "field 'addCasing'");
    target.addCasing = finder.castView(view, R.id.btn_addCasing, "field 'addCasing'");
    view = finder.findRequiredView(source, R.id.casingSummary_back_button, "field 'backtoWorkOrderHeader'");
    target.backtoWorkOrderHeader = finder.castView(view, R.id.casingSummary_back_button, "field 'backtoWorkOrderHeader'");
    view = finder.findRequiredView(source, R.id.casingsummary_toolbar, "field 'casingSummaryToolBar'");
    target.casingSummaryToolBar = finder.castView(view, R.id.casingsummary_toolbar, "field 'casingSummaryToolBar'");
    view = finder.findRequiredView(source, R.id.casingaddworkorder_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.casingaddworkorder_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.totalcasings_textview, "field 'totalCasingLabel'");
    target.totalCasingLabel = finder.castView(view, R.id.totalcasings_textview, "field 'totalCasingLabel'");
    view = finder.findRequiredView(source, R.id.casingsummary_searchbox, "field 'casingSummarySearchBox'");
    target.casingSummarySearchBox = finder.castView(view, R.id.casingsummary_searchbox, "field 'casingSummarySearchBox'");
    view = finder.findRequiredView(source, R.id.casing_summary_camera_icon, "method 'onClick_scan'");
    // The debouncing wrapper ignores a tap that comes before it re-enables after the previous one,
    // so a quick double tap reaches onClick_scan once.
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
    // Only the field references are cleared; the click listener set in bind stays attached to the
    // camera icon view.
    target.addCasing = null;
    target.backtoWorkOrderHeader = null;
    target.casingSummaryToolBar = null;
    target.mRecyclerView = null;
    target.totalCasingLabel = null;
    target.casingSummarySearchBox = null;
  }
}
