/*
 * Implements the bulk-tag binding by mapping six view slots, one of them an included
 * content_bulk_tag_creation layout, and relaying every font string down to that included binding.
 * Setters store a value, set one bit in mDirtyFlags, notify observers and request a rebind.
 * executeBindings later snapshots and clears the bits and forwards only the fonts whose own bit,
 * or the full-refresh bit 0x40, is set. Invalidation, pending-binding checks and the lifecycle
 * owner all pass down to the included binding, so the two bindings stay in step.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.BR;
import com.brasano.btnshipping.R;

public class FragmentBulkTagBindingImpl extends FragmentBulkTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: slot 0 is the root, slot 1 holds the binding for the layout included
        // under the root, and the views mapped by id fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_bulk_tag_creation"},
            new int[] {1},
            new int[] {R.layout.content_bulk_tag_creation});
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor read these same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bulk_tag_toolbar, 2);
        sViewsWithIds.put(R.id.cancel_bulktag, 3);
        sViewsWithIds.put(R.id.bulktag_title, 4);
        sViewsWithIds.put(R.id.add_bulktag_done, 5);
    }
    @NonNull
    private final com.brasano.btnshipping.databinding.ContentBulkTagCreationBinding mboundView1;

    public FragmentBulkTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array from the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observable local fields to the base class, which is why onFieldChange has
     * nothing to handle.
     */
    private FragmentBulkTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tag the root carried for binding lookup, now that the view has been mapped.
        this.coordinatorLayoutBulkTag.setTag(null);
        this.mboundView1 = (com.brasano.btnshipping.databinding.ContentBulkTagCreationBinding) bindings[1];
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Makes the first pass forward every font: invalidateAll replaces the all-ones starting
        // flags with just the refresh bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies outside the six font bits, yet every mask in executeBindings includes
                // it, so this one bit forces all six forwards.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well; without this, its own views would keep the
        // values from before.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included layout, because this binding's
        // executeBindings is what runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on generated BR ids. Any other id leaves variableSet false, telling the caller
     * the variable does not belong to this layout. A non-String value throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fontLight == variableId) {
            setFontLight((String) variable);
        }
        else if (BR.fontRegular == variableId) {
            setFontRegular((String) variable);
        }
        else if (BR.fontBold == variableId) {
            setFontBold((String) variable);
        }
        else if (BR.fontSemiBold == variableId) {
            setFontSemiBold((String) variable);
        }
        else if (BR.fontBlack == variableId) {
            setFontBlack((String) variable);
        }
        else if (BR.fontIcon == variableId) {
            setFontIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter uses the same order: assign, set its bit under the lock, notify listeners, then
     * schedule a rebind. fontLight uses bit 0x1, and the others use 0x2 through 0x20 as the flag
     * mapping lists.
     */
    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fontLight);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fontRegular);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fontBold);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fontSemiBold);
        super.requestRebind();
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fontBlack);
        super.requestRebind();
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fontIcon);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding, which otherwise would have none.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter that runs after this sets a
        // fresh bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontBlack = mFontBlack;
        java.lang.String fontIcon = mFontIcon;

        // Each mask is the font's own bit plus 0x40. For example, after setFontBold alone the
        // flags are 0x4, and 0x4 & mask is nonzero only for the 0x44 mask, so only the bold font
        // is forwarded.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setFontBlack(fontBlack);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setFontBold(fontBold);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setFontIcon(fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setFontLight(fontLight);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setFontRegular(fontRegular);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setFontSemiBold(fontSemiBold);
        }
        // Runs the included binding's pending bindings in this same pass, after its fonts have
        // been updated.
        executeBindingsOn(mboundView1);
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
