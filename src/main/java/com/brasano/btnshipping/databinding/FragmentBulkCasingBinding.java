/*
 * Declares the view references and font-name variables of the bulk casing fragment layout. Its
 * root is a CoordinatorLayout holding a toolbar, a title and two buttons. A subclass decides how
 * each of the six font setters passes its value on. The static inflate and bind methods create
 * instances from the fragment_bulk_casing layout through ViewDataBinding.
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

public abstract class FragmentBulkCasingBinding extends ViewDataBinding {
  @NonNull
  public final TextView casingBulkTitle;

  @NonNull
  public final Toolbar casingBulkToolbar;

  @NonNull
  public final Button casingSummaryBulk;

  @NonNull
  public final Button clearFormBulk;

  /**
   * This is the layout's root view; the implementation passes slot 0 here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBulkCasing;

  /**
   * These font values are written by subclass setters and returned unchanged by the getters below;
   * each is null until set.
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
   * The fields are final and set once, so each keeps the same view for the binding's whole life.
   */
  protected FragmentBulkCasingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView casingBulkTitle, Toolbar casingBulkToolbar, Button casingSummaryBulk,
      Button clearFormBulk, CoordinatorLayout coordinatorLayoutBulkCasing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casingBulkTitle = casingBulkTitle;
    this.casingBulkToolbar = casingBulkToolbar;
    this.casingSummaryBulk = casingSummaryBulk;
    this.clearFormBulk = clearFormBulk;
    this.coordinatorLayoutBulkCasing = coordinatorLayoutBulkCasing;
  }

  @Nullable
  public String getFontLight() {
    return mFontLight;
  }

  @Nullable
  public String getFontRegular() {
    return mFontRegular;
  }

  @Nullable
  public String getFontBold() {
    return mFontBold;
  }

  @Nullable
  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  @Nullable
  public String getFontBlack() {
    return mFontBlack;
  }

  @Nullable
  public String getFontIcon() {
    return mFontIcon;
  }

  /**
   * Implementations decide which views or included bindings each font reaches.
   */
  public abstract void setFontLight(@Nullable String fontLight);

  public abstract void setFontRegular(@Nullable String fontRegular);

  public abstract void setFontBold(@Nullable String fontBold);

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  public abstract void setFontBlack(@Nullable String fontBlack);

  public abstract void setFontIcon(@Nullable String fontIcon);

  @NonNull
  public static FragmentBulkCasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBulkCasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentBulkCasingBinding>inflateInternal(inflater, R.layout.fragment_bulk_casing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBulkCasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBulkCasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentBulkCasingBinding>inflateInternal(inflater, R.layout.fragment_bulk_casing, null, false, component);
  }

  public static FragmentBulkCasingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulkCasingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_bulk_casing layout.
    return (FragmentBulkCasingBinding)bind(component, view, R.layout.fragment_bulk_casing);
  }
}
