/*
 * Binds the work-order creation fragment layout. The constructor maps the inflated view tree into
 * six slots, hands the root, header, toolbar, frame and two buttons to the parent binding, and
 * marks everything dirty. The six font setters, reached directly or through setVariable, only
 * store their string: they set no dirty bit and request no rebind. executeBindings only clears the
 * flags, so none of the stored fonts is applied to a view here.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class FragmentWorkOrderCreationBindingImpl extends FragmentWorkOrderCreationBinding  {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by resource id, each paired with its slot in the bindings array; slot
        // 0 is the root view, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_order_header_section_layout, 1);
        sViewsWithIds.put(R.id.workorder_header_toolbar, 2);
        sViewsWithIds.put(R.id.workorder_head, 3);
        sViewsWithIds.put(R.id.backto_workorder_btn, 4);
        sViewsWithIds.put(R.id.workorder_submit, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWorkOrderCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root in slot 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOrderCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tag that mapBindings used to locate the root layout, so the view is left with
        // no tag of its own.
        this.coordinatorLayoutWorkOrderHeader.setTag(null);
        setRootTag(root);
        // Sets 0x40 and requests a rebind, so executeBindings runs once and hasPendingBindings
        // then turns false.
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
            // Any set bit, including the initial 0x40, means executeBindings has not run since the
            // last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids map 1 black, 2 bold, 3 icon, 4 light, 5 regular, 6 semi-bold. For example,
        // setVariable(3, "x") stores "x" as the icon font and returns true, while id 7 stores
        // nothing and returns false. A non-String value fails the cast with ClassCastException;
        // null passes.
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
        this.mFontLight = FontLight;
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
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
    protected void executeBindings() {
        synchronized(this) {
            // No view here is bound to a font, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // triggers a rebind.
        return false;
    }

}
