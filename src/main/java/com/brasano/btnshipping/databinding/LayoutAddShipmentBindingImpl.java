/*
 * Implements the add-shipment binding by mapping 32 view slots and applying three of the six font
 * strings to its views. The regular, light and icon setters store the value, OR a bit into
 * mDirtyFlags under the instance lock, notify observers and request a rebind. executeBindings then
 * swaps the flags to zero and re-runs only the setFont groups whose own bit, or the 0x40
 * invalidate-all bit, is set. The bold, black and semi-bold setters only store their value, since
 * executeBindings never reads those fields.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class LayoutAddShipmentBindingImpl extends LayoutAddShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.layout, 24);
        sViewsWithIds.put(R.id.shipment_location_heading, 25);
        sViewsWithIds.put(R.id.shipment_details_layout, 26);
        sViewsWithIds.put(R.id.segment_layout, 27);
        sViewsWithIds.put(R.id.customer_selection_layout, 28);
        sViewsWithIds.put(R.id.customer_simple_info, 29);
        sViewsWithIds.put(R.id.plant_site_selection_layout, 30);
        sViewsWithIds.put(R.id.plant_site_selection, 31);
    }

    public LayoutAddShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots = the 23 tagged slots (0 to 22) plus the nine id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutAddShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, arrowIcon
        // is slot 10 and container is slot 23.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.wx.wheelview.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.NumberPicker) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has placed each tagged view, its binding tag is cleared, leaving those
        // views untagged.
        this.arrowIcon.setTag(null);
        this.customerAddress.setTag(null);
        this.customerAddressValue.setTag(null);
        this.customerEmail.setTag(null);
        this.customerEmailValue.setTag(null);
        this.customerName.setTag(null);
        this.customerNameValue.setTag(null);
        this.customerNotes.setTag(null);
        this.customerNotesValue.setTag(null);
        this.customerNumber.setTag(null);
        this.customerNumberValue.setTag(null);
        this.customerPhone.setTag(null);
        this.customerPhoneValue.setTag(null);
        this.destinationHeading.setTag(null);
        this.editTextPacklist.setTag(null);
        this.packlistHeading.setTag(null);
        this.root.setTag(null);
        this.segmentSelectCustomer.setTag(null);
        this.segmentSelectPlantSite.setTag(null);
        this.selectCustomerTxt.setTag(null);
        this.shipmentDetailsHeading.setTag(null);
        this.shipmentLocationTxt.setTag(null);
        this.shipmentLocationValue.setTag(null);
        // Links the root view to this binding so that later lookups on that view find it.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones value with 0x40 alone
        // and schedules the first full font pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because each group test in executeBindings includes this
                // bit, so all three font groups are re-applied.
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
        // Ids map 1 black, 2 bold, 3 icon, 4 light, 5 regular, 6 semi-bold. Unknown ids return
        // false, and a non-String value throws ClassCastException.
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
        this.mFontRegular = FontRegular;
        // The lock keeps this OR from interleaving with executeBindings reading and clearing the
        // flags; bit 0x1 feeds the 0x41 test for the regular-font group.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the regular-font id used by setVariable, so observers of that property hear the
        // change.
        notifyPropertyChanged(5);
        // Schedules executeBindings; several setter calls made before it runs merge into one pass
        // because their bits accumulate.
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        // executeBindings never reads mFontBold, so storing it needs no dirty bit or rebind; the
        // black and semi-bold setters below follow the same pattern.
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
            // Bit 0x8 selects the light-font group of seventeen text views through the 0x48 test.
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
        synchronized(this) {
            // Bit 0x20 matches the 0x60 test, which styles only arrowIcon.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared inside the lock, so a setter that runs after
            // this point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a pass may apply a value newer than
        // the bit that caused it.
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        // 0x60 = invalidate-all 0x40 | icon 0x20. Example: after only setFontIcon, the flags are
        // 0x20, so this block runs, while the 0x48 and 0x41 tests give zero and skip the other two
        // groups.
        if ((dirtyFlags & 0x60L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.arrowIcon, fontIcon);
        }
        // 0x48 = 0x40 | light bit 0x8; shipmentLocationValue is not in this group and takes the
        // regular font below instead.
        if ((dirtyFlags & 0x48L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerAddress, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerAddressValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerEmail, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerEmailValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerName, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerNameValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerNotes, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerNotesValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerNumber, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerNumberValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerPhone, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.customerPhoneValue, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.destinationHeading, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.packlistHeading, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.selectCustomerTxt, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentDetailsHeading, fontLight);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentLocationTxt, fontLight);
        }
        // 0x41 = 0x40 | regular bit 0x1; this group covers the packlist input, both segment
        // buttons and shipmentLocationValue.
        if ((dirtyFlags & 0x41L) != 0) {
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.editTextPacklist, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.segmentSelectCustomer, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.segmentSelectPlantSite, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentLocationValue, fontRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontRegular
        flag 3 (0x8L): fontLight
        flag 5 (0x20L): fontIcon
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
