/*
 * Implements the add-shipment activity binding, forwarding the six font-name variables to the
 * included layout_add_shipment binding. A setter stores a value, sets that variable's bit in
 * mDirtyFlags and requests a rebind. The next executeBindings then reads and clears the flags and
 * pushes only the fonts whose bits, or the invalidate-all bit, are set into mboundView01. The
 * flags field is guarded by synchronized blocks on this, so setters on any thread and the binding
 * pass share it without losing marks.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.BR;

public class ActivityAddShipmentBindingImpl extends ActivityAddShipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all, from 0 to 10; the root at slot 0 contains the included
        // layout_add_shipment, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_shipment"},
            new int[] {1},
            new int[] {com.brasano.btnshipping.R.layout.layout_add_shipment});
        // Maps each view id to its slot from 2 to 10, and these numbers must match the bindings[]
        // indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasano.btnshipping.R.id.toolbar, 2);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_head, 3);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipmentNextBtn, 4);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.settingsTitle, 5);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipmentCancelBtn, 6);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_with_casing_head, 7);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_back_button, 8);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_pack_number, 9);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_submit_button, 10);
    }
    /**
     * The binding for the included layout, which receives every font value this class holds.
     */
    @NonNull
    private final com.brasano.btnshipping.databinding.LayoutAddShipmentBinding mboundView01;

    public ActivityAddShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-entry array using the include
        // and id tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never needed; bindings[0] is the root
        // CoordinatorLayout and slots 2 to 10 are the named views.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView01 = (com.brasano.btnshipping.databinding.LayoutAddShipmentBinding) bindings[1];
        // Registers the included binding as a child, so it is tied to this binding instead of
        // being handled on its own.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all six fonts into the included layout,
        // even though none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings contains, so all six fonts
                // get pushed; for example 0x40 & 0x50 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well, so its own views are rebound too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's flags and the included binding's, because
            // executeBindings drives both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else if (BR.fontSemiBold == variableId) {
            setFontSemiBold((String) variable);
        }
        else if (BR.fontIcon == variableId) {
            setFontIcon((String) variable);
        }
        else if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.fontBold == variableId) {
            setFontBold((String) variable);
        }
        else if (BR.fontBlack == variableId) {
            setFontBlack((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each font setter follows the same pattern with its own bit; for example setFontLight ORs in
     * 0x1, so only the 0x41 test in executeBindings passes.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontSemiBold);
        super.requestRebind();
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontIcon);
        super.requestRebind();
    }
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fontBold);
        super.requestRebind();
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fontBlack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and triggers another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals after the flags are taken, so each value is at least as new
        // as the flags that select it.
        java.lang.String fontLight = mFontLight;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontBlack = mFontBlack;

        // Each mask is one variable's bit plus 0x40; after only setFontBold, dirtyFlags is 0x10,
        // so this test passes and the other five fail.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setFontBold(fontBold);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView01.setFontLight(fontLight);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView01.setFontRegular(fontRegular);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView01.setFontSemiBold(fontSemiBold);
        }

        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setFontBlack(fontBlack);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView01.setFontIcon(fontIcon);
        }
        // Runs the included binding's pending pass right after its fonts are set, so its views
        // pick up the new values in the same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 1 (0x2L): fontSemiBold
        flag 2 (0x4L): fontIcon
        flag 3 (0x8L): fontRegular
        flag 4 (0x10L): fontBold
        flag 5 (0x20L): fontBlack
        flag 6 (0x40L): null
    flag mapping end*/
}
