/*
 * Implements ChildTagsummaryBinding with a dirty-bit scheme. mapBindings fills a 13-slot array,
 * the constructor hands those views to the superclass and queues a first bind, and two setters
 * mark bits that executeBindings consumes. Only two fonts reach views here: the icon font on
 * arrowIcon and the light font on the five tag text views. The regular, semi-bold, bold and black
 * setters only store their value.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ChildTagsummaryBindingImpl extends ChildTagsummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id take slots 7 to 12. Slots 0 to 6 are the seven views whose tags
     * the constructor clears, which gives 13 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deletetagfromworkorder, 7);
        sViewsWithIds.put(R.id.tag_surface_layout, 8);
        sViewsWithIds.put(R.id.casing_card, 9);
        sViewsWithIds.put(R.id.tag_layout, 10);
        sViewsWithIds.put(R.id.tagworkorder_content_list, 11);
        sViewsWithIds.put(R.id.line, 12);
    }

    public ChildTagsummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChildTagsummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes swipetagWorkorder. The other casts follow the superclass
        // parameter order, so the slot table and this list must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[12]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.arrowIcon.setTag(null);
        this.swipetagWorkorder.setTag(null);
        this.tagDot.setTag(null);
        this.tagNtr.setTag(null);
        this.tagRtd.setTag(null);
        this.tagSR.setTag(null);
        this.tagTag.setTag(null);
        setRootTag(root);
        // With 0x40 set, the first executeBindings styles all six text views, using null fonts if
        // nothing has been set yet.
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
        // Routes ids 1 to 6 to their setters and returns false for any other id, leaving the
        // binding unchanged.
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

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Example: with only this bit set, 0x1 & 0x41 is nonzero, so the five light-font views
            // are restyled. 0x1 & 0x44 is 0, so arrowIcon keeps its font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFontRegular(@Nullable String FontRegular) {
        // Unlike the light and icon setters, this sets no bit and requests no rebind, and no view
        // in this binding reads the regular font.
        this.mFontRegular = FontRegular;
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock. A setter that runs afterwards
            // marks its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        // 0x44 combines the icon bit 0x4 with the invalidate-all bit, so the icon font is applied
        // both on a full refresh and after setFontIcon.
        if ((dirtyFlags & 0x44L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.arrowIcon, fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.tagDot, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.tagNtr, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.tagRtd, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.tagSR, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.tagTag, fontLight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 2 (0x4L): fontIcon
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
