/*
 * Declares the abstract binding for the child_seciton_title layout. It holds three view references
 * and six font-name properties, including an icon font. A concrete subclass supplies the views
 * through the constructor and implements the setters, while the getters only read the protected
 * fields. The static inflate and bind factories load or attach that layout through the
 * data-binding library and cast the result to this type. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChildSecitonTitleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Views are final and set once. In the subclass shown, customerLayout is the root and
     * favoriteTitle is the view whose font is bound.
     */
    @NonNull
    public final android.widget.LinearLayout customerContentList;
    @NonNull
    public final android.widget.RelativeLayout customerLayout;
    @NonNull
    public final android.widget.TextView favoriteTitle;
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

    protected ChildSecitonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout customerContentList
        , android.widget.RelativeLayout customerLayout
        , android.widget.TextView favoriteTitle
    ) {
        // Passes the component, root and local field count up unchanged before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerContentList = customerContentList;
        this.customerLayout = customerLayout;
        this.favoriteTitle = favoriteTitle;
    }
    /**
     * Each abstract setter leaves it to the subclass whether a new value marks the binding dirty.
     * In the subclass shown, only setFontRegular does.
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
    /**
     * In the subclass's setVariable, the icon font has variable id 3.
     */
    public abstract void setFontIcon(@Nullable String FontIcon);
    @Nullable
    public String getFontIcon() {
        return mFontIcon;
    }

    @NonNull
    public static ChildSecitonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildSecitonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates child_seciton_title and returns the library's binding for it,
        // which is narrowed to this class.
        return (ChildSecitonTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_seciton_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChildSecitonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildSecitonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return (ChildSecitonTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_seciton_title, null, false, bindingComponent);
    }
    @NonNull
    public static ChildSecitonTitleBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildSecitonTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the inherited bind which binding to create for the view.
        return (ChildSecitonTitleBinding)bind(bindingComponent, view, com.brasano.btnshipping.R.layout.child_seciton_title);
    }
}
