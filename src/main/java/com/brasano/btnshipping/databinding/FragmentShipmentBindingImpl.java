/*
 * Binds the shipment screen's views to six font-name strings but applies only three: the icon font
 * to the two action buttons, the light font to the empty-state text and the regular font to the
 * title. The light, icon and regular setters store the value, set their bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits and calls
 * DataBindingAdatpers.setFont for each view whose bit, or the 0x40 full-refresh bit, is set. The
 * semi-bold, bold and black setters only store their value.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class FragmentShipmentBindingImpl extends FragmentShipmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go into the mapBindings array at the index given here, so
        // these indexes must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.shipment_back_button_list, 6);
        sViewsWithIds.put(R.id.shipment_submit_button, 7);
        sViewsWithIds.put(R.id.shipment_summary_root, 8);
        sViewsWithIds.put(R.id.shipment_recycler, 9);
    }

    public FragmentShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 5 to 9 come from sViewsWithIds, and 0 to 4 are located through their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // These five views were located through their binding tags, which are cleared once the
        // references are held.
        this.btnAddShipment.setTag(null);
        this.btnShipmentBulkUpload.setTag(null);
        this.coordinatorLayoutShipment.setTag(null);
        this.noShipments.setTag(null);
        this.shipmentTitleCasing.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the 0x40 bit, so the first
        // pass applies every font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 0x40 bit alone forces a full refresh because every mask in executeBindings includes
        // it; for example 0x44 & 0x40 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids map 1 to black, 2 to bold, 3 to icon, 4 to light, 5 to regular and 6 to semi-bold; any
     * other id returns false. A non-String value fails the cast with ClassCastException, while
     * null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable uses for this font, then a pass
        // of executeBindings is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the value without a dirty bit or rebind; executeBindings never reads it, so no view
     * changes.
     */
    public void setFontSemiBold(@Nullable String FontSemiBold) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running meanwhile either
        // lands in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // Icon bit 0x4 or full refresh 0x40. After only setFontIcon the flags are 0x4, so this
        // block runs and the next two are skipped.
        if ((dirtyFlags & 0x44L) != 0) {

            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnAddShipment, fontIcon);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnShipmentBulkUpload, fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.noShipments, fontLight);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentTitleCasing, fontRegular);
        }
    }
    // dirty flag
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
