/*
 * Gives typed access to the four views of the child_customer_section_header layout and declares
 * the same six font-name properties as the other customer bindings. The static inflate and bind
 * methods pass the child_customer_section_header layout id to ViewDataBinding, which produces the
 * concrete binding. That binding supplies the views through the constructor and implements the
 * abstract setters. Font values sit in protected fields and are returned unchanged by the getters.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ChildCustomerSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerSectionBanner;

  @NonNull
  public final CardView customerSectionCard;

  @NonNull
  public final LinearLayout customerSectionCardLayout;

  @NonNull
  public final RelativeLayout customerSectionLayout;

  @Bindable
  protected String mFontBlack;

  @Bindable
  protected String mFontBold;

  @Bindable
  protected String mFontIcon;

  @Bindable
  protected String mFontLight;

  @Bindable
  protected String mFontRegular;

  @Bindable
  protected String mFontSemiBold;

  /**
   * Keeps references to the views passed in by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding for its table of observed fields.
   */
  protected ChildCustomerSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerSectionBanner, CardView customerSectionCard,
      LinearLayout customerSectionCardLayout, RelativeLayout customerSectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerSectionBanner = customerSectionBanner;
    this.customerSectionCard = customerSectionCard;
    this.customerSectionCardLayout = customerSectionCardLayout;
    this.customerSectionLayout = customerSectionLayout;
  }

  /**
   * Getters only return the stored value, which is null if the setter was never called.
   */
  public String getFontLight() {
    return mFontLight;
  }

  public String getFontRegular() {
    return mFontRegular;
  }

  public String getFontBold() {
    return mFontBold;
  }

  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  public String getFontBlack() {
    return mFontBlack;
  }

  public String getFontIcon() {
    return mFontIcon;
  }

  /**
   * These are abstract so the concrete binding decides whether a new font marks views dirty.
   */
  public abstract void setFontLight(@Nullable String fontLight);

  public abstract void setFontRegular(@Nullable String fontRegular);

  public abstract void setFontBold(@Nullable String fontBold);

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  public abstract void setFontBlack(@Nullable String fontBlack);

  public abstract void setFontIcon(@Nullable String fontIcon);

  /**
   * Uses the default binding component; with attachToRoot false the parent only lends its layout
   * params.
   */
  @NonNull
  public static ChildCustomerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; every inflate overload that takes a parent ends
   * here with the fixed child_customer_section_header layout id.
   */
  @NonNull
  @Deprecated
  public static ChildCustomerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChildCustomerSectionHeaderBinding>inflateInternal(inflater, R.layout.child_customer_section_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the root view to a hierarchy.
   */
  @NonNull
  public static ChildCustomerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChildCustomerSectionHeaderBinding>inflateInternal(inflater, R.layout.child_customer_section_header, null, false, component);
  }

  /**
   * Wraps an already inflated child_customer_section_header view using the default component.
   */
  @NonNull
  public static ChildCustomerSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerSectionHeaderBinding bind(@NonNull View view, Object component) {
    // Casts from the base type that ViewDataBinding.bind returns.
    return (ChildCustomerSectionHeaderBinding)bind(component, view, R.layout.child_customer_section_header);
  }
}
