/*
 * Declares the binding for the tag summary layout: it holds typed references to that layout's
 * views and six bindable font-name strings, and offers static factories that inflate or bind the
 * layout. Each factory ends in a ViewDataBinding call keyed by R.layout.fragment_tag_summary,
 * which builds the concrete binding, and that binding passes its views to the constructor here.
 * The font setters are abstract, so the subclass decides which of them also schedule view updates;
 * the getters only read the protected fields.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentTagSummaryBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view reference once and the fields are final, so a binding always
   * refers to the views of the layout it was built from.
   */
  @NonNull
  public final Button backtoCasing;

  @NonNull
  public final Button btnAddTag;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutTagSummary;

  @NonNull
  public final TextView tagSummaryTitle;

  @NonNull
  public final RecyclerView tagsRecycler;

  @NonNull
  public final Toolbar tagsummaryToolbar;

  @NonNull
  public final LinearLayout totalTagsLayout;

  @NonNull
  public final TextView totaltagsTextview;

  /**
   * The subclass writes these font names in its setters and may announce a change through
   * notifyPropertyChanged with the matching BR id.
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
   * ViewDataBinding uses _localFieldCount to size its array of observable-field listeners. The
   * views arrive already found and cast by the subclass.
   */
  protected FragmentTagSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backtoCasing, Button btnAddTag, CoordinatorLayout coordinatorLayoutTagSummary,
      TextView tagSummaryTitle, RecyclerView tagsRecycler, Toolbar tagsummaryToolbar,
      LinearLayout totalTagsLayout, TextView totaltagsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtoCasing = backtoCasing;
    this.btnAddTag = btnAddTag;
    this.coordinatorLayoutTagSummary = coordinatorLayoutTagSummary;
    this.tagSummaryTitle = tagSummaryTitle;
    this.tagsRecycler = tagsRecycler;
    this.tagsummaryToolbar = tagsummaryToolbar;
    this.totalTagsLayout = totalTagsLayout;
    this.totaltagsTextview = totaltagsTextview;
  }

  /**
   * Abstract so that the concrete binding decides whether storing this value also requests a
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

  /**
   * Uses the default DataBindingComponent. When attachToParent is false, the parent only supplies
   * layout parameters and the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_tag_summary and returns the binding created for it,
    // already typed by the explicit type argument.
    return ViewDataBinding.<FragmentTagSummaryBinding>inflateInternal(inflater, R.layout.fragment_tag_summary, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTagSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentTagSummaryBinding>inflateInternal(inflater, R.layout.fragment_tag_summary, null, false, component);
  }

  @NonNull
  public static FragmentTagSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_tag_summary, because the layout
    // id chooses the binding class.
    return (FragmentTagSummaryBinding)bind(component, view, R.layout.fragment_tag_summary);
  }
}
