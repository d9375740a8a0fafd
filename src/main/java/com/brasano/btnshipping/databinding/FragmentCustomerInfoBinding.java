/*
 * Declares the typed view fields and six font-name properties of the customer info fragment
 * layout, plus the static factories that create its binding. The constructor receives every view
 * already found and stores each in a final field. A concrete subclass supplies the setters, writes
 * the protected font fields and decides which views they reach. The inflate overloads build a new
 * view tree from R.layout.fragment_customer_info, while bind wraps a tree already inflated from
 * that layout.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class FragmentCustomerInfoBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor, so they always refer to views of the
   * one tree this binding was made for.
   */
  @NonNull
  public final EditText custInfoSearch;

  @NonNull
  public final Button custSortLocation;

  @NonNull
  public final Button custSortName;

  @NonNull
  public final Button custSortNo;

  @NonNull
  public final RecyclerView customerListRecycler;

  @NonNull
  public final TextView customerSearchIcon;

  @NonNull
  public final LinearLayout customerSearchLayout;

  @NonNull
  public final LinearLayout customerSortLayout;

  @NonNull
  public final LinearLayout linearLayoutCustomer;

  @NonNull
  public final Button shipmentBackButtonList;

  @NonNull
  public final TextView shipmentTitleCasing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected String mFontLight;

  @Bindable
  protected String mFontRegular;

  @Bindable
  protected String mFontBold;

  @Bindable
  protected String mFontSemiBold;

  @Bindable
  protected String mFontBlack;

  @Bindable
  protected String mFontIcon;

  protected FragmentCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText custInfoSearch, Button custSortLocation, Button custSortName, Button custSortNo,
      RecyclerView customerListRecycler, TextView customerSearchIcon,
      LinearLayout customerSearchLayout, LinearLayout customerSortLayout,
      LinearLayout linearLayoutCustomer, Button shipmentBackButtonList,
      TextView shipmentTitleCasing, Toolbar toolbar, View view1, View view2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.custInfoSearch = custInfoSearch;
    this.custSortLocation = custSortLocation;
    this.custSortName = custSortName;
    this.custSortNo = custSortNo;
    this.customerListRecycler = customerListRecycler;
    this.customerSearchIcon = customerSearchIcon;
    this.customerSearchLayout = customerSearchLayout;
    this.customerSortLayout = customerSortLayout;
    this.linearLayoutCustomer = linearLayoutCustomer;
    this.shipmentBackButtonList = shipmentBackButtonList;
    this.shipmentTitleCasing = shipmentTitleCasing;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setFontLight(@Nullable String fontLight);

  @Nullable
  public String getFontLight() {
    return mFontLight;
  }

  public abstract void setFontRegular(@Nullable String fontRegular);

  @Nullable
  public String getFontRegular() {
    return mFontRegular;
  }

  public abstract void setFontBold(@Nullable String fontBold);

  @Nullable
  public String getFontBold() {
    return mFontBold;
  }

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  @Nullable
  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  public abstract void setFontBlack(@Nullable String fontBlack);

  @Nullable
  public String getFontBlack() {
    return mFontBlack;
  }

  public abstract void setFontIcon(@Nullable String fontIcon);

  @Nullable
  public String getFontIcon() {
    return mFontIcon;
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false the new view is not added
    // to root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_customer_info, null, false, component);
  }

  public static FragmentCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_customer_info; that layout id is
    // passed so the matching binding class is built.
    return (FragmentCustomerInfoBinding)bind(component, view, R.layout.fragment_customer_info);
  }
}
