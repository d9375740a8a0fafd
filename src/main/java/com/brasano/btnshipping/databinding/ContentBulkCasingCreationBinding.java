/*
 * Declares the views and font-name properties of the bulk casing creation content layout, with
 * static factories that inflate or bind R.layout.content_bulk_casing_creation. The thirteen view
 * references are final and set once by the constructor. The six font strings are protected so the
 * implementing subclass writes them, while the getters here only return them. The setters are
 * abstract, leaving dirty tracking and rebind requests to that subclass. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overload that takes one.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public abstract class ContentBulkCasingCreationBinding extends ViewDataBinding {
    /**
     * Font names read by the layout's expressions. They have no initializer, so each stays null
     * until a setter stores a value.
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
    @NonNull
    public final TextView bulkCasingQualityLabel;
    @NonNull
    public final RelativeLayout bulkCasingQualityLayout;
    @NonNull
    public final TextView bulkCasingidLabel;
    @NonNull
    public final TextView bulkCasingidscreenCameraIcon;
    @NonNull
    public final LinearLayout bulkCasingidscreenFormElementsContainerCasings;
    @NonNull
    public final LinearLayout bulkCasingidscreenScanLayout;
    @NonNull
    public final TextView bulkCasingidscreenTxt;
    @NonNull
    public final LinearLayout bulkCasingqualityLinearlayout;
    @NonNull
    public final LinearLayout bulkCasingtagscreenInfoLayout;
    @NonNull
    public final LinearLayout bulkCasingtagscreenLinearlayout;
    @NonNull
    public final ScrollView bulkcasingScreenScrollView;
    /**
     * One of the two EditText fields, with casingidValueBulk below. This class holds only the
     * references and reads or writes none of their text.
     */
    @NonNull
    public final EditText casingQualityValue;
    @NonNull
    public final EditText casingidValueBulk;

    /**
     * The views arrive in the same order as the fields are declared. Passing them in another order
     * would attach references to the wrong views wherever the types match, for example any two
     * TextViews.
     */
    protected ContentBulkCasingCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView bulkCasingQualityLabel, RelativeLayout bulkCasingQualityLayout, TextView bulkCasingidLabel,
                                               TextView bulkCasingidscreenCameraIcon, LinearLayout bulkCasingidscreenFormElementsContainerCasings,
                                               LinearLayout bulkCasingidscreenScanLayout, TextView bulkCasingidscreenTxt,
                                               LinearLayout bulkCasingqualityLinearlayout, LinearLayout bulkCasingtagscreenInfoLayout,
                                               LinearLayout bulkCasingtagscreenLinearlayout, ScrollView bulkcasingScreenScrollView,
                                               EditText casingQualityValue, EditText casingidValueBulk
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bulkCasingQualityLabel = bulkCasingQualityLabel;
        this.bulkCasingQualityLayout = bulkCasingQualityLayout;
        this.bulkCasingidLabel = bulkCasingidLabel;
        this.bulkCasingidscreenCameraIcon = bulkCasingidscreenCameraIcon;
        this.bulkCasingidscreenFormElementsContainerCasings = bulkCasingidscreenFormElementsContainerCasings;
        this.bulkCasingidscreenScanLayout = bulkCasingidscreenScanLayout;
        this.bulkCasingidscreenTxt = bulkCasingidscreenTxt;
        this.bulkCasingqualityLinearlayout = bulkCasingqualityLinearlayout;
        this.bulkCasingtagscreenInfoLayout = bulkCasingtagscreenInfoLayout;
        this.bulkCasingtagscreenLinearlayout = bulkCasingtagscreenLinearlayout;
        this.bulkcasingScreenScrollView = bulkcasingScreenScrollView;
        this.casingQualityValue = casingQualityValue;
        this.casingidValueBulk = casingidValueBulk;
    }

    /**
     * Each getter returns the last value a setter stored, or null if none has been stored.
     */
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
     * Abstract so the implementing subclass chooses which dirty bit and property id each font
     * change raises.
     */
    public abstract void setFontLight(@Nullable String FontLight);

    public abstract void setFontRegular(@Nullable String FontRegular);

    public abstract void setFontBold(@Nullable String FontBold);

    public abstract void setFontSemiBold(@Nullable String FontSemiBold);

    public abstract void setFontBlack(@Nullable String FontBlack);

    public abstract void setFontIcon(@Nullable String FontIcon);

    //region inflate
    @NonNull
    public static ContentBulkCasingCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBulkCasingCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for this layout extends this class; a different
        // type throws ClassCastException.
        return (ContentBulkCasingCreationBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.content_bulk_casing_creation, root, attachToRoot, component);
    }

    @NonNull
    public static ContentBulkCasingCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBulkCasingCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a view
        // hierarchy.
        return (ContentBulkCasingCreationBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.content_bulk_casing_creation, null, false, component);
    }
    //endregion

    //region bind
    public static ContentBulkCasingCreationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBulkCasingCreationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated rather than inflating a new one, and looks it up
        // by the same layout id.
        return (ContentBulkCasingCreationBinding) bind(component, view, R.layout.content_bulk_casing_creation);
    }
    //endregion
}
