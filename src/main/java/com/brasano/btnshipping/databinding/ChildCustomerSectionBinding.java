/*
 * Gives typed access to the five views of the child_customer_section layout and declares the same
 * six font-name properties as the customer row binding. The static inflate and bind methods pass
 * the child_customer_section layout id to ViewDataBinding, which creates the concrete subclass.
 * That subclass supplies the views through the constructor and implements the abstract font
 * setters. The font values are kept in protected fields and read back through the getters.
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
import androidx.legacy.widget.Space;

import com.brasano.btnshipping.R;

public abstract class ChildCustomerSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView customerSectionCard;

  @NonNull
  public final LinearLayout customerSectionCardLayout;

  @NonNull
  public final RelativeLayout customerSectionLayout;

  @NonNull
  public final TextView favoriteHeader;

  @NonNull
  public final Space spacerCustomer;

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
   * Stores the views the subclass found in the inflated layout; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ChildCustomerSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView customerSectionCard, LinearLayout customerSectionCardLayout,
      RelativeLayout customerSectionLayout, TextView favoriteHeader, Space spacerCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerSectionCard = customerSectionCard;
    this.customerSectionCardLayout = customerSectionCardLayout;
    this.customerSectionLayout = customerSectionLayout;
    this.favoriteHeader = favoriteHeader;
    this.spacerCustomer = spacerCustomer;
  }

  /**
   * Getters return the stored value directly, without scheduling or waiting for a binding pass.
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
   * Each setter is left to the subclass, which may only store the value or may also request a
   * rebind.
   */
  public abstract void setFontLight(@Nullable String fontLight);

  public abstract void setFontRegular(@Nullable String fontRegular);

  public abstract void setFontBold(@Nullable String fontBold);

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  public abstract void setFontBlack(@Nullable String fontBlack);

  public abstract void setFontIcon(@Nullable String fontIcon);

  /**
   * Inflates child_customer_section with the default binding component; when attachToRoot is false
   * the parent only supplies layout params.
   */
  @NonNull
  public static ChildCustomerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChildCustomerSectionBinding>inflateInternal(inflater, R.layout.child_customer_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static ChildCustomerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerSectionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ChildCustomerSectionBinding>inflateInternal(inflater, R.layout.child_customer_section, null, false, component);
  }

  /**
   * Binds an existing view inflated from child_customer_section instead of inflating a new one.
   */
  @NonNull
  public static ChildCustomerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerSectionBinding bind(@NonNull View view, Object component) {
    // The cast is needed because ViewDataBinding.bind is declared with the base binding type.
    return (ChildCustomerSectionBinding)bind(component, view, R.layout.child_customer_section);
  }
}
