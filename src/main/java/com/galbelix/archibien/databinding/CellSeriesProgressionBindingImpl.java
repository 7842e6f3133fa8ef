/*
 * Drives the series progression cell: it writes the episode counter and season number from the
 * bound SeriesProgressionItemVM's LiveData, and installs a root click listener that calls
 * expandSeason on the current model. Six observed slots cover the counter LiveData, the three
 * included bindings, the model and the season-number LiveData. Each change sets its bit in
 * mDirtyFlags, and executeBindings later applies only the affected views. Pending checks,
 * invalidation and the lifecycle owner are all passed on to the included bindings, and
 * executeBindings finishes by running theirs.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class CellSeriesProgressionBindingImpl extends CellSeriesProgressionBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine view slots in total: the include declared on view 0 fills slot 4, and the two includes
    // inside view 3, the subitems container, fill slots 5 and 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_series_progression"},
        new int[] {4},
        new int[] {com.galbelix.archibien.R.layout.view_series_progression});
    sIncludes.setIncludes(3, 
        new String[] {"view_season_progression_prologue", "view_recycler_common"},
        new int[] {5, 6},
        new int[] {com.galbelix.archibien.R.layout.view_season_progression_prologue,
            com.galbelix.archibien.R.layout.view_recycler_common});
    // The separators are located by their resource ids and take slots 7 and 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galbelix.archibien.R.id.separator1, 7);
    sViewsWithIds.put(com.galbelix.archibien.R.id.separator2, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback17;
  /* flag mapping
      flag 0 (0x1L): vm.episodeProgressionCounter
      flag 1 (0x2L): seasonProgression
      flag 2 (0x4L): viewMacEpisodeProgression
      flag 3 (0x8L): seasonPrologue
      flag 4 (0x10L): vm
      flag 5 (0x20L): vm.seasonNumber
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public CellSeriesProgressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CellSeriesProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows sIncludes and sViewsWithIds: 1 season number, 2 counter, 3 subitems,
    // 4 to 6 the included bindings, 7 and 8 the separators.
    super(bindingComponent, root, 6
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) bindings[4]
      , (com.galbelix.archibien.databinding.ViewSeasonProgressionPrologueBinding) bindings[5]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[8]
      , (android.widget.LinearLayout) bindings[3]
      , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
      );
    this.episodeProgressionCounter.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seasonNumber.setTag(null);
    this.subitems.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
    // Runs after the listener exists, because the full refresh (bit 0x40) is the only pass that
    // installs it on the root.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; failing that, any included binding with pending work makes the
    // whole cell pending.
    if (seasonProgression.hasPendingBindings()) {
        return true;
    }
    if (seasonPrologue.hasPendingBindings()) {
        return true;
    }
    if (viewMacEpisodeProgression.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit 0x40, then invalidates each included binding as well.
      mDirtyFlags = 0x40L;
    }
    seasonProgression.invalidateAll();
    seasonPrologue.invalidateAll();
    viewMacEpisodeProgression.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM Vm) {
    // Slot 4 switches to observing only the new model before the field is replaced and bit 0x10 is
    // marked.
    updateRegistration(4, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included bindings observe their LiveData under the same owner as this
    // cell.
    seasonProgression.setLifecycleOwner(lifecycleOwner);
    seasonPrologue.setLifecycleOwner(lifecycleOwner);
    viewMacEpisodeProgression.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmEpisodeProgressionCounter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSeasonProgression((com.galbelix.archibien.databinding.ViewSeriesProgressionBinding) object, fieldId);
      case 2 :
        return onChangeViewMacEpisodeProgression((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
      case 3 :
        return onChangeSeasonPrologue((com.galbelix.archibien.databinding.ViewSeasonProgressionPrologueBinding) object, fieldId);
      case 4 :
        return onChangeVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM) object, fieldId);
      case 5 :
        return onChangeVmSeasonNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmEpisodeProgressionCounter(androidx.lifecycle.LiveData<java.lang.String> VmEpisodeProgressionCounter, int fieldId) {
    // Only BR._all marks the counter dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeasonProgression(com.galbelix.archibien.databinding.ViewSeriesProgressionBinding SeasonProgression, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewMacEpisodeProgression(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacEpisodeProgression, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeasonPrologue(com.galbelix.archibien.databinding.ViewSeasonProgressionPrologueBinding SeasonPrologue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSeasonNumber(androidx.lifecycle.LiveData<java.lang.String> VmSeasonNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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

    java.lang.String vmEpisodeProgressionCounterGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmEpisodeProgressionCounter = null;
    androidx.lifecycle.LiveData<java.lang.String> vmSeasonNumber = null;
    com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM Vm = mVm;
    java.lang.String vmSeasonNumberGetValue = null;

    // Mask 0x71 groups every bit that feeds a model read: counter 0x1, model 0x10, season number
    // 0x20 and refresh 0x40.
    if ((dirtyFlags & 0x71L) != 0) {


      // Mask 0x51 re-reads the counter on its own change, a new model or a full refresh; for
      // example, flags 0x20 from a season-number update skip this block.
      if ((dirtyFlags & 0x51L) != 0) {

        if (Vm != null) {
          // read vm.episodeProgressionCounter
          vmEpisodeProgressionCounter = Vm.getEpisodeProgressionCounter();
        }
        // A null LiveData, as when Vm is null, unregisters slot 0 from whatever the previous model
        // supplied.
        updateLiveDataRegistration(0, vmEpisodeProgressionCounter);


        if (vmEpisodeProgressionCounter != null) {
          // read vm.episodeProgressionCounter.getValue()
          vmEpisodeProgressionCounterGetValue = vmEpisodeProgressionCounter.getValue();
        }
      }
      // Mask 0x70 covers season number, model and refresh, so a counter-only change (0x1) leaves
      // the season text untouched.
      if ((dirtyFlags & 0x70L) != 0) {

        if (Vm != null) {
          // read vm.seasonNumber
          vmSeasonNumber = Vm.getSeasonNumber();
        }
        updateLiveDataRegistration(5, vmSeasonNumber);


        if (vmSeasonNumber != null) {
          // read vm.seasonNumber.getValue()
          vmSeasonNumberGetValue = vmSeasonNumber.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x51L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeProgressionCounter, vmEpisodeProgressionCounterGetValue);
    }
    // Only invalidateAll sets bit 0x40, so the listener is installed on full refreshes and not on
    // data changes.
    if ((dirtyFlags & 0x40L) != 0) {

      this.mboundView0.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonNumber, vmSeasonNumberGetValue);
    }
    // The included bindings are executed after this cell's own views, in the order they are
    // declared.
    executeBindingsOn(seasonProgression);
    executeBindingsOn(seasonPrologue);
    executeBindingsOn(viewMacEpisodeProgression);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM vm = mVm;
    boolean vmJavaLangObjectNull = false;


    // A null model makes the click do nothing; sourceId is not checked, since only one callback,
    // id 1, is created.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.expandSeason();
    }
  }
}
