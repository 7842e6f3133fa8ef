/*
 * Connects the fragment_theater_detail layout to a TheaterDetailViewModel and forwards that
 * model's two child view models into two included layouts. The static tables size the view array
 * at eight slots, place the practical-info include inside view 1 and the path include inside view
 * 2, and map the three containers to slots. Changes are tracked as bits in mDirtyFlags: setters
 * and observable callbacks set bits and request a rebind. executeBindings takes and clears the
 * bits, re-reads only the affected getters, re-registers listeners on the results, hands them to
 * the child bindings, and then runs the children's own pending bindings.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterDetailViewModel;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterPracticalInfoViewModel;
import com.galbelix.androidapp.utils.StableNestedScrollView;

public class FragmentTheaterDetailBindingImpl extends FragmentTheaterDetailBinding {

  /**
   * For each host index the include table gives the tag, the slot in the bindings array and the
   * layout id; slot 4 receives the practical-info binding and slot 3 the path binding.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"cell_theater_more_practical_info"},
        new int[] {4},
        new int[] {R.layout.cell_theater_more_practical_info});
    sIncludes.setIncludes(2, 
        new String[] {"cell_theater_path"},
        new int[] {3},
        new int[] {R.layout.cell_theater_path});
    // The containers map to slots 5, 6 and 7, which are the array indexes the second constructor
    // reads.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.theater_card_container, 5);
    sViewsWithIds.put(R.id.theater_metro_container, 6);
    sViewsWithIds.put(R.id.theater_fare_container, 7);
  }

  // views
  @NonNull
  public final StableNestedScrollView mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  /**
   * This child receives the practical-info view model in executeBindings.
   */
  @Nullable
  public final CellTheaterMorePracticalInfoBinding mboundView11;

  @NonNull
  public final android.widget.LinearLayout mboundView2;

  /**
   * This child is the path include, yet executeBindings hands it the access view model.
   */
  @Nullable
  public final CellTheaterPathBinding mboundView21;

  // dirty flag
  public  long mDirtyFlags = -1;

  public FragmentTheaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an eight-element array using the include and id
    // tables, then delegates to the array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 reserves listener slots 0 to 2 for the practical-info, access and top-level view
    // models. The array order matches the parent parameters: card is slot 5, fare is slot 7 and
    // metro is slot 6.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[6]
        );
    this.mboundView0 = (StableNestedScrollView) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (CellTheaterMorePracticalInfoBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (CellTheaterPathBinding) bindings[3];
    setContainedBinding(this.mboundView21);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces pending bits with 0x8, which every mask in
        // executeBindings (0xf, 0xd, 0xe) includes, so the next pass re-reads both child view
        // models.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated as well, so their full pass runs when executeBindingsOn reaches
    // them.
    mboundView21.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if any local bit is set or if either child still has its own pending
    // bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 is this layout's viewModel variable; any other id returns false and changes nothing.
    if (12 == variableId) {
      setViewModel((TheaterDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TheaterDetailViewModel ViewModel) {
    // Moves the slot-2 listener from the old view model to the new one, so onFieldChange only
    // hears from the current object.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies inside both masks 0xd and 0xe, so replacing the view model re-fetches both
      // child view models on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. In each handler only property id 0 (a
    // whole-object change) sets a bit and returns true; any other property id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetTheaterPracticalInfoViewModel((TheaterPracticalInfoViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelGetTheaterAccessViewModel((TheaterAccessViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((TheaterDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetTheaterPracticalInfoViewModel(TheaterPracticalInfoViewModel ViewModelGetTheaterPracticalInfoViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetTheaterAccessViewModel(TheaterAccessViewModel ViewModelGetTheaterAccessViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(TheaterDetailViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while bindings run sets
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TheaterAccessViewModel viewModelGetTheaterAccessViewModel = null;
    com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterPracticalInfoViewModel viewModelGetTheaterPracticalInfoViewModel = null;
    TheaterDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8, so the practical-info view model is fetched again when
            // it changed, when the parent was replaced, or on a full invalidate. Example: after
            // setViewModel alone, dirty is 0x4 and 0x4 & 0xd is nonzero, so this getter runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTheaterPracticalInfoViewModel()
                        viewModelGetTheaterPracticalInfoViewModel = viewModel.getTheaterPracticalInfoViewModel();
                    }
                    // Registering even a null result replaces the slot-0 listener, so a previously
                    // fetched child no longer triggers rebinds.
                    updateRegistration(0, viewModelGetTheaterPracticalInfoViewModel);
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, which covers the access view model changing, the
            // parent being replaced, or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTheaterAccessViewModel()
                        viewModelGetTheaterAccessViewModel = viewModel.getTheaterAccessViewModel();
                    }
                    updateRegistration(1, viewModelGetTheaterAccessViewModel);
            }
    }
    // If viewModel is null, both locals stay null and the children are given null view models.
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView11.setViewModel(viewModelGetTheaterPracticalInfoViewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.mboundView21.setViewModel(viewModelGetTheaterAccessViewModel);
    }
    // The children execute only after their view models are set, so they render the new values in
    // this same pass.
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView11);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.theaterPracticalInfoViewModel
      flag 1 (0x2L): viewModel.theaterAccessViewModel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
