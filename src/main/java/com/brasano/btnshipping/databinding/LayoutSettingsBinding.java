/*
 * Declares typed handles for the settings layout's views and its six font variables, plus static
 * factories that inflate layout_settings or attach to an already-inflated view. The factories go
 * through ViewDataBinding.inflateInternal or bind with R.layout.layout_settings. That call builds
 * a concrete subclass, which passes every mapped view to the protected constructor. Font getters
 * read the @Bindable fields directly, while the abstract setters leave storing, dirty-marking and
 * re-applying fonts to that subclass.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class LayoutSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView SoundsHeading;

  @NonNull
  public final TextView UserProfileHeading;

  @NonNull
  public final TextView WSHeading;

  @NonNull
  public final TextView WSSubheading;

  @NonNull
  public final Button btnLogout;

  /**
   * A framework ScrollView, unlike the wheelview NestedScrollView container of the add-shipment
   * binding.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView domain;

  @NonNull
  public final RelativeLayout domainLayout;

  @NonNull
  public final Spinner domainSpinner;

  @NonNull
  public final EditText editTextDomainName;

  /**
   * isSound and isWifi are CheckBox views; their checked state lives on the widgets, and this
   * binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox isSound;

  @NonNull
  public final CheckBox isWifi;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout locationProfileLayout;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * A named view field, separate from getRoot(); which view fills it depends on the subclass's
   * slot mapping.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView soundFeedback;

  @NonNull
  public final TextView soundSubheading;

  @NonNull
  public final RelativeLayout soundsLayout;

  @NonNull
  public final TextView subdomain;

  @NonNull
  public final TextView subdomainSubheading;

  @NonNull
  public final TextView txtLocationHeading;

  @NonNull
  public final TextView txtLocationValue;

  @NonNull
  public final TextView txtUsernameHeading;

  @NonNull
  public final TextView txtUsernameValue;

  @NonNull
  public final RelativeLayout userProfileLayout;

  @NonNull
  public final RelativeLayout webserviceLayout;

  @NonNull
  public final TextView wifiFeedback;

  @NonNull
  public final TextView wifiHeading;

  @NonNull
  public final RelativeLayout wifiLayout;

  /**
   * Null until the subclass's setter stores a value; getFontLight returns it unchanged.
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
   * _localFieldCount goes to the parent for observable-field tracking. The thirty view arguments
   * are stored one-to-one in the final fields of the same names.
   */
  protected LayoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SoundsHeading, TextView UserProfileHeading, TextView WSHeading,
      TextView WSSubheading, Button btnLogout, ScrollView container, TextView domain,
      RelativeLayout domainLayout, Spinner domainSpinner, EditText editTextDomainName,
      CheckBox isSound, CheckBox isWifi, LinearLayout layout, RelativeLayout locationProfileLayout,
      LinearLayout profileLayout, LinearLayout root, TextView soundFeedback, TextView soundSubheading,
      RelativeLayout soundsLayout, TextView subdomain, TextView subdomainSubheading,
      TextView txtLocationHeading, TextView txtLocationValue, TextView txtUsernameHeading,
      TextView txtUsernameValue, RelativeLayout userProfileLayout, RelativeLayout webserviceLayout,
      TextView wifiFeedback, TextView wifiHeading, RelativeLayout wifiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SoundsHeading = SoundsHeading;
    this.UserProfileHeading = UserProfileHeading;
    this.WSHeading = WSHeading;
    this.WSSubheading = WSSubheading;
    this.btnLogout = btnLogout;
    this.container = container;
    this.domain = domain;
    this.domainLayout = domainLayout;
    this.domainSpinner = domainSpinner;
    this.editTextDomainName = editTextDomainName;
    this.isSound = isSound;
    this.isWifi = isWifi;
    this.layout = layout;
    this.locationProfileLayout = locationProfileLayout;
    this.profileLayout = profileLayout;
    this.root = root;
    this.soundFeedback = soundFeedback;
    this.soundSubheading = soundSubheading;
    this.soundsLayout = soundsLayout;
    this.subdomain = subdomain;
    this.subdomainSubheading = subdomainSubheading;
    this.txtLocationHeading = txtLocationHeading;
    this.txtLocationValue = txtLocationValue;
    this.txtUsernameHeading = txtUsernameHeading;
    this.txtUsernameValue = txtUsernameValue;
    this.userProfileLayout = userProfileLayout;
    this.webserviceLayout = webserviceLayout;
    this.wifiFeedback = wifiFeedback;
    this.wifiHeading = wifiHeading;
    this.wifiLayout = wifiLayout;
  }

  /**
   * Subclass hook; whether a call also schedules a rebind is up to that implementation.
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
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil into the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with root null, nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the top view's layout params are not resolved; this matters if the caller adds
    // the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsBinding>inflateInternal(inflater, R.layout.layout_settings, null, false, component);
  }

  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from layout_settings, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_settings, because that layout id selects
    // the binding class.
    return (LayoutSettingsBinding)bind(component, view, R.layout.layout_settings);
  }
}
