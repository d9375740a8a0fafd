/*
 * Binds six font-name strings for the casings fragment layout and forwards each to the included
 * content_casing_creation binding, which is the only place this class uses them. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers and asks
 * for a rebind. executeBindings later takes and clears the bits in one locked step, pushes only
 * the changed values into the included binding, then runs that binding's own pending work. Bit
 * 0x40, set by invalidateAll, selects every value at once, and the constructor calls invalidateAll
 * so the first pass pushes all six.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCasingsBindingImpl extends FragmentCasingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 binding slots are: slot 0 for the root, slot 1 for the included layout, and slots
        // 2 to 5 for the views listed in sViewsWithIds. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 0 holds one include tagged content_casing_creation, whose
        // binding goes into slot 1 and is inflated from R.layout.content_casing_creation.
        sIncludes.setIncludes(0, 
            new String[] {"content_casing_creation"},
            new int[] {1},
            new int[] {com.brasano.btnshipping.R.layout.content_casing_creation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasano.btnshipping.R.id.casing_individual_toolbar, 2);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.casing_summary, 3);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.casing_individual_title, 4);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.clear_form, 5);
    }
    // views
    @Nullable
    private final com.brasano.btnshipping.databinding.ContentCasingCreationBinding mboundView1;

    // status bits
    private long mDirtyFlags = -1L;

    public FragmentCasingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCasingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so these indexes must match sIncludes and
        // sViewsWithIds or construction fails with ClassCastException. The local field count is 0
        // because no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorLayoutCasingIndividual.setTag(null);
        this.mboundView1 = (com.brasano.btnshipping.databinding.ContentCasingCreationBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Called last, after every field is set, so the first pass pushes all six values. It also
        // replaces the -1L start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so a full refresh also re-applies
        // everything it binds on its next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x40 included, means a pass is due; otherwise the answer comes from the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids map one to one onto the six setters and match the ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a non-String
        // value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setFontLight((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFontRegular((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFontBold((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontLight(@Nullable java.lang.String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees bit 0x1 also reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 4, the same id setVariable routes to this setter, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable java.lang.String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable java.lang.String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable java.lang.String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontBlack(@Nullable java.lang.String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFontIcon(@Nullable java.lang.String FontIcon) {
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
        // Forwarded so the included binding observes the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontBlack = mFontBlack;
        java.lang.String fontIcon = mFontIcon;
        // Each mask joins one value's bit with 0x40, so a value is pushed when it changed or after
        // invalidateAll. For example, after only setFontBold dirtyFlags is 0x4; only 0x4 & 0x44 is
        // non-zero, so only setFontBold reaches the included binding.
        long dirtyFlagsAnd0x41L = dirtyFlags & 0x41L;
        long dirtyFlagsAnd0x42L = dirtyFlags & 0x42L;
        long dirtyFlagsAnd0x44L = dirtyFlags & 0x44L;
        long dirtyFlagsAnd0x48L = dirtyFlags & 0x48L;
        long dirtyFlagsAnd0x60L = dirtyFlags & 0x60L;

        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setFontBlack(fontBlack);
        }
        if ((dirtyFlagsAnd0x44L) != 0) {
            this.mboundView1.setFontBold(fontBold);
        }
        if ((dirtyFlagsAnd0x60L) != 0) {
            this.mboundView1.setFontIcon(fontIcon);
        }
        if ((dirtyFlagsAnd0x41L) != 0) {
            this.mboundView1.setFontLight(fontLight);
        }
        if ((dirtyFlagsAnd0x42L) != 0) {
            this.mboundView1.setFontRegular(fontRegular);
        }
        if ((dirtyFlagsAnd0x48L) != 0) {
            this.mboundView1.setFontSemiBold(fontSemiBold);
        }
        // Runs the included binding's pending bindings now, so the values just set on it reach its
        // views in this same pass.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 1 (0x2L): fontRegular
        flag 2 (0x4L): fontBold
        flag 3 (0x8L): fontSemiBold
        flag 4 (0x10L): fontBlack
        flag 5 (0x20L): fontIcon
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
