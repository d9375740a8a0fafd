/*
 * Declares the abstract binding for the child_shipments layout, a swipeable shipment row with
 * sixteen view references and six font-name properties. The views come in once through the
 * constructor and stay fixed. The font setters are abstract, so whether assigning a font refreshes
 * any view depends on the concrete subclass. The static inflate overloads create the row from the
 * layout, while bind attaches to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.brasano.btnshipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChildShipmentsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is public and final, so callers can read it directly after inflation but
     * cannot replace it.
     */
    @NonNull
    public final android.widget.TextView arrowIcon;
    @NonNull
    public final android.widget.TextView calendar;
    @NonNull
    public final android.widget.TextView casings;
    @NonNull
    public final android.widget.Button delete;
    @NonNull
    public final android.widget.TextView destinationName;
    /**
     * line and myRectangleView are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View myRectangleView;
    @NonNull
    public final android.widget.RelativeLayout shipSurfaceView;
    @NonNull
    public final android.widget.TextView shipment;
    @NonNull
    public final androidx.cardview.widget.CardView shipmentCard;
    @NonNull
    public final android.widget.TextView shipmentDate;
    @NonNull
    public final android.widget.LinearLayout shipmentDetails;
    @NonNull
    public final android.widget.RelativeLayout shipmentListLayouts;
    @NonNull
    public final android.widget.TextView shipmentName;
    @NonNull
    public final android.widget.TextView shipmentStatus;
    /**
     * The same SwipeLayout type that serves as the referential row's root.
     */
    @NonNull
    public final com.daimajia.swipe.SwipeLayout swipe;
    /**
     * Each font field backs the getter below it and is written by the subclass's setter, not by
     * this class.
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
     * The sixteen view arguments must arrive in exactly this order. Several neighbouring
     * parameters share a type, such as the TextViews, so swapping two of them would still compile
     * but would assign the wrong view to a field.
     */
    protected ChildShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView arrowIcon
        , android.widget.TextView calendar
        , android.widget.TextView casings
        , android.widget.Button delete
        , android.widget.TextView destinationName
        , android.view.View line
        , android.view.View myRectangleView
        , android.widget.RelativeLayout shipSurfaceView
        , android.widget.TextView shipment
        , androidx.cardview.widget.CardView shipmentCard
        , android.widget.TextView shipmentDate
        , android.widget.LinearLayout shipmentDetails
        , android.widget.RelativeLayout shipmentListLayouts
        , android.widget.TextView shipmentName
        , android.widget.TextView shipmentStatus
        , com.daimajia.swipe.SwipeLayout swipe
    ) {
        // _localFieldCount sizes the base class's tracking of observable fields before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.calendar = calendar;
        this.casings = casings;
        this.delete = delete;
        this.destinationName = destinationName;
        this.line = line;
        this.myRectangleView = myRectangleView;
        this.shipSurfaceView = shipSurfaceView;
        this.shipment = shipment;
        this.shipmentCard = shipmentCard;
        this.shipmentDate = shipmentDate;
        this.shipmentDetails = shipmentDetails;
        this.shipmentListLayouts = shipmentListLayouts;
        this.shipmentName = shipmentName;
        this.shipmentStatus = shipmentStatus;
        this.swipe = swipe;
    }
    /**
     * The abstract setters leave it to the subclass whether a new value sets a dirty bit and
     * requests a rebind. The getters simply return the stored field.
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
     * The icon font is kept alongside the text fonts, with its own getter and setter pair.
     */
    public abstract void setFontIcon(@Nullable String FontIcon);
    @Nullable
    public String getFontIcon() {
        return mFontIcon;
    }

    @NonNull
    public static ChildShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload that takes a component, using DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates child_shipments under the given parent, attaching it only if
        // attachToRoot is true, and returns the binding narrowed to this class.
        return (ChildShipmentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_shipments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChildShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildShipmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is returned detached, ready to be
        // added to a container by the caller.
        return (ChildShipmentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.brasano.btnshipping.R.layout.child_shipments, null, false, bindingComponent);
    }
    @NonNull
    public static ChildShipmentsBinding bind(@NonNull View view) {
        // Reuses a view already inflated from child_shipments instead of inflating another one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChildShipmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the child_shipments layout id so the library creates the binding for that layout,
        // then casts the result to this type.
        return (ChildShipmentsBinding)bind(bindingComponent, view, com.brasano.btnshipping.R.layout.child_shipments);
    }
}
