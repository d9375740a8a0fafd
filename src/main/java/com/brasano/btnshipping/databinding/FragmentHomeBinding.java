/*
 * Declares the typed view fields and six font-name properties of the home fragment layout, plus
 * the static factories that create or attach its binding. The constructor stores each
 * already-found view in a final field. A concrete subclass implements the font setters and writes
 * the protected fields read by the getters. The inflate overloads create a new tree from
 * R.layout.fragment_home, and bind wraps a tree already inflated from it.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they refer to views of the one tree
   * this binding wraps.
   */
  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRefDataSyncFragment;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView line;

  @NonNull
  public final FrameLayout michelinLogo;

  @NonNull
  public final Toolbar toolbarhome;

  @NonNull
  public final TextView userFullname;

  @NonNull
  public final TextView versionNo;

  /**
   * Protected so the subclass setters can write them. Each is null until its setter runs, and the
   * getters below return it unchanged.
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

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySplash, TextView appName,
      CoordinatorLayout coordinatorLayoutRefDataSyncFragment, TextView currentDate, TextView line,
      FrameLayout michelinLogo, Toolbar toolbarhome, TextView userFullname, TextView versionNo) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplash = activitySplash;
    this.appName = appName;
    this.coordinatorLayoutRefDataSyncFragment = coordinatorLayoutRefDataSyncFragment;
    this.currentDate = currentDate;
    this.line = line;
    this.michelinLogo = michelinLogo;
    this.toolbarhome = toolbarhome;
    this.userFullname = userFullname;
    this.versionNo = versionNo;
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. When attachToRoot is false, root only gives the
    // new view its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.fragment_home, whose id is passed so the matching
    // binding class is built.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
