/*
 * Implements ChildShipmentsBinding by applying font names to the shipment row's text views. The
 * constructor maps the inflated tree into a 16-slot array, hands those views to the superclass and
 * queues a first bind. The light, icon and regular setters store the string, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then copies and clears
 * those bits and calls DataBindingAdatpers.setFont only for the view groups whose bit is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildShipmentsBindingImpl extends ChildShipmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 15 of the bindings array. Slots 0 to 7 hold the views whose tags
     * the constructor clears, so the two ranges fill all 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.ship_surface_view, 9);
        sViewsWithIds.put(R.id.shipment_card, 10);
        sViewsWithIds.put(R.id.shipment_list_layouts, 11);
        sViewsWithIds.put(R.id.shipment_details, 12);
        sViewsWithIds.put(R.id.calendar, 13);
        sViewsWithIds.put(R.id.myRectangleView, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    public ChildShipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChildShipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, and the order must match the superclass parameter list.
        // For example, slot 0 is the root and becomes swipe, and slot 13 becomes calendar. A wrong
        // index would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these eight views, now that the fields
        // hold them.
        this.arrowIcon.setTag(null);
        this.casings.setTag(null);
        this.destinationName.setTag(null);
        this.shipment.setTag(null);
        this.shipmentDate.setTag(null);
        this.shipmentName.setTag(null);
        this.shipmentStatus.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Every setFont block runs once on the first pass, with null fonts if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x40 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, and the field's all-ones start value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 to 6 select the six font setters, and any other id changes nothing and returns
        // false. A value that is not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((String) variable);
        }
        else if (5 == variableId) {
            setFontRegular((String) variable);
        }
        else if (2 == variableId) {
            setFontBold((String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Example: with only 0x1 set, 0x1 & 0x41 is nonzero, so casings, shipmentDate and
            // shipmentStatus are restyled. Both 0x1 & 0x44 and 0x1 & 0x48 are 0, so the other two
            // blocks are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Only stores the value: no dirty bit is set, no rebind follows, and executeBindings never
        // reads this field.
        this.mFontSemiBold = FontSemiBold;
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock. A setter that runs afterwards
            // sets its bit again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;
        // 0x44 joins the icon bit with the invalidate-all bit. The 0x48 test below does the same
        // for the regular-font bit 0x8.
        if ((dirtyFlags & 0x44L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.arrowIcon, fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casings, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentDate, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentStatus, fontLight);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.destinationName, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipment, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentName, fontRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 2 (0x4L): fontIcon
        flag 3 (0x8L): fontRegular
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
