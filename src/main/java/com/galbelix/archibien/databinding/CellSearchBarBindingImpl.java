/*
 * Binds a SearchBarVM to a LinearLayout and its TextView. setVm and the change callbacks set bits
 * in mDirtyFlags. executeBindings later reads the model's visibility and hint LiveData and its
 * search action, and pushes only the values whose bits are set. Observed slots 0, 1 and 2 watch
 * the model, its isVisible and its hintLabel, so a change to any of them marks its own bit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellSearchBarBindingImpl extends CellSearchBarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView1;

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.isVisible
      flag 2 (0x4L): vm.hintLabel
      flag 3 (0x8L): null
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public CellSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with a count of 2 collects two views from the root: slot 0 is the root layout
    // and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CellSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields, numbered as in onFieldChange: 0 the model, 1 isVisible, 2 hintLabel.
    super(bindingComponent, root, 3
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with only the full-refresh bit 0x8, so the first pass writes
    // every view.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x8 is part of every mask in executeBindings and already
      // covers any pending partial bits.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((com.galbelix.archibien.common.viewmodel.SearchBarVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.SearchBarVM Vm) {
    // Moves slot 0's observation from the previous model to this one before storing it, so the old
    // model can no longer mark this binding dirty.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.galbelix.archibien.common.viewmodel.SearchBarVM) object, fieldId);
      case 1 :
        return onChangeVmIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmHintLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.SearchBarVM Vm, int fieldId) {
    // Only a BR._all notification marks the model dirty; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHintLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmHintLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock, so a change that arrives during this
      // pass sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.galbelix.archibien.base.action.Action vmSearchBarAction = null;
    java.lang.Boolean vmIsVisibleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmHintLabel = null;
    com.galbelix.archibien.common.viewmodel.SearchBarVM Vm = mVm;
    java.lang.String vmHintLabelGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisible = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xb covers vm, isVisible or full refresh; for example, flags 0x2 after a visibility
      // change re-read isVisible but skip the hint and the action.
      if ((dirtyFlags & 0xbL) != 0) {

        if (Vm != null) {
          // read vm.isVisible
          vmIsVisible = Vm.isVisible();
        }
        // Called even with null, which drops observation of a LiveData that came from a replaced
        // model.
        updateLiveDataRegistration(1, vmIsVisible);


        if (vmIsVisible != null) {
          // read vm.isVisible.getValue()
          vmIsVisibleGetValue = vmIsVisible.getValue();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (Vm != null) {
          // read vm.hintLabel
          vmHintLabel = Vm.getHintLabel();
        }
        updateLiveDataRegistration(2, vmHintLabel);


        if (vmHintLabel != null) {
          // read vm.hintLabel.getValue()
          vmHintLabelGetValue = vmHintLabel.getValue();
        }
      }
      // The action is not observed, so it is re-read only when the model is replaced or on a full
      // refresh (mask 0x9 = 0x8 | 0x1).
      if ((dirtyFlags & 0x9L) != 0) {

          if (Vm != null) {
            // read vm.searchBarAction
            vmSearchBarAction = Vm.searchBarAction();
          }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // A null model or LiveData leaves vmIsVisibleGetValue null, and that null is passed on as it
      // is.
      com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView1.setHint(vmHintLabelGetValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView1, vmSearchBarAction);
    }
  }
}
