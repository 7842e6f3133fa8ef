/*
 * Keeps an editorial review card in sync with an EditorialReviewVM. The review body goes into a
 * TextView and the rating delegate goes into the included star-rating binding. setVm and the
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * re-reads just the properties whose bits are set and pushes them to the views. Slots 0 to 3 hold
 * the model, its rating LiveData, its body LiveData and the nested binding, and onFieldChange maps
 * each slot to its bit. The nested binding shares invalidation, pending state, the lifecycle owner
 * and the execution pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;

public class CellReviewEditorialBindingImpl extends CellReviewEditorialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 1, the ConstraintLayout, includes view_rating_stars_text, whose binding
        // goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_rating_stars_text"},
            new int[] {3},
            new int[] {com.galbelix.archibien.R.layout.view_rating_stars_text});
        // No id table, so only tagged views are gathered.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CellReviewEditorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array. Index 0 is the CardView root, 1 the included
        // container, 2 the body text and 3 the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellReviewEditorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registers observer slots 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on each captured view.
        this.editorialReviewBody.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside both masks 0x13 and 0x15, so the
                // rating and the body are both re-read.
                mDirtyFlags = 0x10L;
        }
        cellRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or the nested rating binding has unapplied changes.
        if (cellRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM Vm) {
        // Slot 0 observes the model itself, so a BR._all change sets 0x1 through onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the nested binding observes its data under the same lifecycle.
        this.cellRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM) object, fieldId);
            case 1 :
                return onChangeVmRating((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 2 :
                return onChangeVmBody((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeCellRating((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, under the lock, and returns true to request a
     * rebind.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> VmRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.lifecycle.LiveData<android.text.Spanned> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellRating(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding CellRating, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes arriving mid-pass schedule a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate vmRatingValue = null;
        com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM vm = mVm;
        android.text.Spanned vmBodyValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> vmBody = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> vmRating = null;

        // 0x17 combines bits 0x1 (vm), 0x2 (rating), 0x4 (body) and 0x10 (invalidate all).
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x13 is vm, rating or invalidate-all. The rating LiveData is re-fetched and slot
                // 1 is re-registered, so observation follows a replaced model.
                if ((dirtyFlags & 0x13L) != 0) {


                    if (vm != null) {
                        // read vm.getRating()
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(1, vmRating);


                    if (vmRating != null) {
                        // read vm.getRating().getValue()
                        vmRatingValue = vmRating.getValue();
                    }
                }
                // 0x15 is vm, body or invalidate-all. The body is re-registered in slot 2. With a
                // null vm or LiveData, the body value stays null.
                if ((dirtyFlags & 0x15L) != 0) {


                    if (vm != null) {
                        // read vm.getBody()
                        vmBody = vm.getBody();
                    }
                    updateLiveDataRegistration(2, vmBody);


                    if (vmBody != null) {
                        // read vm.getBody().getValue()
                        vmBodyValue = vmBody.getValue();
                    }
                }
        }
        // Uses the same mask the rating was read under, so the delegate is pushed only when it was
        // refreshed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.cellRating.setDelegate(vmRatingValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null Spanned is passed when there is no model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialReviewBody, vmBodyValue);
        }
        // Executes the nested binding in this pass, so the rating renders the delegate just set.
        executeBindingsOn(cellRating);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.rating
        flag 2 (0x4L): vm.body
        flag 3 (0x8L): cellRating
        flag 4 (0x10L): invalidate all
         flag mapping end*/
}
