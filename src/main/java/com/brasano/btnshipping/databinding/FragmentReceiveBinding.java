/*
 * Exposes the views of the fragment_receive layout as final fields, along with six font-name
 * strings. The font setters are abstract, and the getters return protected fields that a subclass
 * fills. Callers get an instance through the static inflate or bind factories. Every factory ends
 * in ViewDataBinding with R.layout.fragment_receive, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The included detailList binding sits beside
 * the plain views, so callers can reach its own fields through it.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class FragmentReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding rather than a View, so the views of the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ContentReceiveDetailsBinding detailList;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final LinearLayout myToolbar;

  @NonNull
  public final Button receiveAddBtn;

  @NonNull
  public final Button receiveCancelBtn;

  @NonNull
  public final Button receiveDelete;

  @NonNull
  public final FrameLayout receiveFragmentHead;

  @NonNull
  public final TextView shipmentName;

  @NonNull
  public final Toolbar toolbar;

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
   * _localFieldCount goes unchanged to ViewDataBinding and sizes the set of observed child
   * objects. Each view argument is stored as passed, so a subclass must supply them in the order
   * of this parameter list.
   */
  protected FragmentReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ContentReceiveDetailsBinding detailList,
      FrameLayout myContent, LinearLayout myToolbar, Button receiveAddBtn,
      Button receiveCancelBtn, Button receiveDelete, FrameLayout receiveFragmentHead,
      TextView shipmentName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.detailList = detailList;
    this.myContent = myContent;
    this.myToolbar = myToolbar;
    this.receiveAddBtn = receiveAddBtn;
    this.receiveCancelBtn = receiveCancelBtn;
    this.receiveDelete = receiveDelete;
    this.receiveFragmentHead = receiveFragmentHead;
    this.shipmentName = shipmentName;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass decides how a new value is stored and pushed to the views. The
   * getter below only returns the stored field.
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
   * Inflates fragment_receive using root for layout parameters. When attachToRoot is false, the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null, false), so the returned root gets no container layout
   * parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of the fragment_receive layout because
   * that layout id is what bind receives.
   */
  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiveBinding)bind(component, view, R.layout.fragment_receive);
  }
}
