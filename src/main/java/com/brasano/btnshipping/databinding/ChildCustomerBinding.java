/*
 * Gives typed access to the views of the child_customer layout and declares six font-name
 * properties for it. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass fills the final view fields through this
 * constructor. The font strings live in protected fields and are read back through the getters.
 * The setters are abstract, so the subclass decides which fonts it actually applies on its next
 * binding pass.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ChildCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final CardView customerCard;

  @NonNull
  public final TextView customerCity;

  @NonNull
  public final LinearLayout customerContentList;

  @NonNull
  public final View customerDetailline;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final RelativeLayout customerLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout customerPlusDetailsLayout;

  @NonNull
  public final TextView customerState;

  @NonNull
  public final TextView customerdetailAddress;

  @NonNull
  public final TextView customerdetailCity;

  @NonNull
  public final LinearLayout customerdetailContentList;

  @NonNull
  public final TextView customerdetailCrn;

  @NonNull
  public final TextView customerdetailEmail;

  @NonNull
  public final RelativeLayout customerdetailLayout;

  @NonNull
  public final TextView customerdetailName;

  @NonNull
  public final TextView customerdetailNotes;

  @NonNull
  public final TextView customerdetailPhone;

  @NonNull
  public final Button customerdetailSelectbutton;

  @NonNull
  public final TextView customerdetailState;

  @NonNull
  public final CheckBox favorite;

  @NonNull
  public final View line;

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
   * Only stores the views handed in by the subclass, which has already found them in the inflated
   * layout; _localFieldCount goes to ViewDataBinding to size its table of observed fields, and the
   * subclass in this package passes 0.
   */
  protected ChildCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, TextView customerAddress, CardView customerCard, TextView customerCity,
      LinearLayout customerContentList, View customerDetailline, TextView customerId,
      RelativeLayout customerLayout, TextView customerName,
      RelativeLayout customerPlusDetailsLayout, TextView customerState,
      TextView customerdetailAddress, TextView customerdetailCity,
      LinearLayout customerdetailContentList, TextView customerdetailCrn,
      TextView customerdetailEmail, RelativeLayout customerdetailLayout,
      TextView customerdetailName, TextView customerdetailNotes, TextView customerdetailPhone,
      Button customerdetailSelectbutton, TextView customerdetailState, CheckBox favorite,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.customerAddress = customerAddress;
    this.customerCard = customerCard;
    this.customerCity = customerCity;
    this.customerContentList = customerContentList;
    this.customerDetailline = customerDetailline;
    this.customerId = customerId;
    this.customerLayout = customerLayout;
    this.customerName = customerName;
    this.customerPlusDetailsLayout = customerPlusDetailsLayout;
    this.customerState = customerState;
    this.customerdetailAddress = customerdetailAddress;
    this.customerdetailCity = customerdetailCity;
    this.customerdetailContentList = customerdetailContentList;
    this.customerdetailCrn = customerdetailCrn;
    this.customerdetailEmail = customerdetailEmail;
    this.customerdetailLayout = customerdetailLayout;
    this.customerdetailName = customerdetailName;
    this.customerdetailNotes = customerdetailNotes;
    this.customerdetailPhone = customerdetailPhone;
    this.customerdetailSelectbutton = customerdetailSelectbutton;
    this.customerdetailState = customerdetailState;
    this.favorite = favorite;
    this.line = line;
  }

  /**
   * Each getter returns the last value given to the matching setter, or null if none was given; no
   * getter triggers a binding pass.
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
   * The setters are abstract so the concrete binding can choose, per font, whether storing a value
   * also marks views dirty and schedules a rebind.
   */
  public abstract void setFontLight(@Nullable String fontLight);

  public abstract void setFontRegular(@Nullable String fontRegular);

  public abstract void setFontBold(@Nullable String fontBold);

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  public abstract void setFontBlack(@Nullable String fontBlack);

  public abstract void setFontIcon(@Nullable String fontIcon);

  /**
   * Inflates child_customer using the app-wide default binding component; passing a root with
   * attachToRoot false lets the layout take its layout params from that parent without being added
   * to it.
   */
  @NonNull
  public static ChildCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the layout id is fixed here, so every inflate
   * overload that takes a parent ends up building child_customer.
   */
  @NonNull
  @Deprecated
  public static ChildCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChildCustomerBinding>inflateInternal(inflater, R.layout.child_customer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ChildCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ChildCustomerBinding>inflateInternal(inflater, R.layout.child_customer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from child_customer instead of inflating a new one,
   * again with the default component.
   */
  @NonNull
  public static ChildCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildCustomerBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind is declared with the base binding type, so the result is cast to this
    // class for typed field access.
    return (ChildCustomerBinding)bind(component, view, R.layout.child_customer);
  }
}
