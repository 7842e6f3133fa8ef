/*
 * Binds a FolloweesActionVM to a cell built from a ConstraintLayout root, two images, two text
 * lines, a review container with its text, and three included layouts (prologue, related review,
 * star rating). Setting the vm or a change in any of its LiveData sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the LiveData
 * whose bits are set, re-registers them as observed local fields, and pushes the values into the
 * views. Some choices made while reading set extra high bits in the same pass, so that values they
 * depend on are fetched. Clicks on the review container come back through
 * _internalCallbackOnClick, which calls the vm.
 */
package com.galbelix.archibien.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM;
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate;
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;

public class CellFolloweesActionBindingImpl extends CellFolloweesActionBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the count passed to mapBindings. The layouts included under the root
        // (index 0) are stored in slots 7 and 8, and the one inside view 5 is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_simple_prologue", "view_simple_review"},
            new int[] {7, 8},
            new int[] {com.galbelix.archibien.R.layout.view_simple_prologue,
                com.galbelix.archibien.R.layout.view_simple_review});
        sIncludes.setIncludes(5, 
            new String[] {"view_rating_stars_text"},
            new int[] {9},
            new int[] {com.galbelix.archibien.R.layout.view_rating_stars_text});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8000
     * alone.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public CellFolloweesActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CellFolloweesActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 15 local fields matches ids 0 to 14 handled in onFieldChange, one for each
        // observed LiveData, for the vm and for each included binding.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galbelix.archibien.databinding.ViewSimplePrologueBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewSimpleReviewBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the layout's views are cleared once the views are held in fields.
        this.cellImage.setTag(null);
        this.firstLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.reviewContainer.setTag(null);
        this.secondLine.setTag(null);
        this.viewReview.setTag(null);
        // Ties this binding to the root view, so that bind can later find it from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        // Assigning 0x8000 rather than OR-ing it works because every primary mask tested in
        // executeBindings contains 0x8000.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state and have to be invalidated separately.
        viewFichePrologue.invalidateAll();
        viewFicheRelatedReview.invalidateAll();
        viewRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if any of the three included bindings
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFichePrologue.hasPendingBindings()) {
            return true;
        }
        if (viewFicheRelatedReview.hasPendingBindings()) {
            return true;
        }
        if (viewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, and a variable
        // of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM Vm) {
        // Observes the new vm under local field 2, so its property changes reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every vm-related mask, so the next pass re-reads every LiveData
            // from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included bindings lets their LiveData be observed under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        viewFicheRelatedReview.setLifecycleOwner(lifecycleOwner);
        viewRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used at registration to its handler. An unknown id returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsClub300Member((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOpinionUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM) object, fieldId);
            case 3 :
                return onChangeVmHasRelatedReview((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewFichePrologue((com.galbelix.archibien.databinding.ViewSimplePrologueBinding) object, fieldId);
            case 5 :
                return onChangeViewFicheRelatedReview((com.galbelix.archibien.databinding.ViewSimpleReviewBinding) object, fieldId);
            case 6 :
                return onChangeVmHasRippleEffect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmHasRelatedEntity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmRating((androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate>) object, fieldId);
            case 12 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 13 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 14 :
                return onChangeViewRating((com.galbelix.archibien.databinding.ViewRatingStarsTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same pattern. Only a change reported as BR._all, as LiveData
     * changes are, sets the field's bit and returns true to ask for a rebind. A change to one
     * named property is ignored.
     */
    private boolean onChangeVmIsClub300Member(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpinionUserId(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRelatedReview(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10, 0x20 and 0x4000, for the three included bindings, match no mask in
     * executeBindings. Setting them only leads to a pass that ends by running executeBindingsOn on
     * each included binding.
     */
    private boolean onChangeViewFichePrologue(com.galbelix.archibien.databinding.ViewSimplePrologueBinding ViewFichePrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFicheRelatedReview(com.galbelix.archibien.databinding.ViewSimpleReviewBinding ViewFicheRelatedReview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRippleEffect(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRelatedEntity(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReview(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFolloweesStarRatingVMDelegate> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Object> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<android.text.SpannableString> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRating(com.galbelix.archibien.databinding.ViewRatingStarsTextBinding ViewRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolloweesActionVM vm = mVm;
        boolean vmIsClub300MemberGetValue = false;
        ClickProfile vmUserProfileClickAction = null;
        int viewFicheRelatedReviewVisibility = 0;
        boolean vmHasRippleEffectGetValue = false;
        int viewFichePrologueVisibility = 0;
        int vmMaxLinesGetValue = 0;
        LiveData<String> vmReview = null;
        String vmReviewGetValue = null;
        String vmSecondLineGetValue = null;
        MACFolloweesStarRatingVMDelegate vmRatingGetValue = null;
        boolean vmRatingNotNull = false;
        LiveData<Object> vmImage = null;
        Object vmImageGetValue = null;
        SpannableString vmFirstLineGetValue = null;

        // 0xbfcf covers every vm-related bit and 0x8000, and leaves out the included-binding bits.
        // When only an included binding changed, no LiveData is read.
        if ((dirtyFlags & 0xbfcfL) != 0) {
            // Re-read when the vm, its image or its club-member flag changes, or on full
            // invalidation. The image bit is in this mask because the value chosen for mboundView2
            // also depends on the image.
            if ((dirtyFlags & 0x9005L) != 0) {
                LiveData<Boolean> vmIsClub300Member = null;
                if (vm != null) {
                    vmIsClub300Member = vm.isClub300Member();
                }
                // Points local field 0 at whatever LiveData the current vm returns. A null vm
                // gives null, which stops the old observation.
                updateLiveDataRegistration(0, vmIsClub300Member);
                // safeUnbox turns a null LiveData or a null value into false.
                vmIsClub300MemberGetValue = ViewDataBinding.safeUnbox(vmIsClub300Member != null ? vmIsClub300Member.getValue() : null);
                if (vmIsClub300MemberGetValue) {
                    // 0x200000 makes the later step re-read the image even when the image bit
                    // itself is not set.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8006L) != 0) {
                LiveData<String> vmOpinionUserId = null;
                if (vm != null) {
                    vmOpinionUserId = vm.getOpinionUserId();
                }
                updateLiveDataRegistration(1, vmOpinionUserId);
                String vmOpinionUserIdGetValue = vmOpinionUserId != null ? vmOpinionUserId.getValue() : null;
                if (vm != null) {
                    // The click action is rebuilt from the current user id value, which may be
                    // null. With no vm the action stays null.
                    vmUserProfileClickAction = vm.userProfileClickAction(vmOpinionUserIdGetValue);
                }
            }
            if ((dirtyFlags & 0x800cL) != 0) {
                LiveData<Boolean> vmHasRelatedReview = null;
                if (vm != null) {
                    vmHasRelatedReview = vm.getHasRelatedReview();
                }
                updateLiveDataRegistration(3, vmHasRelatedReview);
                boolean vmHasRelatedReviewGetValue = ViewDataBinding.safeUnbox(vmHasRelatedReview != null ? vmHasRelatedReview.getValue() : null);
                if (vmHasRelatedReviewGetValue) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                // A missing LiveData or a null value unboxes to false, so the related review is
                // GONE.
                viewFicheRelatedReviewVisibility = vmHasRelatedReviewGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8044L) != 0) {
                LiveData<Boolean> vmHasRippleEffect = null;
                if (vm != null) {
                    vmHasRippleEffect = vm.getHasRippleEffect();
                }
                updateLiveDataRegistration(6, vmHasRippleEffect);
                vmHasRippleEffectGetValue = ViewDataBinding.safeUnbox(vmHasRippleEffect != null ? vmHasRippleEffect.getValue() : null);
            }
            if ((dirtyFlags & 0x8084L) != 0) {
                LiveData<Boolean> vmHasRelatedEntity = null;
                if (vm != null) {
                    vmHasRelatedEntity = vm.getHasRelatedEntity();
                }
                updateLiveDataRegistration(7, vmHasRelatedEntity);
                boolean vmHasRelatedEntityGetValue = ViewDataBinding.safeUnbox(vmHasRelatedEntity != null ? vmHasRelatedEntity.getValue() : null);
                if (vmHasRelatedEntityGetValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                viewFichePrologueVisibility = vmHasRelatedEntityGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8104L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;
                if (vm != null) {
                    vmMaxLines = vm.getMaxLines();
                }
                updateLiveDataRegistration(8, vmMaxLines);
                // A missing or null value unboxes to 0, and 0 is then passed to setMaxLines.
                vmMaxLinesGetValue = ViewDataBinding.safeUnbox(vmMaxLines != null ? vmMaxLines.getValue() : null);
            }
            if ((dirtyFlags & 0x8204L) != 0) {
                if (vm != null) {
                    vmReview = vm.getReview();
                }
                updateLiveDataRegistration(9, vmReview);
                if (vmReview != null) {
                    vmReviewGetValue = vmReview.getValue();
                }
            }
            if ((dirtyFlags & 0x8404L) != 0) {
                LiveData<String> vmSecondLine = null;
                if (vm != null) {
                    vmSecondLine = vm.getSecondLine();
                }
                updateLiveDataRegistration(10, vmSecondLine);
                if (vmSecondLine != null) {
                    vmSecondLineGetValue = vmSecondLine.getValue();
                }
            }
            // The mask includes the review bit 0x200, so a change to the review alone also
            // re-reads the rating, and the rating block's visibility is recomputed.
            if ((dirtyFlags & 0x8a04L) != 0) {
                LiveData<MACFolloweesStarRatingVMDelegate> vmRating = null;
                if (vm != null) {
                    vmRating = vm.getRating();
                }
                updateLiveDataRegistration(11, vmRating);
                if (vmRating != null) {
                    vmRatingGetValue = vmRating.getValue();
                }
                vmRatingNotNull = vmRatingGetValue != null;
                if (vmRatingNotNull) {
                    // 0x40000 (no rating) makes the review be read below, even when the review bit
                    // itself is not set, so it can decide the rating block's visibility.
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The club-member bit 0x1 is not in this mask. For example, if only 0x1 is set and the
            // member flag becomes true, this block is skipped, 0x200000 is set above, and the
            // image is fetched in the later step instead.
            if ((dirtyFlags & 0x9004L) != 0) {
                if (vm != null) {
                    vmImage = vm.getImage();
                }
                updateLiveDataRegistration(12, vmImage);
                if (vmImage != null) {
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                LiveData<SpannableString> vmFirstLine = null;
                if (vm != null) {
                    vmFirstLine = vm.getFirstLine();
                }
                updateLiveDataRegistration(13, vmFirstLine);
                if (vmFirstLine != null) {
                    vmFirstLineGetValue = vmFirstLine.getValue();
                }
            }
        }

        // without a rating, the review decides whether the rating block is shown
        boolean vmReviewNotNull = false;
        // Example: the rating turns null while the review holds text. Then 0x40000 is set, the
        // review is read here, vmReviewNotNull becomes true, and the rating block stays VISIBLE.
        // If both are null it becomes GONE. With a non-null rating this step is skipped, and the
        // OR below is already true.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (vm != null) {
                vmReview = vm.getReview();
            }
            updateLiveDataRegistration(9, vmReview);
            if (vmReview != null) {
                vmReviewGetValue = vmReview.getValue();
            }
            vmReviewNotNull = vmReviewGetValue != null;
        }
        // the image is only needed for the club 300 badge when the user is a member
        if ((dirtyFlags & 0x200000L) != 0) {
            // Needed when the member flag became true in a pass where the image bit was not set,
            // because otherwise vmImageGetValue would still be null.
            if (vm != null) {
                vmImage = vm.getImage();
            }
            updateLiveDataRegistration(12, vmImage);
            if (vmImage != null) {
                vmImageGetValue = vmImage.getValue();
            }
        }
        int viewRatingVisibility = 0;
        // Same mask as the rating read, so vmRatingNotNull is fresh whenever visibility is
        // recomputed.
        if ((dirtyFlags & 0x8a04L) != 0) {
            boolean vmRatingOrReviewNotNull = vmRatingNotNull || vmReviewNotNull;
            if (vmRatingOrReviewNotNull) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            viewRatingVisibility = vmRatingOrReviewNotNull ? View.VISIBLE : View.GONE;
        }
        Object vmIsClub300MemberImage = null;
        if ((dirtyFlags & 0x9005L) != 0) {
            // A member gets the image value and a non-member gets Boolean false. Either one goes
            // to toggleGone for mboundView2.
            vmIsClub300MemberImage = vmIsClub300MemberGetValue ? vmImageGetValue : false;
        }

        if ((dirtyFlags & 0x8006L) != 0) {
            // Runs when the user id or the vm changed, with the action built above, which may be
            // null.
            ViewKt.setupClickActionWithRipple(this.cellImage, vmUserProfileClickAction);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // Both calls get the same image value, which may be null when the vm or its LiveData
            // is missing.
            ImageViewKt.loadImageCircle(this.cellImage, vmImageGetValue);
            ViewKt.toggleGone(this.cellImage, vmImageGetValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.firstLine, vmFirstLineGetValue);
        }
        if ((dirtyFlags & 0x9005L) != 0) {
            ViewKt.toggleGone(this.mboundView2, vmIsClub300MemberImage);
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.reviewContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x8044L) != 0) {
            ViewKt.setRipple(this.reviewContainer, vmHasRippleEffectGetValue);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            TextViewBindingAdapter.setText(this.secondLine, vmSecondLineGetValue);
        }
        if ((dirtyFlags & 0x8084L) != 0) {
            this.viewFichePrologue.getRoot().setVisibility(viewFichePrologueVisibility);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            this.viewFicheRelatedReview.getRoot().setVisibility(viewFicheRelatedReviewVisibility);
        }
        // The related-review layout gets this same vm, or null, on each vm change.
        if ((dirtyFlags & 0x8004L) != 0) {
                this.viewFicheRelatedReview.setVm(vm);
        }
        if ((dirtyFlags & 0x8a04L) != 0) {
            this.viewRating.getRoot().setVisibility(viewRatingVisibility);
        }
        // Unlike the visibility mask, this leaves out the review bit, because the delegate depends
        // only on the rating value.
        if ((dirtyFlags & 0x8804L) != 0) {
                this.viewRating.setDelegate(vmRatingGetValue);
        }
        if ((dirtyFlags & 0x8104L) != 0) {
            this.viewReview.setMaxLines(vmMaxLinesGetValue);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            TextViewBindingAdapter.setText(this.viewReview, vmReviewGetValue);
            // The review text both fills viewReview and is passed to toggleGone.
            ViewKt.toggleGone(this.viewReview, vmReviewGetValue);
        }
        // Included bindings run their pending work after this binding's own values have been
        // pushed, including the vm and delegate set just above.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(viewFicheRelatedReview);
        executeBindingsOn(viewRating);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM vm = mVm;



            // mVm is read once into a local, so a setVm running at the same time cannot null it
            // between the check and the call. With no vm the click does nothing. The sourceId is
            // not examined.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.reviewClickAction();
            }
    }
}
