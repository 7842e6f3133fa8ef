/*
 * Binds a MACOnBoardingPageVM to the second onboarding page. The title LiveData drives welcome,
 * the description LiveData drives description, and the isLoading MutableLiveData drives the
 * visibility of the Loader in slot 3. Each observed source owns one bit in mDirtyFlags, which
 * onFieldChange sets and executeBindings takes and clears, re-reading only the sources whose mask
 * matches. The included recycler binding is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class PageMacOnBoarding2BindingImpl extends PageMacOnBoarding2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; setIncludes(0, ...) places the recycler include directly inside the
        // root (slot 0) and stores its binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_recycler_common"},
            new int[] {4},
            new int[] {R.layout.view_recycler_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions: block_recyclerview_touch goes to slot 5 and mask
        // to slot 6.
        sViewsWithIds.put(R.id.block_recyclerview_touch, 5);
        sViewsWithIds.put(R.id.mask, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.galbelix.archibien.base.widget.Loader mboundView3;

    public PageMacOnBoarding2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order filled by mapBindings: 0 root, 1 welcome, 2 description, 3 Loader, 4 recycler
        // binding, 5 touch blocker, 6 mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageMacOnBoarding2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed sources, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.description.setTag(null);
        setContainedBinding(this.friendsList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The only view bound to isLoading; it has no public field.
        this.mboundView3 = (com.galbelix.archibien.base.widget.Loader) bindings[3];
        this.mboundView3.setTag(null);
        this.welcome.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each section mask (0x29, 0x2a, 0x2c), so this single bit forces
                // title, loader and description to be rebound.
                mDirtyFlags = 0x20L;
        }
        friendsList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included recycler binding counts as pending for this one.
        if (friendsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 reaches setVm; any other id returns false, meaning the variable was not
        // handled.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm) {
        // Slot 3 now observes the new VM, and any observer on the old one is removed.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three section masks, so replacing the VM re-reads and re-registers
            // title, isLoading and description together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's LiveData observation on the same lifecycle owner.
        friendsList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used at registration: 0 title, 1 isLoading, 2 description, 3
        // VM, 4 recycler binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM) object, fieldId);
            case 4 :
                return onChangeFriendsList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only fieldId 0 sets the bit; a true return lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.LiveData<java.lang.CharSequence> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM Vm, int fieldId) {
        // A notification for a specific property id other than 0 from the VM is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendsList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding FriendsList, int fieldId) {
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
        // Snapshot and reset under the lock, so changes during this pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM vm = mVm;
        java.lang.CharSequence vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        java.lang.CharSequence vmDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDescription = null;

        // 0x2f is 0x20 | 0x8 | 0x4 | 0x2 | 0x1; only a change from the recycler binding (0x10)
        // skips every VM read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. For example, an isLoading emission (0x2) skips this block
            // and leaves the welcome text alone.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Runs even when the VM is null, so a missing VM drops the title observer and
                    // welcome is later set to null.
                    updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // 0x2a is 0x20 | 0x8 | 0x2: full invalidate, new VM or isLoading change.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Registered even when null, so the observer follows the current VM's
                    // isLoading or is removed.
                    updateLiveDataRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }
            }
            // 0x2c is 0x20 | 0x8 | 0x4: full invalidate, new VM or description change.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(2, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.getValue()
                    vmDescriptionGetValue = vmDescription.getValue();
                }
            }
        }
        // Same mask as the read; writing under any other mask would push a still-null value.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The Boolean may be null when the VM or its isLoading is null; toggleGone receives it
            // unchanged.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Same 0x29 mask as the title read, so welcome changes only when the title was
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, vmTitleGetValue);
        }
        // The recycler binding's pending work runs after this binding's views are updated, on
        // every pass.
        executeBindingsOn(friendsList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm
        flag 4 (0x10L): friendsList
        flag 5 (0x20L): null
    flag mapping end*/
}
