/*
 * Binds an EpisodeGuideCellVM to the episode guide cell, using a bit mask of dirty inputs. setVm
 * and the change callbacks set bits in mDirtyFlags, and invalidateAll replaces the mask with the
 * "everything" bit. executeBindings takes the mask and clears it under the lock. It refreshes the
 * title text and the click action on episodeName only for the bits that are set, then runs the
 * nested button binding. Any access to the mask is synchronized on this binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideCellVM;

public class CellEpisodeGuideBindingImpl extends CellEpisodeGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: 0 is the root ConstraintLayout, 1 is episodeName and 2 is the included
    // view_base_mac_button, which is declared as an include under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[]{"view_base_mac_button"},
            new int[]{2},
            new int[]{com.galbelix.archibien.R.layout.view_base_mac_button});
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellEpisodeGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a three-element array that the next constructor indexes by slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CellEpisodeGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // This 3 is the count of observed local fields, ids 0 to 2 in onFieldChange. It is separate
      // from the three view slots.
      super(bindingComponent, root, 3
          , (android.widget.TextView) bindings[1]
          , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[2]
          );
      // Clears the tags that were used to locate the views during mapping.
      this.episodeName.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Schedules the first full refresh, so the views show the view model without waiting for a
      // change.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the mask instead of ORing into it. Bit 0x8 alone is enough, because it lies in
        // both masks tested by executeBindings (0xb and 0xa).
        mDirtyFlags = 0x8L;
    }
    episodeSeenButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The cell also counts as pending while the included button still has its own pending work.
    if (episodeSeenButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable belongs to this layout. Returning false for any other id tells the
    // caller it was not applied.
    if (BR.vm == variableId) {
      setVm((EpisodeGuideCellVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EpisodeGuideCellVM Vm) {
    // Observes the new model at local field 1, so its changes come back through onFieldChange case
    // 1. Passing null drops the earlier registration.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 falls in both 0xb and 0xa, so a new model refreshes both the title and the click
      // action.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    episodeSeenButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVm((EpisodeGuideCellVM) object, fieldId);
      case 2 :
        return onChangeEpisodeSeenButton((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
    // Only a whole-value change (BR._all) marks the title dirty. Bit 0x1 is in 0xb but not in 0xa,
    // so a new title rewrites the text and leaves the click action alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(EpisodeGuideCellVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * No mask in executeBindings contains 0x4, so this bit alone changes none of the cell's own
   * views.
   */
  private boolean onChangeEpisodeSeenButton(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding EpisodeSeenButton, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> VmTitle = null;
    java.lang.String VmTitleValue = null;
    com.galbelix.archibien.app.episode.action.ClickEpisode VmEpisodeClick = null;
    com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideCellVM Vm = mVm;

    // 0xb is 0x8, 0x2 and 0x1 together. For example, a title emission sets 0x1, and 0x1 & 0xb =
    // 0x1, so the title is re-read.
    if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read vm.title
                    VmTitle = Vm.getTitle();
                }
                // Re-registering slot 0 moves the observer onto the current title LiveData, or
                // clears it when the model or title is null, so that a replaced model stops
                // feeding this cell.
                updateLiveDataRegistration(0, VmTitle);


                if (VmTitle != null) {
                    // read vm.title.getValue()
                    VmTitleValue = VmTitle.getValue();
                }
        // 0xa is 0x8 plus 0x2, so the click action is re-read only on a full invalidate or a new
        // model.
        if ((dirtyFlags & 0xaL) != 0) {
                if (Vm != null) {
                    // read vm.episodeClick
                    VmEpisodeClick = Vm.getEpisodeClick();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeName, VmTitleValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // When the model is null, VmEpisodeClick stays null and is still passed on.
        com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.episodeName, VmEpisodeClick);
    }
    // The nested button binding runs after this cell's own views are updated.
    executeBindingsOn(episodeSeenButton);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm
      flag 2 (0x4L): episodeSeenButton
      flag 3 (0x8L): null
    flag mapping end*/
}
