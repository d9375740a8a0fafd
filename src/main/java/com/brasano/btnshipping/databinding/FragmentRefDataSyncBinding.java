/*
 * Exposes five views of the fragment_ref_data_sync layout: a sync button, a coordinator, a title
 * text view, a recycler and a toolbar. It also holds five font-name strings with abstract setters
 * and plain getters. Instances come from the static inflate or bind factories, all routed through
 * ViewDataBinding with R.layout.fragment_ref_data_sync. Where no component is given, the factories
 * use DataBindingUtil.getDefaultComponent(). There is no icon font and no nested binding here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class FragmentRefDataSyncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSyncall;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRefDataSyncFragment;

  @NonNull
  public final TextView refentialFragmentTitle;

  @NonNull
  public final RecyclerView referentialSyncRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getFontLight and written by a subclass setter; it is null until that setter runs.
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
   * Stores the five views unchanged, and _localFieldCount tells ViewDataBinding how many child
   * objects the subclass observes.
   */
  protected FragmentRefDataSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSyncall, CoordinatorLayout coordinatorLayoutRefDataSyncFragment,
      TextView refentialFragmentTitle, RecyclerView referentialSyncRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSyncall = btnSyncall;
    this.coordinatorLayoutRefDataSyncFragment = coordinatorLayoutRefDataSyncFragment;
    this.refentialFragmentTitle = refentialFragmentTitle;
    this.referentialSyncRecycler = referentialSyncRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides whether storing a font also schedules a rebind.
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

  /**
   * Inflates using root for layout parameters. When attachToRoot is false, the caller must add the
   * returned view.
   */
  @NonNull
  public static FragmentRefDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefDataSyncBinding>inflateInternal(inflater, R.layout.fragment_ref_data_sync, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentRefDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefDataSyncBinding>inflateInternal(inflater, R.layout.fragment_ref_data_sync, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_ref_data_sync layout, the id passed to
   * bind.
   */
  @NonNull
  public static FragmentRefDataSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefDataSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefDataSyncBinding)bind(component, view, R.layout.fragment_ref_data_sync);
  }
}
