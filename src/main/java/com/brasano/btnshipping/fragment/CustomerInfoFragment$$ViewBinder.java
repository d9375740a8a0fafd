/*
 * Connects CustomerInfoFragment to its inflated layout. bind looks up each required view in the
 * source, casts it into the matching fragment field, and attaches listeners that forward text
 * edits and clicks to the fragment's handler methods. unbind clears those same six fields. bind
 * must run before any handler can fire, and after unbind the fields are null.
 */
package com.brasano.btnshipping.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class CustomerInfoFragment$$ViewBinder<T extends com.brasano.btnshipping.fragment.CustomerInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // this id stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.cust_info_search, "field 'cust_info_search' and method 'onSearchViewTextChanged'");
    target.cust_info_search = finder.castView(view, R.id.cust_info_search, "field 'cust_info_search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSearchViewTextChanged(text, start, before, count);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_search_icon, "field 'searchIcon' and method 'onClick_icon'");
    target.searchIcon = finder.castView(view, R.id.customer_search_icon, "field 'searchIcon'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_icon(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cust_sort_no, "field 'custNo' and method 'onClick_CustNoSort'");
    target.custNo = finder.castView(view, R.id.cust_sort_no, "field 'custNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_CustNoSort(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cust_sort_name, "field 'custName' and method 'onClick_CustNameSort'");
    target.custName = finder.castView(view, R.id.cust_sort_name, "field 'custName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_CustNameSort(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cust_sort_location, "field 'custLocation' and method 'onClick_CustLocationSort'");
    target.custLocation = finder.castView(view, R.id.cust_sort_location, "field 'custLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_CustLocationSort(clicked);
      }
    });
    // The list gets no listener here; item clicks are wired in the fragment itself.
    target.custRecyclerView = finder.castView(finder.findRequiredView(source, R.id.customer_list_recycler, "field 'custRecyclerView'"), R.id.customer_list_recycler, "field 'custRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; the listeners remain attached to the views
    // themselves.
    target.cust_info_search = null;
    target.searchIcon = null;
    target.custNo = null;
    target.custName = null;
    target.custLocation = null;
    target.custRecyclerView = null;
  }
}
