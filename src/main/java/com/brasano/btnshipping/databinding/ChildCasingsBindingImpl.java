/*
 * Finds the views of child_casings, clears their lookup tags and applies the light font to the
 * nine text views whenever the matching dirty bit is set. mDirtyFlags is changed only under the
 * object's lock, and executeBindings copies and clears it before reading the font. A setter call
 * that overlaps a bind is therefore handled on the following pass. Only setFontLight marks a bit
 * and requests a rebind; the other five setters just store their string. In the usual flow the
 * constructor marks everything dirty, the caller sets fontLight, and the next executeBindings
 * calls setFont on each text view.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class ChildCasingsBindingImpl extends ChildCasingsBinding {

    /**
     * No layouts are included inside this one, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots, 10 to 15, in the
        // mapped array. Slots 0 to 9 hold the bound views found by their tags, which gives 16
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deletecasing, 10);
        sViewsWithIds.put(R.id.casing_surface_layout, 11);
        sViewsWithIds.put(R.id.casing_card, 12);
        sViewsWithIds.put(R.id.casing_layout, 13);
        sViewsWithIds.put(R.id.casing_content_list, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    /**
     * Bit 0x1 stands for fontLight and 0x40 for a full rebind. Starting with every bit set keeps
     * hasPendingBindings true until the constructor narrows the flags through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChildCasingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 16 slots, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChildCasingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the bound values are plain strings rather than
        // observables; the cast order must match the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[15]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // The tags were needed only to find these views during mapping, so they are reset once the
        // fields hold the views.
        this.casingCity.setTag(null);
        this.casingCityValue.setTag(null);
        this.casingName.setTag(null);
        this.casingNameLabel.setTag(null);
        this.casingNumber.setTag(null);
        this.casingNumberLabel.setTag(null);
        this.casingState.setTag(null);
        this.casingStateValue.setTag(null);
        this.casingWoNumber.setTag(null);
        this.swipecasing.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this object
        // instead of mapping again.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs the font adapter even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, because 0x40 alone is enough:
                // every test in executeBindings includes it.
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
        // Ids match those passed to notifyPropertyChanged, for example 4 for fontLight here and in
        // setFontLight. An unknown id returns false, and a value that is not a String throws
        // ClassCastException at the cast.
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
            // Bit 0x1 makes the next pass re-apply the light font; notifyPropertyChanged(4)
            // informs listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Only stored: no dirty bit is set and no view reads this value, so changing it alters
        // nothing on screen in this layout.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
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
        // There are no observed fields, so no field notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;

        // 0x41 tests the fontLight bit or the full-rebind bit. Right after construction the flags
        // are 0x40, and 0x40 & 0x41 is nonzero, so all nine views get the font even when fontLight
        // is still null.
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingCity, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingCityValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingName, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingNameLabel, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingNumber, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingNumberLabel, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingState, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingStateValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingWoNumber, fontLight);
        }
    }
}
