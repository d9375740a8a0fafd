/*
 * Connects the casing creation screen's views to six font-name variables, but only the regular and
 * icon fonts change any view. setFontRegular and setFontIcon record a dirty bit, notify listeners
 * and request a rebind. executeBindings then reads and clears the bits and applies each font
 * through DataBindingAdatpers.setFont. The other setters only keep their value. mDirtyFlags is
 * shared between these methods under a lock on this. invalidateAll at the end of the constructor
 * makes the first pass style every bound view.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class ContentCasingCreationBindingImpl extends ContentCasingCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes slots 4 to 9 of the bindings array by view id. Slots 0 to 3 are absent here; the
     * constructor reads them and resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casingtagscreen_info_layout, 4);
        sViewsWithIds.put(R.id.right_bound_point, 5);
        sViewsWithIds.put(R.id.casingtagscreen_linearlayout, 6);
        sViewsWithIds.put(R.id.casingid_value, 7);
        sViewsWithIds.put(R.id.casingidscreen_scan_layout, 8);
        sViewsWithIds.put(R.id.casingidscreen_form_elements_container_casings, 9);
    }

    public ContentCasingCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, indexes 0 to 9; the count must stay above the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentCasingCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. The casts bind each slot to one
        // widget type and throw ClassCastException if the layout changes it.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Resets the tags of the views in slots 0 to 3, then setRootTag links the root view to
        // this binding.
        this.casingScreenScrollView.setTag(null);
        this.casingidLabel.setTag(null);
        this.casingidscreenCameraIcon.setTag(null);
        this.casingidscreenTxt.setTag(null);
        setRootTag(root);
        // Starts the first full bind; without it, the fonts stay unapplied until a setter is
        // called.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40, dropping other bits, because that bit alone is enough to run
     * both branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit remains. This covers the all-ones start value before the constructor
     * calls invalidateAll.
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
     * Sends ids 1 to 6 to their setters and returns false for anything else. A non-null value that
     * is not a String fails with ClassCastException; null passes through.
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

    /**
     * Keeps the value only; no view uses it and no rebind is requested.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    /**
     * Records bit 0x4, notifies property id 3 and requests a rebind; the camera icon view picks up
     * the font on the next pass.
     */
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Uses the same steps as setFontIcon, with bit 0x8 and property id 5.
     */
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

    /**
     * Returns false because there are no observed fields, so no change callback schedules work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A setter running after this re-marks its
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setFontRegular, flags are 0x8. Since 0x8 & 0x48 is nonzero, the
        // label and text view are restyled. Since 0x8 & 0x44 is 0, the icon is left as is.
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // fontRegular changed or full rebind
        if ((dirtyFlags & 0x48L) != 0) {
                    // Both text views take the same regular font name, passed to setFont even when
                    // null.
                    DataBindingAdatpers.setFont(this.casingidLabel, fontRegular);
                    DataBindingAdatpers.setFont(this.casingidscreenTxt, fontRegular);
        }
        // fontIcon changed or full rebind
        if ((dirtyFlags & 0x44L) != 0) {
                    DataBindingAdatpers.setFont(this.casingidscreenCameraIcon, fontIcon);
        }
    }
    // dirty flags: 0x4 fontIcon, 0x8 fontRegular, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
