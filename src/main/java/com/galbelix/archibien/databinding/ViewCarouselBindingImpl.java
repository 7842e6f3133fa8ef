/*
 * Drives the carousel header from a CarouselVM. Two Boolean LiveData show or hide the left and
 * right arrows, and a TextView shows an indicator string. The view-model and each LiveData are
 * observed in numbered local slots; a change ORs its bit into mDirtyFlags, and executeBindings
 * later reads only the values whose bits are set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on carouselPager, keeping the included pager
 * in step with this binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.common.carousel.viewmodel.CarouselVM;

public class ViewCarouselBindingImpl extends ViewCarouselBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: 0 is the root layout, 1 the indicator text, 2 the left arrow and 3 the
        // right arrow. Slot 4 is the pager included from view_pager_common inside the root, slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_pager_common"},
            new int[] {4},
            new int[] {com.galbelix.archibien.R.layout.view_pager_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array described by sIncludes; slot 4 holds the child
        // binding object rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observer slots, one per case in onFieldChange.
        super(bindingComponent, root, 5
            , (com.galbelix.archibien.databinding.ViewPagerCommonBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.leftArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightArrow.setTag(null);
        setRootTag(root);
        // Sets just 0x20. Every per-view mask in executeBindings includes 0x20, so the first pass
        // updates all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating the child as well makes the pager fully rebind on the next pass, not only
        // the carousel's own views.
        carouselPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pager counts as pending for the carousel, even when this binding's
        // own flags are clear.
        if (carouselPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and the value is ignored.
        if (BR.vm == variableId) {
            setVm((CarouselVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CarouselVM Vm) {
        // Moves the slot-1 observer to the new view-model before storing it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 appears in the left-arrow, right-arrow and indicator masks, so a new view-model
            // refreshes all three.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The pager gets the same owner so its LiveData bindings follow the same lifecycle.
        carouselPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 is the pager binding itself; the other slots are the view-model and its three
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((CarouselVM) object, fieldId);
            case 2 :
                return onChangeVmRightArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCarouselPager((com.galbelix.archibien.databinding.ViewPagerCommonBinding) object, fieldId);
            case 4 :
                return onChangeVmIndicator((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeftArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLeftArrow, int fieldId) {
        // Here and in each sibling handler, only BR._all marks the slot dirty; a specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(CarouselVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRightArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselPager(com.galbelix.archibien.databinding.ViewPagerCommonBinding CarouselPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is in none of the masks in executeBindings, so a pager change rereads no
                    // view-model value. It only leaves this binding pending, and the closing
                    // executeBindingsOn(carouselPager) does the work.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndicator(androidx.lifecycle.LiveData<java.lang.String> VmIndicator, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRightArrow = null;
        java.lang.Boolean vmLeftArrowGetValue = null;
        com.galbelix.archibien.common.carousel.viewmodel.CarouselVM vm = mVm;
        java.lang.Boolean vmRightArrowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLeftArrow = null;
        androidx.lifecycle.LiveData<java.lang.String> vmIndicator = null;
        java.lang.String vmIndicatorGetValue = null;

        // 0x37 joins every flag except the pager's 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x23 is vm, leftArrow and the invalidate bit. Example: a rightArrow change sets
                // 0x4. 0x4 & 0x23 and 0x4 & 0x32 are zero while 0x4 & 0x26 is not, so only the
                // right arrow is reread and toggled.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.leftArrow
                        vmLeftArrow = vm.getLeftArrow();
                    }
                    // Observing whatever LiveData the current view-model returns keeps slot 0 tied
                    // to the present view-model.
                    updateLiveDataRegistration(0, vmLeftArrow);
                    if (vmLeftArrow != null) {
                        // read vm.leftArrow.getValue()
                        vmLeftArrowGetValue = vmLeftArrow.getValue();
                    }
                }

                // 0x26 is vm, rightArrow (0x4) and the invalidate bit.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (vm != null) {
                        // read vm.rightArrow
                        vmRightArrow = vm.getRightArrow();
                    }
                    updateLiveDataRegistration(2, vmRightArrow);
                    if (vmRightArrow != null) {
                        // read vm.rightArrow.getValue()
                        vmRightArrowGetValue = vmRightArrow.getValue();
                    }
                }

                // 0x32 is vm, indicator (0x10) and the invalidate bit.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.indicator
                        vmIndicator = vm.getIndicator();
                    }
                    updateLiveDataRegistration(4, vmIndicator);
                    if (vmIndicator != null) {
                        // read vm.indicator.getValue()
                        vmIndicatorGetValue = vmIndicator.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null Boolean, from a missing view-model or an unset LiveData, is handed to
            // toggleGone unchanged.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.leftArrow, vmLeftArrowGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmIndicatorGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.rightArrow, vmRightArrowGetValue);
        }
        // Runs the pager's own pending bindings after the carousel's views, whatever flags were
        // set in this pass.
        executeBindingsOn(carouselPager);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.leftArrow
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.rightArrow
        flag 3 (0x8L): carouselPager
        flag 4 (0x10L): vm.indicator
        flag 5 (0x20L): null
    flag mapping end*/
}
