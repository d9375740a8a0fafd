/*
 * Implements the mold-type binding, where only the regular font is applied to views, and it sets
 * the font of both radio buttons. The public constructor gathers four views into an array, and the
 * private one passes them up and requests a first full bind. setFontRegular records a dirty bit
 * and requests a rebind; the other five setters only store their value. executeBindings takes and
 * clears the dirty bits under the lock and calls DataBindingAdatpers.setFont on the buttons when
 * the regular-font bit or the full-rebind bit is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class MoldTypeLayoutBindingImpl extends MoldTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RadioGroup is found by id, at slot 3. Slots 0 to 2 hold the LinearLayout and
        // the two buttons, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mold_rg, 3);
    }

    public MoldTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the three untagged views plus the RadioGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoldTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to rbCustomMold and slot 1 to rbPreMold, so the superclass parameter order
        // is matched through the indices rather than the array order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.moldLinearLayout.setTag(null);
        this.rbCustomMold.setTag(null);
        this.rbPreMold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit, which mask 0x42 in
                // executeBindings covers.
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
        // Unknown ids return false, and a non-String value for a known id fails at the cast.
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
     * Only stores the value, because no view here uses the light font, so no dirty bit or rebind
     * follows. The bold, semibold, black and icon setters behave the same way.
     */
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Here the regular font owns bit 0x2, not 0x1 as in the settings binding, because bit
            // values are private to each class.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setFontRegular call that overlaps
            // the bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mFontRegular = this.mFontRegular;

        // Mask 0x42 means fontRegular or full rebind. For example, setFontRegular alone gives 0x2,
        // and 0x2 & 0x42 is 0x2, so both buttons get the font; a setFontLight call adds no bit and
        // so never reaches this block on its own.
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingAdatpers.setFont(this.rbCustomMold, mFontRegular);
            DataBindingAdatpers.setFont(this.rbPreMold, mFontRegular);
        }
    }
    // 0x2L: fontRegular, 0x40L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
