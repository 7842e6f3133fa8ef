/*
 * Binds an AutocompleteLineVM to a search row by reading four LiveData<String> properties from it
 * (image, title, subtitle, type) and writing their current values into the poster and three text
 * views. The view model and each LiveData are observed as separate local fields, 2 for the view
 * model and 0, 1, 3, 4 for image, title, subtitle and type, and each change ORs one bit into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, then re-reads,
 * re-registers and applies only the LiveData whose mask matches; bit 0x20 is the full refresh set
 * by invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.search.viewmodel.AutocompleteLineVM;

public class CellAutocompleteBindingImpl extends CellAutocompleteBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views from the root: index 0 is the ConstraintLayout root and 1 to
    // 4 are the poster and text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CellAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to locate each view, then stores this binding on the root for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    this.poster.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x20 alone; every update mask (0x25, 0x26, 0x2c, 0x34)
        // contains 0x20, so the next pass re-reads and reapplies all four values.
        mDirtyFlags = 0x20L;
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
   * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((AutocompleteLineVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable AutocompleteLineVM Vm) {
    // Observes the view model as local field 2, matching case 2 in onFieldChange and the 0x4 bit.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by local field id to the handler for that object; each handler sets the bit
    // whose position equals the id, so field 3 (subtitle) sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVm((AutocompleteLineVM) object, fieldId);
      case 3 :
        return onChangeVmSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
    // LiveData updates arrive with BR._all, so any emission marks the image dirty; LiveData is
    // observed only once a lifecycle owner has been set on the binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(AutocompleteLineVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSubtitle(androidx.lifecycle.LiveData<java.lang.String> VmSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.String> VmType, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmImageGetValue = null;
    java.lang.String vmTitleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
    androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
    androidx.lifecycle.LiveData<java.lang.String> vmSubtitle = null;
    androidx.lifecycle.LiveData<java.lang.String> vmType = null;
    AutocompleteLineVM vm = mVm;
    java.lang.String vmSubtitleGetValue = null;
    java.lang.String vmTypeGetValue = null;

    // 0x3f covers all six bits, so the block is skipped only when nothing is pending.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x25 is image, view model or full refresh; for example an emission from vm.image sets
        // only 0x1, which matches this mask but not 0x26, 0x2c or 0x34, so only the poster is
        // updated.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Re-registering with the LiveData just read moves observation to a new instance
                // when the view model returns one, and a null from a missing view model stops
                // observing field 0.
                updateLiveDataRegistration(0, vmImage);


                // A null LiveData or view model leaves the value null, and that null is still
                // passed to the view updates below.
                if (vmImage != null) {
                    // read vm.image.value
                    vmImageGetValue = vmImage.getValue();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.value
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                }
                updateLiveDataRegistration(3, vmSubtitle);


                if (vmSubtitle != null) {
                    // read vm.subtitle.value
                    vmSubtitleGetValue = vmSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
                updateLiveDataRegistration(4, vmType);


                if (vmType != null) {
                    // read vm.type.value
                    vmTypeGetValue = vmType.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x25L) != 0) {

        // loadImage and toggleGone both receive the same image string, which may be null.
        com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, vmImageGetValue);
        com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.poster, vmImageGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

        // TextViewBindingAdapter.setText skips the call when the new text equals what the view
        // already shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSubtitleGetValue);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmTypeGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.image
      flag 1 (0x2L): vm.title
      flag 2 (0x4L): vm
      flag 3 (0x8L): vm.subtitle
      flag 4 (0x10L): vm.type
      flag 5 (0x20L): null
    flag mapping end*/
}
