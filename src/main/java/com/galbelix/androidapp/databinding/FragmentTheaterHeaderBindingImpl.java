/*
 * Binds one TheaterInfosVM to the fragment_theater_header layout by giving the same object to two
 * included layouts, theater_infos and theater_header_buttons, both inside the root LinearLayout. A
 * single listener slot watches the view model. A new or wholly changed view model sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the bits, hands the view model to both children
 * when either bit is set, and then runs the children's pending bindings.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;

public class FragmentTheaterHeaderBindingImpl extends FragmentTheaterHeaderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The table has three slots: index 0 is the root LinearLayout, and indexes 1 and 2 receive the
    // two included bindings in the order of the tag array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"theater_infos","theater_header_buttons"},
        new int[] {1,2},
        new int[] {R.layout.theater_infos,R.layout.theater_header_buttons});
    // With null here, only the two includes and the root take part in mapBindings.
    sViewsWithIds = null;
  }

  // views
  @Nullable
  public final com.galbelix.androidapp.databinding.TheaterInfosBinding mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView01;

  @Nullable
  public final com.galbelix.androidapp.databinding.TheaterHeaderButtonsBinding mboundView02;

  // dirty flag
  public  long mDirtyFlags = -1;

  public FragmentTheaterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentTheaterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves listener slot 0 for the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (com.galbelix.androidapp.databinding.TheaterInfosBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (com.galbelix.androidapp.databinding.TheaterHeaderButtonsBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings includes, so both
        // children get the view model again.
        mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so their full pass runs when executeBindingsOn reaches
    // them.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work exists if the local bits are set or if either included binding still has
    // bindings to run.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 is the viewModel variable; any other id returns false and changes nothing.
    if (12 == variableId) {
      setViewModel((TheaterInfosVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TheaterInfosVM ViewModel) {
    // Moves the slot-0 listener to the new object, so onFieldChange only receives changes from the
    // current view model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TheaterInfosVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TheaterInfosVM ViewModel, int fieldId) {
    // Only property id 0, a whole-object change, marks this binding dirty; other property ids
    // return false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TheaterInfosVM viewModel = mViewModel;

    // Example: after invalidateAll, dirty is 0x2 and 0x2 & 0x3 is nonzero, so both children
    // receive the current view model, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setViewModel(viewModel);
        this.mboundView02.setViewModel(viewModel);
    }
    // Children run after receiving the view model so they apply it within the same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
