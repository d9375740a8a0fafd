/*
 * Implements the casing-summary binding, where only the icon font reaches any view. Eight views
 * are found by id and three more by their binding tags. fontIcon, through bit 0x4 or the refresh
 * bit 0x40, drives setFont on the add button and the camera icon. The other five font setters only
 * store their value, so changing them sets no flag and triggers no rebind.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.BR;
import com.brasano.btnshipping.R;

public class FragmentCasingSummaryBindingImpl extends FragmentCasingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and only fills views by id and by tag.
        sIncludes = null;
        // Ids map to slots 3 to 10; slot 0 is the root, and slots 1 and 2 are the add button and
        // the camera icon, filled from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casingsummary_toolbar, 3);
        sViewsWithIds.put(R.id.casing_summary_title, 4);
        sViewsWithIds.put(R.id.casingSummary_back_button, 5);
        sViewsWithIds.put(R.id.casingsummary_search_layout, 6);
        sViewsWithIds.put(R.id.casingsummary_searchbox, 7);
        sViewsWithIds.put(R.id.totalTags_layout, 8);
        sViewsWithIds.put(R.id.totalcasings_textview, 9);
        sViewsWithIds.put(R.id.casingaddworkorder_recycler, 10);
    }

    public FragmentCasingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into an eleven-element array matching the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCasingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and casts each slot to the type its constructor
        // parameter expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the three tagged views now that the mapping is done.
        this.btnAddCasing.setTag(null);
        this.casingSummaryCameraIcon.setTag(null);
        this.coordinatorLayoutCasingSummary.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for the refresh bit 0x40, so the first pass applies
        // the icon font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since it has no included layouts.
     */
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
     * Returns false for any id not listed, so callers can tell the variable is not in this layout;
     * a non-String value fails the cast.
     */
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
     * Stores the value only: executeBindings never reads fontLight, so no dirty bit or rebind
     * follows. fontSemiBold, fontRegular, fontBold and fontBlack behave the same way.
     */
    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    /**
     * The one setter with effect: it sets bit 0x4, notifies listeners and schedules a rebind.
     */
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontIcon);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by a setter that runs later survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontIcon = mFontIcon;

        // 0x44 is fontIcon's bit plus the refresh bit. After setFontIcon the flags are 0x4, and
        // after invalidateAll they are 0x40; either one ANDed with 0x44 is nonzero, so both views
        // get the font.
        if ((dirtyFlags & 0x44L) != 0) {
            // Passes the same icon font name to the project's setFont adapter for the add button
            // and the camera icon.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnAddCasing, fontIcon);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingSummaryCameraIcon, fontIcon);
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
