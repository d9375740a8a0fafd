/*
 * Declares the binding for the child_tagsummary layout. It holds thirteen final view fields,
 * assigned once in the constructor, and six @Bindable font names with public getters. Abstract
 * setters leave a subclass to store each font and refresh the views. The inflate overloads build a
 * new tree from R.layout.child_tagsummary through inflateInternal, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated variant that takes one.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.brasano.btnshipping.R;

public abstract class ChildTagsummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final CardView casingCard;

  @NonNull
  public final Button deletetagfromworkorder;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeLayout swipetagWorkorder;

  @NonNull
  public final TextView tagDot;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView tagNtr;

  @NonNull
  public final TextView tagRtd;

  @NonNull
  public final TextView tagSR;

  @NonNull
  public final RelativeLayout tagSurfaceLayout;

  @NonNull
  public final TextView tagTag;

  @NonNull
  public final LinearLayout tagworkorderContentList;

  /**
   * The font fields start null and are written only by the subclass setters. The getters return
   * whatever was last stored, whether or not any view uses that font.
   */
  @Bindable
  protected String mFontBlack;

  @Bindable
  protected String mFontBold;

  @Bindable
  protected String mFontIcon;

  @Bindable
  protected String mFontLight;

  @Bindable
  protected String mFontRegular;

  @Bindable
  protected String mFontSemiBold;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already resolved and are
   * only stored, in the order the parameters list them.
   */
  protected ChildTagsummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, CardView casingCard, Button deletetagfromworkorder, View line,
      SwipeLayout swipetagWorkorder, TextView tagDot, RelativeLayout tagLayout, TextView tagNtr,
      TextView tagRtd, TextView tagSR, RelativeLayout tagSurfaceLayout, TextView tagTag,
      LinearLayout tagworkorderContentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.casingCard = casingCard;
    this.deletetagfromworkorder = deletetagfromworkorder;
    this.line = line;
    this.swipetagWorkorder = swipetagWorkorder;
    this.tagDot = tagDot;
    this.tagLayout = tagLayout;
    this.tagNtr = tagNtr;
    this.tagRtd = tagRtd;
    this.tagSR = tagSR;
    this.tagSurfaceLayout = tagSurfaceLayout;
    this.tagTag = tagTag;
    this.tagworkorderContentList = tagworkorderContentList;
  }

  /**
   * The implementation decides whether a new value also schedules a rebind, so storing a font does
   * not by itself change any view.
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

  @NonNull
  public static ChildTagsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, the new row is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTagsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildTagsummaryBinding>inflateInternal(inflater, R.layout.child_tagsummary, root, attachToRoot, component);
  }

  @NonNull
  public static ChildTagsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildTagsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChildTagsummaryBinding>inflateInternal(inflater, R.layout.child_tagsummary, null, false, component);
  }

  /**
   * Wraps a view already inflated from child_tagsummary instead of inflating a new one.
   */
  public static ChildTagsummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildTagsummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to produce for the view, and the result is cast
    // to this type.
    return (ChildTagsummaryBinding)bind(component, view, R.layout.child_tagsummary);
  }
}
