/*
 * Wires the customer selection screen's views to its activity: it looks up the back button and
 * search field, stores them in the activity's fields, and routes a button click to onClick and
 * each search-text change to onSearchViewTextChanged; unbind clears both fields.
 */
package com.brasano.btnshipping.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CustomerSelectionActivity$$ViewBinder<T extends com.brasano.btnshipping.activity.CustomerSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so a layout without this id fails here rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.btn_shipment_back, "field 'backButton' and method 'onClick'");
    target.backButton = finder.castView(view, R.id.btn_shipment_back, "field 'backButton'");
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchEditText' and method 'onSearchViewTextChanged'");
    target.searchEditText = finder.castView(view, R.id.search_view, "field 'searchEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchViewTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.searchEditText = null;
  }
}
