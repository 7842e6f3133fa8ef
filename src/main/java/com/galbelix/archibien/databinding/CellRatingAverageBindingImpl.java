/*
 * Binds an average rating cell to an AverageRatingVM, showing its legend text, formatted rating
 * text and star rating. setVm and the LiveData change callbacks set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, re-reads only the affected values,
 * re-points its LiveData observers and writes the views. Bit 0x10 stands for a full refresh and is
 * set by invalidateAll, which the constructor also calls once.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class CellRatingAverageBindingImpl extends CellRatingAverageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title has an id but no bound value, so it is placed at index 4 through this id mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellRatingAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root at 0, ratingLabel at 1, ratingStar at 2, legend at 3 and
        // title at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellRatingAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 4 here, because only the view model and its three LiveData fields
        // are observed, in slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.galbelix.archibien.base.widget.FiveStarsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the views this binding writes; title is never written by
        // executeBindings and is left as it is.
        this.legend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingLabel.setTag(null);
        this.ratingStar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x19, 0x13, 0x15, 0x1f), so assigning it alone refreshes
                // every view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and its value must be an AverageRatingVM; other ids
        // return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM Vm) {
        // Slot 0 observes the view model itself, and re-registering detaches the previous one so
        // it no longer marks this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot registered in setVm or executeBindings; slot 3 holds a LiveData
        // of Float, and the other slots hold the view model or a LiveData of String.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM) object, fieldId);
            case 1 :
                return onChangeVmLegend((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFormattedRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM Vm, int fieldId) {
        // Only fieldId 0 counts as a change; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLegend(androidx.lifecycle.LiveData<java.lang.String> VmLegend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormattedRating(androidx.lifecycle.LiveData<java.lang.String> VmFormattedRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are taken and zeroed together under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.stats.viewmodel.AverageRatingVM vm = mVm;
        java.lang.String vmLegendGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmRating = null;
        com.galbelix.archibien.base.widget.FiveStarsView.Size vmSize = null;
        java.lang.String vmFormattedRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLegend = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedRating = null;
        java.lang.Float vmRatingGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the view model, the rating and a full refresh. Size has no
            // observer, so a new size shows only when one of those bits is set; flags of 0x2 from
            // a legend change skip this branch.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.size
                        vmSize = vm.getSize();
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                // With no vm this registers null, so slot 3 observes nothing until a view model is
                // set.
                updateLiveDataRegistration(3, vmRating);


                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGetValue = vmRating.getValue();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.legend
                        vmLegend = vm.getLegend();
                    }
                // Slot 1 follows whichever legend LiveData the current vm returns.
                updateLiveDataRegistration(1, vmLegend);


                if (vmLegend != null) {
                    // read vm.legend.getValue()
                    vmLegendGetValue = vmLegend.getValue();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.formattedRating
                        vmFormattedRating = vm.getFormattedRating();
                    }
                // Slot 2 follows the formatted rating LiveData in the same way.
                updateLiveDataRegistration(2, vmFormattedRating);


                if (vmFormattedRating != null) {
                    // read vm.formattedRating.getValue()
                    vmFormattedRatingGetValue = vmFormattedRating.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legend, vmLegendGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, vmFormattedRatingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the Float rating and the size read in the 0x19 branch, both null when there
            // is no view model, and null as the last argument.
            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.ratingStar, vmRatingGetValue, vmSize, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.legend
        flag 2 (0x4L): vm.formattedRating
        flag 3 (0x8L): vm.rating
        flag 4 (0x10L): null
    flag mapping end*/
}
