/*
 * Binds the login screen's views to font-name values and applies those fonts to the labels, the
 * text fields, the login button and the settings view. A setter stores its value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then calls DataBindingAdatpers.setFont only on views whose bit, or the
 * invalidate-all bit 0x40, is set. The constructor needs mapBindings to run first, because every
 * view field comes from the array that call fills.
 */
package com.brasano.btnshipping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id. Each value is the slot the view gets in the bindings array. Slots 8
        // to 13 must stay distinct from slots 0 to 7, which the constructor also reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.layout_input, 10);
        sViewsWithIds.put(R.id.michelin_logo, 11);
        sViewsWithIds.put(R.id.login_bg_image, 12);
        sViewsWithIds.put(R.id.line, 13);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover the highest slot the constructor reads, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads one slot, so its type must match what that slot holds. For example, slot
        // 8 is the ScrollView registered for R.id.container. A mismatch throws ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // These tags were only needed to locate the views during mapBindings, so they are cleared
        // once the fields hold the views.
        this.appName.setTag(null);
        this.appSubtitle.setTag(null);
        this.btnLogin.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.copyright.setTag(null);
        this.editTextPassword.setTag(null);
        this.editTextUsername.setTag(null);
        this.settings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // the next pass reapplies every font it handles.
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
        // Ids are checked one after another. An unknown id changes nothing and returns false. A
        // non-String value throws ClassCastException at the cast. A null value passes the cast and
        // is stored.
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

    public void setFontLight(@Nullable String FontLight) {
        this.mFontLight = FontLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id, 4, that setVariable maps to this setter, so observers of that
        // property hear of the change.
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
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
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
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fontLight = mFontLight;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;

        if ((dirtyFlags & 0x41L) != 0) {
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.appSubtitle,fontLight);
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.copyright,fontLight);
        }
        // Example: after only setFontRegular, the flags are 0x8. Only this 0x48 test matches, so
        // only the button and the two text fields receive the regular font.
        if ((dirtyFlags & 0x48L) != 0) {
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnLogin,fontRegular);
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.editTextPassword,fontRegular);
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.editTextUsername,fontRegular);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.appName,fontBold);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.settings,fontIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontLight
        flag 2 (0x4L): fontIcon
        flag 3 (0x8L): fontRegular
        flag 4 (0x10L): fontBold
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
