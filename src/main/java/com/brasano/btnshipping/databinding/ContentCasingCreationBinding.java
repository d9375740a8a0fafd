/*
 * Holds typed references to ten views of the content_casing_creation layout, including the root
 * ScrollView. It also has six @Bindable font-name fields, each with a getter and an abstract
 * setter that a subclass implements. The static inflate and bind methods pass this layout id to
 * ViewDataBinding.inflateInternal or bind. They fill in the default binding component when the
 * caller gives none, and cast the result to this type. Code that uses the screen sets fonts
 * through the setters and reads widgets from the public fields.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ContentCasingCreationBinding extends ViewDataBinding {
  /**
   * Protected so subclass setters can assign it. getFontLight returns the last stored value, which
   * may be null.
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

  /**
   * The font name used for the camera icon view. Like the other font fields, it is only read back
   * by the getter and by subclass binding code.
   */
  @Bindable
  protected String mFontIcon;

  @NonNull
  public final ScrollView casingScreenScrollView;

  @NonNull
  public final TextView casingidLabel;

  @NonNull
  public final EditText casingidValue;

  @NonNull
  public final TextView casingidscreenCameraIcon;

  @NonNull
  public final LinearLayout casingidscreenFormElementsContainerCasings;

  @NonNull
  public final LinearLayout casingidscreenScanLayout;

  @NonNull
  public final TextView casingidscreenTxt;

  @NonNull
  public final RelativeLayout casingtagscreenInfoLayout;

  @NonNull
  public final LinearLayout casingtagscreenLinearlayout;

  @NonNull
  public final LinearLayout rightBoundPoint;

  /**
   * Views arrive by position from the subclass's bindings array, so this parameter order and the
   * subclass argument order must change together. Swapping two views of the same type would still
   * compile but wire the wrong view.
   */
  protected ContentCasingCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView casingScreenScrollView, TextView casingidLabel, EditText casingidValue,
      TextView casingidscreenCameraIcon,
      LinearLayout casingidscreenFormElementsContainerCasings,
      LinearLayout casingidscreenScanLayout, TextView casingidscreenTxt,
      RelativeLayout casingtagscreenInfoLayout, LinearLayout casingtagscreenLinearlayout,
      LinearLayout rightBoundPoint) {
    // Hands the local field count to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.casingScreenScrollView = casingScreenScrollView;
    this.casingidLabel = casingidLabel;
    this.casingidValue = casingidValue;
    this.casingidscreenCameraIcon = casingidscreenCameraIcon;
    this.casingidscreenFormElementsContainerCasings = casingidscreenFormElementsContainerCasings;
    this.casingidscreenScanLayout = casingidscreenScanLayout;
    this.casingidscreenTxt = casingidscreenTxt;
    this.casingtagscreenInfoLayout = casingtagscreenInfoLayout;
    this.casingtagscreenLinearlayout = casingtagscreenLinearlayout;
    this.rightBoundPoint = rightBoundPoint;
  }

  /**
   * Abstract, so the subclass decides whether setting a value also schedules a rebind.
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

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ContentCasingCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and is marked deprecated in favour of the overload
   * above.
   */
  @NonNull
  @Deprecated
  public static ContentCasingCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCasingCreationBinding>inflateInternal(inflater, R.layout.content_casing_creation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ContentCasingCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCasingCreationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCasingCreationBinding>inflateInternal(inflater, R.layout.content_casing_creation, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ContentCasingCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCasingCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of content_casing_creation; the cast narrows the library's
    // general result to this type.
    return (ContentCasingCreationBinding)bind(component, view, R.layout.content_casing_creation);
  }
}
