/*
 * Binds the casing summary screen and applies one font: the icon font on the add-casing button.
 * setFontIcon is the only setter that marks a dirty bit (0x20) and requests a rebind; the other
 * five only store their value. executeBindings takes and clears mDirtyFlags under the lock and
 * calls DataBindingAdatpers.setFont when bit 0x20 or the full-refresh bit 0x40 is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class FragmentSummaryandsignatureBindingImpl extends FragmentSummaryandsignatureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 2 to 4 are for views found by id; the root at 0 and the button at 1 are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casingsummary_toolbar, 2);
        sViewsWithIds.put(R.id.casing_summary_title, 3);
        sViewsWithIds.put(R.id.casingSummary_back_button, 4);
    }

    public FragmentSummaryandsignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryandsignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, so the back
        // button takes index 4 and the toolbar takes index 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Only these two views are located through binding tags, and those tags are cleared after
        // lookup.
        this.btnAddCasing.setTag(null);
        this.coordinatorLayoutCasingSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside the 0x60 mask, so the first pass after construction applies
                // the icon font.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (5 == variableId) {
            setFontRegular((String) variable);
        }
        else if (2 == variableId) {
            setFontBold((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only; executeBindings never reads this value, so changing it alters no view.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            // Bit 0x20 is fontIcon's entry in the flag table below.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontIcon = mFontIcon;

        // 0x60 is 0x20 | 0x40, so this runs on an icon change or a full refresh; when the flags
        // are 0, nothing is touched.
        if ((dirtyFlags & 0x60L) != 0) {

            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnAddCasing, fontIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 1 (0x2L): fontRegular
        flag 2 (0x4L): fontBold
        flag 3 (0x8L): fontSemiBold
        flag 4 (0x10L): fontBlack
        flag 5 (0x20L): fontIcon
        flag 6 (0x40L): null
    flag mapping end*/
}
