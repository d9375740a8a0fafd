/*
 * Declares typed view handles and six font variables for the add-shipment layout, plus static
 * factories that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_add_shipment. That call yields the
 * concrete subclass, whose constructor fills these final fields from the mapped view tree. The
 * font strings are @Bindable: the getters read the protected fields directly, while the abstract
 * setters leave it to the subclass whether a change marks the binding dirty and re-applies fonts.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.wx.wheelview.widget.NestedScrollView;

public abstract class LayoutAddShipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerAddressValue;

  @NonNull
  public final TextView customerEmail;

  @NonNull
  public final TextView customerEmailValue;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerNameValue;

  @NonNull
  public final TextView customerNotes;

  @NonNull
  public final TextView customerNotesValue;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final TextView customerNumberValue;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView customerPhoneValue;

  @NonNull
  public final RelativeLayout customerSelectionLayout;

  @NonNull
  public final LinearLayout customerSimpleInfo;

  @NonNull
  public final TextView destinationHeading;

  /**
   * Free-text input; the subclass applies the regular font to it, not the light font used by most
   * text views here.
   */
  @NonNull
  public final EditText editTextPacklist;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView packlistHeading;

  @NonNull
  public final NumberPicker plantSiteSelection;

  @NonNull
  public final RelativeLayout plantSiteSelectionLayout;

  /**
   * The subclass fills this from slot 0, the layout's top view, so it is the same view getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout segmentLayout;

  @NonNull
  public final Button segmentSelectCustomer;

  @NonNull
  public final Button segmentSelectPlantSite;

  @NonNull
  public final TextView selectCustomerTxt;

  @NonNull
  public final TextView shipmentDetailsHeading;

  @NonNull
  public final RelativeLayout shipmentDetailsLayout;

  @NonNull
  public final RelativeLayout shipmentLocationHeading;

  @NonNull
  public final TextView shipmentLocationTxt;

  @NonNull
  public final TextView shipmentLocationValue;

  /**
   * Null until a setter runs; the matching getter returns whatever string was stored last, with no
   * check.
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
   * _localFieldCount sizes the parent's observable-field tracking, and the concrete subclass
   * passes 0. Each view argument is stored unchanged in the final field of the same name.
   */
  protected LayoutAddShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, NestedScrollView container, TextView customerAddress,
      TextView customerAddressValue, TextView customerEmail, TextView customerEmailValue,
      TextView customerName, TextView customerNameValue, TextView customerNotes,
      TextView customerNotesValue, TextView customerNumber, TextView customerNumberValue,
      TextView customerPhone, TextView customerPhoneValue, RelativeLayout customerSelectionLayout,
      LinearLayout customerSimpleInfo, TextView destinationHeading, EditText editTextPacklist,
      LinearLayout layout, TextView packlistHeading, NumberPicker plantSiteSelection,
      RelativeLayout plantSiteSelectionLayout, LinearLayout root, LinearLayout segmentLayout,
      Button segmentSelectCustomer, Button segmentSelectPlantSite, TextView selectCustomerTxt,
      TextView shipmentDetailsHeading, RelativeLayout shipmentDetailsLayout,
      RelativeLayout shipmentLocationHeading, TextView shipmentLocationTxt,
      TextView shipmentLocationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.customerAddress = customerAddress;
    this.customerAddressValue = customerAddressValue;
    this.customerEmail = customerEmail;
    this.customerEmailValue = customerEmailValue;
    this.customerName = customerName;
    this.customerNameValue = customerNameValue;
    this.customerNotes = customerNotes;
    this.customerNotesValue = customerNotesValue;
    this.customerNumber = customerNumber;
    this.customerNumberValue = customerNumberValue;
    this.customerPhone = customerPhone;
    this.customerPhoneValue = customerPhoneValue;
    this.customerSelectionLayout = customerSelectionLayout;
    this.customerSimpleInfo = customerSimpleInfo;
    this.destinationHeading = destinationHeading;
    this.editTextPacklist = editTextPacklist;
    this.layout = layout;
    this.packlistHeading = packlistHeading;
    this.plantSiteSelection = plantSiteSelection;
    this.plantSiteSelectionLayout = plantSiteSelectionLayout;
    this.root = root;
    this.segmentLayout = segmentLayout;
    this.segmentSelectCustomer = segmentSelectCustomer;
    this.segmentSelectPlantSite = segmentSelectPlantSite;
    this.selectCustomerTxt = selectCustomerTxt;
    this.shipmentDetailsHeading = shipmentDetailsHeading;
    this.shipmentDetailsLayout = shipmentDetailsLayout;
    this.shipmentLocationHeading = shipmentLocationHeading;
    this.shipmentLocationTxt = shipmentLocationTxt;
    this.shipmentLocationValue = shipmentLocationValue;
  }

  /**
   * Abstract: the subclass decides whether storing this font also sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setFontLight(@Nullable String FontLight);

  @Nullable
  public String getFontLight() {
    return mFontLight;
  }

  public abstract void setFontRegular(@Nullable String FontRegular);

  @Nullable
  public String getFontRegular() {
    return mFontRegular;
  }

  public abstract void setFontBold(@Nullable String FontBold);

  @Nullable
  public String getFontBold() {
    return mFontBold;
  }

  public abstract void setFontSemiBold(@Nullable String FontSemiBold);

  @Nullable
  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  public abstract void setFontBlack(@Nullable String FontBlack);

  @Nullable
  public String getFontBlack() {
    return mFontBlack;
  }

  public abstract void setFontIcon(@Nullable String FontIcon);

  @Nullable
  public String getFontIcon() {
    return mFontIcon;
  }

  @NonNull
  public static LayoutAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil into the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutAddShipmentBinding>inflateInternal(inflater, R.layout.layout_add_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the top view's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddShipmentBinding>inflateInternal(inflater, R.layout.layout_add_shipment, null, false, component);
  }

  @NonNull
  public static LayoutAddShipmentBinding bind(@NonNull View view) {
    // For a view already inflated from layout_add_shipment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_add_shipment, because that layout id
    // selects which binding class is built.
    return (LayoutAddShipmentBinding)bind(component, view, R.layout.layout_add_shipment);
  }
}
