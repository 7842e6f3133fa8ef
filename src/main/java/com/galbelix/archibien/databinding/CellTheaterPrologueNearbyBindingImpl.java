/*
 * Binds the nearby theater cell to a TheaterPrologueNearbyVM: distanceText fills tvDistance,
 * distanceTextVisible shows or hides it, and the same view model is handed to the included
 * cell_theater_prologue binding. The view model and its two LiveData holders report changes
 * through onFieldChange, which only sets bits in mDirtyFlags. executeBindings applies the dirty
 * parts, then runs the included binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding so both stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class CellTheaterPrologueNearbyBindingImpl extends CellTheaterPrologueNearbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include sits under the root (slot 0) and its binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_theater_prologue"},
            new int[] {2},
            new int[] {R.layout.cell_theater_prologue});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The included binding has no id in the layout, so this class holds it rather than the base
     * class. It is not one of the observed local fields, so its changes never pass through
     * onFieldChange here.
     */
    @Nullable
    public final com.galbelix.archibien.databinding.CellTheaterPrologueBinding mboundView01;

    public CellTheaterPrologueNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 3 counts view slots: 0 the root layout, 1 tvDistance, 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTheaterPrologueNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 instead counts observed local fields: the view model, distanceText and
        // distanceTextVisible.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galbelix.archibien.databinding.CellTheaterPrologueBinding) bindings[2];
        // Makes this binding the container of the included one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mboundView01);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag with no property and is in every mask in executeBindings; the
                // included binding is invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers follow
        // this binding's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks only 0x1; the holders are read from the new view model and registered on the next
     * pass.
     */
    public void setVm(@Nullable com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 is the view model, 1 distanceText, 2 distanceTextVisible; only BR._all reports set a
     * bit, and returning true requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM) object, fieldId);
            case 1 :
                return onChangeVmDistanceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDistanceTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDistanceTextVisible, int fieldId) {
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
        // Snapshot and reset under the lock, so changes reported during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.showtime.viewmodel.TheaterPrologueNearbyVM Vm = mVm;
        java.lang.String vmDistanceTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDistanceText = null;
        java.lang.Boolean vmDistanceTextVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDistanceTextVisible = null;

        // 0xb = 0x8 | 0x2 | 0x1 and 0xd = 0x8 | 0x4 | 0x1. If only distanceTextVisible changed,
        // the flags are 0x4: 0x4 & 0xb and 0x4 & 0x9 are 0, so the text and the included binding
        // are skipped, and only the visibility is reread and applied.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (Vm != null) {
                            // read vm.distanceText
                            vmDistanceText = Vm.getDistanceText();
                        }
                        // Points slot 1 at the current holder, so the text of a replaced view
                        // model is no longer observed.
                        updateLiveDataRegistration(1, vmDistanceText);

                        if (vmDistanceText != null) {
                            // read vm.distanceText.getValue()
                            vmDistanceTextGetValue = vmDistanceText.getValue();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Vm != null) {
                            // read vm.distanceTextVisible
                            vmDistanceTextVisible = Vm.getDistanceTextVisible();
                        }
                        updateLiveDataRegistration(2, vmDistanceTextVisible);

                        if (vmDistanceTextVisible != null) {
                            // read vm.distanceTextVisible.getValue()
                            vmDistanceTextVisibleGetValue = vmDistanceTextVisible.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passed only when the view model is replaced or everything is invalidated; LiveData
            // changes alone do not reset the included binding.
            this.mboundView01.setVm(Vm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is set before the visibility on the same view; a null value from a missing
            // view model or an unset LiveData goes through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, vmDistanceTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.tvDistance, vmDistanceTextVisibleGetValue);
        }
        // Binds the included cell now, so a view model just passed to it is shown in this same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.distanceText
        flag 2 (0x4L): vm.distanceTextVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
