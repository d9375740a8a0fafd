/*
 * Concrete binding for content_receive_details that tracks pending changes in a bit set and
 * applies fonts to five views. The light, icon and regular setters store the value, set their
 * dirty bit, notify listeners and request a rebind. executeBindings later takes the bits under the
 * lock, clears them, and calls DataBindingAdatpers.setFont only for views whose font bit is set.
 * The semibold, bold and black setters only store their value. invalidateAll sets a bit that every
 * test in executeBindings includes, so it reapplies all fonts.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ContentReceiveDetailsBindingImpl extends ContentReceiveDetailsBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 14 of the bindings array; slots 0 through 5 hold the
        // root and the five views that receive fonts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receive_info_layout, 6);
        sViewsWithIds.put(R.id.receive_info_list, 7);
        sViewsWithIds.put(R.id.receive_scan_layout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.receive_barcodeSearchLayout, 10);
        sViewsWithIds.put(R.id.et_receive_barcodeSearch, 11);
        sViewsWithIds.put(R.id.no_receive_casings_layout, 12);
        sViewsWithIds.put(R.id.receive_action_bar, 13);
        sViewsWithIds.put(R.id.receive_casings_recycler, 14);
    }
    /**
     * Root LinearLayout, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentReceiveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentReceiveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.noReceiveCasing.setTag(null);
        this.receiveCasingCount.setTag(null);
        this.receiveLocationName.setTag(null);
        this.receiveScanTxt.setTag(null);
        this.scanIcon.setTag(null);
        // Ties the binding to its root view so later bind calls on that view can find it.
        setRootTag(root);
        // Schedules the first pass, which applies every font even though all font values are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x40 alone passes the 0x41, 0x48 and 0x44 masks, so
                // all five views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first executeBindings clears the flags, this is true, since invalidateAll
            // leaves 0x40 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids match those sent to notifyPropertyChanged (4 light, 3 icon, 5 regular); an unknown
     * id returns false, and a non-String value fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // A null value is still marked dirty and is then passed to setFont for both light-font
        // views.
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x1 is the one tested by the 0x41 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Stores the value only; no bit, notification or rebind follows, so nothing on screen
        // changes.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            // Bit 0x4 is the one tested by the 0x44 mask that covers scanIcon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            // Bit 0x8 is the one tested by the 0x48 mask that covers the location name and scan
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        // Stores the value only; no view in this binding reads it.
        this.mFontBold = FontBold;
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so a value set in between is applied now and
        // again on the next pass.
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // Example: setFontLight then setFontRegular leave bits 0x9; 0x9 & 0x41 and 0x9 & 0x48 are
        // nonzero, but 0x9 & 0x44 is zero, so scanIcon keeps its font.
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.noReceiveCasing, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.receiveCasingCount, fontLight);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.receiveLocationName, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.receiveScanTxt, fontRegular);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.scanIcon, fontIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
