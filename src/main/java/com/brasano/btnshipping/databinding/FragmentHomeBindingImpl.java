/*
 * Binds three of the six font names of the home fragment to its text views through
 * DataBindingAdatpers.setFont: the bold name to the app name, the regular name to the date and
 * user name, and the light name to the version number. Only setFontLight, setFontRegular and
 * setFontBold mark a bit, notify observers and request a rebind; the other three setters just
 * store their value. executeBindings takes and clears the bits under the lock. It then reapplies
 * only the fonts whose own bit, or the 0x40 invalidate-all bit, is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids use slots 5 to 8. Slots 0 to 4, the root and the four bound text views,
        // have no entry here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasano.btnshipping.R.id.toolbarhome, 5);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.activity_splash, 6);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.michelin_logo, 7);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.line, 8);
    }

    // status bits
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one per view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.appName.setTag(null);
        this.coordinatorLayoutRefDataSyncFragment.setTag(null);
        this.currentDate.setTag(null);
        this.userFullname.setTag(null);
        this.versionNo.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value of mDirtyFlags with 0x40, so the first pass applies all
        // three fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setFontLight((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setFontRegular((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setFontBold((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable java.lang.String FontSemiBold) {
        // Only stores the value. No bit, notification or rebind follows, and executeBindings does
        // not read it.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable java.lang.String FontIcon) {
        this.mFontIcon = FontIcon;
    }
    @Override
    public void setFontRegular(@Nullable java.lang.String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable java.lang.String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            // Here bold uses bit 0x10, which in the casings binding means fontBlack; each class's
            // masks follow its own flag mapping.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFontBlack(@Nullable java.lang.String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setter call made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;

        // 0x50, 0x48 and 0x41 each join one font's bit with 0x40. For example, setFontBold then
        // setFontLight before a pass leave dirtyFlags at 0x11, so appName and versionNo are
        // updated and the date and user name are left alone. After invalidateAll all three
        // branches run, possibly with null if a value was never set.
        if ((dirtyFlags & 0x50L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.appName, fontBold);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.currentDate, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.userFullname, fontRegular);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.versionNo, fontLight);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 3 (0x8L): fontRegular
        flag 4 (0x10L): fontBold
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
