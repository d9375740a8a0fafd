/*
 * Implements the settings screen binding, which nests a layout_settings binding as an included
 * layout and forwards fonts to it. Each of the six font setters stores its value, sets its own
 * dirty bit (0x1 to 0x20), notifies the property and requests a rebind. invalidateAll sets 0x40,
 * which every mask in executeBindings contains. executeBindings reads and clears the bits under
 * the lock, applies the regular font to the done button and the title, passes each changed font to
 * the included binding's setters, then runs that binding's pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also act on the included binding.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.DataBindingAdatpers;

public class CommonSettingsBindingImpl extends CommonSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. The included layout_settings binding goes into slot 3
        // under the root in slot 0, and the toolbar, which has no expression, is found by id and
        // placed in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_settings"},
                new int[]{3},
                new int[]{R.layout.layout_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final LayoutSettingsBinding includedLayoutSettings;

    public CommonSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (Toolbar) bindings[4]
        );
        this.coordinatorLayout.setTag(null);
        this.doneBtn.setTag(null);
        // The included binding comes from slot 3 and is registered as contained, so
        // executeBindingsOn can run it at the end of each pass here.
        this.includedLayoutSettings = (LayoutSettingsBinding) bindings[3];
        setContainedBinding(this.includedLayoutSettings);
        this.settingsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Also invalidates the included binding, so its own state asks for a full refresh and not
        // only for the fonts forwarded in executeBindings.
        includedLayoutSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending in the included binding counts as pending here, because
        // executeBindings is what runs it.
        if (includedLayoutSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those given to notifyPropertyChanged. Unknown ids return false, and a
        // value that is not a String fails the cast.
        if (4 == variableId) {
            setFontLight((String) variable);
        } else if (5 == variableId) {
            setFontRegular((String) variable);
        } else if (2 == variableId) {
            setFontBold((String) variable);
        } else if (6 == variableId) {
            setFontSemiBold((String) variable);
        } else if (1 == variableId) {
            setFontBlack((String) variable);
        } else if (3 == variableId) {
            setFontIcon((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized (this) {
            // Each setter owns one bit: light 0x1, regular 0x2, bold 0x4, semi-bold 0x8, black
            // 0x10 and icon 0x20; each is tested with 0x40 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both layouts share one lifecycle
        // owner.
        includedLayoutSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock, so setters that run during the pass
        // leave their bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontBlack = mFontBlack;
        java.lang.String fontIcon = mFontIcon;


        // Example: after setFontBold only 0x4 is set, so 0x4 & 0x42 = 0 skips this block and only
        // the 0x44 block forwards the bold font.
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingAdatpers.setFont(this.doneBtn, fontRegular);
            includedLayoutSettings.setFontRegular(fontRegular);
            DataBindingAdatpers.setFont(this.settingsTitle, fontRegular);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            includedLayoutSettings.setFontLight(fontLight);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            includedLayoutSettings.setFontBold(fontBold);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            includedLayoutSettings.setFontSemiBold(fontSemiBold);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            includedLayoutSettings.setFontBlack(fontBlack);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            includedLayoutSettings.setFontIcon(fontIcon);
        }
        // Runs last so that the included binding's pass sees every font just forwarded to it.
        executeBindingsOn(includedLayoutSettings);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
