/*
 * Binds a SeasonHeaderVM to the season header cell. Each of five LiveData properties feeds one
 * view: image feeds the poster, title feeds title, firstLine feeds firstLine, and
 * productionWording plus bottomOverlayTextUI feed secondLine. Each observed source owns one bit in
 * mDirtyFlags, equal to 1 shifted left by its local field id. executeBindings takes the mask under
 * the lock, re-reads and re-registers only the properties whose mask is hit, writes the matching
 * views and then runs the nested button binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM;

public class CellEpisodeGuideSeasonHeaderBindingImpl extends CellEpisodeGuideSeasonHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: 0 is the root, 1 poster, 2 title, 3 firstLine, 4 secondLine, and 5 the
    // included button declared under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[]{"view_base_mac_button"},
            new int[]{5},
            new int[]{com.galbelix.archibien.R.layout.view_base_mac_button});
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellEpisodeGuideSeasonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CellEpisodeGuideSeasonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // This 7 counts the observed local fields, ids 0 to 6 in onFieldChange, and is distinct from
      // the six view slots.
      super(bindingComponent, root, 7
          , (android.widget.TextView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[2]
          );
      this.firstLine.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.poster.setTag(null);
      this.secondLine.setTag(null);
      this.title.setTag(null);
      setRootTag(root);
      // Triggers the first full refresh, so the views are filled once a model is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is contained in every mask executeBindings tests (0xef, 0xa1, 0xa2, 0xa4, 0xa8
        // and 0xe0), so every view is refreshed.
        mDirtyFlags = 0x80L;
    }
    seasonSeenButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included button also counts as pending for the header.
    if (seasonSeenButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is accepted. Any other id returns false and is ignored.
    if (BR.vm == variableId) {
      setVm((SeasonHeaderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SeasonHeaderVM Vm) {
    // Observes the model at local field 5, and a null model removes the earlier registration.
    updateRegistration(5, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x20 is in every per-property mask, so replacing the model re-reads all five LiveData
      // properties and re-registers their observers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    seasonSeenButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids here match the slots used by updateLiveDataRegistration and
    // updateRegistration. The bit each handler sets is 1 shifted left by the id, so id 6
    // (firstLine) gives 0x40.
    switch (localFieldId) {
      case 0 :
        return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmProductionWording((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmBottomOverlayTextUI((androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI>) object, fieldId);
      case 4 :
        return onChangeSeasonSeenButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
      case 5 :
        return onChangeVm((SeasonHeaderVM) object, fieldId);
      case 6 :
        return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
    // Only a whole-value change (BR._all) marks the property dirty. Any other field id returns
    // false and leaves the mask unchanged.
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
  private boolean onChangeVmProductionWording(androidx.lifecycle.LiveData<java.lang.String> VmProductionWording, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBottomOverlayTextUI(androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> VmBottomOverlayTextUI, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeasonSeenButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding SeasonSeenButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x10 is absent from 0xef, so a button-only change reads no properties and writes none of
        // the header's views.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(SeasonHeaderVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.String> VmFirstLine, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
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
    androidx.lifecycle.LiveData<com.galbelix.archibien.base.extensions.TextViewUI> VmBottomOverlayTextUI = null;
    androidx.lifecycle.LiveData<java.lang.String> VmImage = null;
    java.lang.String VmProductionWordingValue = null;
    androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
    java.lang.String VmTitleValue = null;
    androidx.lifecycle.LiveData<java.lang.String> VmProductionWording = null;
    java.lang.String VmImageValue = null;
    java.lang.String VmFirstLineValue = null;
    com.galbelix.archibien.base.extensions.TextViewUI VmBottomOverlayTextUIValue = null;
    androidx.lifecycle.LiveData<java.lang.String> VmFirstLine = null;
    com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM Vm = mVm;

    // 0xef is every bit except 0x10 (the button), so property reads are skipped when only the
    // included button changed.
    if ((dirtyFlags & 0xefL) != 0) {


        // 0xa1 is 0x80, 0x20 and 0x1. For example, a title emission sets only 0x2, and 0x2 & 0xa1
        // = 0, so the image is neither re-read nor reloaded.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (Vm != null) {
                    // read vm.image
                    VmImage = Vm.getImage();
                }
                // Re-registering slot 0 points the observer at the current image LiveData, or
                // clears it when the model or image is null.
                updateLiveDataRegistration(0, VmImage);


                if (VmImage != null) {
                    // read vm.image.getValue()
                    VmImageValue = VmImage.getValue();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                if (Vm != null) {
                    // read vm.title
                    VmTitle = Vm.getTitle();
                }
                updateLiveDataRegistration(1, VmTitle);


                if (VmTitle != null) {
                    // read vm.title.getValue()
                    VmTitleValue = VmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                if (Vm != null) {
                    // read vm.productionWording
                    VmProductionWording = Vm.getProductionWording();
                }
                updateLiveDataRegistration(2, VmProductionWording);


                if (VmProductionWording != null) {
                    // read vm.productionWording.getValue()
                    VmProductionWordingValue = VmProductionWording.getValue();
                }
        }
        // bottomOverlayTextUI has its own mask, so restyling secondLine does not require
        // re-reading productionWording.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (Vm != null) {
                    // read vm.bottomOverlayTextUI
                    VmBottomOverlayTextUI = Vm.getBottomOverlayTextUI();
                }
                updateLiveDataRegistration(3, VmBottomOverlayTextUI);


                if (VmBottomOverlayTextUI != null) {
                    // read vm.bottomOverlayTextUI.getValue()
                    VmBottomOverlayTextUIValue = VmBottomOverlayTextUI.getValue();
                }
        }
        // 0xe0 is 0x80, 0x40 and 0x20: a full invalidate, a new firstLine value or a new model.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (Vm != null) {
                    // read vm.firstLine
                    VmFirstLine = Vm.getFirstLine();
                }
                updateLiveDataRegistration(6, VmFirstLine);


                if (VmFirstLine != null) {
                    // read vm.firstLine.getValue()
                    VmFirstLineValue = VmFirstLine.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLine, VmFirstLineValue);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        // When the model, LiveData or value is missing, VmImageValue stays null and is still
        // passed to loadImage.
        com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.poster, VmImageValue);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        // secondLine gets its text from productionWording here. When both secondLine masks are
        // hit, the text is set before applyUI runs.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, VmProductionWordingValue);
    }
    if ((dirtyFlags & 0xa8L) != 0) {

        // applyUI receives null when the model, the LiveData or its value is missing.
        com.galbelix.archibien.base.extensions.TextViewKt.applyUI(this.secondLine, VmBottomOverlayTextUIValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, VmTitleValue);
    }
    // The included button's pending bindings run after the header's views are written.
    executeBindingsOn(seasonSeenButton);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.image
      flag 1 (0x2L): vm.title
      flag 2 (0x4L): vm.productionWording
      flag 3 (0x8L): vm.bottomOverlayTextUI
      flag 4 (0x10L): seasonSeenButton
      flag 5 (0x20L): vm
      flag 6 (0x40L): vm.firstLine
      flag 7 (0x80L): null
    flag mapping end*/
}
