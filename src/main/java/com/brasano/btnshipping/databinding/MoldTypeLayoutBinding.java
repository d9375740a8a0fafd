/*
 * Declares the binding for the mold-type layout: it holds the root LinearLayout, the RadioGroup
 * and its two RadioButtons, plus six font-name fields read through getters. The font setters are
 * abstract, so a subclass decides which of them trigger a rebind. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mold_type_layout, using DataBindingUtil's default component unless one is passed.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class MoldTypeLayoutBinding extends ViewDataBinding {
  /**
   * The view references are final and are set once in the constructor from the subclass's bindings
   * array.
   */
  @NonNull
  public final LinearLayout moldLinearLayout;
  @NonNull
  public final RadioGroup moldRg;
  @NonNull
  public final RadioButton rbCustomMold;
  @NonNull
  public final RadioButton rbPreMold;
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
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected MoldTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout moldLinearLayout, RadioGroup moldRg, RadioButton rbCustomMold,
      RadioButton rbPreMold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moldLinearLayout = moldLinearLayout;
    this.moldRg = moldRg;
    this.rbCustomMold = rbCustomMold;
    this.rbPreMold = rbPreMold;
  }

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
   * Inflates under the given parent, attaching only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static MoldTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoldTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MoldTypeLayoutBinding>inflateInternal(inflater, R.layout.mold_type_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout standalone, with no parent and no attachment.
   */
  @NonNull
  public static MoldTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoldTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MoldTypeLayoutBinding>inflateInternal(inflater, R.layout.mold_type_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The cast relies on the view having come from
   * R.layout.mold_type_layout.
   */
  public static MoldTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoldTypeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MoldTypeLayoutBinding)bind(bindingComponent, view, R.layout.mold_type_layout);
  }
}
