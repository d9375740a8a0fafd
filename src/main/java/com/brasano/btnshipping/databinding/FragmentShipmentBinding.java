/*
 * Exposes the ten views of the fragment_shipment layout as final fields, along with six font-name
 * strings that include an icon font. The views are buttons for adding, bulk upload, going back and
 * submitting, the shipment recycler, a noShipments text view, a title, a summary frame, the
 * coordinator and the toolbar. The setters are abstract, so a subclass decides how a new font
 * reaches the views, and each getter returns the stored field, which is null until set. The static
 * inflate and bind factories all end in ViewDataBinding with R.layout.fragment_shipment. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class FragmentShipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddShipment;

  @NonNull
  public final Button btnShipmentBulkUpload;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutShipment;

  @NonNull
  public final TextView noShipments;

  @NonNull
  public final Button shipmentBackButtonList;

  @NonNull
  public final RecyclerView shipmentRecycler;

  @NonNull
  public final Button shipmentSubmitButton;

  @NonNull
  public final FrameLayout shipmentSummaryRoot;

  @NonNull
  public final TextView shipmentTitleCasing;

  @NonNull
  public final Toolbar toolbar;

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

  /**
   * The only font beside the five weight fonts, read by getFontIcon.
   */
  @Bindable
  protected String mFontIcon;

  /**
   * Each view is stored as passed, so the subclass must supply them in parameter order.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddShipment, Button btnShipmentBulkUpload,
      CoordinatorLayout coordinatorLayoutShipment, TextView noShipments, Button shipmentBackButtonList,
      RecyclerView shipmentRecycler, Button shipmentSubmitButton, FrameLayout shipmentSummaryRoot,
      TextView shipmentTitleCasing, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShipment = btnAddShipment;
    this.btnShipmentBulkUpload = btnShipmentBulkUpload;
    this.coordinatorLayoutShipment = coordinatorLayoutShipment;
    this.noShipments = noShipments;
    this.shipmentBackButtonList = shipmentBackButtonList;
    this.shipmentRecycler = shipmentRecycler;
    this.shipmentSubmitButton = shipmentSubmitButton;
    this.shipmentSummaryRoot = shipmentSummaryRoot;
    this.shipmentTitleCasing = shipmentTitleCasing;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, and the matching getter only returns what the subclass setter stored.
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

  /**
   * Same pattern for the icon font: the subclass setter fills mFontIcon, and getFontIcon returns
   * it.
   */
  public abstract void setFontIcon(@Nullable String fontIcon);

  @Nullable
  public String getFontIcon() {
    return mFontIcon;
  }

  /**
   * Inflates using root for layout parameters. When attachToRoot is false, the caller attaches the
   * returned root.
   */
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the binding component as a plain Object and hands it straight to
   * inflateInternal with the fragment_shipment layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with a null root and false, so no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, null, false, component);
  }

  /**
   * view must already be the root of an inflated fragment_shipment layout, since that layout id is
   * what bind receives.
   */
  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShipmentBinding)bind(component, view, R.layout.fragment_shipment);
  }
}
