/*
 * Binds the box-office screen: it maps the inflated views and three included child layouts,
 * observes four LiveData values plus the view model, and drives visibility and total-text views
 * from them. Changes only set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits, re-reads the LiveData whose masks match, applies the values, and then runs
 * the banner and both recycler child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into the three children, so parent and children act as one
 * unit.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class ViewBoxOfficeBindingImpl extends ViewBoxOfficeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 11 binding slots: 0 to 7 are the screen's own views and 8 to 10 receive the included child
    // bindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    // Each call names the parent view's slot (1, 3 or 6), the include's layout name, the slot that
    // receives the child binding (8, 9 or 10) and the layout id. The constructor reads slots 8 to
    // 10 as banner, frenchBoxOffice and usBoxOffice.
    sIncludes.setIncludes(1, 
            new String[] {"view_banner_ad_common"},
            new int[] {8},
            new int[] {com.galbelix.archibien.R.layout.view_banner_ad_common});
        sIncludes.setIncludes(3, 
            new String[] {"view_recycler_common"},
            new int[] {9},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
        sIncludes.setIncludes(6, 
            new String[] {"view_recycler_common"},
            new int[] {10},
            new int[] {com.galbelix.archibien.R.layout.view_recycler_common});
    // No views are tracked only by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.LinearLayout mboundView3;

  @NonNull
  public final android.widget.TextView mboundView4;

  @NonNull
  public final android.widget.TextView mboundView5;

  @NonNull
  public final android.widget.LinearLayout mboundView6;

  @NonNull
  public final android.widget.TextView mboundView7;

  public ViewBoxOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ViewBoxOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 8 observable slots: four LiveData values, the view model and the three child bindings,
    // matching the eight cases of onFieldChange.
    super(bindingComponent, root, 8
        , (com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) bindings[8]
        , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[9]
        , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[10]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // This call must come after super() has set the child fields, because invalidateAll also
    // invalidates banner and both recyclers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning leaves only 0x100, the full-refresh bit, which every value mask in
      // executeBindings includes. During construction this replaces the all-ones starting value of
      // mDirtyFlags.
      mDirtyFlags = 0x100L;
    }
    // Each child keeps its own dirty state, so each is invalidated too. requestRebind then
    // schedules a pass that reaches the children through executeBindingsOn.
    banner.invalidateAll();
    frenchBoxOffice.invalidateAll();
    usBoxOffice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts, because this binding runs the children during its own
    // pass.
    if (banner.hasPendingBindings()) {
      return true;
    }
    if (frenchBoxOffice.hasPendingBindings()) {
      return true;
    }
    if (usBoxOffice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM Vm) {
    // Slot 3 observes the view model object. Bit 0x8 is in every value mask, so a new view model
    // re-reads all four LiveData values.
    updateRegistration(3, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the same owner down lets the children's own LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    banner.setLifecycleOwner(lifecycleOwner);
    frenchBoxOffice.setLifecycleOwner(lifecycleOwner);
    usBoxOffice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 1, 4 and 6 are the child bindings; the others belong to the view model. Returning true
    // asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmBoxOfficeFrVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeBanner((com.galbelix.archibien.databinding.ViewBannerAdCommonBinding) object, fieldId);
      case 2 :
        return onChangeVmBoxOfficeUsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVm((com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM) object, fieldId);
      case 4 :
        return onChangeFrenchBoxOffice((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
      case 5 :
        return onChangeVmBoxOfficeUSTotalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeUsBoxOffice((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
      case 7 :
        return onChangeVmBoxOfficeFrenchTotalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmBoxOfficeFrVisibility(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBoxOfficeFrVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBanner(
      com.galbelix.archibien.databinding.ViewBannerAdCommonBinding Banner, int fieldId) {
    // The child-binding bits (0x2, 0x10, 0x40) are tested by no mask in executeBindings. The
    // children are refreshed by the executeBindingsOn calls that end every pass.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmBoxOfficeUsVisibility(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBoxOfficeUsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVm(
      com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFrenchBoxOffice(
      com.galbelix.archibien.databinding.ViewRecyclerCommonBinding FrenchBoxOffice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmBoxOfficeUSTotalText(
      androidx.lifecycle.MutableLiveData<java.lang.String> VmBoxOfficeUSTotalText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUsBoxOffice(
      com.galbelix.archibien.databinding.ViewRecyclerCommonBinding UsBoxOffice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmBoxOfficeFrenchTotalText(
      androidx.lifecycle.MutableLiveData<java.lang.String> VmBoxOfficeFrenchTotalText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means changes arriving mid-pass set bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mind the names: vmBoxOfficeUSTotalText is the String and vmBoxOfficeUSTotalText1 the
    // LiveData, but for the French total the suffix is the other way round.
    java.lang.String vmBoxOfficeUSTotalText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBoxOfficeFrVisibility = null;
    java.lang.Boolean vmBoxOfficeFrVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmBoxOfficeUSTotalText1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBoxOfficeUsVisibility = null;
    java.lang.Boolean vmBoxOfficeUsVisibilityGetValue = null;
    com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmBoxOfficeFrenchTotalText = null;
    java.lang.String vmBoxOfficeFrenchTotalText1 = null;

    // 0x1ad is the union of the view-model bits (0x1, 0x4, 0x8, 0x20, 0x80) plus full refresh
    // 0x100. A pass caused only by a child bit (0x2, 0x10 or 0x40) therefore reads no LiveData.
    if ((dirtyFlags & 0x1adL) != 0) {


      // 0x109 = French visibility (0x1) | vm (0x8) | full refresh (0x100). Example: if only the US
      // total changed the flags are 0x20, and 0x20 & 0x109 = 0, so French visibility is not
      // re-read.
      if ((dirtyFlags & 0x109L) != 0) {

          // A null view model leaves the LiveData null, which clears slot 0's observation and
          // passes null to toggleGone below.
          if (vm != null) {
            vmBoxOfficeFrVisibility = vm.getBoxOfficeFrVisibility();
          }
          updateLiveDataRegistration(0, vmBoxOfficeFrVisibility);
          if (vmBoxOfficeFrVisibility != null) {
            vmBoxOfficeFrVisibilityGetValue = vmBoxOfficeFrVisibility.getValue();
          }
      }
      // 0x10c = US visibility (0x4) | vm | full refresh.
      if ((dirtyFlags & 0x10cL) != 0) {

          if (vm != null) {
            vmBoxOfficeUsVisibility = vm.getBoxOfficeUsVisibility();
          }
          updateLiveDataRegistration(2, vmBoxOfficeUsVisibility);
          if (vmBoxOfficeUsVisibility != null) {
            vmBoxOfficeUsVisibilityGetValue = vmBoxOfficeUsVisibility.getValue();
          }
      }
      // 0x128 = US total text (0x20) | vm | full refresh.
      if ((dirtyFlags & 0x128L) != 0) {

          if (vm != null) {
            vmBoxOfficeUSTotalText1 = vm.getBoxOfficeUSTotalText();
          }
          updateLiveDataRegistration(5, vmBoxOfficeUSTotalText1);
          if (vmBoxOfficeUSTotalText1 != null) {
            vmBoxOfficeUSTotalText = vmBoxOfficeUSTotalText1.getValue();
          }
      }
      // 0x188 = French total text (0x80) | vm | full refresh.
      if ((dirtyFlags & 0x188L) != 0) {

          if (vm != null) {
            vmBoxOfficeFrenchTotalText = vm.getBoxOfficeFrenchTotalText();
          }
          updateLiveDataRegistration(7, vmBoxOfficeFrenchTotalText);
          if (vmBoxOfficeFrenchTotalText != null) {
            vmBoxOfficeFrenchTotalText1 = vmBoxOfficeFrenchTotalText.getValue();
          }
      }
    }
    // Each write repeats the mask of its read, so a value not read in this pass, which is still
    // null, is never written.
    if ((dirtyFlags & 0x109L) != 0) {

      // One value drives two views: mboundView2 and the mboundView3 container, which holds the
      // included French recycler.
      com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmBoxOfficeFrVisibilityGetValue);
      com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmBoxOfficeFrVisibilityGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBoxOfficeFrenchTotalText1);
    }
    if ((dirtyFlags & 0x10cL) != 0) {

      // The US value likewise drives mboundView5 and the mboundView6 container, which holds the
      // included US recycler.
      com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, vmBoxOfficeUsVisibilityGetValue);
      com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, vmBoxOfficeUsVisibilityGetValue);
    }
    if ((dirtyFlags & 0x128L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBoxOfficeUSTotalText);
    }
    // Child bindings run last, after this binding's own views have been set.
    executeBindingsOn(banner);
    executeBindingsOn(frenchBoxOffice);
    executeBindingsOn(usBoxOffice);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.boxOfficeFrVisibility
      flag 1 (0x2L): banner
      flag 2 (0x4L): vm.boxOfficeUsVisibility
      flag 3 (0x8L): vm
      flag 4 (0x10L): frenchBoxOffice
      flag 5 (0x20L): vm.boxOfficeUSTotalText
      flag 6 (0x40L): usBoxOffice
      flag 7 (0x80L): vm.boxOfficeFrenchTotalText
      flag 8 (0x100L): null
  flag mapping end*/
}
