/*
 * Supplies the concrete binding for the customer detail screen: it locates the layout's views,
 * stores font-name strings, and applies the regular font to the 24 label and value text views
 * during a rebind. A 64-bit dirty mask, shared by the setters, invalidateAll, hasPendingBindings
 * and executeBindings, records what changed, and those methods touch it under synchronized(this).
 * The constructor maps the views, clears their tags and calls invalidateAll, so the first
 * executeBindings applies fontRegular even while it is still null. Of the six font setters, only
 * setFontRegular marks the mask and asks for a rebind.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding  {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view located by id to its slot in the bindings array, covering slots 25-41;
        // slots 0-24 hold the root and the 24 text views, which are reached by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.shipment_title, 26);
        sViewsWithIds.put(R.id.btn_cust_info_back, 27);
        sViewsWithIds.put(R.id.cust_scroll, 28);
        sViewsWithIds.put(R.id.customer_detail, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.view2, 31);
        sViewsWithIds.put(R.id.view3, 32);
        sViewsWithIds.put(R.id.view4, 33);
        sViewsWithIds.put(R.id.view5, 34);
        sViewsWithIds.put(R.id.view6, 35);
        sViewsWithIds.put(R.id.view7, 36);
        sViewsWithIds.put(R.id.view8, 37);
        sViewsWithIds.put(R.id.view9, 38);
        sViewsWithIds.put(R.id.view10, 39);
        sViewsWithIds.put(R.id.view11, 40);
        sViewsWithIds.put(R.id.view12, 41);
    }

    /**
     * mapBindings fills an array of 42 slots, one per indexed view; the private constructor then
     * casts them and passes them up by position. A slot number that disagrees with the layout
     * would hand over the wrong view or fail with ClassCastException.
     */
    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observable local fields are tracked, which is why onFieldChange has nothing
     * to handle. Example: bindings[1] and bindings[2] become custCodeLabel and custCodeValue, and
     * bindings[27] becomes the back button.
     */
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            );
        // Resets the tag of each view reached by index, which is the root and the 24 text views;
        // the views located through sViewsWithIds are left as they are.
        this.coordinatorLayout.setTag(null);
        this.custAddress2Label.setTag(null);
        this.custAddress2Value.setTag(null);
        this.custAddressLabel.setTag(null);
        this.custAddressValue.setTag(null);
        this.custAssociateLabel.setTag(null);
        this.custAssociateValue.setTag(null);
        this.custCityLabel.setTag(null);
        this.custCityValue.setTag(null);
        this.custCodeLabel.setTag(null);
        this.custCodeValue.setTag(null);
        this.custContactLabel.setTag(null);
        this.custContactValue.setTag(null);
        this.custEmailLabel.setTag(null);
        this.custEmailValue.setTag(null);
        this.custNameLabel.setTag(null);
        this.custNameValue.setTag(null);
        this.custNotesLabel.setTag(null);
        this.custNotesValue.setTag(null);
        this.custPhoneLabel.setTag(null);
        this.custPhoneValue.setTag(null);
        this.custStateLabel.setTag(null);
        this.custStateValue.setTag(null);
        this.custZipLabel.setTag(null);
        this.custZipValue.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then sets the
        // full-refresh bit so that the first executeBindings runs the font calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x40 alone; executeBindings tests this bit together with
        // 0x1.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only schedules the work; the font calls themselves happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, whether it is 0x40 from invalidateAll or 0x1 from
        // setFontRegular.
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
        // Routes a numeric id to its setter: 1 black, 2 bold, 3 icon, 4 light, 5 regular, 6
        // semi-bold. An unknown id returns false so the caller knows this binding has no such
        // variable, and a non-String value for a known id throws ClassCastException at the cast.
        if (5 == variableId) {
            setFontRegular((String) variable);
        }
        else if (2 == variableId) {
            setFontBold((String) variable);
        }
        else if (1 == variableId) {
            setFontBlack((String) variable);
        }
        else if (3 == variableId) {
            setFontIcon((String) variable);
        }
        else if (4 == variableId) {
            setFontLight((String) variable);
        }
        else if (6 == variableId) {
            setFontSemiBold((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontRegular(@Nullable String FontRegular) {
        // Stores the value first, then sets bit 0x1 under the lock, notifies listeners with id 5
        // (the same id setVariable maps to this setter) and requests a rebind. The next
        // executeBindings then finds 0x1 & 0x41 nonzero and reapplies the font.
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * This setter and the four after it only store the value: they set no dirty bit and request no
     * rebind, and executeBindings reads only mFontRegular, so these values leave the views
     * unchanged.
     */
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
    }
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running during this pass sets
        // its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so a value set after the mask snapshot is still used here; its
        // own bit then triggers one more pass.
        java.lang.String fontRegular = mFontRegular;
        // 0x41 combines the full-refresh bit 0x40 with setFontRegular's bit 0x1. Example: right
        // after construction the mask is 0x40, 0x40 & 0x41 = 0x40, so all 24 views get the font;
        // when no bit is set, nothing is called.
        if ((dirtyFlags & 0x41L) != 0) {

            // Every label and value view receives the same fontRegular, which may be null; what
            // setFont does with it is left to DataBindingAdatpers.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAddress2Label, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAddress2Value, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAddressLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAddressValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAssociateLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custAssociateValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custCityLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custCityValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custCodeLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custCodeValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custContactLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custContactValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custEmailLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custEmailValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custNameLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custNameValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custNotesLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custNotesValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custPhoneLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custPhoneValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custStateLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custStateValue, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custZipLabel, fontRegular);
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.custZipValue, fontRegular);
        }
    }
    /**
     * Starts with every bit set; this initializer runs before the constructor body, whose
     * invalidateAll then narrows the mask to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
