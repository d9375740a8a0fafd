/*
 * Concrete binding for child_customer_section that only locates and holds its views; nothing in
 * the layout depends on a variable. The constructor maps the five views and sets the
 * pending-change bit through invalidateAll. executeBindings later clears that bit without touching
 * any view. All six font setters just store their value, so setting a font never schedules another
 * pass. setVariable still accepts the six known ids and returns false for any other.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class ChildCustomerSectionBindingImpl extends ChildCustomerSectionBinding {

    /**
     * The layout includes no other layout, so there are no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold views found by id; slot 0 holds the tagged customerSectionLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_section_card, 1);
        sViewsWithIds.put(R.id.customer_section_card_layout, 2);
        sViewsWithIds.put(R.id.favorite_header, 3);
        sViewsWithIds.put(R.id.spacer_customer, 4);
    }

    /**
     * mapBindings returns 5 slots, which covers the highest index, 4, used above and read by the
     * private constructor.
     */
    public ChildCustomerSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields to the superclass, so onFieldChange is never given any work.
     */
    private ChildCustomerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[4]
            );
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.customerSectionLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending pass; since that pass only clears the flag, hasPendingBindings turns
        // false once it runs.
        invalidateAll();
    }

    /**
     * Sets bit 0x40 in place of any earlier flags and asks for a rebind.
     */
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

    /**
     * Same id-to-setter routing as the customer row binding, checked in a different order; unknown
     * ids return false, and a non-String value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores only, with no flag, no notifyPropertyChanged and no rebind, because no view here
     * reads a font; the other five setters behave the same way.
     */
    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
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

    /**
     * With no observed fields there is nothing to react to, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
