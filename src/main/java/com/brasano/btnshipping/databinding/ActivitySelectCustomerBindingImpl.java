/*
 * Implements the select-customer binding by wrapping the included content_select_customer layout
 * and passing six font names down to that child binding. Each setter stores a value, sets one of
 * six dirty bits and requests a rebind. executeBindings takes the bits, forwards only the changed
 * fonts to the child's matching setters, then runs the child's pending bindings immediately.
 * Invalidation, the pending-work check and the lifecycle owner all reach the child too, so parent
 * and child stay in step.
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

public class ActivitySelectCustomerBindingImpl extends ActivitySelectCustomerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 5 equals the slot count given to mapBindings. The include sits inside view 0, the root,
    // and its binding takes slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"content_select_customer"},
        new int[] {1},
        new int[] {R.layout.content_select_customer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.shipment_title, 3);
    sViewsWithIds.put(R.id.btn_shipment_back, 4);
  }

  @NonNull
  private final com.brasano.btnshipping.databinding.ContentSelectCustomerBinding mboundView01;

  public ActivitySelectCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 is the included binding, and 2 to 4 are the views registered by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySelectCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    // Slot 1 holds a binding object rather than a View, because the static block declared it as an
    // include.
    this.mboundView01 = (com.brasano.btnshipping.databinding.ContentSelectCustomerBinding) bindings[1];
    // Registers the child as contained in this binding, so a rebind the child requests goes
    // through this parent.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // The child is invalidated as well, because its own flags decide what its next pass applies.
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
    // Work is pending while the child has unapplied bindings, even if this object's flags are
    // clear.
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
      // Each font owns one bit, 0x1 through 0x20, as the flag map at the end shows. The id sent to
      // notifyPropertyChanged is the one setVariable uses for the same property.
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
      // Snapshot and clear in one locked step, so a font set during this pass is kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fontLight = mFontLight;
    java.lang.String fontRegular = mFontRegular;
    java.lang.String fontBold = mFontBold;
    java.lang.String fontSemiBold = mFontSemiBold;
    java.lang.String fontBlack = mFontBlack;
    java.lang.String fontIcon = mFontIcon;

    // Example: after only setFontBold, the flags are 0x4. Only the 0x44 test matches, so only the
    // child's bold font is updated. After invalidateAll, the flags are 0x40 and all six tests
    // match.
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
    // Applies the child's pending bindings now instead of waiting for its own scheduled pass, so
    // the forwarded fonts reach its views before this method returns.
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
