/*
 * Binds a ReviewVM to the views of a review cell, including two nested bindings for a follow
 * button and a star-rating row. Each observed source owns one bit in mDirtyFlags. setVm, the
 * LiveData change callbacks routed through onFieldChange, and invalidateAll set those bits and
 * request a rebind. executeBindings later snapshots and clears the bits, re-reads only the values
 * whose masks match, re-registers their observers and pushes the values into views. It then runs
 * the nested bindings last. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields declared by the parent class are filled from the bindings array in the private
 * constructor; the mboundView fields here hold the bound views the parent does not expose.
 */
public class CellReviewBindingImpl extends CellReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13-element array that mapBindings fills. Slot 0 (the root)
        // declares two included layouts whose bindings land at indices 10 and 11, which the
        // constructor casts to ViewBaseMacButtonBinding and ViewRatingStarsTextBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_mac_button", "view_rating_stars_text"},
            new int[] {10, 11},
            new int[] {com.galbelix.archibien.R.layout.view_base_mac_button,
                com.galbelix.archibien.R.layout.view_rating_stars_text});
        // The barrier has no binding expression, so it is located by its id and stored at index
        // 12, where the constructor picks it up for the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns the views indexed as declared in
     * sIncludes and sViewsWithIds; the private constructor only casts the entries.
     */
    public CellReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable slots, matching local field ids 0 to 13 in onFieldChange.
        // The array index behind each cast must stay in step with the static tables and the
        // layout.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Makes this binding the container of the included binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.buttonFollow);
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.cellBody.setTag(null);
        this.cellImage.setTag(null);
        this.cellImageSpace.setTag(null);
        setContainedBinding(this.cellRating);
        this.cellSubtitle.setTag(null);
        this.cellTitle.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Runs after every field is assigned, because it replaces the all-ones starting value of
        // mDirtyFlags with the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask tested in executeBindings, so the next pass
                // re-reads every value and rewrites every view.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated separately
        // to be fully redrawn.
        buttonFollow.invalidateAll();
        cellRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or either included binding still holds unprocessed dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonFollow.hasPendingBindings()) {
            return true;
        }
        if (cellRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Slot n sets bit 1 << n; for example, slot 5 (subtitle) sets 0x20. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsClub300Member((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasReview((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.ReviewVM) object, fieldId);
            case 5 :
                return onChangeVmSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRating((androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate>) object, fieldId);
            case 7 :
                return onChangeVmBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsReportVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeButtonFollow((com.galbelix.archibien.databinding.ViewBaseMacButtonBinding) object, fieldId);
            case 11 :
                return onChangeVmWantToSeeText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeCellRating((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
            case 13 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        // Field id 0 means the observed object as a whole changed. Any other field id is ignored
        // and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClub300Member(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasReview(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.ReviewVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReportVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Object> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFollow(com.galbelix.archibien.databinding.ViewBaseMacButtonBinding ButtonFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWantToSeeText(androidx.lifecycle.LiveData<java.lang.CharSequence> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellRating(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding CellRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the LiveData observed by the included bindings follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        buttonFollow.setLifecycleOwner(lifecycleOwner);
        cellRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and is cast to ReviewVM, so an object of another type
        // under that id throws ClassCastException. Other ids return false, which tells the caller
        // that the variable is not known here.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.ReviewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.ReviewVM Vm) {
        // Slot 4 observes the view model itself. Registering moves the observer off the previous
        // view model, and a null argument just clears the slot.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every per-value mask, so any new view model makes executeBindings
            // re-read each LiveData. With null, every value read stays null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // The rebind is scheduled rather than run inline, so several changes made before it runs
        // share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        com.galbelix.archibien.base.action.Action vmReportClickAction = null;
        java.lang.Integer vmMaxLinesGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsClub300Member = null;
        java.lang.String vmTitleGet = null;
        java.lang.Boolean vmIsClub300MemberGet = null;
        int vmMaxLinesGetSafeUnbox = 0;
        java.lang.Boolean vmHasReviewGet = null;
        java.lang.Boolean vmIsReportVisibleGet = null;
        com.galbelix.archibien.base.action.Action vmOnUserClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmWantToSeeText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasReview = null;
        java.lang.String vmSubtitleGet = null;
        androidx.lifecycle.LiveData<com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate> vmRating = null;
        java.lang.String vmBodyGet = null;
        com.galbelix.archibien.base.action.Action vmClickPressReviewUrl = null;
        com.galbelix.archibien.common.viewmodel.ReviewVM vm = mVm;
        java.lang.CharSequence vmWantToSeeTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;
        com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate vmRatingGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBody = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsReportVisible = null;
        boolean vmImageGetBooleanObjectNull = false;
        boolean vmIsClub300MemberImageVisible = false;
        java.lang.Boolean vmButtonVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Object> vmImage = null;
        java.lang.Object vmImageGet = null;
        boolean vmWantToSeeTextGetNull = false;
        boolean vmWantToSeeTextGetNonNull = false;
        boolean vmIsClub300MemberJboolean = false;

        // 0x6bff covers bits 0 to 9, 11, 13 and 14. It leaves out 0x400 and 0x1000, so a change
        // reported only by an included binding skips every view-model read.
        if ((dirtyFlags & 0x6bffL) != 0) {


            // Each mask joins the value's own bit with 0x10 (view model) and 0x4000 (invalidate
            // all); for example, 0x4011 is title 0x1 plus those two.
            if ((dirtyFlags & 0x4011L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering again each time moves the observer to the LiveData instance now
                    // held by the view model; with null, slot 0 stops observing.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGet = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                    if (vm != null) {
                        // read vm.buttonVisible
                        vmButtonVisible = vm.getButtonVisible();
                    }
                    updateLiveDataRegistration(1, vmButtonVisible);


                    if (vmButtonVisible != null) {
                        // read vm.buttonVisible.getValue()
                        vmButtonVisibleGet = vmButtonVisible.getValue();
                    }
            }
            // The mask holds image 0x200 as well as member 0x4, because the badge visibility
            // computed further down depends on both values.
            if ((dirtyFlags & 0x4214L) != 0) {
                    if (vm != null) {
                        // read vm.isClub300Member
                        vmIsClub300Member = vm.isClub300Member();
                    }
                    updateLiveDataRegistration(2, vmIsClub300Member);


                    if (vmIsClub300Member != null) {
                        // read vm.isClub300Member.getValue()
                        vmIsClub300MemberGet = vmIsClub300Member.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing member value counts
                    // as not a member.
                    vmIsClub300MemberJboolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsClub300MemberGet);
                if((dirtyFlags & 0x4214L) != 0) {
                    if(vmIsClub300MemberJboolean) {
                            // The branch bit records which side of the member-and-image condition
                            // applies. Only the true side needs the image value, which the block
                            // guarded by 0x10000 then reads.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // These three actions are not LiveData and have no observer, so they are re-read only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x4010L) != 0) {
                    if (vm != null) {
                        // read vm.reportClickAction
                        vmReportClickAction = vm.reportClickAction();
                        // read vm.clickPressReviewUrl
                        vmClickPressReviewUrl = vm.clickPressReviewUrl();
                        // read vm.onUserClick
                        vmOnUserClick = vm.onUserClick();
                    }
            }
            if ((dirtyFlags & 0x4018L) != 0) {
                    if (vm != null) {
                        // read vm.hasReview
                        vmHasReview = vm.getHasReview();
                    }
                    updateLiveDataRegistration(3, vmHasReview);


                    if (vmHasReview != null) {
                        // read vm.hasReview.getValue()
                        vmHasReviewGet = vmHasReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x4030L) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
                    updateLiveDataRegistration(5, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.subtitle.getValue()
                        vmSubtitleGet = vmSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4050L) != 0) {
                    if (vm != null) {
                        // read vm.rating
                        vmRating = vm.getRating();
                    }
                    updateLiveDataRegistration(6, vmRating);


                    if (vmRating != null) {
                        // read vm.rating.getValue()
                        vmRatingGet = vmRating.getValue();
                    }
            }
            if ((dirtyFlags & 0x4090L) != 0) {
                    if (vm != null) {
                        // read vm.body
                        vmBody = vm.getBody();
                    }
                    updateLiveDataRegistration(7, vmBody);


                    if (vmBody != null) {
                        // read vm.body.getValue()
                        vmBodyGet = vmBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {
                    if (vm != null) {
                        // read vm.isReportVisible
                        vmIsReportVisible = vm.isReportVisible();
                    }
                    updateLiveDataRegistration(8, vmIsReportVisible);


                    if (vmIsReportVisible != null) {
                        // read vm.isReportVisible.getValue()
                        vmIsReportVisibleGet = vmIsReportVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(9, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGet = vmImage.getValue();
                    }


                    // True when the image value is non-null; the same flag later drives both
                    // cellImage and cellImageSpace.
                    vmImageGetBooleanObjectNull = (vmImageGet) != (null);
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                    if (vm != null) {
                        // read vm.wantToSeeText
                        vmWantToSeeText = vm.getWantToSeeText();
                    }
                    updateLiveDataRegistration(11, vmWantToSeeText);


                    if (vmWantToSeeText != null) {
                        // read vm.wantToSeeText.getValue()
                        vmWantToSeeTextGet = vmWantToSeeText.getValue();
                    }


                    // vmWantToSeeTextGetNull is true when the text is non-null, and
                    // vmWantToSeeTextGetNonNull is true when it is null. The rating row and
                    // mboundView7 each receive one of the two.
                    vmWantToSeeTextGetNull = (vmWantToSeeTextGet) != (null);
                    vmWantToSeeTextGetNonNull = (vmWantToSeeTextGet) == (null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (vm != null) {
                        // read vm.maxLines
                        vmMaxLines = vm.getMaxLines();
                    }
                    updateLiveDataRegistration(13, vmMaxLines);


                    if (vmMaxLines != null) {
                        // read vm.maxLines.getValue()
                        vmMaxLinesGet = vmMaxLines.getValue();
                    }


                    // A null maxLines value unboxes to 0, and that 0 is what reaches setMaxLines.
                    vmMaxLinesGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGet);
            }
        }
        // Runs when the member value is true. It reads the image even if only member bit 0x4 was
        // dirty, a case the image block (mask 0x4210) skips. For example, if only 0x4 is dirty and
        // the member value is true, the badge is visible exactly when the image is non-null.
        if((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(9, vmImage);


                if (vmImage != null) {
                    // read vm.image.getValue()
                    vmImageGet = vmImage.getValue();
                }


                vmImageGetBooleanObjectNull = (vmImageGet) != (null);
        }

        // A false member value yields false without looking at the image.
        if (((dirtyFlags & 0x4214L) != 0)) {

                // read vm.isClub300Member ? vm.image != null : false
                vmIsClub300MemberImageVisible = vmIsClub300MemberJboolean ? vmImageGetBooleanObjectNull : false;
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            // Sets a variable on the included binding; that binding applies it when
            // executeBindingsOn runs at the end of this pass.
            this.buttonFollow.setVisibleOrGone(vmButtonVisibleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // cellBody is written by three blocks, so a change in maxLines, body or hasReview
            // updates only its own property.
            this.cellBody.setMaxLines(vmMaxLinesGetSafeUnbox);
        }
        if ((dirtyFlags & 0x4090L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.htmlText(this.cellBody, vmBodyGet);
        }
        if ((dirtyFlags & 0x4018L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellBody, vmHasReviewGet);
        }
        // The same clickPressReviewUrl action is passed to toggleGone and used as the click action
        // of mboundView9. ivReport gets the debounced setup, while the image and title share
        // onUserClick.
        if ((dirtyFlags & 0x4010L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellImage, vmOnUserClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.cellTitle, vmOnUserClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupDebounceClickActionWithRipple(this.ivReport, vmReportClickAction);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmClickPressReviewUrl);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView9, vmClickPressReviewUrl);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

            // The image is loaded first, and then the same non-null flag is passed to toggleGone
            // for both the image and its spacer.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageCircle(this.cellImage, vmImageGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellImage, vmImageGetBooleanObjectNull);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellImageSpace, vmImageGetBooleanObjectNull);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            this.cellRating.setDelegate(vmRatingGet);
        }
        if ((dirtyFlags & 0x4810L) != 0) {

            // Opposite flags are used here. A non-null text such as "abc" passes false to the
            // rating row and true to mboundView7; a null text passes true and false.
            this.cellRating.setVisibleOrGone(vmWantToSeeTextGetNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmWantToSeeTextGet);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView7, vmWantToSeeTextGetNull);
        }
        if ((dirtyFlags & 0x4030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellSubtitle, vmSubtitleGet);
            // The subtitle string itself is passed to toggleGone, not a boolean derived from it.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.cellSubtitle, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ivReport, vmIsReportVisibleGet);
        }
        if ((dirtyFlags & 0x4214L) != 0) {

            // Uses the member-and-image result computed earlier in this pass.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, vmIsClub300MemberImageVisible);
        }
        // Included bindings run after this pass has pushed the delegate and visibility values into
        // them, so they bind the new values in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonFollow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cellRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.buttonVisible
        flag 2 (0x4L): vm.isClub300Member
        flag 3 (0x8L): vm.hasReview
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.subtitle
        flag 6 (0x40L): vm.rating
        flag 7 (0x80L): vm.body
        flag 8 (0x100L): vm.isReportVisible
        flag 9 (0x200L): vm.image
        flag 10 (0x400L): buttonFollow
        flag 11 (0x800L): vm.wantToSeeText
        flag 12 (0x1000L): cellRating
        flag 13 (0x2000L): vm.maxLines
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): vm.isClub300Member ? vm.image != null : false (false branch)
        flag 16 (0x10000L): vm.isClub300Member ? vm.image != null : false (true branch)
    flag mapping end*/
}
