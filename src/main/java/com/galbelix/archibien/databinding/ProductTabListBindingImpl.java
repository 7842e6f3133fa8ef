/*
 * Shows the view model's indicator text in a TextView and passes binding work on to the included
 * carousel pager. setVm registers the view model on slot 0 and sets flag 0x1. The indicator
 * LiveData is registered on slot 2 inside executeBindings, so each pass re-reads vm.getIndicator()
 * and re-points the observer. onFieldChange turns change events into dirty bits, and
 * executeBindings consumes them, writes the text and then rebinds the carousel.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class ProductTabListBindingImpl extends ProductTabListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root ConstraintLayout (0), the TextView (1) and the
        // view_pager_common include (2), which is declared inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_pager_common"},
            new int[] {2},
            new int[] {com.galbelix.archibien.R.layout.view_pager_common});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ProductTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots are the view model (0), the carousel binding (1) and the
        // indicator LiveData (2).
        super(bindingComponent, root, 3
            , (com.galbelix.archibien.databinding.ViewPagerCommonBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 (0x8) alone. It is part of the 0xd mask, so the first pass always
                // writes the text.
                mDirtyFlags = 0x8L;
        }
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
        if (carouselPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM Vm) {
        // Moves the slot-0 listener from the previous view model to this one, and a null value
        // just clears it. Whole-object notifications from the view model then set 0x1 through
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the carousel include. LiveData bindings, such as the indicator here,
        // only update while a lifecycle owner is set.
        carouselPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM) object, fieldId);
            case 1 :
                return onChangeCarouselPager((com.galbelix.archibien.databinding.ViewPagerCommonBinding) object, fieldId);
            case 2 :
                return onChangeVmIndicator((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarouselPager(com.galbelix.archibien.databinding.ViewPagerCommonBinding CarouselPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so a carousel change only marks this
                    // binding as pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndicator(androidx.lifecycle.MutableLiveData<java.lang.String> VmIndicator, int fieldId) {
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
        // Takes and clears the bits under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.productlist.viewmodel.ProductTabListVM vm = mVm;
        java.lang.String vmIndicatorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIndicator = null;

        // 0xd combines vm (0x1), indicator (0x4) and a full invalidation (0x8). When the indicator
        // gets a new value, 0x4 & 0xd = 0x4, so the text is re-read and rewritten. A carousel-only
        // change, 0x2, leaves the text alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.indicator
                    vmIndicator = vm.getIndicator();
                }
                // Runs even when vmIndicator is null, which removes any observer left over from a
                // previous view model.
                updateLiveDataRegistration(2, vmIndicator);
                if (vmIndicator != null) {
                    // read vm.indicator.getValue()
                    vmIndicatorGetValue = vmIndicator.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null vm or a null indicator value, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmIndicatorGetValue);
        }
        // The carousel include is rebound after the text.
        executeBindingsOn(carouselPager);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): carouselPager
        flag 2 (0x4L): vm.indicator
        flag 3 (0x8L): null
    flag mapping end*/
}
