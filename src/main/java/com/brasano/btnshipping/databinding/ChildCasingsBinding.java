/*
 * Holds typed references to the views of the child_casings row, a swipeable card with a delete
 * button, labels and values, plus six font-name strings that can be bound into it. All the static
 * inflate and bind factories go through ViewDataBinding with R.layout.child_casings, and the
 * library returns the concrete subclass, which fills the view fields. Callers then pass fonts
 * through the setters, and the subclass applies them on its next rebind. The getters only read the
 * stored strings, so they report the last setter call, not what the views currently show.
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

/**
 * Abstract so that finding the views and applying fonts live in the subclass, while callers work
 * only with the fields and accessors declared here.
 */
public abstract class ChildCasingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView casingCard;

  @NonNull
  public final TextView casingCity;

  @NonNull
  public final TextView casingCityValue;

  @NonNull
  public final LinearLayout casingContentList;

  @NonNull
  public final RelativeLayout casingLayout;

  @NonNull
  public final TextView casingName;

  @NonNull
  public final TextView casingNameLabel;

  @NonNull
  public final TextView casingNumber;

  @NonNull
  public final TextView casingNumberLabel;

  @NonNull
  public final TextView casingState;

  @NonNull
  public final TextView casingStateValue;

  @NonNull
  public final RelativeLayout casingSurfaceLayout;

  @NonNull
  public final TextView casingWoNumber;

  @NonNull
  public final Button deletecasing;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeLayout swipecasing;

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

  protected ChildCasingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView casingCard, TextView casingCity, TextView casingCityValue,
      LinearLayout casingContentList, RelativeLayout casingLayout, TextView casingName,
      TextView casingNameLabel, TextView casingNumber, TextView casingNumberLabel,
      TextView casingState, TextView casingStateValue, RelativeLayout casingSurfaceLayout,
      TextView casingWoNumber, Button deletecasing, View line, SwipeLayout swipecasing) {
    // Runs before the field assignments, as Java requires; the base class records the component,
    // the root and the number of observed local fields, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.casingCard = casingCard;
    this.casingCity = casingCity;
    this.casingCityValue = casingCityValue;
    this.casingContentList = casingContentList;
    this.casingLayout = casingLayout;
    this.casingName = casingName;
    this.casingNameLabel = casingNameLabel;
    this.casingNumber = casingNumber;
    this.casingNumberLabel = casingNumberLabel;
    this.casingState = casingState;
    this.casingStateValue = casingStateValue;
    this.casingSurfaceLayout = casingSurfaceLayout;
    this.casingWoNumber = casingWoNumber;
    this.deletecasing = deletecasing;
    this.line = line;
    this.swipecasing = swipecasing;
  }

  public String getFontLight() {
    return mFontLight;
  }

  /**
   * Abstract so that the subclass decides which views this font reaches and whether setting it
   * schedules a rebind.
   */
  public abstract void setFontLight( @Nullable String fontLight);

  public String getFontRegular() {
    return mFontRegular;
  }

  public abstract void setFontRegular( @Nullable String fontRegular);

  public String getFontBold() {
    return mFontBold;
  }

  public abstract void setFontBold( @Nullable String fontBold);

  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  public abstract void setFontSemiBold( @Nullable String fontSemiBold);

  public String getFontBlack() {
    return mFontBlack;
  }

  public abstract void setFontBlack( @Nullable String fontBlack);

  public String getFontIcon() {
    return mFontIcon;
  }

  public abstract void setFontIcon( @Nullable String fontIcon);

  @NonNull
  public static ChildCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any adapters registered there take part in
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return (ChildCasingsBinding)ViewDataBinding.<ChildCasingsBinding>inflateInternal(inflater, R.layout.child_casings, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCasingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters until it is added to a
    // container.
    return (ChildCasingsBinding)ViewDataBinding.<ChildCasingsBinding>inflateInternal(inflater, R.layout.child_casings, null, false, component);
  }

  @NonNull
  public static ChildCasingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from child_casings, such as a recycled list row, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for this view.
    return (ChildCasingsBinding)bind(component, view, R.layout.child_casings);
  }
}
