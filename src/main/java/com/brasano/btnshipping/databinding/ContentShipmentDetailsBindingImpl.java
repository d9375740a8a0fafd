/*
 * Binds a shipment details layout, rooted in a LinearLayout, to six font-name variables, and
 * applies three of them to four text views. Each setter that matters records its font as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then calls DataBindingAdatpers.setFont only for views whose font bit, or the
 * full-refresh bit 0x40, is set. The constructor runs mapBindings first, so the view array exists
 * before the superclass fields and tags are assigned.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasano.btnshipping.R;

public class ContentShipmentDetailsBindingImpl extends ContentShipmentDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 13 of the bindings array. Slots 0 to 4 are not listed
        // here; they hold the root and the four views whose fonts are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipment_info_layout, 5);
        sViewsWithIds.put(R.id.barcodeSearchLayout, 6);
        sViewsWithIds.put(R.id.editText_barcodeSearch, 7);
        sViewsWithIds.put(R.id.cancel_btn, 8);
        sViewsWithIds.put(R.id.shipment_scan_layout, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.totalcasingLayout, 11);
        sViewsWithIds.put(R.id.no_casings_layout, 12);
        sViewsWithIds.put(R.id.casings_recycler, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentShipmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13, where 13 is the highest
        // index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentShipmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast assumes the view in that slot has that type;
        // otherwise it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Tags are cleared on the four bound views and on the root once mapping is done.
        // setRootTag then records this binding on root.
        this.cameraIcon.setTag(null);
        this.casingIds.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCasing.setTag(null);
        this.scanTxt.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings applies every font, even those
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Each mask in
                // executeBindings includes 0x40, so one pass reapplies all three fonts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as follows: 1 is black, 2 bold, 3 icon, 4 light, 5 regular and 6 semibold. A
        // non-String value throws ClassCastException. An unknown id returns false and changes
        // nothing.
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
            // Bit 0x1 marks light as changed. notifyPropertyChanged(4) uses the same id that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        // Only stores the value. executeBindings never reads semibold, so no bit is set and no
        // rebind is requested; the same holds for bold and black below.
        this.mFontSemiBold = FontSemiBold;
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing happen together under the lock. A setter that runs during the
            // view updates therefore sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value written later is picked up
        // by the next pass.
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;

        // For example, after setFontIcon alone the flags are 0x4. 0x4 & 0x44 is nonzero, so
        // cameraIcon is updated, while 0x4 & 0x41 and 0x4 & 0x48 are zero, so the other views are
        // skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.cameraIcon, fontIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.casingIds, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.noCasing, fontLight);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.scanTxt, fontRegular);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit starts set, until the constructor's invalidateAll narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
