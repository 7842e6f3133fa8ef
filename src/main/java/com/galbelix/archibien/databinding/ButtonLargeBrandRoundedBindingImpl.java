/*
 * Binds the large rounded brand button, whose root view is the MaterialButton itself. The text
 * comes from mText and the click handler from vm.onButtonClick(). setText and setVm set separate
 * dirty bits and request a rebind. The view model is also observed, so a catch-all change on it
 * marks it dirty. executeBindings reads and clears the bits under the lock and reapplies only the
 * text, only the click action, or both, as the bits select.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.common.viewmodel.ButtonClickVM;
import com.google.android.material.button.MaterialButton;

public class ButtonLargeBrandRoundedBindingImpl extends ButtonLargeBrandRoundedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes or id-only views; the single slot holds the root button.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialButton mboundView0;

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): text
      flag 2 (0x4L): static bindings
  */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ButtonLargeBrandRoundedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ButtonLargeBrandRoundedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, which holds the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (MaterialButton) bindings[0];
    // The root button's binding tag is cleared once it has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the static bit 0x4 is set. Since both 0x5 and 0x6 contain it, the next pass applies
        // the text and the click action.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is routed to setText and id 11 to setVm; any other id returns false.
    if (8 == variableId) {
      setText((String) variable);
    }
    else if (11 == variableId) {
      setVm((ButtonClickVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setText(@Nullable String Text) {
        // The text is not observed; only bit 0x2 is set, so a later rebind reapplies it.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ButtonClickVM Vm) {
        // Observes the new model in slot 0 in place of any earlier one, so its changes arrive
        // through onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVm((ButtonClickVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ButtonClickVM Vm, int fieldId) {
    // Only the catch-all fieldId 0 marks the model dirty and requests a rebind.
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
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps updates that arrive during binding for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickButton javaLangObjectVmOnButtonClick = null;
    ButtonClickVM vm = mVm;
    String text = mText;

    // 0x5 is vm plus static. For example, setText alone leaves 0x2: 0x2 & 0x5 is 0, so the click
    // action is left alone, while 0x2 & 0x6 is 2, so only the text is reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
      if (vm != null) {
          // read vm.onButtonClick()
          javaLangObjectVmOnButtonClick = vm.onButtonClick();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // With no view model, the action is null and is passed through as null.
      ViewKt.setupClickActionWithRipple(this.mboundView0, javaLangObjectVmOnButtonClick);
    }
  }
}
