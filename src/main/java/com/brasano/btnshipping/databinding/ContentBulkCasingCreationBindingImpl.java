/*
 * Connects the bulk casing creation screen's views to six font-name variables, but only the icon
 * and regular fonts ever reach a view. Their setters mark a dirty bit and request a rebind, and
 * executeBindings later passes the matching font to DataBindingAdatpers.setFont. The other four
 * setters only store the value. mDirtyFlags is the shared state, guarded by synchronizing on this:
 * setters and invalidateAll set bits, and executeBindings takes and clears them. The constructor
 * calls invalidateAll, so the first pass applies both fonts even if neither was set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class ContentBulkCasingCreationBindingImpl extends ContentBulkCasingCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array. Slots 5 to 12 come from this
     * table. Slots 0 to 4 have no entry here; these are the views whose tags the constructor
     * resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bulk_casingtagscreen_info_layout, 5);
        sViewsWithIds.put(R.id.bulk_casingtagscreen_linearlayout, 6);
        sViewsWithIds.put(R.id.casingid_value_bulk, 7);
        sViewsWithIds.put(R.id.bulk_casingidscreen_scan_layout, 8);
        sViewsWithIds.put(R.id.bulk_casing_quality_layout, 9);
        sViewsWithIds.put(R.id.bulk_casingquality_linearlayout, 10);
        sViewsWithIds.put(R.id.casing_quality_value, 11);
        sViewsWithIds.put(R.id.bulk_casingidscreen_form_elements_container_casings, 12);
    }

    public ContentBulkCasingCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, indexes 0 to 12, which is one more than the highest index in
        // sViewsWithIds. A smaller count would leave index 12 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentBulkCasingCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, so no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast assumes its slot holds that widget type; if a
        // layout change moves a view, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            );
        // Resets the tags of the views in slots 0 to 4 to null. setRootTag then ties the root view
        // to this binding.
        this.bulkCasingQualityLabel.setTag(null);
        this.bulkCasingidLabel.setTag(null);
        this.bulkCasingidscreenCameraIcon.setTag(null);
        this.bulkCasingidscreenTxt.setTag(null);
        this.bulkcasingScreenScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it neither font would be applied until a setter
        // ran.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with 0x40 rather than OR-ing. Both branches of executeBindings
     * test 0x40, so the next pass reapplies both fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones start value that exists before the
     * constructor's invalidateAll.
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
     * Routes a variable id to its setter. Ids 1 to 6 are handled; any other id changes nothing and
     * returns false. A non-null value that is not a String throws ClassCastException at the cast,
     * while null is passed on.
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
     * Only stores the value: with no dirty bit and no rebind request, it never reaches a view.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    /**
     * Sets bit 0x4, notifies listeners under property id 3 (the id setVariable routes here) and
     * requests a rebind, so the icon view gets the font on the next pass.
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
     * Follows the same steps as setFontIcon, with bit 0x8 and property id 5.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets its
        // bit again and requests its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, and each branch tests its own bit together with
        // 0x40. Example: after only setFontIcon, flags are 0x4. Since 0x4 & 0x48 is 0, the regular
        // branch is skipped, while 0x4 & 0x44 is nonzero, so only the camera icon is restyled.
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // fontRegular changed or full rebind
        if ((dirtyFlags & 0x48L) != 0) {
                    // Three text views share the regular font, and a null name is handed to
                    // setFont unchanged.
                    DataBindingAdatpers.setFont(this.bulkCasingQualityLabel, fontRegular);
                    DataBindingAdatpers.setFont(this.bulkCasingidLabel, fontRegular);
                    DataBindingAdatpers.setFont(this.bulkCasingidscreenTxt, fontRegular);
        }
        // fontIcon changed or full rebind
        if ((dirtyFlags & 0x44L) != 0) {
                    DataBindingAdatpers.setFont(this.bulkCasingidscreenCameraIcon, fontIcon);
        }
    }
    // dirty flags: 0x4 fontIcon, 0x8 fontRegular, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
