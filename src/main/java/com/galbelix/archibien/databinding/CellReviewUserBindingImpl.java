/*
 * Binds a user-review card to a UserReviewVM and keeps it current with a dirty bitmask that has
 * one bit per observed source. setVm registers the view model in listener slot 4, sets its bit and
 * schedules a rebind. Each change reported to onFieldChange sets that source's bit.
 * executeBindings takes the mask and clears it under a lock, then re-reads only the flagged
 * view-model members. It writes them to the helpful and unhelpful text views, the card click, the
 * loading overlay and the included review cell, and finally runs the included cell's own bindings
 * in the same pass.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class CellReviewUserBindingImpl extends CellReviewUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 6 slots, matching the 6 binding indices used below. The view at index 1,
        // the ConstraintLayout, includes cell_review, and that binding is stored at index 5, which
        // the private constructor casts to CellReviewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"cell_review"},
            new int[] {5},
            new int[] {R.layout.cell_review});
        // Null means no bound view is found by id alone: every view here is reached through a
        // binding tag or through the include.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll replaces the mask with 0x800.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public CellReviewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 6-entry array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellReviewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, matching registration slots 0 to 10 handled in
        // onFieldChange. Array slots 2, 5 and 3 become cellHelpful, cellInclude and cellUnhelpful.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[2]
            , (com.galbelix.archibien.databinding.CellReviewBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate each view are cleared once the view has been captured.
        this.cellHelpful.setTag(null);
        // Links the included binding to this one, so that it is refreshed through this binding's
        // executeBindings.
        setContainedBinding(this.cellInclude);
        this.cellUnhelpful.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last because it touches cellInclude and schedules a rebind, so every field must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x800, so
                // this single bit makes every branch run.
                mDirtyFlags = 0x800L;
        }
        // The included binding keeps its own mask, so it must be invalidated separately or its
        // views would stay stale.
        cellInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can be in this binding's mask or in the included binding; either one
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cellInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.review.viewmodel.UserReviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.review.viewmodel.UserReviewVM Vm) {
        // Moves listener slot 4 onto the new view model, or clears it when null, so a later change
        // to the old object no longer marks this binding dirty.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every read mask in executeBindings (for example 0x811 = 0x800 | 0x10
            // | 0x1), so a new view model causes all of its members to be re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included cell is observed with the same lifecycle.
        cellInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each handler sets bit 1 << slot (for example
        // slot 6 sets 0x40). A true result requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnhelpfulCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 3 :
                return onChangeVmToReview((com.galbelix.archibien.common.viewmodel.ReviewVM) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.app.review.viewmodel.UserReviewVM) object, fieldId);
            case 5 :
                return onChangeVmUnhelpfulIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmHelpfulCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUnhelpfulTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmHelpfulIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeVmHelpfulTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCellInclude((com.galbelix.archibien.databinding.CellReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnhelpfulCount, int fieldId) {
        // Only a change reported with field id 0 marks the bit. Any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToReview(com.galbelix.archibien.common.viewmodel.ReviewVM VmToReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.review.viewmodel.UserReviewVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmUnhelpfulIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmHelpfulCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnhelpfulTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUnhelpfulTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmHelpfulIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelpfulTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHelpfulTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellInclude(com.galbelix.archibien.databinding.CellReviewBinding CellInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 is excluded from 0xbff and from every later mask. A change in the
                    // include therefore only makes hasPendingBindings true and gets it executed
                    // through executeBindingsOn; no view in this binding is rewritten.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when vm or one of its
        // LiveData is null.
        java.lang.String vmHelpfulCountGetValue = null;
        com.galbelix.archibien.common.viewmodel.ReviewVM vmToReview = null;
        java.lang.String vmUnhelpfulCountGetValue = null;
        int vmUnhelpfulTextColorSafeUnbox = 0;
        int vmHelpfulTextColorSafeUnbox = 0;
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUnhelpfulTextColor = null;
        com.galbelix.archibien.base.action.Action vmCellClickActionGetValue = null;
        android.graphics.drawable.Drawable vmHelpfulIconGetValue = null;
        java.lang.Integer vmUnhelpfulTextColorGetValue = null;
        java.lang.Integer vmHelpfulTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHelpfulTextColor = null;
        com.galbelix.archibien.base.action.Action vmClickUserUpvote = null;
        com.galbelix.archibien.app.review.viewmodel.UserReviewVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnhelpfulCount = null;
        android.graphics.drawable.Drawable vmUnhelpfulIconGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmUnhelpfulIcon = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmHelpfulIcon = null;
        com.galbelix.archibien.base.action.Action vmClickUserDownvote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHelpfulCount = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;

        // 0xbff is every bit except 0x400, so when only the included cell changed, all of the
        // reads are skipped.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each group's mask is 0x800 | 0x10 | its own bit. For example, 0x811 means a full
            // invalidate, a replaced vm, or a changed unhelpfulCount.
            if ((dirtyFlags & 0x811L) != 0) {
                if (vm != null) {
                    // read vm.unhelpfulCount
                    vmUnhelpfulCount = vm.getUnhelpfulCount();
                }
                // Registers even when the value is null, which drops the observer on a LiveData
                // the previous view model returned.
                updateLiveDataRegistration(0, vmUnhelpfulCount);
                if (vmUnhelpfulCount != null) {
                    // read vm.unhelpfulCount.getValue()
                    vmUnhelpfulCountGetValue = vmUnhelpfulCount.getValue();
                }
            }


            if ((dirtyFlags & 0x812L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateRegistration(1, vmIsLoading);
                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
            }


            if ((dirtyFlags & 0x814L) != 0) {
                if (vm != null) {
                    // read vm.cellClickAction
                    vmCellClickAction = vm.getCellClickAction();
                }
                updateLiveDataRegistration(2, vmCellClickAction);
                if (vmCellClickAction != null) {
                    // read vm.cellClickAction.getValue()
                    vmCellClickActionGetValue = vmCellClickAction.getValue();
                }
            }


            if ((dirtyFlags & 0x818L) != 0) {
                if (vm != null) {
                    // read vm.toReview()
                    vmToReview = vm.toReview();
                }
                // The result of toReview is observed in slot 3, so when it reports a change it is
                // fetched again and handed to the included cell.
                updateRegistration(3, vmToReview);
            }


            if ((dirtyFlags & 0x830L) != 0) {
                if (vm != null) {
                    // read vm.unhelpfulIcon
                    vmUnhelpfulIcon = vm.getUnhelpfulIcon();
                }
                updateLiveDataRegistration(5, vmUnhelpfulIcon);
                if (vmUnhelpfulIcon != null) {
                    // read vm.unhelpfulIcon.getValue()
                    vmUnhelpfulIconGetValue = vmUnhelpfulIcon.getValue();
                }
            }


            if ((dirtyFlags & 0x850L) != 0) {
                if (vm != null) {
                    // read vm.helpfulCount
                    vmHelpfulCount = vm.getHelpfulCount();
                }
                updateLiveDataRegistration(6, vmHelpfulCount);
                if (vmHelpfulCount != null) {
                    // read vm.helpfulCount.getValue()
                    vmHelpfulCountGetValue = vmHelpfulCount.getValue();
                }
            }


            // The click actions have no bit of their own, so they are fetched again only when the
            // vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x810L) != 0) {
                if (vm != null) {
                    // read vm.clickUserDownvote()
                    vmClickUserDownvote = vm.clickUserDownvote();
                    // read vm.clickUserUpvote()
                    vmClickUserUpvote = vm.clickUserUpvote();
                }
            }


            if ((dirtyFlags & 0x890L) != 0) {
                if (vm != null) {
                    // read vm.unhelpfulTextColor
                    vmUnhelpfulTextColor = vm.getUnhelpfulTextColor();
                }
                updateLiveDataRegistration(7, vmUnhelpfulTextColor);
                if (vmUnhelpfulTextColor != null) {
                    // read vm.unhelpfulTextColor.getValue()
                    vmUnhelpfulTextColorGetValue = vmUnhelpfulTextColor.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unhelpfulTextColor.getValue())
                vmUnhelpfulTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUnhelpfulTextColorGetValue);
            }


            if ((dirtyFlags & 0x910L) != 0) {
                if (vm != null) {
                    // read vm.helpfulIcon
                    vmHelpfulIcon = vm.getHelpfulIcon();
                }
                updateLiveDataRegistration(8, vmHelpfulIcon);
                if (vmHelpfulIcon != null) {
                    // read vm.helpfulIcon.getValue()
                    vmHelpfulIconGetValue = vmHelpfulIcon.getValue();
                }
            }


            if ((dirtyFlags & 0xa10L) != 0) {
                if (vm != null) {
                    // read vm.helpfulTextColor
                    vmHelpfulTextColor = vm.getHelpfulTextColor();
                }
                updateLiveDataRegistration(9, vmHelpfulTextColor);
                if (vmHelpfulTextColor != null) {
                    // read vm.helpfulTextColor.getValue()
                    vmHelpfulTextColorGetValue = vmHelpfulTextColor.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.helpfulTextColor.getValue())
                vmHelpfulTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmHelpfulTextColorGetValue);
            }
        }
        // Each view write is guarded by the same mask as its read above, so a view is touched only
        // when its value was freshly computed in this pass.
        if ((dirtyFlags & 0x910L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cellHelpful, vmHelpfulIconGetValue);
        }
        if ((dirtyFlags & 0x850L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellHelpful, vmHelpfulCountGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.cellHelpful.setTextColor(vmHelpfulTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // Both vote buttons share bit 0x810, so their click actions are always refreshed
            // together.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellHelpful, vmClickUserUpvote);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellUnhelpful, vmClickUserDownvote);
        }
        if ((dirtyFlags & 0x818L) != 0) {
            // Hands the review view model to the included cell; the executeBindingsOn call at the
            // end applies it within the same pass.
            this.cellInclude.setVm(vmToReview);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cellUnhelpful, vmUnhelpfulIconGetValue);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellUnhelpful, vmUnhelpfulCountGetValue);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            this.cellUnhelpful.setTextColor(vmUnhelpfulTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmCellClickActionGetValue);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            // Shows or hides the FrameLayout overlay according to the current isLoading value.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmIsLoadingGet);
        }
        // Runs the included binding's pending work after this binding's own writes, including the
        // vm set above.
        executeBindingsOn(cellInclude);
    }
    /* flag mapping
        flag 0 (0x1L): vm.unhelpfulCount
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm.cellClickAction
        flag 3 (0x8L): vm.toReview
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.unhelpfulIcon
        flag 6 (0x40L): vm.helpfulCount
        flag 7 (0x80L): vm.unhelpfulTextColor
        flag 8 (0x100L): vm.helpfulIcon
        flag 9 (0x200L): vm.helpfulTextColor
        flag 10 (0x400L): cellInclude
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
