/*
 * Implements the single-tag creation binding for a layout rooted in a ScrollView. The regular font
 * goes to scanTxt and taglabel, and the icon font goes to singletagCameraIcon. Only setFontIcon
 * and setFontRegular set a dirty bit and request a rebind. The other four setters only store their
 * value, which executeBindings never reads. executeBindings clears the flags under the lock and
 * updates the views whose bits match; bit 0x40 forces all of them.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ContentSingleTagCreationBindingImpl extends ContentSingleTagCreationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound font take slots 4 to 9. Slots 0 to 3 are the root and the
        // three views whose fonts are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.singletag_info_layout, 4);
        sViewsWithIds.put(R.id.right_bound_point, 5);
        sViewsWithIds.put(R.id.singletag_tag_linearlayout, 6);
        sViewsWithIds.put(R.id.tag_value, 7);
        sViewsWithIds.put(R.id.singletag_scan_layout, 8);
        sViewsWithIds.put(R.id.form_elements_container_single_tag_creation, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentSingleTagCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentSingleTagCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, not the slot order. For
        // example, taglabel comes last but lives in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared on the root and the three bound views after mapping, and setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
        this.scanTxt.setTag(null);
        this.singletagCameraIcon.setTag(null);
        this.taglabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Both masks in executeBindings include 0x40, so
                // one pass updates all three views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as follows: 1 is black, 2 bold, 3 icon, 4 light, 5 regular and 6 semibold. A
        // non-String value throws ClassCastException, and an unknown id returns false.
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

    @Override
    public void setFontLight(@Nullable String FontLight) {
        // Only stored. executeBindings reads just icon and regular, so light, semibold, bold and
        // black have no visible effect in this layout.
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            // Bit 0x4 is the icon bit tested against 0x44 below, and notifyPropertyChanged(3)
            // reports the change under the same id setVariable uses.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x8 is the regular bit tested against 0x48 below.
            mDirtyFlags |= 0x8L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the updates
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // For example, after setFontRegular alone the flags are 0x8. 0x8 & 0x48 is 0x8, so scanTxt
        // and taglabel get the font, while 0x8 & 0x44 is 0, so the icon view is skipped. A null
        // font is passed to setFont unchanged.
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.scanTxt, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.taglabel, fontRegular);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.singletagCameraIcon, fontIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the local field count is 0, so there is never a field
        // change to handle.
        return false;
    }

    /**
     * Every bit starts set, until the constructor's invalidateAll narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
