/*
 * Implements PageRegisterSuccessBinding. The constructor locates the views with mapBindings and
 * requests a first bind, and setVm, invalidateAll and observer callbacks set bits in mDirtyFlags
 * inside synchronized(this). executeBindings takes and clears those bits, then wires
 * registerCompletedResendMail's click action to the model's clickButtonResendRegisterMail result.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.ClickButtonResendRegisterMail;
import com.galbelix.archibien.app.login.viewmodel.RegisterSuccessVM;
import com.galbelix.archibien.base.extensions.ViewKt;

public class PageRegisterSuccessBindingImpl extends PageRegisterSuccessBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots: register_completed_body_1 goes to slot 4, which the constructor
    // casts and passes as registerCompletedBody1. Slots 0 and 1 are found through their binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.register_header, 2);
    sViewsWithIds.put(R.id.register_completed_header, 3);
    sViewsWithIds.put(R.id.register_completed_body_1, 4);
    sViewsWithIds.put(R.id.register_completed_body_2, 5);
  }

  @NonNull
  public final FrameLayout mboundView0;

  // bit 0: vm changed; bit 1: full rebind requested
  public long mDirtyFlags = -1;

  public PageRegisterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PageRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The tags served only to locate slots 0 and 1, so they are cleared.
    this.mboundView0.setTag(null);
    this.registerCompletedResendMail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; the 0x3 mask in executeBindings treats both bits alike, so
        // dropping a pending bit 0 changes nothing.
        mDirtyFlags = 2;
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
    if (BR.vm == variableId) {
      setVm((RegisterSuccessVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RegisterSuccessVM Vm) {
    // Moves slot-0 change tracking to the new model before storing it, so its notifications reach
    // onFieldChange with localFieldId 0.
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
        return onChangeVm((RegisterSuccessVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(RegisterSuccessVM Vm, int fieldId) {
    // Only BR._all marks the model dirty; any single-property change returns false and schedules
    // no rebind.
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
      // Clearing under the lock lets a change during binding set a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RegisterSuccessVM vm = mVm;
    ClickButtonResendRegisterMail vmClickButtonResendRegisterMail = null;

    // Example: after setVm the flags are 0x1, and 0x1 & 0x3 is nonzero, so the handler is fetched;
    // with a null model null is passed to setupClickAction.
    if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    vmClickButtonResendRegisterMail = vm.clickButtonResendRegisterMail();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewKt.setupClickAction(this.registerCompletedResendMail, vmClickButtonResendRegisterMail, true);
    }
  }
}
