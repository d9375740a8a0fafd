/*
 * Implements the shipment-details binding around the included content_shipment_details layout and
 * relays six font names to that child binding. Setters store a value, set one dirty bit each and
 * request a rebind. executeBindings forwards only the fonts whose bit, or the invalidate-all bit
 * 0x40, is set, then executes the child's pending bindings at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the child.
 */
package com.brasano.btnshipping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brasano.btnshipping.R;

public class ActivityShipmentDetailsBindingImpl extends ActivityShipmentDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 3 matches the slot count passed to mapBindings. The include sits inside the root, view
    // 0, and its binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"content_shipment_details"},
        new int[] {1},
        new int[] {R.layout.content_shipment_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  @NonNull
  private final com.brasano.btnshipping.databinding.ContentShipmentDetailsBinding mboundView01;

  public ActivityShipmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 is the included binding, and 2 is the toolbar
    // registered by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityShipmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.coordinatorLayoutAddCasing.setTag(null);
    // Slot 1 is a binding, not a View, because it was declared as an include in the static block.
    this.mboundView01 = (com.brasano.btnshipping.databinding.ContentShipmentDetailsBinding) bindings[1];
    // Makes this binding the child's container, so rebind requests from the child are routed
    // through this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // Invalidating the child too makes its next pass reapply all of its own bindings.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with unapplied bindings keeps this method returning true even when this object's
    // flags are zero.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setFontLight((String) variable);
    }
    else if (5 == variableId) {
      setFontRegular((String) variable);
    }
    else if (2 == variableId) {
      setFontBold((String) variable);
    }
    else if (6 == variableId) {
      setFontSemiBold((String) variable);
    }
    else if (1 == variableId) {
      setFontBlack((String) variable);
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
  public void setFontLight(@Nullable String fontLight) {
    this.mFontLight = fontLight;
    synchronized(this) {
      // Bits 0x1 to 0x20 each belong to one font, as listed in the flag map below. The notified id
      // is the same one setVariable routes to this setter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setFontRegular(@Nullable String fontRegular) {
    this.mFontRegular = fontRegular;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setFontBold(@Nullable String fontBold) {
    this.mFontBold = fontBold;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setFontSemiBold(@Nullable String fontSemiBold) {
    this.mFontSemiBold = fontSemiBold;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setFontBlack(@Nullable String fontBlack) {
    this.mFontBlack = fontBlack;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFontIcon(@Nullable String fontIcon) {
    this.mFontIcon = fontIcon;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the included layout so both bindings share one lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps any bit a setter raises mid-pass for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fontLight = mFontLight;
    java.lang.String fontRegular = mFontRegular;
    java.lang.String fontBold = mFontBold;
    java.lang.String fontSemiBold = mFontSemiBold;
    java.lang.String fontBlack = mFontBlack;
    java.lang.String fontIcon = mFontIcon;

    // Example: after only setFontIcon, the flags are 0x20. Only the 0x60 test matches, so only the
    // icon font reaches the child. The first pass after construction has flags 0x40 and forwards
    // all six.
    if ((dirtyFlags & 0x41L) != 0) {
      this.mboundView01.setFontLight(fontLight);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.mboundView01.setFontRegular(fontRegular);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.mboundView01.setFontBold(fontBold);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.mboundView01.setFontSemiBold(fontSemiBold);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.mboundView01.setFontBlack(fontBlack);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.mboundView01.setFontIcon(fontIcon);
    }
    // Runs the child's bindings immediately, so its views show the forwarded fonts by the time
    // this pass ends.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fontLight
      flag 1 (0x2L): fontRegular
      flag 2 (0x4L): fontBold
      flag 3 (0x8L): fontSemiBold
      flag 4 (0x10L): fontBlack
      flag 5 (0x20L): fontIcon
      flag 6 (0x40L): invalidateAll
  flag mapping end*/
}
