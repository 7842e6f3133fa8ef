/*
 * Concrete binding for the steps pager layout, which has no variables. It maps the root and two
 * included bindings by index and links both includes as children. It also observes them in slots 0
 * and 1. Invalidation, the pending check and the lifecycle owner are forwarded to the toolbar
 * first and then to the pager. executeBindings only clears the local flags before running each
 * child's bindings in that same order.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class ActivityViewPagerStepsContentBindingImpl extends ActivityViewPagerStepsContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: parentArea root at 0, toolbar include at 1 and pager include at 2. There are no
    // id-only views, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"view_closable_toolbar", "view_pager_steps_common"},
      new int[] {1, 2},
      new int[] {R.layout.view_closable_toolbar,
        R.layout.view_pager_steps_common});
    sViewsWithIds = null;
  }

  /* flag mapping
      flag 0 (0x1L): pager
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): static bindings
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityViewPagerStepsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityViewPagerStepsContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable slots, 0 for the pager and 1 for the toolbar; onFieldChange uses the same
    // numbering.
    super(bindingComponent, root, 2
        , (ViewPagerStepsCommonBinding) bindings[2]
        , (LinearLayout) bindings[0]
        , (ViewClosableToolbarBinding) bindings[1]
        );
    // parentArea is the root at index 0, so its binding tag is cleared.
    this.parentArea.setTag(null);
    setContainedBinding(this.pager);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the static bit only; any pending child bits are replaced.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    pager.invalidateAll();
    // Requests one rebind after both children have been invalidated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero local bits mean work is pending; otherwise each child is checked in turn.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (pager.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables in this layout, so every id is ignored and returns true.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    toolbar.setLifecycleOwner(owner);
    pager.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the slots above; an unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangePager((ViewPagerStepsCommonBinding) object, fieldId);
        case 1 :
            return onChangeToolbar((ViewClosableToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePager(ViewPagerStepsCommonBinding Pager,
      int fieldId) {
    // Only the catch-all fieldId 0 marks bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ViewClosableToolbarBinding Toolbar,
      int fieldId) {
    // Only the catch-all fieldId 0 marks bit 0x2 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock; there are no local views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(pager);
  }
}
