/*
 * Keeps the opinion cell's views in step with an OpinionVM by recording in a bitmask what changed
 * and applying only the affected updates. setVm and each observed source set one bit in
 * mDirtyFlags while holding the lock on this; the sources are the model, its review, rating,
 * warning, current-user, hide-counters and max-lines values, and the three included bindings.
 * executeBindings then takes and clears that mask. It rereads only the model values whose own bit,
 * the model bit or the full-refresh bit is set, and re-registers observers on the objects it read.
 * It pushes the results to the views and then runs the included bindings. Bit 0x400 stands for a
 * full refresh and is set by invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellOpinionBindingImpl extends CellOpinionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (parent slot 0) holds the prologue and helpful-counters includes at binding
        // slots 4 and 6. The review container (parent slot 1) holds the rating include at slot 5.
        // The value 7 is the size of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_simple_prologue", "view_helpful_counters"},
            new int[] {4, 6},
            new int[] {com.galbelix.archibien.R.layout.view_simple_prologue,
                com.galbelix.archibien.R.layout.view_helpful_counters});
        sIncludes.setIncludes(1, 
            new String[] {"view_rating_stars_text"},
            new int[] {5},
            new int[] {com.galbelix.archibien.R.layout.view_rating_stars_text});
        // No views are captured by id alone here, so mapBindings gets null for that table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3: receives the warning string and is shown or hidden through the
     * warning-for-current-user flag.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Holds one bit per local field id, 0x1 through 0x200 in id order, plus 0x400 for everything.
     * It starts with every bit set, and the constructor's invalidateAll resets it to 0x400. Every
     * later access in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public CellOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree, fills the 7-slot array laid out in sIncludes, and
        // creates the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CellOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local field ids, 0 through 9, matching the cases in
        // onFieldChange. Slots 1 and 2 are the review container and the review text; slots 4 to 6
        // are the included bindings.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[1]
            , (com.galbelix.archibien.databinding.ViewSimplePrologueBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewHelpfulCountersBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on. setRootTag then reuses the root's tag to
        // point back at this binding, which is how bind(view) finds it later.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.reviewContainer.setTag(null);
        this.viewReview.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every mask that
                // executeBindings tests, so it already stands in for the other bits.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each is invalidated here too. They are
        // executed from this binding's executeBindings.
        viewFichePrologue.invalidateAll();
        viewRating.invalidateAll();
        viewHelpful.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included one still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFichePrologue.hasPendingBindings()) {
            return true;
        }
        if (viewRating.hasPendingBindings()) {
            return true;
        }
        if (viewHelpful.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM Vm) {
        // Moves the observer on local field 2 to the new model, or drops it for null, so later
        // property changes on the model reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every read mask in executeBindings, so a new model rereads all of
            // its values and re-registers all of their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so that their LiveData expressions observe with it.
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        viewRating.setLifecycleOwner(lifecycleOwner);
        viewHelpful.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field id that updateRegistration or
        // updateLiveDataRegistration used. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHelpful((com.galbelix.archibien.databinding.ViewHelpfulCountersBinding) object, fieldId);
            case 1 :
                return onChangeVmReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM) object, fieldId);
            case 3 :
                return onChangeVmRating((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate>) object, fieldId);
            case 4 :
                return onChangeViewFichePrologue((com.galbelix.archibien.databinding.ViewSimplePrologueBinding) object, fieldId);
            case 5 :
                return onChangeVmWarning((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsCurrentUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmShouldHideCounters((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewRating((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
            case 9 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties notification marks the binding dirty; a single-property change on
     * the included binding returns false. Every handler below follows the same rule, each with its
     * own bit.
     */
    private boolean onChangeViewHelpful(com.galbelix.archibien.databinding.ViewHelpfulCountersBinding ViewHelpful, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFichePrologue(com.galbelix.archibien.databinding.ViewSimplePrologueBinding ViewFichePrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarning(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCurrentUser(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldHideCounters(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRating(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding ViewRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReviewGetValue = null;
        com.galbelix.archibien.app.myallocine.macCommunity.action.ClickMACReview vmClickReview = null;
        com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate vmRatingGetValue = null;
        androidx.databinding.ObservableBoolean vmShouldHideCounters = null;
        boolean vmShouldHideCountersGet = false;
        int vmMaxLinesGetValueUnboxed = 0;
        java.lang.Boolean vmIsCurrentUserGetValue = null;
        boolean vmIsCurrentUserGetValueUnboxed = false;
        com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.OpinionVM vm = mVm;
        boolean vmWarningGetValueNotNull = false;
        boolean warningShownForCurrentUser = false;
        int vmShouldHideCountersViewGONEViewVISIBLE = 0;
        java.lang.String vmWarningGetValue = null;
        java.lang.Integer vmMaxLinesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCurrentUser = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate> vmRating = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWarning = null;
        androidx.lifecycle.LiveData<java.lang.String> vmReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;

        // 0x6ee covers the model, the full refresh and every model-backed value. Changes only in
        // the included bindings (0x1, 0x10, 0x100) skip every model read.
        if ((dirtyFlags & 0x6eeL) != 0) {


            // The click action depends only on the model itself, so it is reread only when a model
            // is set or on a full refresh.
            if ((dirtyFlags & 0x404L) != 0) {

                    if (vm != null) {
                        // read vm.clickReview()
                        vmClickReview = vm.clickReview();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {
                    if (vm != null) {
                        // read vm.review
                        vmReview = vm.getReview();
                    }
                    // Runs even when vmReview is null. That clears any earlier registration on
                    // slot 1, so an old model's review stops triggering rebinds.
                    updateLiveDataRegistration(1, vmReview);


                    if (vmReview != null) {
                        // read vm.review.getValue()
                        vmReviewGetValue = vmReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(3, vmRating);


                    if (vmRating != null) {
                        // read vm.rating.getValue()
                        vmRatingGetValue = vmRating.getValue();
                    }
            }
            // Mask 0x464 includes the current-user bit 0x40, so a current-user change also rereads
            // the warning; the visibility result below needs both values.
            if ((dirtyFlags & 0x464L) != 0) {
                    if (vm != null) {
                        // read vm.warning
                        vmWarning = vm.getWarning();
                    }
                    updateLiveDataRegistration(5, vmWarning);


                    if (vmWarning != null) {
                        // read vm.warning.getValue()
                        vmWarningGetValue = vmWarning.getValue();
                    }


                    // Branch bits are added only to the local copy: 0x1000 for a present warning
                    // and 0x800 for a missing one. 0x1000 gates the current-user read below.
                    vmWarningGetValueNotNull = vmWarningGetValue != null;
                    if ((dirtyFlags & 0x464L) != 0) {
                        if (vmWarningGetValueNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (vm != null) {
                        // read vm.shouldHideCounters
                        vmShouldHideCounters = vm.getShouldHideCounters();
                    }
                    updateRegistration(7, vmShouldHideCounters);


                    if (vmShouldHideCounters != null) {
                        // read vm.shouldHideCounters.get()
                        vmShouldHideCountersGet = vmShouldHideCounters.get();
                    }
                    if ((dirtyFlags & 0x484L) != 0) {
                        if (vmShouldHideCountersGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // Example: shouldHideCounters true gives GONE for the helpful counters; false,
                    // or a null holder left at its default false, gives VISIBLE.
                    vmShouldHideCountersViewGONEViewVISIBLE = ((vmShouldHideCountersGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vm.maxLines
                        vmMaxLines = vm.getMaxLines();
                    }
                    updateLiveDataRegistration(9, vmMaxLines);


                    if (vmMaxLines != null) {
                        // read vm.maxLines.getValue()
                        vmMaxLinesGetValue = vmMaxLines.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing max-lines value reaches
                    // setMaxLines as 0.
                    vmMaxLinesGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGetValue);
            }
        }
        // the current-user flag is only read while a warning is present
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.isCurrentUser()
                    vmIsCurrentUser = vm.isCurrentUser();
                }
                // Registers the current-user LiveData on slot 6, so its later changes come back
                // through bit 0x40.
                updateLiveDataRegistration(6, vmIsCurrentUser);


                if (vmIsCurrentUser != null) {
                    // read vm.isCurrentUser().getValue()
                    vmIsCurrentUserGetValue = vmIsCurrentUser.getValue();
                }
                // A null Boolean unboxes to false.
                vmIsCurrentUserGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentUserGetValue);
        }

        if ((dirtyFlags & 0x464L) != 0) {

                // Example: a non-null warning with current user true gives true. A null warning
                // gives false whatever the user flag holds, which is why the user flag need not be
                // read in that case.
                warningShownForCurrentUser = ((vmWarningGetValueNotNull) ? (vmIsCurrentUserGetValueUnboxed) : (false));
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // Mask 0x424 leaves out 0x40, because the warning text does not depend on the
            // current-user value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmWarningGetValue);
        }
        if ((dirtyFlags & 0x464L) != 0) {

            // Passes the combined flag from above; how the view's visibility follows from it is
            // left to the toggleGone extension.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView3, warningShownForCurrentUser);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // Reapplied whenever the model changes. With a null model, vmClickReview stays null
            // and that null is passed on.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.reviewContainer, vmClickReview, true);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Sets the visibility on the included layout's root rather than on a view inside it.
            this.viewHelpful.getRoot().setVisibility(vmShouldHideCountersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            // The delegate is handed to the rating binding, which applies it when
            // executeBindingsOn runs below.
            this.viewRating.setDelegate(vmRatingGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.viewReview.setMaxLines(vmMaxLinesGetValueUnboxed);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewReview, vmReviewGetValue);
            // The same review string drives both the text and the toggleGone call, so both update
            // from the single 0x406 test.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.viewReview, vmReviewGetValue);
        }
        // Included bindings run after this binding's own updates, so values just set on them, such
        // as the rating delegate, are applied in the same pass.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(viewRating);
        executeBindingsOn(viewHelpful);
    }
}
