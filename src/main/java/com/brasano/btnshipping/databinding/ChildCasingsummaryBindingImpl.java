/*
 * Finds the views of child_casingsummary, clears their lookup tags and, when the matching dirty
 * bits are set, applies two fonts: the icon font to the arrow and the light font to ten text
 * views. The dirty bits are changed under the object's lock, and executeBindings copies and clears
 * them before reading the two fonts. Each of setFontLight and setFontIcon sets its own bit,
 * notifies listeners and requests a rebind; the other four setters only store their value. A font
 * change therefore touches only the views that use it, while the constructor's full-rebind bit
 * touches all of them once.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class ChildCasingsummaryBindingImpl extends ChildCasingsummaryBinding {

    /**
     * No included layouts, so no include mapping is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go into slots 12 to 17; slots 0 to 11 are the
        // bound views found by their tags, giving 18 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deletecasingfromworkorder, 12);
        sViewsWithIds.put(R.id.casingsummary_workorder_surface_layout, 13);
        sViewsWithIds.put(R.id.casing_card, 14);
        sViewsWithIds.put(R.id.casingsummaryworkorder_layout, 15);
        sViewsWithIds.put(R.id.casingsummaryworkorder_content_list, 16);
        sViewsWithIds.put(R.id.line, 17);
    }

    /**
     * Bit 0x8 stands for fontLight, 0x20 for fontIcon and 0x40 for a full rebind. Starting with
     * all bits set keeps the binding pending until invalidateAll narrows the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildCasingsummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 18 slots, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChildCasingsummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. For example, slot 1 becomes
        // newcasingId and slot 0 the swipe layout; a mismatch throws ClassCastException or stores
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // The tags served only to find these views during mapping, so they are cleared once the
        // fields hold them.
        this.arrowIcon.setTag(null);
        this.casingAppl.setTag(null);
        this.casingAxle.setTag(null);
        this.casingMake.setTag(null);
        this.casingNewprocesscode.setTag(null);
        this.casingNewworktype.setTag(null);
        this.casingPickuptype.setTag(null);
        this.casingSeries.setTag(null);
        this.casingSize.setTag(null);
        this.casingTread.setTag(null);
        this.newcasingId.setTag(null);
        this.swipeWorkorderCasingsummary.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this object.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs the font adapter on all eleven text
        // views even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because both tests in executeBindings include it.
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
        // Ids match those given to notifyPropertyChanged, for example 4 for fontLight and 3 for
        // fontIcon. An unknown id returns false, and a value that is not a String throws
        // ClassCastException.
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

    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        // Only stored: no dirty bit is set and no view reads it, so nothing on screen changes.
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
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-apply the light font to the ten text views.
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
        // Bit 0x20 makes the next pass update only the arrow icon.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;

        // 0x60 means icon font changed or full rebind. After only setFontIcon the flags are 0x20:
        // 0x20 & 0x60 is nonzero, so the arrow updates, while 0x20 & 0x48 is zero, so the ten
        // light-font views are left alone.
        if ((dirtyFlags & 0x60L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.arrowIcon, fontIcon);
        }
        // 0x48 means light font changed or full rebind; a null fontLight is still passed to the
        // adapter for all ten views.
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingAppl, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingAxle, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingMake, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingNewprocesscode, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingNewworktype, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingPickuptype, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingSeries, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingSize, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingTread, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.newcasingId, fontLight);
        }
    }
}
