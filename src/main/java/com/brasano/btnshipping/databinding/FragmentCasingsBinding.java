/*
 * Declares the typed binding for the fragment_casings layout: a title, toolbar, two buttons and
 * the root coordinator layout, plus six bindable font-name strings. The static inflate and bind
 * overloads delegate to the data binding library, which constructs the concrete subclass with the
 * views already mapped. Setters are left abstract for that subclass, and the getters return the
 * stored strings.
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
 * View fields are final and non-null, and are set once from the constructor arguments.
 */
public abstract class FragmentCasingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView casingIndividualTitle;

  @NonNull
  public final Toolbar casingIndividualToolbar;

  @NonNull
  public final Button casingSummary;

  @NonNull
  public final Button clearForm;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCasingIndividual;

  /**
   * Each font field is protected so the subclass setter can write it, and it is null until set.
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
   * Parameter order must match the order in which the subclass casts and passes its mapped views.
   */
  protected FragmentCasingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView casingIndividualTitle, Toolbar casingIndividualToolbar, Button casingSummary,
      Button clearForm, CoordinatorLayout coordinatorLayoutCasingIndividual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.casingIndividualTitle = casingIndividualTitle;
    this.casingIndividualToolbar = casingIndividualToolbar;
    this.casingSummary = casingSummary;
    this.clearForm = clearForm;
    this.coordinatorLayoutCasingIndividual = coordinatorLayoutCasingIndividual;
  }

  /**
   * Whether a font change marks anything dirty or schedules a rebind is up to the subclass; the
   * getter only returns the stored value.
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
   * Falls back to the library's default component, null unless one was registered for the whole
   * app.
   */
  @NonNull
  public static FragmentCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_casings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_casings; with attachToRoot false, the parent
    // contributes only layout parameters.
    return ViewDataBinding.<FragmentCasingsBinding>inflateInternal(inflater, R.layout.fragment_casings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCasingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_casings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCasingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentCasingsBinding>inflateInternal(inflater, R.layout.fragment_casings, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static FragmentCasingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCasingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound because the layout id determines which generated binding class the library
    // returns.
    return (FragmentCasingsBinding)bind(component, view, R.layout.fragment_casings);
  }
}
