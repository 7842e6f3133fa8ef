/*
 * Binds a native ad view's title, image and call-to-action button to the LiveData fields of a
 * SoutienViewModel, and uses a bit mask of dirty flags to decide which views to refresh. Replacing
 * the view model, or a change in any of its four observed LiveData, sets a bit and schedules a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads and re-registers
 * only the affected LiveData, and pushes their values into the views. The flag that only
 * invalidateAll sets also attaches the button, title and image to the NativeAdView as its asset
 * views.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel;

public class ViewSoutienBindingImpl extends ViewSoutienBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

  public ViewSoutienBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // mapBindings looks under the root for 4 tagged views; the private constructor below casts
    // bindings[0] to the ad view, [1] to the image, [2] to the title and [3] to the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewSoutienBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed local fields: ids 0 to 3 for the LiveData and id 4 for the
    // view model, the same ids onFieldChange switches on.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags that mapBindings used to find each view are cleared once the view has been
    // captured.
    this.cta.setTag(null);
    this.image.setTag(null);
    this.nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
    this.nativeAdView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first executeBindings therefore runs with flag 0x20 set, which is the only pass that
    // wires the asset views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned rather than OR-ed. 0x20 falls inside every group mask (0x20 & 0x31
        // = 0x20), so a full invalidation also re-reads all four LiveData.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending; the read takes the same lock as every
        // writer of the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the id of the vm variable. Any other id returns false, which tells the caller the
    // variable is not held here.
    if (11 == variableId) {
        setVm((com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SoutienViewModel Vm) {
    // Registering at id 4 moves observation from the previous view model to the new one before it
    // is stored; a null view model leaves nothing observed.
    updateRegistration(4, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Flag 0x10 is part of each group mask, so a new view model makes all four LiveData be
      // fetched again from it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id a value was registered under. A true result marks the binding dirty
    // and needs a rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmData((androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd>) object, fieldId);
      case 2 :
        return onChangeVmImageUrl((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 3 :
        return onChangeVmCallToAction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVm((com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets a bit; every other property id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> VmData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmImageUrl(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCallToAction(androidx.lifecycle.LiveData<java.lang.String> VmCallToAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVm(com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel Vm, int fieldId) {
    if (fieldId == 0) {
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
      // The mask is copied and zeroed inside one lock, so a change that arrives while binding sets
      // a fresh bit and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
    java.lang.String vmTitleGetValue = null;
    java.lang.String vmCallToActionGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmImageUrl = null;
    com.galbelix.archibien.base.ads.viewmodel.soutien.SoutienViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<com.google.android.gms.ads.nativead.NativeAd> vmData = null;
    com.google.android.gms.ads.nativead.NativeAd vmDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmCallToAction = null;
    android.graphics.drawable.Drawable vmImageUrlGetValue = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is title (0x1), vm (0x10) and full invalidation (0x20), so the title is re-read
        // when its LiveData emits, the view model is replaced, or everything is invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registration runs even when vmTitle is null, so the previous LiveData stops
                // being observed. With no view model, vmTitleGetValue stays null and the title is
                // later set to null.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
                updateLiveDataRegistration(1, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                updateLiveDataRegistration(2, vmImageUrl);


                if (vmImageUrl != null) {
                    // read vm.imageUrl.getValue()
                    vmImageUrlGetValue = vmImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.callToAction
                    vmCallToAction = vm.getCallToAction();
                }
                updateLiveDataRegistration(3, vmCallToAction);


                if (vmCallToAction != null) {
                    // read vm.callToAction.getValue()
                    vmCallToActionGetValue = vmCallToAction.getValue();
                }
        }
    }
    // Each view update uses the same mask as the read above it. Otherwise a value that was never
    // read would still be null and would overwrite the view.
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cta, vmCallToActionGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, vmImageUrlGetValue);
    }
    // The asset views never change, so this wiring is tied to 0x20, a bit that only invalidateAll
    // sets.
    if ((dirtyFlags & 0x20L) != 0) {

        com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindCallToActionView(this.nativeAdView, this.cta);
        com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindHeadlineView(this.nativeAdView, this.title);
        com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindImageView(this.nativeAdView, this.image);
    }
    // The ad value goes both to bindNativeAd and to toggleGone; it is null when there is no view
    // model or no loaded data.
    if ((dirtyFlags & 0x32L) != 0) {

        com.galbelix.archibien.base.ads.UnifiedNativeAdViewAdaptersKt.bindNativeAd(this.nativeAdView, vmDataGetValue);
        com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.nativeAdView, vmDataGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.title
      flag 1 (0x2L): vm.data
      flag 2 (0x4L): vm.imageUrl
      flag 3 (0x8L): vm.callToAction
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/
}
