/*
 * Binds the single-tag screen and forwards all six font names into an included
 * content_single_tag_creation binding, which applies them to its own views. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the lock, notifies listeners with its variable id
 * and requests a rebind. executeBindings takes and clears those bits, passes each changed font to
 * the included binding, then runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the two stay in step.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class FragmentTagBindingImpl extends FragmentTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include at root index 0 places the content_single_tag_creation
        // binding at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_single_tag_creation"},
            new int[] {1},
            new int[] {com.brasano.btnshipping.R.layout.content_single_tag_creation});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 2 to 5 are for views found by id; the root at index 0 is located by its binding
        // tag.
        sViewsWithIds.put(R.id.tag_individual_toolbar, 2);
        sViewsWithIds.put(R.id.returnto_tagsummary, 3);
        sViewsWithIds.put(R.id.tag_individual_title, 4);
        sViewsWithIds.put(R.id.add_tag_new, 5);
    }
    // views
    @NonNull
    private final com.brasano.btnshipping.databinding.ContentSingleTagCreationBinding mboundView01;

    public FragmentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the add button takes index 5
        // and the toolbar index 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorLayoutTagIndividual.setTag(null);
        // Slot 1 holds the included layout's binding object, not a view.
        this.mboundView01 = (com.brasano.btnshipping.databinding.ContentSingleTagCreationBinding) bindings[1];
        // Registering it as contained links the included binding to this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Also marks the included binding fully dirty so its own views are refreshed, not just the
        // fonts forwarded here.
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
        // Pending work inside the included layout counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map 1 to black, 2 to bold, 3 to icon, 4 to light, 5 to regular and 6 to semi-bold;
        // other ids return false, and a non-String value fails the cast.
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

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Each setter sets the bit listed for its font in the flag table below; here light is
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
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
        // Passes the owner on so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter racing this pass leaves its bit
        // for the next pass.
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

        // pass the fonts on to the included layout
        if ((dirtyFlags & 0x50L) != 0) {

                // 0x50 is the black bit 0x10 plus the full-refresh bit 0x40.
                this.mboundView01.setFontBlack(fontBlack);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // After only setFontBold the flags are 0x4; this forward runs and the other five
                // are skipped, since none of their masks includes 0x4.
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
        // Runs the included binding's pending work now, in the same pass, after every changed font
        // has been handed over.
        executeBindingsOn(mboundView01);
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
