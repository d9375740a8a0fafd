/*
 * Gives typed access to the views of the content_select_customer layout and holds six font-name
 * variables. The static inflate and bind methods hand the layout resource to the data binding
 * library, which builds the concrete subclass. That subclass passes the located views to the
 * constructor and implements the abstract setters, and each getter returns the protected field its
 * setter writes.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class ContentSelectCustomerBinding extends ViewDataBinding {
  /**
   * These view references are set once by the constructor and cannot be reassigned.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final TextView favoriteLabel;

  @NonNull
  public final TextView labelCustomer;

  @NonNull
  public final TextView noCustomer;

  @NonNull
  public final RelativeLayout noCustomerLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchView;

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

  /**
   * The subclass calls this after mapping the layout's views, and it passes zero observed local
   * fields.
   */
  protected ContentSelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, RecyclerView customerRecycler, TextView favoriteLabel,
      TextView labelCustomer, TextView noCustomer, RelativeLayout noCustomerLayout,
      RelativeLayout searchLayout, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.customerRecycler = customerRecycler;
    this.favoriteLabel = favoriteLabel;
    this.labelCustomer = labelCustomer;
    this.noCustomer = noCustomer;
    this.noCustomerLayout = noCustomerLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
  }

  /**
   * Whether this triggers a view update depends on the subclass; the getter only returns the
   * stored value.
   */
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

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the view.
   */
  @NonNull
  public static ContentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates content_select_customer and returns a binding already tied to the new
    // views.
    return ViewDataBinding.<ContentSelectCustomerBinding>inflateInternal(inflater, R.layout.content_select_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting view is detached.
   */
  @NonNull
  public static ContentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSelectCustomerBinding>inflateInternal(inflater, R.layout.content_select_customer, null, false, component);
  }

  /**
   * Binds a view already inflated from content_select_customer, using the default component.
   */
  public static ContentSelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ContentSelectCustomerBinding)bind(component, view, R.layout.content_select_customer);
  }
}
