/*
 * Wires the receive screen's layout views into a ReceiveFragment through ButterKnife. bind looks
 * up each required view by id and casts it into the matching fragment field. It also attaches
 * listeners that pass clicks, editor actions and focus changes on to the fragment's handler
 * methods. unbind clears the same seven view fields, so the fragment keeps no view references once
 * its view is gone. The quoted descriptions appear only in ButterKnife's error message when a
 * required view is absent.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;

public class ReceiveFragment$$ViewBinder<T extends com.brasano.btnshipping.fragment.ReceiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description instead of returning null, so every id
    // below must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.receive_casings_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.receive_casings_recycler, "field 'recyclerView'");
    // One view gets three listeners here. Click and focus both show the toolbar in place of the
    // tabs, and the editor action may submit the scan.
    view = finder.findRequiredView(source, R.id.et_receive_barcodeSearch, "field 'casingid', method 'onClick_barcode', method 'onEditorAction_barcode', and method 'onFocusChange_barcode'");
    target.casingid = finder.castView(view, R.id.et_receive_barcodeSearch, "field 'casingid'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one
    // has been handled, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick_barcode(p0);
        }
      });
    ((android.widget.TextView) view).setOnEditorActionListener(
      new android.widget.TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          android.widget.TextView p0,
          int p1,
          android.view.KeyEvent p2
        ) {
          return target.onEditorAction_barcode(p0, p1, p2);
        }
      });
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange_barcode(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.receive_location_name, "field 'location'");
    target.location = finder.castView(view, R.id.receive_location_name, "field 'location'");
    view = finder.findRequiredView(source, R.id.no_receive_casings_layout, "field 'noCasingLayout'");
    target.noCasingLayout = finder.castView(view, R.id.no_receive_casings_layout, "field 'noCasingLayout'");
    view = finder.findRequiredView(source, R.id.receive_delete, "field 'clearRecieveList' and method 'onClickReceiveClear'");
    target.clearRecieveList = finder.castView(view, R.id.receive_delete, "field 'clearRecieveList'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickReceiveClear(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.receive_casing_count, "field 'count'");
    target.count = finder.castView(view, R.id.receive_casing_count, "field 'count'");
    view = finder.findRequiredView(source, R.id.scan_icon, "field 'scannerIcon' and method 'onClick_scan'");
    target.scannerIcon = finder.castView(view, R.id.scan_icon, "field 'scannerIcon'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick_scan(p0);
        }
      });
    // The cancel and add buttons have no fields. They are looked up only to attach click handlers,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.receive_cancel_btn, "method 'onClick_cancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick_cancel(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.receive_add_btn, "method 'onClick_add'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick_add(p0);
        }
      });
  }

  /**
   * Only the fields are reset. The listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.casingid = null;
    target.location = null;
    target.noCasingLayout = null;
    target.clearRecieveList = null;
    target.count = null;
    target.scannerIcon = null;
  }
}
