/*
 * Gives typed access to the views of the content_receive_details layout and holds six font-name
 * variables. The static inflate and bind methods pass the layout resource to the data binding
 * library, which returns the concrete subclass. That subclass finds the views, passes them to this
 * class's constructor and implements the abstract font setters. Callers reach views through the
 * final fields and change fonts through the setters, while each getter only returns the protected
 * field its setter writes.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.btnshipping.R;

public abstract class ContentReceiveDetailsBinding extends ViewDataBinding {
  /**
   * View references are resolved once when the binding is built and are final, so a binding never
   * switches to another view tree.
   */
  @NonNull
  public final EditText etReceiveBarcodeSearch;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noReceiveCasing;

  @NonNull
  public final RelativeLayout noReceiveCasingsLayout;

  @NonNull
  public final LinearLayout receiveActionBar;

  @NonNull
  public final LinearLayout receiveBarcodeSearchLayout;

  @NonNull
  public final TextView receiveCasingCount;

  @NonNull
  public final RecyclerView receiveCasingsRecycler;

  @NonNull
  public final RelativeLayout receiveInfoLayout;

  @NonNull
  public final LinearLayout receiveInfoList;

  @NonNull
  public final EditText receiveLocationName;

  @NonNull
  public final LinearLayout receiveScanLayout;

  @NonNull
  public final TextView receiveScanTxt;

  @NonNull
  public final TextView scanIcon;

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
   * The subclass calls this after locating every view; the int is the number of observed local
   * fields, which the subclass shown here passes as zero.
   */
  protected ContentReceiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReceiveBarcodeSearch, View line, TextView noReceiveCasing,
      RelativeLayout noReceiveCasingsLayout, LinearLayout receiveActionBar,
      LinearLayout receiveBarcodeSearchLayout, TextView receiveCasingCount,
      RecyclerView receiveCasingsRecycler, RelativeLayout receiveInfoLayout,
      LinearLayout receiveInfoList, EditText receiveLocationName, LinearLayout receiveScanLayout,
      TextView receiveScanTxt, TextView scanIcon) {
    // The base class must be set up first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceiveBarcodeSearch = etReceiveBarcodeSearch;
    this.line = line;
    this.noReceiveCasing = noReceiveCasing;
    this.noReceiveCasingsLayout = noReceiveCasingsLayout;
    this.receiveActionBar = receiveActionBar;
    this.receiveBarcodeSearchLayout = receiveBarcodeSearchLayout;
    this.receiveCasingCount = receiveCasingCount;
    this.receiveCasingsRecycler = receiveCasingsRecycler;
    this.receiveInfoLayout = receiveInfoLayout;
    this.receiveInfoList = receiveInfoList;
    this.receiveLocationName = receiveLocationName;
    this.receiveScanLayout = receiveScanLayout;
    this.receiveScanTxt = receiveScanTxt;
    this.scanIcon = scanIcon;
  }

  /**
   * Whether setting a value also updates views is decided in the subclass; getFontLight below only
   * returns what was stored, or null if nothing was set.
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
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ContentReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates content_receive_details, so the returned object is already bound to the
    // new view tree.
    return ViewDataBinding.<ContentReceiveDetailsBinding>inflateInternal(inflater, R.layout.content_receive_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ContentReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentReceiveDetailsBinding>inflateInternal(inflater, R.layout.content_receive_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_receive_details, using the default component.
   */
  public static ContentReceiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentReceiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ContentReceiveDetailsBinding)bind(component, view, R.layout.content_receive_details);
  }
}
