/*
 * Gives typed access to the views of the content_shipment_details layout and holds six font-name
 * variables. The static inflate and bind methods pass the layout resource to the data binding
 * library, which returns the concrete binding for that layout. The concrete binding locates the
 * thirteen views, hands them to the constructor and implements the abstract font setters. Each
 * getter only returns the protected field its setter writes, so it is null until that setter has
 * run.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class ContentShipmentDetailsBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and stay fixed for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout barcodeSearchLayout;

  @NonNull
  public final TextView cameraIcon;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView casingIds;

  @NonNull
  public final RecyclerView casingsRecycler;

  @NonNull
  public final EditText editTextBarcodeSearch;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noCasing;

  @NonNull
  public final RelativeLayout noCasingsLayout;

  @NonNull
  public final TextView scanTxt;

  @NonNull
  public final RelativeLayout shipmentInfoLayout;

  @NonNull
  public final LinearLayout shipmentScanLayout;

  @NonNull
  public final LinearLayout totalcasingLayout;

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
   * The concrete binding calls this after mapping the layout's views; the int is its count of
   * observed local fields.
   */
  protected ContentShipmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barcodeSearchLayout, TextView cameraIcon,
      Button cancelBtn, TextView casingIds, RecyclerView casingsRecycler,
      EditText editTextBarcodeSearch, View line, TextView noCasing,
      RelativeLayout noCasingsLayout, TextView scanTxt, RelativeLayout shipmentInfoLayout,
      LinearLayout shipmentScanLayout, LinearLayout totalcasingLayout) {
    // The base class is set up first, and then the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeSearchLayout = barcodeSearchLayout;
    this.cameraIcon = cameraIcon;
    this.cancelBtn = cancelBtn;
    this.casingIds = casingIds;
    this.casingsRecycler = casingsRecycler;
    this.editTextBarcodeSearch = editTextBarcodeSearch;
    this.line = line;
    this.noCasing = noCasing;
    this.noCasingsLayout = noCasingsLayout;
    this.scanTxt = scanTxt;
    this.shipmentInfoLayout = shipmentInfoLayout;
    this.shipmentScanLayout = shipmentScanLayout;
    this.totalcasingLayout = totalcasingLayout;
  }

  /**
   * The concrete binding decides whether setting a font also redraws views; the getter below only
   * returns the stored value.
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
   * the view to it.
   */
  @NonNull
  public static ContentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates content_shipment_details and returns a binding already tied to the new
    // view tree.
    return ViewDataBinding.<ContentShipmentDetailsBinding>inflateInternal(inflater, R.layout.content_shipment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ContentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentShipmentDetailsBinding>inflateInternal(inflater, R.layout.content_shipment_details, null, false, component);
  }

  /**
   * Binds a view already inflated from content_shipment_details, using the default component.
   */
  public static ContentShipmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShipmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
    // type.
    return (ContentShipmentDetailsBinding)bind(component, view, R.layout.content_shipment_details);
  }
}
