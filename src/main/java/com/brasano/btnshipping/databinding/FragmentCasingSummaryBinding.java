/*
 * Declares the typed binding for the fragment_casing_summary layout: eleven views, among them a
 * toolbar, search box, RecyclerView and counter text, plus six bindable font-name strings. inflate
 * and bind overloads go through the data binding library, which creates the concrete subclass and
 * passes the mapped views to the protected constructor. Font setters are abstract and implemented
 * in the subclass; the getters return only the stored field.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

/**
 * Every view field is final and marked non-null, so callers can use it directly without a lookup
 * or null check.
 */
public abstract class FragmentCasingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCasing;

  @NonNull
  public final Button casingSummaryBackButton;

  @NonNull
  public final TextView casingSummaryCameraIcon;

  @NonNull
  public final TextView casingSummaryTitle;

  @NonNull
  public final RecyclerView casingaddworkorderRecycler;

  @NonNull
  public final LinearLayout casingsummarySearchLayout;

  @NonNull
  public final EditText casingsummarySearchbox;

  @NonNull
  public final Toolbar casingsummaryToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCasingSummary;

  @NonNull
  public final LinearLayout totalTagsLayout;

  @NonNull
  public final TextView totalcasingsTextview;

  /**
   * Six font strings share one pattern: a protected field written by the subclass setter and read
   * by the public getter. Each is null until assigned.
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
   * Takes the eleven views in the same order the subclass casts them from its bindings array;
   * reordering either side would put a view in the wrong field, or fail the cast.
   */
  protected FragmentCasingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCasing, Button casingSummaryBackButton, TextView casingSummaryCameraIcon,
      TextView casingSummaryTitle, RecyclerView casingaddworkorderRecycler,
      LinearLayout casingsummarySearchLayout, EditText casingsummarySearchbox,
      Toolbar casingsummaryToolbar, CoordinatorLayout coordinatorLayoutCasingSummary,
      LinearLayout totalTagsLayout, TextView totalcasingsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCasing = btnAddCasing;
    this.casingSummaryBackButton = casingSummaryBackButton;
    this.casingSummaryCameraIcon = casingSummaryCameraIcon;
    this.casingSummaryTitle = casingSummaryTitle;
    this.casingaddworkorderRecycler = casingaddworkorderRecycler;
    this.casingsummarySearchLayout = casingsummarySearchLayout;
    this.casingsummarySearchbox = casingsummarySearchbox;
    this.casingsummaryToolbar = casingsummaryToolbar;
    this.coordinatorLayoutCasingSummary = coordinatorLayoutCasingSummary;
    this.totalTagsLayout = totalTagsLayout;
    this.totalcasingsTextview = totalcasingsTextview;
  }

  /**
   * The subclass decides which fonts trigger a rebind; the base class only fixes the setter
   * signature.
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
   * Uses the library's default binding component, which is null unless one was registered for the
   * whole app.
   */
  @NonNull
  public static FragmentCasingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_casing_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCasingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_casing_summary through inflateInternal; when attachToRoot is
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentCasingSummaryBinding>inflateInternal(inflater, R.layout.fragment_casing_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentCasingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_casing_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCasingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentCasingSummaryBinding>inflateInternal(inflater, R.layout.fragment_casing_summary, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentCasingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCasingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated binding class, which is what makes this cast hold for a
    // fragment_casing_summary view.
    return (FragmentCasingSummaryBinding)bind(component, view, R.layout.fragment_casing_summary);
  }
}
