/*
 * Keeps the bam-friends card in sync with a BamFriendsVM. The view model and five of its LiveData
 * properties are observed in six local slots, and each change sets one bit of mDirtyFlags. setVm,
 * invalidateAll and the onChange handlers only mark bits and request a rebind. executeBindings
 * does the view work later: it takes and clears the flags under the object lock, reads only the
 * flagged properties and pushes them to the views. The included rating-stars layout has its own
 * binding, which gets its delegate and visibility from here and is invalidated, given the
 * lifecycle owner and flushed together with this one.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class ViewBamFriendsBindingImpl extends ViewBamFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in all; slot 2, the inner ConstraintLayout, hosts the included
        // view_rating_stars_text layout, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"view_rating_stars_text"},
            new int[] {4},
            new int[] {R.layout.view_rating_stars_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is located by its id and stored in slot 5, which the private constructor hands
        // to the base class as myFriendsTitle.
        sViewsWithIds.put(R.id.my_friends_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final com.galbelix.archibien.databinding.ViewRatingStarsTextBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewBamFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the six-entry array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBamFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes myFriendsTitle and slot 1 becomes starFriends; the 6 is the number of
        // observable fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[4];
        // Registers the included rating binding as contained by this one, so both are handled as a
        // unit.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.starFriends.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh flag set, so every view is
        // written once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is part of every mask tested in executeBindings, so the
                // next pass re-reads every property and rewrites every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the rating
        // stars.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it at its end.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled, and it is routed to setVm; a value of another type fails
        // the cast. Any other id returns false, telling the caller the variable was not set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM Vm) {
        // Slot 3 observes the view model itself; registering a new one in the slot replaces the
        // previous registration.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every property mask, so a new view model forces every LiveData to be
            // looked up again and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observations follow the
        // same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls in setVm and executeBindings; returning true makes
        // the base class schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShouldShowRating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM) object, fieldId);
            case 4 :
                return onChangeVmShouldShowText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmStarRating((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmLine, int fieldId) {
        // Only field id 0 marks the line bit; any other id returns false and causes no rebind. The
        // other handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowRating(androidx.lifecycle.LiveData<java.lang.Boolean> VmShouldShowRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowText(androidx.lifecycle.LiveData<java.lang.Boolean> VmShouldShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStarRating(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate> VmStarRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmLineGetValue = null;
        java.lang.Boolean vmShouldShowRatingGetValue = null;
        java.lang.Boolean vmIsVisibleGetValue = null;
        com.galbelix.archibien.base.action.Action vmUpdateCellClickAction = null;
        com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM vm = mVm;
        java.lang.Boolean vmShouldShowTextGetValue = null;
        com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate vmStarRatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmLine = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShouldShowRating = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShouldShowText = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate> vmStarRating = null;

        // 0x7f covers flags 0 to 6; when none of them is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 matches a line change (0x1), a new view model (0x8) or a full refresh (0x40).
            // For example, a line change alone gives flags 0x1: it matches this block and the
            // setText step below, but none of the other masks.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.line
                        vmLine = vm.getLine();
                    }
                    // Re-registers slot 0 on the LiveData just read. When vm or its line is null,
                    // the slot is left empty and vmLineGetValue stays null.
                    updateLiveDataRegistration(0, vmLine);


                    if (vmLine != null) {
                        // read vm.line.getValue()
                        vmLineGetValue = vmLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.isVisible();
                    }
                    updateLiveDataRegistration(1, vmIsVisible);


                    if (vmIsVisible != null) {
                        // read vm.isVisible.getValue()
                        vmIsVisibleGetValue = vmIsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.shouldShowRating
                        vmShouldShowRating = vm.getShouldShowRating();
                    }
                    updateLiveDataRegistration(2, vmShouldShowRating);


                    if (vmShouldShowRating != null) {
                        // read vm.shouldShowRating.getValue()
                        vmShouldShowRatingGetValue = vmShouldShowRating.getValue();
                    }
            }
            // The click action is read but not registered in any slot, so it is refreshed only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm.updateCellClickAction()
                        vmUpdateCellClickAction = vm.updateCellClickAction();
                    }
            }
            // 0x58 is shouldShowText (0x10) plus the view-model and refresh bits; the 0x68 block
            // below does the same for starRating (0x20).
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.shouldShowText
                        vmShouldShowText = vm.getShouldShowText();
                    }
                    updateLiveDataRegistration(4, vmShouldShowText);


                    if (vmShouldShowText != null) {
                        // read vm.shouldShowText.getValue()
                        vmShouldShowTextGetValue = vmShouldShowText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.starRating
                        vmStarRating = vm.getStarRating();
                    }
                    updateLiveDataRegistration(5, vmStarRating);


                    if (vmStarRating != null) {
                        // read vm.starRating.getValue()
                        vmStarRatingGetValue = vmStarRating.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {

            // Root visibility follows vm.isVisible; the value passed is null when vm or its
            // LiveData is null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, vmIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The rating delegate and its visibility are handed to the included binding as
            // variables, which that binding applies in its own pass.
            this.mboundView21.setDelegate(vmStarRatingGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView21.setVisibleOrGone(vmShouldShowRatingGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The text comes from vm.line, while the visibility of the same view is driven
            // separately by shouldShowText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLineGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, vmShouldShowTextGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // starFriends is re-wired on each view-model change or full refresh; when vm is null,
            // a null action is passed.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.starFriends, vmUpdateCellClickAction);
        }
        // Runs the included binding's pending work now, so the delegate and visibility set above
        // take effect in this same pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.line
        flag 1 (0x2L): vm.isVisible
        flag 2 (0x4L): vm.shouldShowRating
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.shouldShowText
        flag 5 (0x20L): vm.starRating
        flag 6 (0x40L): null
    flag mapping end*/
}
