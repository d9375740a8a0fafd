/*
 * Holds typed references to nine views of the content_bulk_tag_creation layout, plus six @Bindable
 * font-name fields with getters and abstract setters that a subclass supplies. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with this layout id, using
 * the default binding component when none is given. They cast the result to this type. Callers
 * then set fonts through the setters and reach views through the public fields.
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

public abstract class ContentBulkTagCreationBinding extends ViewDataBinding {
  /**
   * Protected so subclass setters can write it directly. The getter returns whatever was last
   * stored, including null.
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

  @NonNull
  public final EditText bulkFirsttagEdit;

  @NonNull
  public final RelativeLayout bulkTagInfoLayout;

  @NonNull
  public final TextView bulktagCameraIcon;

  @NonNull
  public final LinearLayout bulktagFirsttag;

  @NonNull
  public final LinearLayout bulktagScanLayout;

  @NonNull
  public final TextView firsttag;

  @NonNull
  public final LinearLayout formElementsContainerBulkTagCreation;

  @NonNull
  public final LinearLayout rightBoundPoint;

  @NonNull
  public final TextView scanTxt;

  /**
   * The parameter order must match the argument order in the subclass's super call, because each
   * view is passed by position from the bindings array. Swapping two views of the same type would
   * compile but wire the wrong view to a field.
   */
  protected ContentBulkTagCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bulkFirsttagEdit, RelativeLayout bulkTagInfoLayout, TextView bulktagCameraIcon,
      LinearLayout bulktagFirsttag, LinearLayout bulktagScanLayout, TextView firsttag,
      LinearLayout formElementsContainerBulkTagCreation, LinearLayout rightBoundPoint,
      TextView scanTxt) {
    // Passes the local field count on to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bulkFirsttagEdit = bulkFirsttagEdit;
    this.bulkTagInfoLayout = bulkTagInfoLayout;
    this.bulktagCameraIcon = bulktagCameraIcon;
    this.bulktagFirsttag = bulktagFirsttag;
    this.bulktagScanLayout = bulktagScanLayout;
    this.firsttag = firsttag;
    this.formElementsContainerBulkTagCreation = formElementsContainerBulkTagCreation;
    this.rightBoundPoint = rightBoundPoint;
    this.scanTxt = scanTxt;
  }

  /**
   * Abstract, so the subclass decides whether a new value also marks a dirty bit and schedules a
   * rebind.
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
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ContentBulkTagCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as a plain Object. It is marked deprecated in favour of the overload
   * without a component.
   */
  @NonNull
  @Deprecated
  public static ContentBulkTagCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBulkTagCreationBinding>inflateInternal(inflater, R.layout.content_bulk_tag_creation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied to the
   * root view.
   */
  @NonNull
  public static ContentBulkTagCreationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBulkTagCreationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentBulkTagCreationBinding>inflateInternal(inflater, R.layout.content_bulk_tag_creation, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ContentBulkTagCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBulkTagCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of content_bulk_tag_creation; the cast narrows the general
    // result to this type.
    return (ContentBulkTagCreationBinding)bind(component, view, R.layout.content_bulk_tag_creation);
  }
}
