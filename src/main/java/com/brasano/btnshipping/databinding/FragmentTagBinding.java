/*
 * Abstract binding for the fragment_tag layout. It holds final references to five of that layout's
 * views and six @Bindable font-name fields, with plain getters here and setters left to a
 * subclass. The static inflate overloads build fragment_tag through inflateInternal, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final Button addTagNew;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutTagIndividual;

  @NonNull
  public final Button returntoTagsummary;

  @NonNull
  public final TextView tagIndividualTitle;

  @NonNull
  public final Toolbar tagIndividualToolbar;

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
   * The view references come in already cast by the subclass and are final, so they cannot be
   * swapped after construction.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTagNew, CoordinatorLayout coordinatorLayoutTagIndividual, Button returntoTagsummary,
      TextView tagIndividualTitle, Toolbar tagIndividualToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagNew = addTagNew;
    this.coordinatorLayoutTagIndividual = coordinatorLayoutTagIndividual;
    this.returntoTagsummary = returntoTagsummary;
    this.tagIndividualTitle = tagIndividualTitle;
    this.tagIndividualToolbar = tagIndividualToolbar;
  }

  /**
   * Abstract, so the subclass chooses whether a change marks a dirty bit and schedules a rebind.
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
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
    // caller must add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new root gets no parent layout parameters.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  @NonNull
  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tag.
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
