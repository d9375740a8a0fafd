/*
 * Binds the customer info fragment layout, where one value is shown: the regular font name,
 * applied to the title text view through DataBindingAdatpers.setFont. Only setFontRegular marks a
 * dirty bit, notifies observers and requests a rebind. The other five setters store their value
 * and nothing more, and executeBindings reads none of them. Bit 0x40 from invalidateAll, which the
 * constructor calls, forces the title to be set on the first pass.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCustomerInfoBindingImpl extends FragmentCustomerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so invalidateAll and hasPendingBindings have no child binding
        // to consult.
        sIncludes = null;
        // Views with ids take slots 2 to 13. Slots 0 and 1, the root layout and the title, have no
        // entry here; they are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brasano.btnshipping.R.id.toolbar, 2);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.shipment_back_button_list, 3);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.customer_search_layout, 4);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.customer_search_icon, 5);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.cust_info_search, 6);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.customer_sort_layout, 7);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.cust_sort_no, 8);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.view1, 9);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.cust_sort_name, 10);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.view2, 11);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.cust_sort_location, 12);
        sViewsWithIds.put(com.brasano.btnshipping.R.id.customer_list_recycler, 13);
    }

    // status bits
    private long mDirtyFlags = -1L;

    public FragmentCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one per view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Only the two views that carry bindings have their tags reset; the root then gets this
        // binding as its tag through setRootTag.
        this.linearLayoutCustomer.setTag(null);
        this.shipmentTitleCasing.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value of mDirtyFlags with 0x40, so the first pass applies the
        // title font.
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
        // Variable ids map one to one onto the six setters. An unknown id returns false, and a
        // non-String value throws ClassCastException.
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
        // Only stores the value: no bit is set and no rebind is requested. executeBindings never
        // reads mFontLight, so the screen does not change.
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontSemiBold(@Nullable java.lang.String FontSemiBold) {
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
            // 0x8 is this class's own bit for fontRegular, not the 0x2 used in the casings
            // binding, so masks must be read against the mapping of the same class.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable java.lang.String FontBold) {
        this.mFontBold = FontBold;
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
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared in one locked step, so a setFontRegular call during this
            // pass sets 0x8 again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;

        // 0x48 joins the fontRegular bit with 0x40. After setFontRegular alone, dirtyFlags is 0x8
        // and the title is updated; after only setFontBold, dirtyFlags stays 0 and nothing runs.
        // On the first pass fontRegular can still be null if no value was set.
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentTitleCasing, fontRegular);
        }
    }
    /* flag mapping
        flag 3 (0x8L): fontRegular
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
