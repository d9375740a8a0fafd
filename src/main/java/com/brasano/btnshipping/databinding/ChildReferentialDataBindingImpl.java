/*
 * Implements the referential-data row binding. Of its five font variables, only the light font,
 * applied to the last-synced date, and the regular font, applied to the referential name, reach a
 * view. Construction maps the row's view tree into ten slots, casts them into the base fields, and
 * invalidates everything so the first pass sets both fonts. Setters for those two fonts OR in
 * their own dirty bit and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, then tests each view against its own mask, so a change to one font does not redo the
 * other.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildReferentialDataBindingImpl extends ChildReferentialDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 3 to 9. Slots 0 to 2 (root swipe
        // layout, referentialName, lastSyncedDate) are the views with expressions.
        sViewsWithIds.put(R.id.sync, 3);
        sViewsWithIds.put(R.id.refData_surface_view, 4);
        sViewsWithIds.put(R.id.refData_card, 5);
        sViewsWithIds.put(R.id.refData_list_layouts, 6);
        sViewsWithIds.put(R.id.refData_details, 7);
        sViewsWithIds.put(R.id.refDataActivityIndicator, 8);
        sViewsWithIds.put(R.id.sync_status, 9);
    }

    public ChildReferentialDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChildReferentialDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, lastSyncedDate is slot 2 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // Only the three views that carried binding tags need those tags cleared.
        this.lastSyncedDate.setTag(null);
        this.refdataSwipe.setTag(null);
        this.referentialName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-invalid bit here, and both masks in executeBindings include it.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There is no branch for id 3 because this binding has no icon font. Passing id 3 falls
        // through and returns false.
        if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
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

    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x1 belongs to the light font and selects lastSyncedDate in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Stored without a dirty bit or a rebind, and executeBindings never reads it.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x4 belongs to the regular font and selects referentialName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock starts a new batch, so setters that run after this
            // point are picked up on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        // apply each font when it changed or everything was invalidated
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: after setFontLight alone the flags are 0x1. 0x1 & 0x21 is nonzero, so this
            // branch runs, while 0x1 & 0x24 is zero and referentialName is left untouched.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.lastSyncedDate, fontLight);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.referentialName, fontRegular);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
