/*
 * Connects a header layout's views to six font-name variables, of which only the regular font
 * reaches a view: the banner TextView. Construction maps the inflated view tree into a fixed slot
 * array, casts each slot to its view type for the base class, then marks everything dirty and asks
 * for a rebind. Setters record a value and may set a dirty bit. executeBindings later takes and
 * clears the bits under the object lock and applies the font only when a matching bit is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildCustomerSectionHeaderBindingImpl extends ChildCustomerSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 2 and 3. Slots 0 and 1 are
        // the root and the banner, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_section_card, 2);
        sViewsWithIds.put(R.id.customer_section_card_layout, 3);
    }

    public ChildCustomerSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must cover the highest index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChildCustomerSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags used for mapping frees the views' tag property for other code.
        // setRootTag then links the root back to this binding.
        this.customerSectionBanner.setTag(null);
        this.customerSectionLayout.setTag(null);
        this.setRootTag(root);
        // Forces a first bind, so the banner font is applied even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It replaces pending bits instead of OR-ing with
                // them, because it already makes every check in executeBindings pass.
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
        // Ids 1 to 6 are the numeric variable ids for the six fonts. An unknown id returns false
        // so the caller knows it was not handled, and a non-String value throws ClassCastException
        // at the cast.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, so this setter
        // alone never changes a view.
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x2 marks the regular font as changed. The 5 passed on is the same id that
            // setVariable uses for this font.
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
        // No observable fields are tracked, since the base was built with a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        // apply the font when it changed or everything was invalidated
        if ((dirtyFlags & 0x42L) != 0) {
            // For example, right after construction the flags are 0x40, and 0x40 & 0x42 is
            // nonzero, so the banner gets the current regular font even if it is still null.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerSectionBanner, fontRegular);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
