/*
 * Declares the typed binding for the fragment_bulk_tag layout. It holds five view references taken
 * from the inflated hierarchy and six bindable font-name strings. The static inflate and bind
 * methods go through the data binding library, which builds the concrete subclass and hands the
 * located views to the protected constructor. Callers change fonts through the abstract setters,
 * which the subclass implements by storing the value and scheduling a rebind. The getters only
 * read back the stored field.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Views are public, final and non-null, so a fragment can reach the toolbar, title and both
 * buttons directly; they are fixed once the constructor runs.
 */
public abstract class FragmentBulkTagBinding extends ViewDataBinding {
  @NonNull
  public final Button addBulktagDone;

  @NonNull
  public final Toolbar bulkTagToolbar;

  @NonNull
  public final TextView bulktagTitle;

  @NonNull
  public final Button cancelBulktag;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutBulkTag;

  /**
   * Font fields are protected so the subclass setters can write them; each stays null until its
   * setter or setVariable assigns it.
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
   * Receives views the subclass has already found in its bindings array; the parameter order must
   * match the casts the subclass passes in.
   */
  protected FragmentBulkTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBulktagDone, Toolbar bulkTagToolbar, TextView bulktagTitle, Button cancelBulktag,
      CoordinatorLayout coordinatorLayoutBulkTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBulktagDone = addBulktagDone;
    this.bulkTagToolbar = bulkTagToolbar;
    this.bulktagTitle = bulktagTitle;
    this.cancelBulktag = cancelBulktag;
    this.coordinatorLayoutBulkTag = coordinatorLayoutBulkTag;
  }

  /**
   * Each abstract setter is implemented by the subclass, while the paired getter returns the
   * stored string, not anything read back from a view.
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
   * Passes the library's default binding component, which is null unless one was set for the whole
   * app.
   */
  @NonNull
  public static FragmentBulkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBulkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bulk_tag and returns the binding for it; with
    // attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentBulkTagBinding>inflateInternal(inflater, R.layout.fragment_bulk_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBulkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBulkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root is not attached anywhere and its
    // layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentBulkTagBinding>inflateInternal(inflater, R.layout.fragment_bulk_tag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static FragmentBulkTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBulkTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, which is why the cast to this
    // type holds for a view from fragment_bulk_tag.
    return (FragmentBulkTagBinding)bind(component, view, R.layout.fragment_bulk_tag);
  }
}
