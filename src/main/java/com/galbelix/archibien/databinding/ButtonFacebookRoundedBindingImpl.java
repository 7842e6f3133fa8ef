/*
 * Feeds the view model's click action and a visibility Boolean into the MaterialButton that is the
 * root of button_facebook_rounded. Each setter ORs its bit into mDirtyFlags under the object lock
 * and asks for a rebind; executeBindings takes and clears the bits, then runs only the updates
 * whose mask matches. Bit 0x1 is the view model, 0x2 the visibility value and 0x4 a full refresh
 * set by invalidateAll, which the constructor calls so the first pass runs both updates.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM;
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFacebookImport;

public class ButtonFacebookRoundedBindingImpl extends ButtonFacebookRoundedBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The root view itself, taken from bindings[0]; mapBindings is asked for only this one view.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton mboundView0;

  public ButtonFacebookRoundedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ButtonFacebookRoundedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
    // Clears the tag used to locate the view, then stores this binding on the root for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4 alone; both update masks contain 0x4, so the next pass
        // reapplies click action and visibility.
        mDirtyFlags = 0x4L;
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

  /**
   * Returns false for ids this layout does not declare; a value of the wrong type throws
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ImportFacebookFriendsDelegateVM) variable);
    }
    else if (BR.visibleOrInvisible == variableId) {
      setVisibleOrInvisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ImportFacebookFriendsDelegateVM Vm) {
    // Observes the new view model as local field 0, so its change callbacks return through
    // onFieldChange with id 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setVisibleOrInvisible(@Nullable Boolean VisibleOrInvisible) {
    this.mVisibleOrInvisible = VisibleOrInvisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visibleOrInvisible);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((ImportFacebookFriendsDelegateVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ImportFacebookFriendsDelegateVM Vm, int fieldId) {
    // Only whole-object notifications mark the view model dirty and return true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a setter that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImportFacebookFriendsDelegateVM vm = mVm;
    ClickFacebookImport vmClickFacebookImport = null;
    Boolean visibleOrInvisible = mVisibleOrInvisible;

    if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.clickFacebookImport
                    vmClickFacebookImport = vm.clickFacebookImport();
                }
    }

    if ((dirtyFlags & 0x5L) != 0) {

        com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmClickFacebookImport);
    }
    // For example setVisibleOrInvisible(true) leaves 0x2, which matches 0x6 but not 0x5, so only
    // toggleInvisible runs and the click action is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {

        com.galbelix.archibien.base.extensions.ViewKt.toggleInvisible(this.mboundView0, visibleOrInvisible);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): visibleOrInvisible
      flag 2 (0x4L): null
    flag mapping end*/
}
