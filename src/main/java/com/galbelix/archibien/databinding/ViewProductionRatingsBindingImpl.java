/*
 * Binds a ratings section made of a root ConstraintLayout, three clickable cards that each wrap an
 * included star-rating layout, three captions and an included friends layout, all driven by one
 * RatingsPageVM. The VM is observed as local field 4 and its LiveData members in further slots.
 * Some members are a LiveData of LiveData, whose inner value is observed in a second slot. Each
 * change callback only sets bit 1<<slot in mDirtyFlags. executeBindings snapshots the bits,
 * re-reads and re-registers each group whose mask overlaps them, and pushes values and click
 * actions into the views and nested bindings before running the nested bindings' own passes;
 * invalidateAll and setLifecycleOwner also reach the four nested bindings.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.bam.viewmodel.BamFriendsVM;
import com.galbelix.archibien.app.stats.viewmodel.RatingsPageVM;
import com.galbelix.archibien.base.action.Action;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate;

public class ViewProductionRatingsBindingImpl extends ViewProductionRatingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots, 0 to 11, one for each tagged view, include or view with an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root, slot 0, includes the friends layout, whose binding lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_bam_friends"},
            new int[] {10},
            new int[] {R.layout.view_bam_friends});
        // The view in slot 2 holds a stars layout bound into slot 7; slots 4 and 6 likewise get 8
        // and 9 below.
        sIncludes.setIncludes(2, 
            new String[] {"view_rating_stars_text"},
            new int[] {7},
            new int[] {R.layout.view_rating_stars_text});
        sIncludes.setIncludes(4, 
            new String[] {"view_rating_stars_text"},
            new int[] {8},
            new int[] {R.layout.view_rating_stars_text});
        sIncludes.setIncludes(6, 
            new String[] {"view_rating_stars_text"},
            new int[] {9},
            new int[] {R.layout.view_rating_stars_text});
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id rather than a binding tag, so this table maps its id to slot 11.
        sViewsWithIds.put(R.id.rating_barrier, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ViewRatingStarsTextBinding mboundView2;
    @Nullable
    private final ViewRatingStarsTextBinding mboundView4;
    @Nullable
    private final ViewRatingStarsTextBinding mboundView6;

    public ViewProductionRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 12-slot array using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewProductionRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local field slots, 0 to 12, match the thirteen cases in onFieldChange; flag bit
        // 13 is the full-invalidate bit and has no field. In the array, slot 6 is the editorial
        // card, 2 the press card and 4 the user card, while 5, 1 and 3 are the editorial, press
        // and spectator captions.
        super(bindingComponent, root, 13
            , (ViewBamFriendsBinding) bindings[10]
            , (Barrier) bindings[11]
            , (CardView) bindings[6]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.bamFriends);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2, 4 and 6 are the stars bindings inside the press, user and editorial cards,
        // taken from include slots 7, 8 and 9.
        this.mboundView2 = (ViewRatingStarsTextBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (ViewRatingStarsTextBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (ViewRatingStarsTextBinding) bindings[9];
        setContainedBinding(this.mboundView6);
        this.starEditorial.setTag(null);
        this.starPress.setTag(null);
        this.starUser.setTag(null);
        this.textEditorial.setTag(null);
        this.textPress.setTag(null);
        this.textSpectator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask that executeBindings uses, so all groups rebind; the
                // nested bindings are invalidated as well because they keep their own flags.
                mDirtyFlags = 0x2000L;
        }
        mboundView2.invalidateAll();
        mboundView4.invalidateAll();
        mboundView6.invalidateAll();
        bamFriends.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child keeps its own dirty state, so a change pending there also counts as pending
        // here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (bamFriends.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 11 = vm, 3 = friendsVM
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((RatingsPageVM) variable);
        }
        else if (3 == variableId) {
            setFriendsVM((BamFriendsVM) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RatingsPageVM Vm) {
        // Registering the VM under slot 4 routes its change callbacks to onChangeVm, which sets
        // 0x10, a bit that every vm-derived mask includes; passing null removes the earlier
        // registration.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFriendsVM(@Nullable BamFriendsVM FriendsVM) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read friendsVM.
        this.mFriendsVM = FriendsVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the owner to each nested binding lets their LiveData observers follow the same
        // lifecycle as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        bamFriends.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case forwards to a handler that sets bit 1<<localFieldId; for example, case 7, the
        // inner user-visibility LiveData, sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditorialRating((LiveData<StarRatingVMDelegate>) object, fieldId);
            case 1 :
                return onChangeVmEditorialRatingVisibility((LiveData<LiveData<Boolean>>) object, fieldId);
            case 2 :
                return onChangeVmUserRatingVisibility((LiveData<LiveData<Boolean>>) object, fieldId);
            case 3 :
                return onChangeVmVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVm((RatingsPageVM) object, fieldId);
            case 5 :
                return onChangeFriendsVM((BamFriendsVM) object, fieldId);
            case 6 :
                return onChangeVmPressRatingVisibility((LiveData<LiveData<Boolean>>) object, fieldId);
            case 7 :
                return onChangeVmUserRatingVisibilityGetValue((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmUserRating((LiveData<StarRatingVMDelegate>) object, fieldId);
            case 9 :
                return onChangeVmPressRatingVisibilityGetValue((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeBamFriends((ViewBamFriendsBinding) object, fieldId);
            case 11 :
                return onChangeVmEditorialRatingVisibilityGetValue((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVmPressRating((LiveData<StarRatingVMDelegate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditorialRating(LiveData<StarRatingVMDelegate> Vm0EditorialRating, int fieldId) {
        // fieldId 0 means the whole observed object changed; other ids are ignored, and false
        // tells the caller no rebind is needed. The handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditorialRatingVisibility(LiveData<LiveData<Boolean>> Vm0EditorialRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingVisibility(LiveData<LiveData<Boolean>> Vm0UserRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(LiveData<Boolean> Vm0Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(RatingsPageVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendsVM(BamFriendsVM FriendsVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPressRatingVisibility(LiveData<LiveData<Boolean>> Vm0PressRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRatingVisibilityGetValue(LiveData<Boolean> Vm0UserRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserRating(LiveData<StarRatingVMDelegate> Vm0UserRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPressRatingVisibilityGetValue(LiveData<Boolean> Vm0PressRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBamFriends(ViewBamFriendsBinding BamFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditorialRatingVisibilityGetValue(LiveData<Boolean> Vm0EditorialRatingVisibilityGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPressRating(LiveData<StarRatingVMDelegate> Vm0PressRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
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
            // Snapshot and clear under the lock, so bits set by other threads during this pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        RatingsPageVM vm = mVm;
        StarRatingVMDelegate vmEditorialRating = null;
        StarRatingVMDelegate vmPressRating = null;
        StarRatingVMDelegate vmUserRating = null;
        Action vmEditorialClickAction = null;
        Action vmPressClickAction = null;
        Action vmUserClickAction = null;
        Boolean vmEditorialRatingVisibilityGetValue = null;
        Boolean vmUserRatingVisibilityGetValue = null;
        Boolean vmPressRatingVisibilityGetValue = null;
        Boolean vmVisibleGetValue = null;

        // 0x3bdf is the union of every group mask below and leaves out 0x20 and 0x400. A change to
        // friendsVM or bamFriends alone therefore reads nothing from vm, and only the nested
        // passes at the end run.
        if ((dirtyFlags & 0x3bdfL) != 0) {

            // Each mask is the group's own slot bits plus 0x10 for a new vm and 0x2000 for full
            // invalidation; here 0x2011 adds slot 0, vm.editorialRating.
            if ((dirtyFlags & 0x2011L) != 0) {
                LiveData<StarRatingVMDelegate> vmEditorialRatingBoxed = null;
                if (vm != null) {
                    // read vm.editorialRating
                    vmEditorialRatingBoxed = vm.getEditorialRating();
                }
                // Re-registering on each pass moves the observer to the LiveData the current vm
                // returns; with a null vm the slot gets null and the value stays null.
                updateLiveDataRegistration(0, vmEditorialRatingBoxed);

                if (vmEditorialRatingBoxed != null) {
                    // read vm.editorialRating.value
                    vmEditorialRating = vmEditorialRatingBoxed.getValue();
                }
            }
            // Click actions come from plain method calls rather than LiveData, so they are re-read
            // only for a new vm or a full invalidation.
            if ((dirtyFlags & 0x2010L) != 0 && vm != null) {
                vmPressClickAction = vm.pressClickAction();
                vmUserClickAction = vm.userClickAction();
                vmEditorialClickAction = vm.editorialClickAction();
            }
            // 0x2812 covers the outer editorial-visibility LiveData (0x2) and its inner LiveData
            // (0x800).
            if ((dirtyFlags & 0x2812L) != 0) {
                LiveData<LiveData<Boolean>> vmEditorialRatingVisibilityBoxed = null;
                if (vm != null) {
                    // read vm.editorialRatingVisibility
                    vmEditorialRatingVisibilityBoxed = vm.getEditorialRatingVisibility();
                }
                updateLiveDataRegistration(1, vmEditorialRatingVisibilityBoxed);

                LiveData<Boolean> vmEditorialRatingVisibilityBoxedGetValue = null;
                if (vmEditorialRatingVisibilityBoxed != null) {
                    // read vm.editorialRatingVisibility.getValue()
                    vmEditorialRatingVisibilityBoxedGetValue = vmEditorialRatingVisibilityBoxed.getValue();
                }
                // The outer and inner LiveData use separate slots, 1 and 11. When the outer emits
                // a new inner LiveData, this pass points slot 11 at it, and later emissions of
                // that inner LiveData set 0x800 and rebind only this group.
                updateLiveDataRegistration(11, vmEditorialRatingVisibilityBoxedGetValue);

                if (vmEditorialRatingVisibilityBoxedGetValue != null) {
                    // read vm.editorialRatingVisibility.getValue().getValue()
                    vmEditorialRatingVisibilityGetValue = vmEditorialRatingVisibilityBoxedGetValue.getValue();
                }
            }
            // The same two-level pattern for user visibility: outer slot 2 (0x4), inner slot 7
            // (0x80).
            if ((dirtyFlags & 0x2094L) != 0) {
                LiveData<LiveData<Boolean>> vmUserRatingVisibilityBoxed = null;
                if (vm != null) {
                    // read vm.userRatingVisibility
                    vmUserRatingVisibilityBoxed = vm.getUserRatingVisibility();
                }
                updateLiveDataRegistration(2, vmUserRatingVisibilityBoxed);

                LiveData<Boolean> vmUserRatingVisibilityBoxedGetValue = null;
                if (vmUserRatingVisibilityBoxed != null) {
                    // read vm.userRatingVisibility.getValue()
                    vmUserRatingVisibilityBoxedGetValue = vmUserRatingVisibilityBoxed.getValue();
                }
                updateLiveDataRegistration(7, vmUserRatingVisibilityBoxedGetValue);

                if (vmUserRatingVisibilityBoxedGetValue != null) {
                    // read vm.userRatingVisibility.getValue().getValue()
                    vmUserRatingVisibilityGetValue = vmUserRatingVisibilityBoxedGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x2018L) != 0) {
                LiveData<Boolean> vmVisible = null;
                if (vm != null) {
                    // read vm.visible
                    vmVisible = vm.getVisible();
                }
                updateLiveDataRegistration(3, vmVisible);

                if (vmVisible != null) {
                    // read vm.visible.getValue()
                    vmVisibleGetValue = vmVisible.getValue();
                }
            }
            // Press visibility: outer slot 6 (0x40), inner slot 9 (0x200), with 0x10 and 0x2000
            // also in the mask.
            if ((dirtyFlags & 0x2250L) != 0) {
                LiveData<LiveData<Boolean>> vmPressRatingVisibilityBoxed = null;
                if (vm != null) {
                    // read vm.pressRatingVisibility
                    vmPressRatingVisibilityBoxed = vm.getPressRatingVisibility();
                }
                updateLiveDataRegistration(6, vmPressRatingVisibilityBoxed);

                LiveData<Boolean> vmPressRatingVisibilityBoxedGetValue = null;
                if (vmPressRatingVisibilityBoxed != null) {
                    // read vm.pressRatingVisibility.getValue()
                    vmPressRatingVisibilityBoxedGetValue = vmPressRatingVisibilityBoxed.getValue();
                }
                updateLiveDataRegistration(9, vmPressRatingVisibilityBoxedGetValue);

                if (vmPressRatingVisibilityBoxedGetValue != null) {
                    // read vm.pressRatingVisibility.getValue().getValue()
                    vmPressRatingVisibilityGetValue = vmPressRatingVisibilityBoxedGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                LiveData<StarRatingVMDelegate> vmUserRatingBoxed = null;
                if (vm != null) {
                    // read vm.userRating
                    vmUserRatingBoxed = vm.getUserRating();
                }
                updateLiveDataRegistration(8, vmUserRatingBoxed);

                if (vmUserRatingBoxed != null) {
                    // read vm.userRating.value
                    vmUserRating = vmUserRatingBoxed.getValue();
                }
            }
            // 0x3010 covers slot 12 (0x1000), vm.pressRating, which feeds mboundView2.
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<StarRatingVMDelegate> vmPressRatingBoxed = null;
                if (vm != null) {
                    // read vm.pressRating
                    vmPressRatingBoxed = vm.getPressRating();
                }
                updateLiveDataRegistration(12, vmPressRatingBoxed);

                if (vmPressRatingBoxed != null) {
                    // read vm.pressRating.value
                    vmPressRating = vmPressRatingBoxed.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2018L) != 0) {
            // This uses the same mask as the vm.visible read, so the root's visibility is
            // reapplied only when that value may have changed.
            ViewKt.toggleGone(this.mboundView0, vmVisibleGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Delegates go to the nested stars bindings before their passes run at the end, so
            // each new value is bound in this same pass.
            this.mboundView2.setDelegate(vmPressRating);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            this.mboundView4.setDelegate(vmUserRating);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            this.mboundView6.setDelegate(vmEditorialRating);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            ViewKt.setupClickActionWithRipple(this.starEditorial, vmEditorialClickAction);
            ViewKt.setupClickActionWithRipple(this.starPress, vmPressClickAction);
            ViewKt.setupClickActionWithRipple(this.starUser, vmUserClickAction);
        }
        if ((dirtyFlags & 0x2812L) != 0) {
            // Card and caption share one visibility value, so a rating and its caption show or
            // hide together.
            ViewKt.toggleGone(this.starEditorial, vmEditorialRatingVisibilityGetValue);
            ViewKt.toggleGone(this.textEditorial, vmEditorialRatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2250L) != 0) {
            ViewKt.toggleGone(this.starPress, vmPressRatingVisibilityGetValue);
            ViewKt.toggleGone(this.textPress, vmPressRatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2094L) != 0) {
            ViewKt.toggleGone(this.starUser, vmUserRatingVisibilityGetValue);
            ViewKt.toggleGone(this.textSpectator, vmUserRatingVisibilityGetValue);
        }
        // These run on every pass whatever the flags, flushing pending work in the nested
        // bindings, including the delegates set above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView6);
        executeBindingsOn(bamFriends);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editorialRating
        flag 1 (0x2L): vm.editorialRatingVisibility
        flag 2 (0x4L): vm.userRatingVisibility
        flag 3 (0x8L): vm.visible
        flag 4 (0x10L): vm
        flag 5 (0x20L): friendsVM
        flag 6 (0x40L): vm.pressRatingVisibility
        flag 7 (0x80L): vm.userRatingVisibility.getValue()
        flag 8 (0x100L): vm.userRating
        flag 9 (0x200L): vm.pressRatingVisibility.getValue()
        flag 10 (0x400L): bamFriends
        flag 11 (0x800L): vm.editorialRatingVisibility.getValue()
        flag 12 (0x1000L): vm.pressRating
        flag 13 (0x2000L): null
    flag mapping end*/
}
