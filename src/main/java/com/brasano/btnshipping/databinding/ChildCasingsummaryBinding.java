/*
 * Holds typed references to the views of the child_casingsummary row: a swipeable card listing a
 * casing's size, make, tread and similar values, an arrow icon and a delete button. It also holds
 * six font-name strings. The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.child_casingsummary, and the library returns the concrete subclass, which fills the
 * fields. Callers supply fonts through the abstract setters, and the getters return only what was
 * last stored.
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
 * Abstract so that the subclass maps the views and decides which font goes to which view; callers
 * use only the members declared here.
 */
public abstract class ChildCasingsummaryBinding extends ViewDataBinding {
  /**
   * The subclass gives this view the icon font, while every other text view in the row gets the
   * light font.
   */
  @NonNull
  public final TextView arrowIcon;

  @NonNull
  public final TextView casingAppl;

  @NonNull
  public final TextView casingAxle;

  @NonNull
  public final CardView casingCard;

  @NonNull
  public final TextView casingMake;

  @NonNull
  public final TextView casingNewprocesscode;

  @NonNull
  public final TextView casingNewworktype;

  @NonNull
  public final TextView casingPickuptype;

  @NonNull
  public final TextView casingSeries;

  @NonNull
  public final TextView casingSize;

  @NonNull
  public final TextView casingTread;

  @NonNull
  public final RelativeLayout casingsummaryWorkorderSurfaceLayout;

  @NonNull
  public final LinearLayout casingsummaryworkorderContentList;

  @NonNull
  public final RelativeLayout casingsummaryworkorderLayout;

  /**
   * A plain Button field; this class attaches no click behaviour to it, so callers must wire the
   * delete action themselves.
   */
  @NonNull
  public final Button deletecasingfromworkorder;

  @NonNull
  public final View line;

  @NonNull
  public final TextView newcasingId;

  @NonNull
  public final SwipeLayout swipeWorkorderCasingsummary;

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

  protected ChildCasingsummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIcon, TextView casingAppl, TextView casingAxle, CardView casingCard,
      TextView casingMake, TextView casingNewprocesscode, TextView casingNewworktype,
      TextView casingPickuptype, TextView casingSeries, TextView casingSize, TextView casingTread,
      RelativeLayout casingsummaryWorkorderSurfaceLayout,
      LinearLayout casingsummaryworkorderContentList, RelativeLayout casingsummaryworkorderLayout,
      Button deletecasingfromworkorder, View line, TextView newcasingId,
      SwipeLayout swipeWorkorderCasingsummary) {
    // Runs before the field assignments; the base class records the component, the root and the
    // observed-field count, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.casingAppl = casingAppl;
    this.casingAxle = casingAxle;
    this.casingCard = casingCard;
    this.casingMake = casingMake;
    this.casingNewprocesscode = casingNewprocesscode;
    this.casingNewworktype = casingNewworktype;
    this.casingPickuptype = casingPickuptype;
    this.casingSeries = casingSeries;
    this.casingSize = casingSize;
    this.casingTread = casingTread;
    this.casingsummaryWorkorderSurfaceLayout = casingsummaryWorkorderSurfaceLayout;
    this.casingsummaryworkorderContentList = casingsummaryworkorderContentList;
    this.casingsummaryworkorderLayout = casingsummaryworkorderLayout;
    this.deletecasingfromworkorder = deletecasingfromworkorder;
    this.line = line;
    this.newcasingId = newcasingId;
    this.swipeWorkorderCasingsummary = swipeWorkorderCasingsummary;
  }

  public String getFontLight() {
    return mFontLight;
  }

  /**
   * Abstract so that each setter decides whether a new value marks views dirty; in the subclass
   * only the light and icon fonts do.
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
  public static ChildCasingsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered app-wide are used when binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent.
    return (ChildCasingsummaryBinding)ViewDataBinding.<ChildCasingsummaryBinding>inflateInternal(inflater, R.layout.child_casingsummary, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCasingsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view stays detached and gets no parent layout parameters
    // until it is added somewhere.
    return (ChildCasingsummaryBinding)ViewDataBinding.<ChildCasingsummaryBinding>inflateInternal(inflater, R.layout.child_casingsummary, null, false, component);
  }

  @NonNull
  public static ChildCasingsummaryBinding bind(@NonNull View view) {
    // Reuses a view already inflated from child_casingsummary, such as a recycled row, instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildCasingsummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for this view.
    return (ChildCasingsummaryBinding)bind(component, view, R.layout.child_casingsummary);
  }
}
