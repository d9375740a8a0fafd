/*
 * Binds one work-order row layout, whose root is a swipe layout, to its view references and
 * applies font names to its text views. The constructor maps the layout into a 16-slot array,
 * passes the slots to the base constructor, clears tags and calls invalidateAll so that the first
 * pass applies every font. Only the light and icon setters mark a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the object lock and applies fonts only to
 * the groups whose bit is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class ChildWorkorderBindingImpl extends ChildWorkorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed in fixed slots 9 to 15 of the
        // bindings array; slots 0 to 8 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteworkorder, 9);
        sViewsWithIds.put(R.id.workorder_surface_layout, 10);
        sViewsWithIds.put(R.id.workorder_card, 11);
        sViewsWithIds.put(R.id.workorder_layout, 12);
        sViewsWithIds.put(R.id.workorder_content_list, 13);
        sViewsWithIds.put(R.id.workorderprogressbar, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    public ChildWorkorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 has to cover the highest slot used, which is 15; each index below is the
        // position mapBindings filled for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChildWorkorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[15]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            );
        // Resets to null the tags of the nine views in slots 0 to 8, once mapping has located
        // them.
        this.arrowIcon.setTag(null);
        this.swipeWorkorder.setTag(null);
        this.workorderCreateDate.setTag(null);
        this.workorderCrn.setTag(null);
        this.workorderCustomer.setTag(null);
        this.workorderCustomerCity.setTag(null);
        this.workorderCustomerState.setTag(null);
        this.workorderNumber.setTag(null);
        this.workorderSynchronisation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is never tested alone. It is part of both masks in executeBindings (0x44
                // and 0x41), so this single bit refreshes the arrow icon and all seven text views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match those passed to notifyPropertyChanged in the setters. An unknown
        // id changes nothing and returns false, and a value that is not a String fails the cast
        // with ClassCastException.
        if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((String) variable);
        }
        else if (5 == variableId) {
            setFontRegular((String) variable);
        }
        else if (2 == variableId) {
            setFontBold((String) variable);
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
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x41 mask, so the next pass gives the new light font
            // to the seven text views and not to the arrow icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings never
        // reads this field, and the same holds for the regular, bold and black setters below.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            // Bit 0x4 reaches only the arrow icon through the 0x44 mask. For example, flags of 0x4
            // give 0x4 & 0x41 = 0, so the text views are skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;


        if ((dirtyFlags & 0x44L) != 0) {
            DataBindingAdatpers.setFont(this.arrowIcon, fontIcon);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            DataBindingAdatpers.setFont(this.workorderCreateDate, fontLight);
            DataBindingAdatpers.setFont(this.workorderCrn, fontLight);
            DataBindingAdatpers.setFont(this.workorderCustomer, fontLight);
            DataBindingAdatpers.setFont(this.workorderCustomerCity, fontLight);
            DataBindingAdatpers.setFont(this.workorderCustomerState, fontLight);
            DataBindingAdatpers.setFont(this.workorderNumber, fontLight);
            DataBindingAdatpers.setFont(this.workorderSynchronisation, fontLight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
