/*
 * Declares the binding for the work order layout: it holds typed references to its eleven views
 * and six bindable font-name strings, and provides static factories to inflate or bind that
 * layout. Every factory routes to a ViewDataBinding call with R.layout.fragment_work_order, which
 * creates the concrete binding. That binding passes the found views to the constructor here, in
 * its fixed parameter order. Font setters are abstract, so the subclass decides which ones trigger
 * view updates; the getters return the protected fields as last stored.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brasano.btnshipping.R;

public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  /**
   * Final view references, set once by the constructor. Among them are a segmented button group
   * and three segmented buttons from the segmentedbutton library, next to the standard widgets.
   */
  @NonNull
  public final Button btnAddWorkOrder;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutWorkOrder;

  @NonNull
  public final SegmentedButtonGroup segmentButtons;

  @NonNull
  public final TextView shipmentTitleCasing;

  @NonNull
  public final Toolbar toolbarWorkorderSummary;

  @NonNull
  public final RecyclerView workorderRecycler;

  @NonNull
  public final EditText workorderSearch;

  @NonNull
  public final LinearLayout workorderSearchLayout;

  @NonNull
  public final SegmentedButton workorderSelect;

  @NonNull
  public final SegmentedButton workorderSelectall;

  @NonNull
  public final SegmentedButton workorderSync;

  /**
   * Bindable font names. The subclass stores them and may notify observers through
   * notifyPropertyChanged with the BR id of the same name.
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
   * The parameter order must match the order in which the subclass passes the cast views, because
   * each argument is assigned to the field of the same position.
   */
  protected FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddWorkOrder, CoordinatorLayout coordinatorLayoutWorkOrder,
      SegmentedButtonGroup segmentButtons, TextView shipmentTitleCasing,
      Toolbar toolbarWorkorderSummary, RecyclerView workorderRecycler, EditText workorderSearch,
      LinearLayout workorderSearchLayout, SegmentedButton workorderSelect,
      SegmentedButton workorderSelectall, SegmentedButton workorderSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWorkOrder = btnAddWorkOrder;
    this.coordinatorLayoutWorkOrder = coordinatorLayoutWorkOrder;
    this.segmentButtons = segmentButtons;
    this.shipmentTitleCasing = shipmentTitleCasing;
    this.toolbarWorkorderSummary = toolbarWorkorderSummary;
    this.workorderRecycler = workorderRecycler;
    this.workorderSearch = workorderSearch;
    this.workorderSearchLayout = workorderSearchLayout;
    this.workorderSelect = workorderSelect;
    this.workorderSelectall = workorderSelectall;
    this.workorderSync = workorderSync;
  }

  /**
   * Abstract, so the concrete binding decides whether a new value marks state dirty and schedules
   * a rebind.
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
   * Uses the default DataBindingComponent. The parent supplies layout parameters, and it receives
   * the root only when attachToParent is true.
   */
  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_work_order and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, component);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_work_order, since the layout id
    // chooses which binding is created.
    return (FragmentWorkOrderBinding)bind(component, view, R.layout.fragment_work_order);
  }
}
