/*
 * Implements the rating-graph binding by tracking six dirty bits in mDirtyFlags: one per LiveData
 * property of the view model (title, labels, visible, rates), one for the view model itself, and
 * one set by invalidateAll. setVm and the LiveData change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-registers observers
 * on the affected LiveData, reads their current values and writes them into the views. Each view
 * is written only when its own bit, the vm bit or the invalidate bit is set.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewRatingGraphBindingImpl extends ViewRatingGraphBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rates_container is looked up by id, and mapBindings stores it at index 4. Indices 0
        // to 3 hold the root and the views that carry bindings.
        sViewsWithIds.put(R.id.rates_container, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRatingGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root ConstraintLayout, 1 title, 2
        // ratingGraph, 3 labelsContainer and 4 ratesContainer, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewRatingGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, which are the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.labelsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingGraph.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes every view, even before any
        // setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every update mask (0x31, 0x32, 0x34, 0x38) contains 0x20,
                // so this single bit forces all four properties to be reread.
                mDirtyFlags = 0x20L;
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
        // Only the vm variable id is accepted, and any other id returns false. A value that is not
        // a RatingGraphVM fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every update mask, so a new view model, or null, rereads all
            // four properties and moves their observers onto its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 labels, 2
        // visible, 3 rates. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLabels((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRates((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id is ignored and leaves the
        // flags unchanged, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabels(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRates(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>> VmRates, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a change flagged while the views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Float>> vmRates = null;
        java.lang.String vmTitleGetValue = null;
        java.util.List<java.lang.String> vmLabelsGetValue = null;
        com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.Boolean vmVisibleGetValue = null;
        java.util.List<java.lang.Float> vmRatesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisible = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmLabels = null;

        // 0x3f covers all six bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change sets 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x34 and
            // 0x38 are zero, so only title is reread and only the TextView is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering slot 0 with the current LiveData, or with null when vm is null,
                    // replaces the earlier registration, so a discarded view model stops driving
                    // this view.
                    updateLiveDataRegistration(0, vmTitle);


                    // With no vm or no LiveData the value stays null, and null is what the view
                    // setter receives.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.labels
                        vmLabels = vm.getLabels();
                    }
                    updateLiveDataRegistration(1, vmLabels);


                    if (vmLabels != null) {
                        // read vm.labels.getValue()
                        vmLabelsGetValue = vmLabels.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.visible
                        vmVisible = vm.getVisible();
                    }
                    updateLiveDataRegistration(2, vmVisible);


                    if (vmVisible != null) {
                        // read vm.visible.getValue()
                        vmVisibleGetValue = vmVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.rates
                        vmRates = vm.getRates();
                    }
                    updateLiveDataRegistration(3, vmRates);


                    if (vmRates != null) {
                        // read vm.rates.getValue()
                        vmRatesGetValue = vmRates.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is written only in a pass that
        // just read its value; otherwise it keeps its previous content.
        if ((dirtyFlags & 0x32L) != 0) {

            com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphViewKt.setLabels(this.labelsContainer, vmLabelsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.galbelix.archibien.app.fiche.ratinggraph.RatingGraphViewKt.setRates(this.ratingGraph, vmRatesGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.labels
        flag 2 (0x4L): vm.visible
        flag 3 (0x8L): vm.rates
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
