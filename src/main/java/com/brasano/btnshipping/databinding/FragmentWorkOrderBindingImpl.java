/*
 * Concrete work order binding: it gathers the layout's views into an indexed array, passes them to
 * the parent constructor, and tracks pending view updates in a long of dirty bits. Two fonts reach
 * views. The icon font goes to the add-work-order button and the regular font goes to the shipment
 * title, each applied through DataBindingAdatpers.setFont in executeBindings. Their setters set a
 * bit and request a rebind, while the other four setters only store the value.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasano.btnshipping.BR;
import com.brasano.btnshipping.R;

public class FragmentWorkOrderBindingImpl extends FragmentWorkOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array. Slots 0 to 2 hold the root, the add button and
    // the title; they have no id entry and are found through their binding tags.
    sViewsWithIds.put(R.id.toolbar_workorder_summary, 3);
    sViewsWithIds.put(R.id.workorder_search_layout, 4);
    sViewsWithIds.put(R.id.workorder_search, 5);
    sViewsWithIds.put(R.id.segment_buttons, 6);
    sViewsWithIds.put(R.id.workorder_select, 7);
    sViewsWithIds.put(R.id.workorder_selectall, 8);
    sViewsWithIds.put(R.id.workorder_sync, 9);
    sViewsWithIds.put(R.id.workorder_recycler, 10);
  }

  public FragmentWorkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentWorkOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[7]
        , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[8]
        , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[9]
        );
    // Clears the binding tags that found these three views. setRootTag then links the root view
    // back to this binding.
    this.btnAddWorkOrder.setTag(null);
    this.coordinatorLayoutWorkOrder.setTag(null);
    this.shipmentTitleCasing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 forces all updates. The first pass after construction sees 0x40, and both 0x40 &
        // 0x48 and 0x40 & 0x44 are non-zero, so both fonts are applied even if neither was set.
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
    // Dispatch by BR id. A non-String value throws ClassCastException, and an unrecognised id
    // leaves everything unchanged and returns false.
    if (BR.fontLight == variableId) {
      setFontLight((String) variable);
    }
    else if (BR.fontSemiBold == variableId) {
      setFontSemiBold((String) variable);
    }
    else if (BR.fontIcon == variableId) {
      setFontIcon((String) variable);
    }
    else if (BR.fontRegular == variableId) {
      setFontRegular((String) variable);
    }
    else if (BR.fontBold == variableId) {
      setFontBold((String) variable);
    }
    else if (BR.fontBlack == variableId) {
      setFontBlack((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFontLight(@Nullable String FontLight) {
    // Stored without a dirty bit or rebind, so no view reflects this value.
    this.mFontLight = FontLight;
  }
  @Override
  public void setFontSemiBold(@Nullable String FontSemiBold) {
    this.mFontSemiBold = FontSemiBold;
  }
  @Override
  public void setFontIcon(@Nullable String FontIcon) {
    this.mFontIcon = FontIcon;
    synchronized(this) {
      // Bit 0x4 belongs to the icon font and is tested in executeBindings through the mask 0x44.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fontIcon);
    super.requestRebind();
  }
  @Override
  public void setFontRegular(@Nullable String FontRegular) {
    this.mFontRegular = FontRegular;
    synchronized(this) {
      // Bit 0x8 belongs to the regular font. With only 0x8 set, 0x8 & 0x48 is non-zero but 0x8 &
      // 0x44 is zero, so only the title font is reapplied.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.fontRegular);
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

  /**
   * No observable fields are registered, so every change reported here is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps any bit a setter sets during this pass
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fontIcon = mFontIcon;
    java.lang.String fontRegular = mFontRegular;
    if ((dirtyFlags & 0x48L) != 0) {
        com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.shipmentTitleCasing, fontRegular);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnAddWorkOrder, fontIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
