/*
 * Holds typed references to the views of the activity_customer_detail layout and six font-name
 * strings. It also offers static entry points that inflate or bind that layout and return an
 * instance of this type. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those call into
 * ViewDataBinding with R.layout.activity_customer_detail. The font setters are abstract, so a
 * subclass decides how each new value reaches the views, while the getters here only read the
 * shared protected fields that the subclass writes.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

/**
 * Abstract so that the concrete subclass supplies the setters and the rebinding logic; callers
 * work against this type and receive an instance from inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCustInfoBack;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Label and value text views come in pairs, one pair per customer attribute; the concrete
   * subclass applies the same regular font to both members of every pair.
   */
  @NonNull
  public final TextView custAddress2Label;

  @NonNull
  public final TextView custAddress2Value;

  @NonNull
  public final TextView custAddressLabel;

  @NonNull
  public final TextView custAddressValue;

  @NonNull
  public final TextView custAssociateLabel;

  @NonNull
  public final TextView custAssociateValue;

  @NonNull
  public final TextView custCityLabel;

  @NonNull
  public final TextView custCityValue;

  @NonNull
  public final TextView custCodeLabel;

  @NonNull
  public final TextView custCodeValue;

  @NonNull
  public final TextView custContactLabel;

  @NonNull
  public final TextView custContactValue;

  @NonNull
  public final TextView custEmailLabel;

  @NonNull
  public final TextView custEmailValue;

  @NonNull
  public final TextView custNameLabel;

  @NonNull
  public final TextView custNameValue;

  @NonNull
  public final TextView custNotesLabel;

  @NonNull
  public final TextView custNotesValue;

  @NonNull
  public final TextView custPhoneLabel;

  @NonNull
  public final TextView custPhoneValue;

  @NonNull
  public final ScrollView custScroll;

  @NonNull
  public final TextView custStateLabel;

  @NonNull
  public final TextView custStateValue;

  @NonNull
  public final TextView custZipLabel;

  @NonNull
  public final TextView custZipValue;

  @NonNull
  public final RelativeLayout customerDetail;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Twelve plain View references with numbered names; the concrete subclass finds them by id only,
   * and none of its binding logic touches them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Font-name strings stay null until a setter runs; the subclass setters write them, and the
   * getters below only read them back.
   */
  @Bindable
  protected String mFontRegular;

  @Bindable
  protected String mFontBold;

  @Bindable
  protected String mFontBlack;

  @Bindable
  protected String mFontIcon;

  @Bindable
  protected String mFontLight;

  @Bindable
  protected String mFontSemiBold;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks. Each view argument is stored as is in the field of the same name, so a caller
   * must pass them in exactly this parameter order.
   */
  protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCustInfoBack, CoordinatorLayout coordinatorLayout, TextView custAddress2Label,
      TextView custAddress2Value, TextView custAddressLabel, TextView custAddressValue,
      TextView custAssociateLabel, TextView custAssociateValue, TextView custCityLabel,
      TextView custCityValue, TextView custCodeLabel, TextView custCodeValue,
      TextView custContactLabel, TextView custContactValue, TextView custEmailLabel,
      TextView custEmailValue, TextView custNameLabel, TextView custNameValue,
      TextView custNotesLabel, TextView custNotesValue, TextView custPhoneLabel,
      TextView custPhoneValue, ScrollView custScroll, TextView custStateLabel,
      TextView custStateValue, TextView custZipLabel, TextView custZipValue,
      RelativeLayout customerDetail, TextView shipmentTitle, Toolbar toolbar, View view1,
      View view10, View view11, View view12, View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustInfoBack = btnCustInfoBack;
    this.coordinatorLayout = coordinatorLayout;
    this.custAddress2Label = custAddress2Label;
    this.custAddress2Value = custAddress2Value;
    this.custAddressLabel = custAddressLabel;
    this.custAddressValue = custAddressValue;
    this.custAssociateLabel = custAssociateLabel;
    this.custAssociateValue = custAssociateValue;
    this.custCityLabel = custCityLabel;
    this.custCityValue = custCityValue;
    this.custCodeLabel = custCodeLabel;
    this.custCodeValue = custCodeValue;
    this.custContactLabel = custContactLabel;
    this.custContactValue = custContactValue;
    this.custEmailLabel = custEmailLabel;
    this.custEmailValue = custEmailValue;
    this.custNameLabel = custNameLabel;
    this.custNameValue = custNameValue;
    this.custNotesLabel = custNotesLabel;
    this.custNotesValue = custNotesValue;
    this.custPhoneLabel = custPhoneLabel;
    this.custPhoneValue = custPhoneValue;
    this.custScroll = custScroll;
    this.custStateLabel = custStateLabel;
    this.custStateValue = custStateValue;
    this.custZipLabel = custZipLabel;
    this.custZipValue = custZipValue;
    this.customerDetail = customerDetail;
    this.shipmentTitle = shipmentTitle;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Abstract so the subclass decides whether storing a new value also schedules a rebind; the
   * matching getter only reads the field.
   */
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

  public abstract void setFontLight(@Nullable String FontLight);

  @Nullable
  public String getFontLight() {
    return mFontLight;
  }

  public abstract void setFontSemiBold(@Nullable String FontSemiBold);

  @Nullable
  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  /**
   * Uses the default component; with attachToRoot false the returned view is not added to root,
   * which then only supplies layout parameters.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller choose the component handed to inflateInternal along
   * with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view starts detached and without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ActivityCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_customer_detail, whose
    // id is passed along with the view.
    return (ActivityCustomerDetailBinding)bind(component, view, R.layout.activity_customer_detail);
  }
}
