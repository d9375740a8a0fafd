/*
 * Declares the view references and font-name properties of the common settings screen, plus static
 * factories that inflate or bind R.layout.common_settings. The four view fields are fixed at
 * construction. The six font strings are read through the getters here and written through
 * abstract setters, so a subclass can mark its own dirty state and rebind. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one.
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

public abstract class CommonSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final TextView settingsTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Font names read by the layout's expressions. They are protected so the implementing subclass
     * can store a new value before it schedules a rebind.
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
     * _localFieldCount goes to ViewDataBinding unchanged. Because these fields are final, the view
     * arguments must be the instances found in the inflated layout.
     */
    protected CommonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CoordinatorLayout coordinatorLayout, Button doneBtn, TextView settingsTitle, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.doneBtn = doneBtn;
        this.settingsTitle = settingsTitle;
        this.toolbar = toolbar;
    }

    public String getFontLight() {
        return mFontLight;
    }

    public String getFontRegular() {
        return mFontRegular;
    }

    public String getFontBold() {
        return mFontBold;
    }

    public String getFontSemiBold() {
        return mFontSemiBold;
    }

    public String getFontBlack() {
        return mFontBlack;
    }

    public String getFontIcon() {
        return mFontIcon;
    }

    /**
     * Abstract so the subclass decides which dirty bit and property id each font change raises;
     * the getters above only return the stored value.
     */
    public abstract void setFontLight(@Nullable String FontLight);

    public abstract void setFontRegular(@Nullable String FontRegular);

    public abstract void setFontBold(@Nullable String FontBold);

    public abstract void setFontSemiBold(@Nullable String FontSemiBold);

    public abstract void setFontBlack(@Nullable String FontBlack);

    public abstract void setFontIcon(@Nullable String FontIcon);

    //region inflate
    @NonNull
    public static CommonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for common_settings is a CommonSettingsBinding;
        // if it is another type, a ClassCastException is thrown here.
        return (CommonSettingsBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.common_settings, root, attachToRoot, component);
    }

    @NonNull
    public static CommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CommonSettingsBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.common_settings, null, false, component);
    }
    //endregion

    //region bind
    public static CommonSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, and uses the same
        // layout id for the lookup.
        return (CommonSettingsBinding) bind(component, view, R.layout.common_settings);
    }
    //endregion
}
