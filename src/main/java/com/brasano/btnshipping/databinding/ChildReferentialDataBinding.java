/*
 * Declares the abstract binding for the child_referential_data layout. It holds final references
 * to ten views of a swipeable reference-data row and five font-name properties, and leaves it to a
 * subclass to decide how a font change reaches the views. The static inflate and bind methods are
 * the way to get an instance: overloads without a component pass DataBindingUtil's default one,
 * the library builds the concrete binding, and the result is cast to this type. Getters read the
 * protected fields directly, so they return whatever a subclass setter last stored.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChildReferentialDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and, being final, cannot be replaced
     * later. The concrete subclass decides which view fills which field.
     */
    @NonNull
    public final android.widget.TextView lastSyncedDate;
    @NonNull
    public final android.widget.ProgressBar refDataActivityIndicator;
    @NonNull
    public final androidx.cardview.widget.CardView refDataCard;
    @NonNull
    public final android.widget.LinearLayout refDataDetails;
    @NonNull
    public final android.widget.RelativeLayout refDataListLayouts;
    @NonNull
    public final android.widget.RelativeLayout refDataSurfaceView;
    /**
     * In the concrete subclass this is slot 0, the root view of the layout.
     */
    @NonNull
    public final com.daimajia.swipe.SwipeLayout refdataSwipe;
    @NonNull
    public final android.widget.TextView referentialName;
    @NonNull
    public final android.widget.Button sync;
    @NonNull
    public final android.widget.ImageView syncStatus;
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

    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass in
     * this document passes 0.
     */
    protected ChildReferentialDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lastSyncedDate
        , android.widget.ProgressBar refDataActivityIndicator
        , androidx.cardview.widget.CardView refDataCard
        , android.widget.LinearLayout refDataDetails
        , android.widget.RelativeLayout refDataListLayouts
        , android.widget.RelativeLayout refDataSurfaceView
        , com.daimajia.swipe.SwipeLayout refdataSwipe
        , android.widget.TextView referentialName
        , android.widget.Button sync
        , android.widget.ImageView syncStatus
    ) {
        // The base constructor must run first. Only after it returns can the final view fields be
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lastSyncedDate = lastSyncedDate;
        this.refDataActivityIndicator = refDataActivityIndicator;
        this.refDataCard = refDataCard;
        this.refDataDetails = refDataDetails;
        this.refDataListLayouts = refDataListLayouts;
        this.refDataSurfaceView = refDataSurfaceView;
        this.refdataSwipe = refdataSwipe;
        this.referentialName = referentialName;
        this.sync = sync;
        this.syncStatus = syncStatus;
    }
    /**
     * Abstract, so each subclass decides whether storing a value also triggers a rebind. The
     * paired getter has no side effects.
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

    @NonNull
    public static ChildReferentialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. That overload
        // inflates the layout and returns its binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildReferentialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates child_referential_data and returns the binding the library
        // creates for it. The cast then narrows that binding to this class.
        return (ChildReferentialDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_referential_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChildReferentialDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildReferentialDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the new view stays detached and its root
        // layout params are not resolved against any parent.
        return (ChildReferentialDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_referential_data, null, false, bindingComponent);
    }
    @NonNull
    public static ChildReferentialDataBinding bind(@NonNull View view) {
        // Binds a view already inflated from child_referential_data, instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildReferentialDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id to the inherited static bind, so the library builds the binding
        // that belongs to that layout.
        return (ChildReferentialDataBinding)bind(bindingComponent, view, com.brasano.btnshipping.R.layout.child_referential_data);
    }
}
