/*
 * Binds the settings screen's views to six font-name variables, but only the regular and light
 * fonts ever reach a view. The public constructor gathers 30 views into an array, and the private
 * one passes them to the superclass and schedules a first full bind. The setters for the regular
 * and light fonts store the value, set a dirty bit, notify listeners and request a rebind; the
 * other four setters only store. executeBindings takes and clears the dirty bits under the
 * object's lock, then calls DataBindingAdatpers.setFont on each view group whose own bit or the
 * full-rebind bit is set.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class LayoutSettingsBindingImpl extends LayoutSettingsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of twelve layout views to array slots 18 through 29; slots 0 through 17
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.webservice_layout, 20);
        sViewsWithIds.put(R.id.domain_layout, 21);
        sViewsWithIds.put(R.id.domain_spinner, 22);
        sViewsWithIds.put(R.id.sounds_layout, 23);
        sViewsWithIds.put(R.id.isSound, 24);
        sViewsWithIds.put(R.id.wifi_layout, 25);
        sViewsWithIds.put(R.id.isWifi, 26);
        sViewsWithIds.put(R.id.profile_layout, 27);
        sViewsWithIds.put(R.id.user_profile_layout, 28);
        sViewsWithIds.put(R.id.location_profile_layout, 29);
    }

    public LayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is the 18 views untagged in the constructor plus the 12 id-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. Each slot is cast in the order of the superclass constructor's parameters, so a
        // slot index and its cast type must match or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // Clears the tags on the 18 views that occupy slots 0 through 17.
        this.SoundsHeading.setTag(null);
        this.UserProfileHeading.setTag(null);
        this.WSHeading.setTag(null);
        this.WSSubheading.setTag(null);
        this.btnLogout.setTag(null);
        this.container.setTag(null);
        this.domain.setTag(null);
        this.editTextDomainName.setTag(null);
        this.soundFeedback.setTag(null);
        this.soundSubheading.setTag(null);
        this.subdomain.setTag(null);
        this.subdomainSubheading.setTag(null);
        this.txtLocationHeading.setTag(null);
        this.txtLocationValue.setTag(null);
        this.txtUsernameHeading.setTag(null);
        this.txtUsernameValue.setTag(null);
        this.wifiFeedback.setTag(null);
        this.wifiHeading.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings applies both font groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Nothing is lost,
                // because 0x40 is in both masks tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-rebind request, counts as pending.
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

    public void setFontRegular(@Nullable String FontRegular) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the flags, sees the new name.
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the regular font's variable id, the same id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the value, because no view in this layout uses the bold font, so no dirty bit or
     * rebind follows. The black, semibold and icon setters below behave the same way.
     */
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
    }
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
    }
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            // Bit 0x8 selects the heading group in executeBindings through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
    }
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mFontRegular = this.mFontRegular;
        java.lang.String mFontLight = this.mFontLight;

        // Mask 0x48 means fontLight or full rebind. For example, after only setFontLight,
        // dirtyFlags is 0x8, so this block runs and the 0x41 block below does not; after
        // invalidateAll, it is 0x40 and both blocks run.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingAdatpers.setFont(this.SoundsHeading, mFontLight);
            DataBindingAdatpers.setFont(this.UserProfileHeading, mFontLight);
            DataBindingAdatpers.setFont(this.WSHeading, mFontLight);
            DataBindingAdatpers.setFont(this.wifiHeading, mFontLight);
        }
        // Mask 0x41 means fontRegular or full rebind. The field value, which may be null, is
        // passed to setFont unchanged.
        if ((dirtyFlags & 0x41L) != 0) {
            DataBindingAdatpers.setFont(this.WSSubheading, mFontRegular);
            DataBindingAdatpers.setFont(this.btnLogout, mFontRegular);
            DataBindingAdatpers.setFont(this.domain, mFontRegular);
            DataBindingAdatpers.setFont(this.editTextDomainName, mFontRegular);
            DataBindingAdatpers.setFont(this.soundFeedback, mFontRegular);
            DataBindingAdatpers.setFont(this.soundSubheading, mFontRegular);
            DataBindingAdatpers.setFont(this.subdomain, mFontRegular);
            DataBindingAdatpers.setFont(this.subdomainSubheading, mFontRegular);
            DataBindingAdatpers.setFont(this.txtLocationHeading, mFontRegular);
            DataBindingAdatpers.setFont(this.txtLocationValue, mFontRegular);
            DataBindingAdatpers.setFont(this.txtUsernameHeading, mFontRegular);
            DataBindingAdatpers.setFont(this.txtUsernameValue, mFontRegular);
            DataBindingAdatpers.setFont(this.wifiFeedback, mFontRegular);
        }
    }
    // 0x1L: fontRegular, 0x8L: fontLight, 0x40L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
