/*
 * Declares the binding type for the select-customer screen. It exposes the back button,
 * coordinator layout, title and toolbar as fixed view references, and holds six font names as
 * bindable properties. Getters read the fields directly. Setters are abstract, so the implementing
 * class decides how a change is flagged and rebound. All inflate and bind helpers resolve to
 * R.layout.activity_select_customer; the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShipmentBack;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the implementing class can write the value before marking it dirty; getters
   * return it with no copy or check.
   */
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
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields it tracks.
   * The view references are assigned once here and stay fixed because they are final.
   */
  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShipmentBack, CoordinatorLayout coordinatorLayout, TextView shipmentTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShipmentBack = btnShipmentBack;
    this.coordinatorLayout = coordinatorLayout;
    this.shipmentTitle = shipmentTitle;
    this.toolbar = toolbar;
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
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached anywhere.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, null, false, component);
  }

  public static ActivitySelectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. A view from another layout yields
    // a different binding type, and the cast throws ClassCastException.
    return (ActivitySelectCustomerBinding)bind(component, view, R.layout.activity_select_customer);
  }
}
