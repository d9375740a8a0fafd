/*
 * Concrete binding for child_customer: it locates the 24 views once, then keeps them in step with
 * two font properties through a bit mask of pending changes. setFontRegular and setFontLight store
 * a value, set their bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask under the object lock and calls DataBindingAdatpers.setFont only for the view
 * groups whose bits are set. invalidateAll sets a separate bit that both groups react to, which is
 * how the constructor forces the first full pass. The other four font setters only store their
 * value, since no view here reads them.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildCustomerBindingImpl extends ChildCustomerBinding {

    /**
     * child_customer includes no other layout, so there are no included bindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed in the slots given here, 15 to
        // 23, after the tagged views that fill slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_card, 15);
        sViewsWithIds.put(R.id.customer_layout, 16);
        sViewsWithIds.put(R.id.customer_content_list, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.favorite, 19);
        sViewsWithIds.put(R.id.customerdetail_layout, 20);
        sViewsWithIds.put(R.id.customerdetail_content_list, 21);
        sViewsWithIds.put(R.id.customerdetail_selectbutton, 22);
        sViewsWithIds.put(R.id.customerDetailline, 23);
    }

    /**
     * mapBindings walks the view tree under root once and returns an array of 24 slots, one per
     * view the binding keeps; these slot numbers must match the indexes the private constructor
     * reads.
     */
    public ChildCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor declares its
     * parameters; the 0 means this binding observes no fields, which is why onFieldChange has
     * nothing to do.
     */
    private ChildCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings read to place the tagged views in the array, leaving
        // each tag null afterwards.
        this.arrowIcon.setTag(null);
        this.customerAddress.setTag(null);
        this.customerCity.setTag(null);
        this.customerId.setTag(null);
        this.customerName.setTag(null);
        this.customerPlusDetailsLayout.setTag(null);
        this.customerState.setTag(null);
        this.customerdetailAddress.setTag(null);
        this.customerdetailCity.setTag(null);
        this.customerdetailCrn.setTag(null);
        this.customerdetailEmail.setTag(null);
        this.customerdetailName.setTag(null);
        this.customerdetailNotes.setTag(null);
        this.customerdetailPhone.setTag(null);
        this.customerdetailState.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both font groups, even
        // though both fonts are still null at this point.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with the 0x40 bit rather than adding to them; that bit lies
     * inside both masks in executeBindings, so the next pass rebinds every font-bearing view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or invalidateAll sets a bit until executeBindings
     * clears the mask.
     */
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
        if (5 == variableId) {
            setFontRegular((String) variable);
        }
        else if (2 == variableId) {
            setFontBold((String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((String) variable);
        }
        else if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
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
     * The field is written before the flag is set and the rebind requested, so the pass that
     * follows reads the new value; notifyPropertyChanged(5) uses the same id that setVariable maps
     * to this setter.
     */
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the value: no view in child_customer reads the bold font, so nothing is marked
     * dirty and no rebind is requested; the black, semi-bold and icon setters behave the same way.
     */
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }
    /**
     * Works like setFontRegular but with bit 0x8 and property id 4, so on its own it triggers only
     * the light-font group.
     */
    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
    }

    /**
     * No observable fields are registered, since the constructor passed a count of 0, so there is
     * never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies fonts for whatever changed since the last pass; a font value may be null and is
     * passed on as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets its bit in the fresh mask and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontLight = mFontLight;
            // Example: after invalidateAll the mask is 0x40, and both 0x40 & 0x41 and 0x40 & 0x48
            // are nonzero, so both groups run; after only setFontRegular it is 0x1, so 0x1 & 0x48
            // is 0 and the light group is skipped.
            long dirtyFlagsOr0x48L = dirtyFlags & 0x48L;
        // Regular-font group, selected by bit 0x1 from setFontRegular or by the invalidateAll bit.
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.arrowIcon, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerName, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailAddress, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailCity, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailCrn, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailName, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailState, fontRegular);
        }
            // Light-font group, selected by bit 0x8 from setFontLight or by the invalidateAll bit.
            if (dirtyFlagsOr0x48L != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerAddress, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerCity, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerId, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerState, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailEmail, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailNotes, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerdetailPhone, fontLight);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 3 (0x8L): fontLight
        flag 6 (0x40L): set by invalidateAll
    flag mapping end*/
}
