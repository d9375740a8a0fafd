/*
 * Abstract binding for the fragment_summaryandsignature layout. It holds final references to five
 * of that layout's views and six @Bindable font-name fields, with getters here and setters left to
 * a subclass. The inflate overloads build the layout through inflateInternal, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class FragmentSummaryandsignatureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCasing;

  @NonNull
  public final Button casingSummaryBackButton;

  @NonNull
  public final TextView casingSummaryTitle;

  @NonNull
  public final Toolbar casingsummaryToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCasingSummary;

  /**
   * The getters below return these fields exactly as the subclass setters left them, so each is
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
   * The view arguments arrive already looked up and cast by the subclass; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentSummaryandsignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCasing, Button casingSummaryBackButton,
      TextView casingSummaryTitle, Toolbar casingsummaryToolbar,
      CoordinatorLayout coordinatorLayoutCasingSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCasing = btnAddCasing;
    this.casingSummaryBackButton = casingSummaryBackButton;
    this.casingSummaryTitle = casingSummaryTitle;
    this.casingsummaryToolbar = casingsummaryToolbar;
    this.coordinatorLayoutCasingSummary = coordinatorLayoutCasingSummary;
  }

  /**
   * Abstract, so the subclass decides whether a change marks the binding dirty and schedules a
   * rebind.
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

  @NonNull
  public static FragmentSummaryandsignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
    // caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryandsignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the type parameter sets the return type.
    return ViewDataBinding.<FragmentSummaryandsignatureBinding>inflateInternal(inflater, R.layout.fragment_summaryandsignature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryandsignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryandsignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view with no parent layout parameters and no
    // attachment.
    return ViewDataBinding.<FragmentSummaryandsignatureBinding>inflateInternal(inflater, R.layout.fragment_summaryandsignature, null, false, component);
  }

  @NonNull
  public static FragmentSummaryandsignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryandsignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_summaryandsignature.
    return (FragmentSummaryandsignatureBinding)bind(component, view, R.layout.fragment_summaryandsignature);
  }
}
