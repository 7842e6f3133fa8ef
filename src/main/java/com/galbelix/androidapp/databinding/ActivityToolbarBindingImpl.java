/*
 * Finds the toolbar, fragment container and progress bar by id in the inflated activity_toolbar
 * tree and passes them to the abstract parent, keeping the root LinearLayout for itself. It has no
 * variables and observes no fields, so a binding pass only clears the dirty flag. After the first
 * executeBindings, hasPendingBindings reports false until invalidateAll is called again.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;

public class ActivityToolbarBindingImpl extends ActivityToolbarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each resource id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
    // which has no entry here, so mapBindings is asked for 4 slots: the root plus these three ids.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  /**
   * Every bit is set at first, so the binding counts as dirty until invalidateAll narrows this to
   * the single 0x1 bit. Any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock that hasPendingBindings takes is what makes that method return
      // false after a pass.
      mDirtyFlags = 0;
    }
  }
}
