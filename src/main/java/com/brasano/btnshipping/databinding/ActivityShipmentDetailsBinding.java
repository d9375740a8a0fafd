/*
 * Declares the binding type for the shipment-details screen. It exposes the coordinator layout and
 * toolbar as fixed view references and stores six font names as bindable properties. Getters
 * return the stored fields, while setters are abstract so the implementing class handles dirty
 * tracking and rebinding. Every inflate and bind helper resolves to
 * R.layout.activity_shipment_details; the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ActivityShipmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutAddCasing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the implementing class can assign the value itself before flagging the change.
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
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The two view
   * references are final and fixed from here on.
   */
  protected ActivityShipmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutAddCasing, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutAddCasing = coordinatorLayoutAddCasing;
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
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivityShipmentDetailsBinding>inflateInternal(inflater, R.layout.activity_shipment_details, null, false, component);
  }

  public static ActivityShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from this layout gives a binding of this type. For any other layout,
    // the cast throws ClassCastException.
    return (ActivityShipmentDetailsBinding)bind(component, view, R.layout.activity_shipment_details);
  }
}
