/*
 * Connects the bulk tag creation screen's views to six font-name variables, of which only the icon
 * and regular fonts are applied. setFontIcon and setFontRegular mark a bit in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and calls DataBindingAdatpers.setFont for
 * the affected views. The remaining setters only store their value. Access to mDirtyFlags is
 * synchronized on this. The constructor ends with invalidateAll so that the first pass styles
 * every bound view.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class ContentBulkTagCreationBindingImpl extends ContentBulkTagCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 9 of the bindings array by view id. Slots 0 to 3 are not listed; the
     * constructor takes them and resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bulk_tag_info_layout, 4);
        sViewsWithIds.put(R.id.right_bound_point, 5);
        sViewsWithIds.put(R.id.bulktag_firsttag, 6);
        sViewsWithIds.put(R.id.bulk_firsttag_edit, 7);
        sViewsWithIds.put(R.id.bulktag_scan_layout, 8);
        sViewsWithIds.put(R.id.form_elements_container_bulk_tag_creation, 9);
    }
    /**
     * The root ScrollView from slot 0. The parent class exposes no field for it, and here it is
     * only used to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ContentBulkTagCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, indexes 0 to 9, matching the highest index 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentBulkTagCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing observable is tracked. Each cast ties a slot to a
        // widget type and throws ClassCastException if the layout puts a different view there.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Sets the tags of the slot 0 to 3 views to null before setRootTag attaches this binding
        // to the root.
        this.bulktagCameraIcon.setTag(null);
        this.firsttag.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.scanTxt.setTag(null);
        setRootTag(root);
        // Triggers the initial full bind; without it, the views keep their layout fonts until a
        // setter runs.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, the full-rebind bit that both branches in
     * executeBindings accept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. This includes the all-ones initial value
     * before invalidateAll replaces it.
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
     * Dispatches ids 1 to 6 to the matching setter and returns false for any other id. A non-null
     * non-String throws ClassCastException; null is forwarded.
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
     * Stores the value only; it is not applied to any view and causes no rebind.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    /**
     * Marks bit 0x4 under the lock, notifies property id 3 and asks for a rebind, so the camera
     * icon is restyled on the next pass.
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
     * Follows the same steps as setFontIcon, using bit 0x8 and property id 5.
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
     * There are no observed fields, so a change callback never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A setter that runs afterwards
        // re-marks its bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x40. Both 0x40 & 0x44 and 0x40 & 0x48
        // are nonzero, so the icon view and both text views get their fonts, even when the names
        // are null.
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // fontIcon changed or full rebind
        if ((dirtyFlags & 0x44L) != 0) {
                    DataBindingAdatpers.setFont(this.bulktagCameraIcon, fontIcon);
        }
        // fontRegular changed or full rebind
        if ((dirtyFlags & 0x48L) != 0) {
                    // The regular font goes to the two text views; other widgets in the layout
                    // keep their own styling.
                    DataBindingAdatpers.setFont(this.firsttag, fontRegular);
                    DataBindingAdatpers.setFont(this.scanTxt, fontRegular);
        }
    }
    // dirty flags: 0x4 fontIcon, 0x8 fontRegular, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
