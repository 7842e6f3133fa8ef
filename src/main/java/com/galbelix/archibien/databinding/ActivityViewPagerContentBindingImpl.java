/*
 * Concrete binding for the view-pager content layout, which has no variables of its own. It
 * resolves the four views by index and links the included pager binding as a child. Apart from
 * that, it forwards invalidation, the pending check, the lifecycle owner and execution to the
 * child. Its own dirty flags make hasPendingBindings report a first pass, which executeBindings
 * clears.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class ActivityViewPagerContentBindingImpl extends ActivityViewPagerContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: parent area (the root) at 0, pager include at 1, banner placeholder at 2 and top
    // area at 3, as cast in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"view_pager_common"},
      new int[] {1},
      new int[] {R.layout.view_pager_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_view_sticky_banner, 2);
    sViewsWithIds.put(R.id.top_area, 3);
  }

  /* flag mapping
      flag 0 (0x1L): pager
      flag 1 (0x2L): static bindings
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityViewPagerContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityViewPagerContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, which holds the pager binding, as onFieldChange expects.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (ViewPagerCommonBinding) bindings[1]
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[3]
        );
    // parentArea is the root at index 0, so its binding tag is cleared here.
    this.parentArea.setTag(null);
    setContainedBinding(this.pager);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the static bit is set; hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x2L;
    }
    pager.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pager.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so the value is ignored and every id returns true.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    pager.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePager((ViewPagerCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePager(ViewPagerCommonBinding Pager, int fieldId) {
    // Only the catch-all fieldId 0 sets bit 0x1 and returns true to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply locally, so the flags are cleared under the lock and the pager's
    // own bindings run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(pager);
  }
}
