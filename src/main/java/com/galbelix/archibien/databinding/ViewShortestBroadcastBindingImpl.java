/*
 * Binds a CheckedStateVM to the shortest broadcast layout in both directions: the vm's checked
 * LiveData drives the checkbox, and a change to the checkbox is written back into that LiveData.
 * Dirty bits in mDirtyFlags record which sources changed. executeBindings reads those bits,
 * refreshes the checkbox and then lets the header and the two episode cell includes run their own
 * pass. The checkbox listener is attached only on a full refresh, and the three includes share
 * this binding's invalidation, pending-work check and lifecycle owner.
 */
package com.galbelix.archibien.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewShortestBroadcastBindingImpl extends ViewShortestBroadcastBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0 holds the header include at slot 3, index 1 holds both episode cells at slots 4 and
    // 5, and the two plain text views are captured by id at slots 6 and 7, for 8 slots in all.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"view_block_header_common"},
        new int[] {3},
        new int[] {R.layout.view_block_header_common});
    sIncludes.setIncludes(1, 
        new String[] {"cell_three_lines_two_buttons", "cell_three_lines_two_buttons"},
        new int[] {4, 5},
        new int[] {R.layout.cell_three_lines_two_buttons,
        R.layout.cell_three_lines_two_buttons});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.last_episode_text, 6);
    sViewsWithIds.put(R.id.next_episode_text, 7);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public ViewShortestBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 8-slot array in a single walk of the inflated tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ViewShortestBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 5 local field ids, 0 to 4, match onFieldChange; slot 2 is the checkbox and slots 6 and 7
    // are the text views found by id.
    super(bindingComponent, root, 5
        , (android.widget.CheckBox) bindings[2]
        , (com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding) bindings[3]
        , (com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the markers used to locate these views, now that they are held in fields.
    this.checked.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 (0x20) alone marks a full refresh: it is in the 0x2c read mask and is the only bit
        // that attaches the checkbox listener again.
        mDirtyFlags = 0x20L;
    }
    // All three includes are invalidated too, so a full refresh reaches their views as well.
    header.invalidateAll();
    lastEpisode.invalidateAll();
    nextEpisode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns at the first source of pending work found: this binding's bits first, then the
        // header, the last episode and the next episode.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (lastEpisode.hasPendingBindings()) {
        return true;
    }
    if (nextEpisode.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner goes to every include so that their LiveData bindings follow one lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    lastEpisode.setLifecycleOwner(lifecycleOwner);
    nextEpisode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((com.galbelix.archibien.common.viewmodel.CheckedStateVM) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CheckedStateVM Vm) {
    // Registers the vm under local field 3, the id that onFieldChange routes to onChangeVm.
    updateRegistration(3, Vm);
    this.mVm = Vm;
    synchronized(this) {
        // For example, a new vm sets 0x8: 0x8 & 0x2c is nonzero, so checked is re-read, but 0x8 &
        // 0x20 is zero, so the listener attached earlier stays in place.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 4 are the included bindings, 2 is the checked LiveData and 3 is the vm; each
    // handler sets its bit only for BR._all.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding) object, fieldId);
      case 1 :
        return onChangeLastEpisode((com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding) object, fieldId);
      case 2 :
        return onChangeVmChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVm((com.galbelix.archibien.common.viewmodel.CheckedStateVM) object, fieldId);
      case 4 :
        return onChangeNextEpisode((com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeader(
      com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding header, int fieldId) {
    // Returning true marks the change as needing a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLastEpisode(
      com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding lastEpisode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmChecked(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CheckedStateVM Vm,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNextEpisode(
      com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding nextEpisode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets changes made during binding set bits for
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChecked = null;
    com.galbelix.archibien.common.viewmodel.CheckedStateVM vm = mVm;
    java.lang.Boolean vmCheckedGetValue = null;
    boolean unboxVmCheckedGetValue = false;

    // 0x2c covers vm.checked, vm and full refresh; changes only inside the includes (0x1, 0x2,
    // 0x10) skip straight to executeBindingsOn.
    if ((dirtyFlags & 0x2cL) != 0) {


      if ((dirtyFlags & 0x2cL) != 0) {

          if (vm != null) {
              // read vm.checked
              vmChecked = vm.getChecked();
          }
          // Called even with null, so a LiveData from a replaced vm stops updating the checkbox.
          updateLiveDataRegistration(2, vmChecked);


          if (vmChecked != null) {
              // read vm.checked.getValue()
              vmCheckedGetValue = vmChecked.getValue();
          }


              // The boxed value is null when the vm or its LiveData is missing; myUnbox turns it
              // into the primitive that setChecked takes.
              unboxVmCheckedGetValue = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmCheckedGetValue);
      }
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checked, unboxVmCheckedGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Attached only on a full refresh, with no plain change listener; the inverse listener is
      // what carries user changes back to the vm.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checked, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedandroidCheckedAttrChanged);
    }
    // Each include runs its own pending bindings after this one, on every pass.
    executeBindingsOn(header);
    executeBindingsOn(lastEpisode);
    executeBindingsOn(nextEpisode);
  }
  /**
   * Runs when the checkbox state changes and copies isChecked back into vm.checked, boxed through
   * myBox; when the vm or its LiveData is null, nothing is written.
   */
  public InverseBindingListener checkedandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.checked
      boolean callbackArg_0 = checked.isChecked();
      // localize variables for thread safety
      // vm.checked != null
      boolean vmCheckedJavaLangObjectNull = false;
      // vm
      com.galbelix.archibien.common.viewmodel.CheckedStateVM vm = mVm;
      // vm.checked
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmChecked = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.checked.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(callbackArg_0))
      java.lang.Boolean vmCheckedSetValueComGalbelixArchibienBaseExtensionsCustomConversionMyBoxCallbackArg_0 = null;


      // vm != null
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmChecked = vm.getChecked();

        // vm.checked != null
        vmCheckedJavaLangObjectNull = (vmChecked) != (null);
        // The write happens only when both the vm and its checked LiveData exist.
        if (vmCheckedJavaLangObjectNull) {



          com.galbelix.archibien.base.extensions.CustomConversion.myBox(callbackArg_0);

              // Setting the value changes vm.checked, which sets bit 0x4 through onChangeVmChecked
              // and leads to a pass that sets the checkbox to the state it already shows.
              vmCheckedSetValueComGalbelixArchibienBaseExtensionsCustomConversionMyBoxCallbackArg_0 = com.galbelix.archibien.base.extensions.CustomConversion.myBox(callbackArg_0);
              // is vm.checked.setValue(com.galbelix.archibien.base.extensions.CustomConversion.myBox(callbackArg_0))
              vmChecked.setValue(vmCheckedSetValueComGalbelixArchibienBaseExtensionsCustomConversionMyBoxCallbackArg_0);
        }
      }
    }
  };
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): lastEpisode
      flag 2 (0x4L): vm.checked
      flag 3 (0x8L): vm
      flag 4 (0x10L): nextEpisode
      flag 5 (0x20L): null
  flag mapping end*/
}
