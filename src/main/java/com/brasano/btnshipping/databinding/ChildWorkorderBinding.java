/*
 * Declares the binding for the child_workorder layout. It holds sixteen final view fields, eight
 * of them TextViews, set once by the constructor. Six @Bindable font names are written by a
 * subclass through abstract setters and read back through public getters. The inflate overloads
 * build a new tree from R.layout.child_workorder via inflateInternal, while bind wraps an existing
 * view. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.brasano.btnshipping.R;

public abstract class ChildWorkorderBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final Button deleteworkorder;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeLayout swipeWorkorder;

  @NonNull
  public final CardView workorderCard;

  @NonNull
  public final LinearLayout workorderContentList;

  @NonNull
  public final TextView workorderCreateDate;

  @NonNull
  public final TextView workorderCrn;

  @NonNull
  public final TextView workorderCustomer;

  @NonNull
  public final TextView workorderCustomerCity;

  @NonNull
  public final TextView workorderCustomerState;

  @NonNull
  public final RelativeLayout workorderLayout;

  @NonNull
  public final TextView workorderNumber;

  @NonNull
  public final RelativeLayout workorderSurfaceLayout;

  @NonNull
  public final TextView workorderSynchronisation;

  /**
   * Held like every other view; nothing in this class sets its progress or visibility.
   */
  @NonNull
  public final ProgressBar workorderprogressbar;

  /**
   * The font names start null and only subclass setters assign them. Whether a change repaints any
   * view depends on that subclass.
   */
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
   * A subclass must pass the views in exactly this parameter order. The constructor only stores
   * them and does no lookup of its own.
   */
  protected ChildWorkorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, Button deleteworkorder, View line, SwipeLayout swipeWorkorder,
      CardView workorderCard, LinearLayout workorderContentList, TextView workorderCreateDate,
      TextView workorderCrn, TextView workorderCustomer, TextView workorderCustomerCity,
      TextView workorderCustomerState, RelativeLayout workorderLayout, TextView workorderNumber,
      RelativeLayout workorderSurfaceLayout, TextView workorderSynchronisation,
      ProgressBar workorderprogressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.deleteworkorder = deleteworkorder;
    this.line = line;
    this.swipeWorkorder = swipeWorkorder;
    this.workorderCard = workorderCard;
    this.workorderContentList = workorderContentList;
    this.workorderCreateDate = workorderCreateDate;
    this.workorderCrn = workorderCrn;
    this.workorderCustomer = workorderCustomer;
    this.workorderCustomerCity = workorderCustomerCity;
    this.workorderCustomerState = workorderCustomerState;
    this.workorderLayout = workorderLayout;
    this.workorderNumber = workorderNumber;
    this.workorderSurfaceLayout = workorderSurfaceLayout;
    this.workorderSynchronisation = workorderSynchronisation;
    this.workorderprogressbar = workorderprogressbar;
  }

  /**
   * Left abstract so the implementing class can mark its own dirty bits and request a rebind as
   * well as store the value.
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
  public static ChildWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, and attachToRoot decides whether the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildWorkorderBinding>inflateInternal(inflater, R.layout.child_workorder, root, attachToRoot, component);
  }

  @NonNull
  public static ChildWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row because the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildWorkorderBinding>inflateInternal(inflater, R.layout.child_workorder, null, false, component);
  }

  /**
   * For a view already inflated from child_workorder; no new views are created.
   */
  public static ChildWorkorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildWorkorderBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.child_workorder tells the lookup which layout binding to produce before the cast.
    return (ChildWorkorderBinding)bind(component, view, R.layout.child_workorder);
  }
}
