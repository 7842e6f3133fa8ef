/*
 * Shows a POIMarkerInfoWindowVM in the info-window layout by copying three LiveData strings into
 * TextViews: title to title, infoFirstLine to address, and infoSecondLine to distance. setVm and
 * the LiveData change callbacks, routed through onFieldChange, only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits under the lock, re-reads just
 * the dirty properties, re-points the LiveData observers and sets the matching texts. Bit 0x10,
 * set by invalidateAll, forces every text to refresh, as happens on construction.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.map.POIMarkerInfoWindowVM;

public class ViewTheaterInfoWindowBindingImpl extends ViewTheaterInfoWindowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry an id but no binding expression, mapped to their slots in the bindings
    // array: the card goes to index 4 and the distance icon to index 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_card, 4);
    sViewsWithIds.put(R.id.ic_theater_distance, 5);
  }

  /**
   * The root ConstraintLayout, taken from index 0 of the bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * One bit per observed item, as listed in the flag mapping at the end. All bits start set, and
   * the constructor narrows this to 0x10 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewTheaterInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree into an array of six views: 0 is the root, 1 to 3 are the
    // bound TextViews, and 4 and 5 are the id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewTheaterInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 4 reserves observer slots 0 to 3, used by updateRegistration and
    // updateLiveDataRegistration. The array indexes pick title at 1, address at 2 and distance at
    // 3.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find the bound views.
    this.address.setTag(null);
    this.distance.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding on that view finds it.
    setRootTag(root);
    // Sets bit 0x10 and schedules a pass, so the first executeBindings fills all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 overlaps each read mask (0x15, 0x16, 0x1c), so the next pass re-reads every
        // property; for example, 0x10 & 0x15 = 0x10, which is not 0.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the generated id of the "vm" variable
    if (11 == variableId) {
      setVm((POIMarkerInfoWindowVM) variable);
    }
    else {
      // Any id other than the vm one is not a variable of this layout, so false is returned and
      // nothing changes.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable POIMarkerInfoWindowVM Vm) {
    // Slot 2 observes the vm object itself, so replacing vm moves the observer off the previous
    // view model.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 is part of all three read masks, so a new vm refreshes title, address and distance
      // together.
      mDirtyFlags |= 0x4L;
    }
    // Announces a change to this binding's vm property (id 11) to anything listening to the
    // binding.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given at registration: 0 title, 1 infoFirstLine, 2 vm, 3
    // infoSecondLine. A true result marks the binding for another executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmInfoFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVm((com.galbelix.archibien.common.map.POIMarkerInfoWindowVM) object, fieldId);
      case 3 :
        return onChangeVmInfoSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
    // LiveData changes arrive with fieldId 0, so only that case sets the title bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmInfoFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoFirstLine, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.galbelix.archibien.common.map.POIMarkerInfoWindowVM Vm, int fieldId) {
    // Only a change to the whole vm (fieldId 0) sets 0x4. Notifications carrying a single property
    // id return false and mark nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmInfoSecondLine(androidx.lifecycle.LiveData<java.lang.String> VmInfoSecondLine, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the bits and zeroing them inside one lock means a change that arrives while views
      // are being written sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleGetValue = null;
    java.lang.String vmInfoSecondLineGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmInfoSecondLine = null;
    java.lang.String vmInfoFirstLineGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
    androidx.lifecycle.LiveData<java.lang.String> vmInfoFirstLine = null;
    com.galbelix.archibien.common.map.POIMarkerInfoWindowVM vm = mVm;

    // 0x1f is the union of all five bits. When none is set, all locals stay null and none of the
    // writes below runs either.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x15 is title 0x1, vm 0x4 and full refresh 0x10. A change to infoFirstLine alone (0x2)
        // gives 0x2 & 0x15 = 0, so title is not re-read.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            // Runs even when vmTitle is null, so slot 0 always tracks the current vm's title
            // LiveData, or none.
            updateLiveDataRegistration(0, vmTitle);
            // A null vm or null LiveData leaves the value null, which is then written as the title
            // text.
            if (vmTitle != null) {
                // read vm.title.getValue()
                vmTitleGetValue = vmTitle.getValue();
            }
        }
        // 0x16 combines infoFirstLine 0x2, vm 0x4 and full refresh 0x10.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.infoFirstLine
                vmInfoFirstLine = vm.getInfoFirstLine();
            }
            updateLiveDataRegistration(1, vmInfoFirstLine);
            if (vmInfoFirstLine != null) {
                // read vm.infoFirstLine.getValue()
                vmInfoFirstLineGetValue = vmInfoFirstLine.getValue();
            }
        }
        // 0x1c combines vm 0x4, infoSecondLine 0x8 and full refresh 0x10. Slot 3 then follows the
        // current infoSecondLine.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.infoSecondLine
                vmInfoSecondLine = vm.getInfoSecondLine();
            }
            updateLiveDataRegistration(3, vmInfoSecondLine);
            if (vmInfoSecondLine != null) {
                // read vm.infoSecondLine.getValue()
                vmInfoSecondLineGetValue = vmInfoSecondLine.getValue();
            }
        }
    }
    // Each write uses the same mask as its read, so a view is set only when its value was just
    // read. Otherwise the local would still be null and would blank the text.
    if ((dirtyFlags & 0x16L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmInfoFirstLineGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // distance shows infoSecondLine, just as address shows infoFirstLine.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, vmInfoSecondLineGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
    }
  }

  /* flag mapping
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm.infoFirstLine
      flag 2 (0x4L): vm
      flag 3 (0x8L): vm.infoSecondLine
      flag 4 (0x10L): null
    flag mapping end*/
}
