/*
 * Binds the bulk casing fragment. Its only bound content is an included
 * content_bulk_casing_creation layout, which receives all six fonts from this binding. Each setter
 * sets its own dirty bit, from 0x1 to 0x20, and requests a rebind. executeBindings forwards the
 * changed fonts to the included binding and then runs that binding's own pass, so its views update
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the
 * included binding, so the two stay in step.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class FragmentBulkCasingBindingImpl extends FragmentBulkCasingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 6 matches the bindings count. setIncludes(0, ...) places the include
        // under the root in slot 0 and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_bulk_casing_creation"},
            new int[] {1},
            new int[] {com.brasano.btnshipping.R.layout.content_bulk_casing_creation});
        // Slots 2 to 5 are views with ids; slot 0 is the root and slot 1 is the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casing_bulk_toolbar, 2);
        sViewsWithIds.put(R.id.casing_summary_bulk, 3);
        sViewsWithIds.put(R.id.casing_bulk_title, 4);
        sViewsWithIds.put(R.id.clear_form_bulk, 5);
    }
    @NonNull
    private final com.brasano.btnshipping.databinding.ContentBulkCasingCreationBinding mboundView01;

    public FragmentBulkCasingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBulkCasingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as coordinatorLayoutBulkCasing, so that field is the root
        // view itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorLayoutBulkCasing.setTag(null);
        // mapBindings stored the included layout's binding in slot 1, not a view.
        // setContainedBinding registers it as a child of this binding.
        this.mboundView01 = (com.brasano.btnshipping.databinding.ContentBulkCasingCreationBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x40 and invalidating the child makes the next pass push every font
                // and rebind the whole include.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so a change pending only on the included binding still
        // counts here.
        if (mboundView01.hasPendingBindings()) {
            return true;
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
        this.mFontLight = FontLight;
        synchronized(this) {
            // Each setter owns one bit: light is 0x1, regular 0x2, bold 0x4, semibold 0x8, black
            // 0x10 and icon 0x20. The 0x40 bit is reserved for a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs while the fonts are
            // forwarded sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontBlack = mFontBlack;
        java.lang.String fontIcon = mFontIcon;

        // For example, after setFontBlack alone the flags are 0x10, and only 0x10 & 0x50 is
        // nonzero, so only the child's setFontBlack is called. After invalidateAll, 0x40 matches
        // all six masks, and every font is forwarded, including nulls.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView01.setFontBlack(fontBlack);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView01.setFontBold(fontBold);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView01.setFontIcon(fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView01.setFontLight(fontLight);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView01.setFontRegular(fontRegular);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView01.setFontSemiBold(fontSemiBold);
        }
        // Runs the child's pending bindings now, so fonts just forwarded reach its views in this
        // pass rather than waiting for the child's own scheduled rebind.
        executeBindingsOn(mboundView01);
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
