/*
 * Binds the fragment_ref_data_sync screen, where only the title text view depends on a variable:
 * executeBindings applies fontRegular to it through DataBindingAdatpers.setFont. setFontRegular
 * alone sets a dirty bit, notifies observers and requests a rebind. The other four setters only
 * store their value, and no binding pass reads those values. No binding is nested, so
 * onFieldChange never reports a change and the local field count is 0.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class FragmentRefDataSyncBindingImpl extends FragmentRefDataSyncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Of the five slots, 2 to 4 are found by id and slots 0 and 1 through
        // their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_syncall, 3);
        sViewsWithIds.put(R.id.referential_sync_recycler, 4);
    }

    public FragmentRefDataSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five entries indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRefDataSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The two tag-located views, the root coordinator and the title, have their tags cleared
        // after matching.
        this.coordinatorLayoutRefDataSyncFragment.setTag(null);
        this.refentialFragmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and together with 0x2 it forms the single mask
                // 0x22 in executeBindings.
                mDirtyFlags = 0x20L;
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

    // variable ids: 1 fontBlack, 2 fontBold, 4 fontLight, 5 fontRegular, 6 fontSemiBold
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 2, 4, 5 and 6 are handled, while any other id returns false with nothing stored.
        // A non-null value that is not a String fails the cast with ClassCastException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontLight(@Nullable String FontLight) {
        // Only stores the value: there is no dirty bit or rebind, and executeBindings never reads
        // mFontLight, so the value is visible only through getFontLight.
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Example: from a clean state this leaves 0x2. Since 0x2 & 0x22 is non-zero, the next
            // pass reapplies fontRegular to the title.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps the bit of a setFontRegular call made during
        // the pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        if ((dirtyFlags & 0x22L) != 0) {
            // Also runs on the first pass because invalidateAll's 0x20 is in the mask, so null is
            // passed on if fontRegular was never set.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.refentialFragmentTitle, fontRegular);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child objects are observed, so every change callback returns false.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fontRegular
        flag 5 (0x20L): null
    flag mapping end*/
}
