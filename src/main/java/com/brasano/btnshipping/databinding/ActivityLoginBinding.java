/*
 * Holds typed references to the views of the activity_login layout, such as the username and
 * password fields and the login button, together with six font-name strings. The static inflate
 * and bind overloads pair a data-binding component, the default one unless given, with
 * R.layout.activity_login. They return an instance of this type from ViewDataBinding. The font
 * setters are abstract, so the concrete subclass decides how a new value reaches the views, and
 * the getters only return the protected fields that the subclass writes.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

/**
 * Abstract: callers obtain a concrete instance only through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView copyright;

  /**
   * Plain EditText references; nothing in this class reads their text, so the code holding the
   * binding must read the entered username and password from them.
   */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUsername;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutInput;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView loginBgImage;

  @NonNull
  public final FrameLayout michelinLogo;

  @NonNull
  public final TextView settings;

  /**
   * Null until the matching setter runs, and exposed through the getters below.
   */
  @Bindable
  protected String mFontRegular;

  @Bindable
  protected String mFontBold;

  @Bindable
  protected String mFontBlack;

  @Bindable
  protected String mFontIcon;

  @Bindable
  protected String mFontLight;

  @Bindable
  protected String mFontSemiBold;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep exactly this
   * parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView appSubtitle, Button btnLogin, ScrollView container,
      CoordinatorLayout coordinatorLayout, TextView copyright, EditText editTextPassword,
      EditText editTextUsername, RelativeLayout layout, RelativeLayout layoutInput, TextView line,
      ImageView loginBgImage, FrameLayout michelinLogo, TextView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appSubtitle = appSubtitle;
    this.btnLogin = btnLogin;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.copyright = copyright;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.layout = layout;
    this.layoutInput = layoutInput;
    this.line = line;
    this.loginBgImage = loginBgImage;
    this.michelinLogo = michelinLogo;
    this.settings = settings;
  }

  /**
   * The subclass decides whether setting a font also schedules a rebind.
   */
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

  public abstract void setFontLight(@Nullable String FontLight);

  @Nullable
  public String getFontLight() {
    return mFontLight;
  }

  public abstract void setFontSemiBold(@Nullable String FontSemiBold);

  @Nullable
  public String getFontSemiBold() {
    return mFontSemiBold;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view stays
   * unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view starts detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.activity_login.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
