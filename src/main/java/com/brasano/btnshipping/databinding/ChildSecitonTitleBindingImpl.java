/*
 * Implements the section-title binding. Of its six font variables, only the regular font is
 * applied, and only to favoriteTitle. The constructor maps three slots from the view tree, hands
 * them to the base class, clears the mapping tags and invalidates, so the first frame already
 * carries the font. setFontRegular sets bit 0x2 and requests a rebind, and executeBindings
 * consumes the bits under the lock and updates the title when 0x2 or the invalidate-all bit 0x40
 * is present. The other setters only store their values.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildSecitonTitleBindingImpl extends ChildSecitonTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only customer_content_list needs a fixed slot, 2. The root layout (slot 0) and
        // favoriteTitle (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.customer_content_list, 2);
    }

    public ChildSecitonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildSecitonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: the content list first, even though it sits
        // in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The content list had no binding tag, so only these two views need clearing.
        this.customerLayout.setTag(null);
        this.favoriteTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single invalidate-all bit 0x40.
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
        // Each id routes to one setter. Unknown ids return false, and a value that is not a String
        // fails at the cast.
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

    @Override
    public void setFontLight(@Nullable String FontLight) {
        // Kept only in the field. Nothing is marked dirty, so no view changes.
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x2 ties this font to favoriteTitle. notifyPropertyChanged(5) tells observers of
            // this property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together, so concurrent setters cannot lose their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        // apply the font when it changed or everything was invalidated
        if ((dirtyFlags & 0x42L) != 0) {
            // Example: setFontRegular sets 0x2, and 0x2 & 0x42 is nonzero, so favoriteTitle gets
            // the new font on the next pass.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.favoriteTitle, fontRegular);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll reduces the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
