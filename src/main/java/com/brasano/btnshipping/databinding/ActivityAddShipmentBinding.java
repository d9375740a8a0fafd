/*
 * Declares the typed binding for the add-shipment activity layout, exposing its views as final
 * fields and six font-name strings as bindable variables. The static inflate and bind methods
 * create an instance from R.layout.activity_add_shipment, either by inflating it or by attaching
 * to an already inflated view. The concrete subclass fills the view fields through the constructor
 * and implements the abstract font setters, which push the values into the layout. The getters
 * only return the stored field, so a value shows up on screen only after it goes through a setter.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ActivityAddShipmentBinding extends ViewDataBinding {

  /**
   * The view fields are final and assigned once in the constructor, so they always point to the
   * same widgets for the life of the binding.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final Button shipmentBackButton;

  @NonNull
  public final Button shipmentCancelBtn;

  @NonNull
  public final FrameLayout shipmentHead;

  @NonNull
  public final Button shipmentNextBtn;

  @NonNull
  public final TextView shipmentPackNumber;

  @NonNull
  public final Button shipmentSubmitButton;

  @NonNull
  public final FrameLayout shipmentWithCasingHead;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six font fields are protected so the subclass setters can write them, and the getters
   * return whatever the last setter stored, which is null until one is called.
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
   * _localFieldCount tells ViewDataBinding how many observable objects this binding tracks, and
   * the remaining arguments are the already-located views in constructor order.
   */
  protected ActivityAddShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, TextView settingsTitle,
      Button shipmentBackButton, Button shipmentCancelBtn, FrameLayout shipmentHead,
      Button shipmentNextBtn, TextView shipmentPackNumber, Button shipmentSubmitButton,
      FrameLayout shipmentWithCasingHead, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.settingsTitle = settingsTitle;
    this.shipmentBackButton = shipmentBackButton;
    this.shipmentCancelBtn = shipmentCancelBtn;
    this.shipmentHead = shipmentHead;
    this.shipmentNextBtn = shipmentNextBtn;
    this.shipmentPackNumber = shipmentPackNumber;
    this.shipmentSubmitButton = shipmentSubmitButton;
    this.shipmentWithCasingHead = shipmentWithCasingHead;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the generated subclass must both store the value and schedule a rebind of the
   * views that use it.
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
   * Uses the global default binding component, so custom binding adapters installed through
   * DataBindingUtil apply without being passed in.
   */
  @NonNull
  public static ActivityAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
   * binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_shipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to the
   * window or a container itself.
   */
  @NonNull
  public static ActivityAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_shipment, null, false, component);
  }

  /**
   * Builds a binding over a view that was already inflated from activity_add_shipment, instead of
   * inflating a new one.
   */
  public static ActivityAddShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from R.layout.activity_add_shipment; for any
    // other layout the cast fails.
    return (ActivityAddShipmentBinding)bind(component, view, R.layout.activity_add_shipment);
  }
}
