/*
 * Declares the view references and font-name variables for the single-tag creation layout. A
 * subclass implements the six abstract setters and so decides how font changes reach the views.
 * Callers get an instance through the static inflate or bind methods, which go through
 * ViewDataBinding with the content_single_tag_creation layout resource. The getters return the
 * last stored values, which are null until set.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ContentSingleTagCreationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formElementsContainerSingleTagCreation;

  @NonNull
  public final LinearLayout rightBoundPoint;

  @NonNull
  public final TextView scanTxt;

  @NonNull
  public final TextView singletagCameraIcon;

  /**
   * Views without bound fonts are still exposed, so callers can reach them directly.
   */
  @NonNull
  public final RelativeLayout singletagInfoLayout;

  @NonNull
  public final LinearLayout singletagScanLayout;

  @NonNull
  public final LinearLayout singletagTagLinearlayout;

  @NonNull
  public final EditText tagValue;

  @NonNull
  public final TextView taglabel;

  /**
   * These font values are written by subclass setters and read back by the getters below; each is
   * null until set.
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
   * Each view is assigned once here and the fields are final, so each one refers to the same
   * widget for the binding's whole life. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ContentSingleTagCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formElementsContainerSingleTagCreation, LinearLayout rightBoundPoint,
      TextView scanTxt, TextView singletagCameraIcon, RelativeLayout singletagInfoLayout,
      LinearLayout singletagScanLayout, LinearLayout singletagTagLinearlayout,
      EditText tagValue, TextView taglabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementsContainerSingleTagCreation = formElementsContainerSingleTagCreation;
    this.rightBoundPoint = rightBoundPoint;
    this.scanTxt = scanTxt;
    this.singletagCameraIcon = singletagCameraIcon;
    this.singletagInfoLayout = singletagInfoLayout;
    this.singletagScanLayout = singletagScanLayout;
    this.singletagTagLinearlayout = singletagTagLinearlayout;
    this.tagValue = tagValue;
    this.taglabel = taglabel;
  }

  /**
   * Returns the stored value as is; setting it does not by itself mean any view uses it.
   */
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
   * Implementations choose whether a setter marks views for rebinding or only stores the value.
   */
  public abstract void setFontLight(@Nullable String fontLight);

  public abstract void setFontRegular(@Nullable String fontRegular);

  public abstract void setFontBold(@Nullable String fontBold);

  public abstract void setFontSemiBold(@Nullable String fontSemiBold);

  public abstract void setFontBlack(@Nullable String fontBlack);

  public abstract void setFontIcon(@Nullable String fontIcon);

  /**
   * Uses the default DataBindingComponent, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static ContentSingleTagCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSingleTagCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ContentSingleTagCreationBinding>inflateInternal(inflater, R.layout.content_single_tag_creation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSingleTagCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSingleTagCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ContentSingleTagCreationBinding>inflateInternal(inflater, R.layout.content_single_tag_creation, null, false, component);
  }

  /**
   * Binds a view that is already inflated, rather than inflating a new one.
   */
  public static ContentSingleTagCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSingleTagCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a content_single_tag_creation layout.
    return (ContentSingleTagCreationBinding)bind(component, view, R.layout.content_single_tag_creation);
  }
}
