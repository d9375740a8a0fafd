/*
 * Binds the receive screen's views and forwards six font-name strings to the included detailList
 * binding. It also applies the icon font to the delete button. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, notifies observers with the property id and
 * requests a rebind. executeBindings later reads and clears those bits in one locked step, then
 * pushes only the fonts whose bit, or the full-refresh bit 0x80, is set. Invalidation, pending
 * checks and the lifecycle owner are passed on to detailList, and changes it reports arrive
 * through onFieldChange as local field 0.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.R;

public class FragmentReceiveBindingImpl extends FragmentReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0, the root coordinator, holds an include of
        // content_receive_details whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_receive_details"},
            new int[] {2},
            new int[] {R.layout.content_receive_details});
        // Maps view ids to their slots. Slots 0 and 1 are not listed, so mapBindings finds them
        // through the tags the layout gives them, and slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.receive_fragment_head, 4);
        sViewsWithIds.put(R.id.shipment_name, 5);
        sViewsWithIds.put(R.id.my_content, 6);
        sViewsWithIds.put(R.id.my_toolbar, 7);
        sViewsWithIds.put(R.id.receive_cancel_btn, 8);
        sViewsWithIds.put(R.id.receive_add_btn, 9);
    }

    public FragmentReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 10 entries indexed by the slot numbers above. The
        // private constructor casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot for detailList. receiveAddBtn comes
        // from slot 9 and receiveCancelBtn from slot 8, following the id table rather than the
        // argument order.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.brasano.btnshipping.databinding.ContentReceiveDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The two tag-located views have their layout tags cleared once mapBindings has matched
        // them.
        this.coordinatorLayout.setTag(null);
        // Registers detailList as local field 0, which routes its change callbacks into
        // onFieldChange below.
        setContainedBinding(this.detailList);
        this.receiveDelete.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc0, 0xa0, 0x88, 0x82, 0x90,
                // 0x84), so all six fonts are pushed on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its own views refresh when executeBindingsOn runs it.
        detailList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this object has any dirty bit or if the included binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 1 fontBlack, 2 fontBold, 3 fontIcon, 4 fontLight, 5 fontRegular, 6 fontSemiBold
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 to 6 each select one font setter. Any other id changes nothing and returns false.
        // A non-null value that is not a String makes the cast throw ClassCastException, while
        // null is stored as is.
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
        // Example: from a clean state, setFontLight leaves mDirtyFlags at 0x2. In executeBindings,
        // 0x2 & 0x82 is non-zero, so detailList.setFontLight is the only font branch that runs.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is fontLight in setVariable's table, and listeners are told before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFontSemiBold(@Nullable String FontSemiBold) {
        this.mFontSemiBold = FontSemiBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontIcon(@Nullable String FontIcon) {
        this.mFontIcon = FontIcon;
        synchronized(this) {
            // Bit 0x8 feeds the 0x88 mask, the only branch that also updates receiveDelete.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFontRegular(@Nullable String FontRegular) {
        this.mFontRegular = FontRegular;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFontBold(@Nullable String FontBold) {
        this.mFontBold = FontBold;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFontBlack(@Nullable String FontBlack) {
        this.mFontBlack = FontBlack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding uses the same lifecycle owner as this one.
        detailList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is detailList, registered through setContainedBinding, and any
                // other id is ignored.
                return onChangeDetailList((com.brasano.btnshipping.databinding.ContentReceiveDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailList(com.brasano.btnshipping.databinding.ContentReceiveDetailsBinding DetailList, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed. Bit 0x1 makes hasPendingBindings return
            // true, but no font mask tests 0x1, so only executeBindingsOn reacts to it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running meanwhile sets
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals first, so each branch in this pass uses one fixed value per
        // font.
        java.lang.String fontLight = mFontLight;
        java.lang.String fontSemiBold = mFontSemiBold;
        java.lang.String fontIcon = mFontIcon;
        java.lang.String fontRegular = mFontRegular;
        java.lang.String fontBold = mFontBold;
        java.lang.String fontBlack = mFontBlack;
        if ((dirtyFlags & 0xc0L) != 0) {
            this.detailList.setFontBlack(fontBlack);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.detailList.setFontBold(fontBold);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.detailList.setFontIcon(fontIcon);
            // The icon font goes both to the child and to receiveDelete through
            // DataBindingAdatpers.setFont. receiveDelete is the only direct view of this layout
            // bound here.
            com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.receiveDelete, fontIcon);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.detailList.setFontLight(fontLight);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.detailList.setFontRegular(fontRegular);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.detailList.setFontSemiBold(fontSemiBold);
        }
        // Runs whatever the flags are, so the included binding handles its own pending changes in
        // the same pass.
        executeBindingsOn(detailList);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x80 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailList
        flag 1 (0x2L): fontLight
        flag 2 (0x4L): fontSemiBold
        flag 3 (0x8L): fontIcon
        flag 4 (0x10L): fontRegular
        flag 5 (0x20L): fontBold
        flag 6 (0x40L): fontBlack
        flag 7 (0x80L): null
    flag mapping end*/
}
