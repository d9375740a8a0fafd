/*
 * Concrete tag summary binding: it collects the layout's views into an indexed array, hands them
 * to the parent constructor, and keeps a long of dirty bits that decide which view updates run.
 * Only the icon font reaches a view. setFontIcon sets its bit and requests a rebind, and
 * executeBindings later applies that font to the add-tag button through
 * DataBindingAdatpers.setFont. The other five setters only store their value. Setters and
 * executeBindings read and write the bits under the same lock.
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

public class FragmentTagSummaryBindingImpl extends FragmentTagSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the add-tag
    // button, have no entry here and are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tagsummary_toolbar, 2);
    sViewsWithIds.put(R.id.tag_summary_title, 3);
    sViewsWithIds.put(R.id.backto_casing, 4);
    sViewsWithIds.put(R.id.totalTags_layout, 5);
    sViewsWithIds.put(R.id.totaltags_textview, 6);
    sViewsWithIds.put(R.id.tags_recycler, 7);
  }

  public FragmentTagSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 8, for slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTagSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the binding tags that located these views. setRootTag then tags the root so that the
    // view can be mapped back to this binding.
    this.btnAddTag.setTag(null);
    this.coordinatorLayoutTagSummary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit. executeBindings tests it together with each property
        // bit, so 0x40 & 0x44 is non-zero and the icon font is applied even if setFontIcon was
        // never called.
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
    // Dispatches on the BR id. A value that is not a String throws ClassCastException, and an
    // unknown id returns false without changing anything.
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
    // Only stored: no dirty bit is set and no rebind is requested.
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
      // 0x4 marks the icon font. On the next rebind, 0x4 & 0x44 selects the button update.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fontIcon);
    super.requestRebind();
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

  /**
   * The local field count is 0, so no observed field exists whose change could need a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and zeroed under the lock, so bits set while bindings run are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fontIcon = mFontIcon;
    if ((dirtyFlags & 0x44L) != 0) {
        com.brasano.btnshipping.general.DataBindingAdatpers.setFont(this.btnAddTag, fontIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
