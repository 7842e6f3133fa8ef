/*
 * Pushes a BamVM into the action-bar views: five icons get click actions with ripple and rounded
 * backgrounds, containers and spacers are shown or hidden from three enabled states, and the
 * five-star widget shows the rating. Changes are recorded as bits in mDirtyFlags (vm 0x1, rating
 * LiveData 0x2, full refresh 0x4) by setVm, invalidateAll and onFieldChange, and executeBindings
 * consumes them to choose which groups of views to rewrite. Only the view model and its rating
 * LiveData are observed; the enabled states and click actions are read when vm or a full refresh
 * is pending. Flag access is synchronized on the binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

public class ViewBamBindingImpl extends ViewBamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.five_star_container, 13);
        sViewsWithIds.put(R.id.rating_label, 14);
        sViewsWithIds.put(R.id.rate_container, 15);
        sViewsWithIds.put(R.id.critic_container, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView10;
    @NonNull
    private final android.widget.Space mboundView4;
    @NonNull
    private final android.widget.Space mboundView7;

    public ViewBamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewBamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the view model and 1 for its rating LiveData, matching
        // the two cases in onFieldChange. The Space views at indices 4, 7 and 10 are kept only in
        // this class, not exposed by the base class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.galbelix.archibien.base.widget.FiveStarsView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Tags are cleared only on views resolved from tags; the views at indices 13 to 16
        // (five-star container, rating label, rate container, critic container) are left alone
        // because they were located by id.
        this.bamCollection.setTag(null);
        this.bamCritic.setTag(null);
        this.bamRate.setTag(null);
        this.bamSeen.setTag(null);
        this.bamWantToSee.setTag(null);
        this.collectContainer.setTag(null);
        this.fiveStar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.Space) bindings[7];
        this.mboundView7.setTag(null);
        this.seeContainer.setTag(null);
        this.seenContainer.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings also applies the rounded
        // backgrounds, which are drawn only when 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 and 0x7 masks as well as its own, so it refreshes every
                // view group.
                mDirtyFlags = 0x4L;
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
        // Id 11 is the only accepted variable; for any other id nothing changes and false is
        // returned.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.BamVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.BamVM Vm) {
        // Re-registers slot 0 on the new view model so its notifications come back as
        // onFieldChange(0, ...).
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.BamVM) object, fieldId);
            case 1 :
                return onChangeVmRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.BamVM Vm, int fieldId) {
        // Only field id 0 dirties vm; any other field id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmRating(androidx.lifecycle.MutableLiveData<java.lang.Float> Vm, int fieldId) {
        // A rating change sets 0x2, which passes only the 0x7 mask, so only the star widget is
        // updated while click listeners and visibility stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float vmRatingGetValue = null;
        // The three enabled states are Compose MutableState objects read only when vm is set or
        // all is invalidated; no registration is made for them, so a change in their value alone
        // does not dirty this binding.
        androidx.compose.runtime.MutableState<java.lang.Boolean> vmCollecEnabled = null;
        int vmStarColor = 0;
        androidx.compose.runtime.MutableState<java.lang.Boolean> vmWantToSeeEnabled = null;
        androidx.compose.runtime.MutableState<java.lang.Boolean> vmSeenEnabled = null;
        com.galbelix.archibien.base.widget.FiveStarsView.Size vmStarSize = null;
        com.galbelix.archibien.common.viewmodel.BamVM vm = mVm;
        com.galbelix.archibien.base.action.Action vmWantToSeeClickActionOrNul = null;
        com.galbelix.archibien.base.action.Action vmSeenClickActionOrNul = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmRating = null;
        com.galbelix.archibien.base.action.Action vmRateClickActionOrNul = null;
        com.galbelix.archibien.base.action.Action vmWriteCriticClickActionOrNul = null;
        com.galbelix.archibien.base.action.Action vmAddToCollectionClickActionOrNul = null;

        // Example: after setVm the flags are 0x1, which passes 0x7 and 0x5 but not 0x4, so
        // actions, visibility and rating are rebound while backgrounds are left as drawn.
        if ((dirtyFlags & 0x7L) != 0) {


            // Actions and enabled states depend on vm alone, so a rating-only change (0x2) skips
            // these reads and they stay null; the 0x5 write block below is skipped in that case
            // too, so those nulls are never applied.
            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.wantToSeeClickAction()
                    vmWantToSeeClickActionOrNul = vm.wantToSeeClickAction();
                    // read vm.seenClickAction()
                    vmSeenClickActionOrNul = vm.seenClickAction();
                    // read vm.rateClickAction()
                    vmRateClickActionOrNul = vm.rateClickAction();
                    // read vm.writeCriticClickAction()
                    vmWriteCriticClickActionOrNul = vm.writeCriticClickAction();
                    // read vm.addToCollectionClickAction()
                    vmAddToCollectionClickActionOrNul = vm.addToCollectionClickAction();
                    // read vm.wantToSeeEnabled
                    vmWantToSeeEnabled = vm.getWantToSeeEnabled();
                    // read vm.seenEnabled
                    vmSeenEnabled = vm.getSeenEnabled();
                    // read vm.collecEnabled
                    vmCollecEnabled = vm.getCollecEnabled();
                }
            }


                // These reads have no inner mask: any of the three flags re-reads star colour,
                // rating and size, since setRating below takes all three together.
                if (vm != null) {
                    // read vm.starColor
                    vmStarColor = vm.getStarColor();
                    // read vm.rating
                    vmRating = vm.getRating();
                    // read vm.starSize
                    vmStarSize = vm.getStarSize();
                }
                // Registered even when vmRating is null, so a new vm without a rating stops
                // observation of the old LiveData.
                updateLiveDataRegistration(1, vmRating);
                if (vmRating != null) {
                    // read vm.rating.getValue()
                    vmRatingGetValue = vmRating.getValue();
                }
        }
        // Each icon gets the action returned by its vm method; the rate action is set on both
        // bamRate and the five-star widget, so tapping either one fires it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.bamCollection, vmAddToCollectionClickActionOrNul);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.bamCritic, vmWriteCriticClickActionOrNul);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.bamRate, vmRateClickActionOrNul);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.bamSeen, vmSeenClickActionOrNul);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.bamWantToSee, vmWantToSeeClickActionOrNul);
            // The collection container and the Space at index 10 both take collecEnabled, so the
            // spacer is shown or hidden together with the container.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.collectContainer, vmCollecEnabled);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.fiveStar, vmRateClickActionOrNul);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView10, vmCollecEnabled);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, vmWantToSeeEnabled);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmSeenEnabled);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.seeContainer, vmSeenEnabled);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.seenContainer, vmWantToSeeEnabled);
        }
        // Backgrounds use no vm value, only a null colour and the bam_icon_corner_radius
        // dimension, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.bamCollection, null, this.bamCollection.getResources().getDimension(R.dimen.bam_icon_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.bamCritic, null, this.bamCritic.getResources().getDimension(R.dimen.bam_icon_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.bamRate, null, this.bamRate.getResources().getDimension(R.dimen.bam_icon_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.bamSeen, null, this.bamSeen.getResources().getDimension(R.dimen.bam_icon_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.bamWantToSee, null, this.bamWantToSee.getResources().getDimension(R.dimen.bam_icon_corner_radius));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm, setRating receives a null rating, a null size and star colour 0.
            com.galbelix.archibien.base.widget.FiveStarsViewKt.setRating(this.fiveStar, vmRatingGetValue, vmStarSize, vmStarColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.rating
        flag 2 (0x4L): null
    flag mapping end*/
}
