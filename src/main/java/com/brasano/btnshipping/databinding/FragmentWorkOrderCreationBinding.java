/*
 * Declares the binding for the work order creation layout: it holds typed references to six of its
 * views and six bindable font-name strings, and offers static factories that inflate or bind that
 * layout. The factories go through ViewDataBinding with R.layout.fragment_work_order_creation,
 * which produces the concrete binding that fills the fields through the constructor. The font
 * setters are abstract, so which of them refresh views is left to the subclass, while the getters
 * simply return the stored fields.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class FragmentWorkOrderCreationBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor. workOrderHeaderSectionLayout is typed only
   * as View, so callers must cast it before using a specific widget API.
   */
  @NonNull
  public final Button backtoWorkorderBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutWorkOrderHeader;

  @NonNull
  public final View workOrderHeaderSectionLayout;

  @NonNull
  public final FrameLayout workorderHead;

  @NonNull
  public final Toolbar workorderHeaderToolbar;

  @NonNull
  public final Button workorderSubmit;

  /**
   * Bindable font names. A subclass setter writes each one and can notify observers with the
   * matching BR id.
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
   * Each view argument goes to the field at the same position, so callers must pass the views in
   * exactly this order.
   */
  protected FragmentWorkOrderCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backtoWorkorderBtn, CoordinatorLayout coordinatorLayoutWorkOrderHeader,
      View workOrderHeaderSectionLayout, FrameLayout workorderHead, Toolbar workorderHeaderToolbar,
      Button workorderSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtoWorkorderBtn = backtoWorkorderBtn;
    this.coordinatorLayoutWorkOrderHeader = coordinatorLayoutWorkOrderHeader;
    this.workOrderHeaderSectionLayout = workOrderHeaderSectionLayout;
    this.workorderHead = workorderHead;
    this.workorderHeaderToolbar = workorderHeaderToolbar;
    this.workorderSubmit = workorderSubmit;
  }

  /**
   * Left abstract so that each concrete binding decides whether setting the value requests a
   * rebind.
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
   * Takes the default DataBindingComponent. With attachToParent false, the caller adds the
   * returned root to the parent itself.
   */
  @NonNull
  public static FragmentWorkOrderCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_work_order_creation and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentWorkOrderCreationBinding>inflateInternal(inflater, R.layout.fragment_work_order_creation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWorkOrderCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent and no attach, so it has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentWorkOrderCreationBinding>inflateInternal(inflater, R.layout.fragment_work_order_creation, null, false, component);
  }

  @NonNull
  public static FragmentWorkOrderCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOrderCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_work_order_creation, because the layout
    // id decides which binding is built.
    return (FragmentWorkOrderCreationBinding)bind(component, view, R.layout.fragment_work_order_creation);
  }
}
