/*
 * Connects the speed-noter page views to a MACSpeedNoterVM and keeps them in step with its
 * LiveData. The constructor captures the views from the inflated root and calls invalidateAll, and
 * setVm registers the view model. Each observed change then sets one bit in mDirtyFlags through
 * onFieldChange. executeBindings takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and writes them to the comment text, blurred image, star rating and
 * click actions. The included covers binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.R;

public class PageMacSpeedNoterBindingImpl extends PageMacSpeedNoterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 view slots mapped below; slot 0 (the root) includes view_recycler_common,
        // whose binding lands in slot 6 and becomes covers.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_recycler_common"},
            new int[] {6},
            new int[] {R.layout.view_recycler_common});
        // Views with ids but no binding expressions get fixed slots 7 and 8, which the private
        // constructor reads back by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speednoter_celebration, 7);
        sViewsWithIds.put(R.id.compose_counter_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageBlur;
    @NonNull
    private final android.widget.ImageView clearRatingButton;
    @NonNull
    private final android.widget.ImageButton closeButton;

    public PageMacSpeedNoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array indexed by the
        // slot numbers above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PageMacSpeedNoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            , (com.galbelix.archibien.base.widget.FiveStarsView2) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        // Each bound view's tag is cleared once the view has been captured from the mapped array.
        this.comment.setTag(null);
        setContainedBinding(this.covers);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBlur = (android.widget.ImageView) bindings[1];
        this.imageBlur.setTag(null);
        this.clearRatingButton = (android.widget.ImageView) bindings[4];
        this.clearRatingButton.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[5];
        this.closeButton.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x21, 0x23, 0x25,
                // 0x29, 0x2f) contains it, so all branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // covers keeps its own dirty state, so it must be invalidated separately.
        covers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (covers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the vm variable id, the same id that setVm passes to notifyPropertyChanged; any
        // other id returns false so the caller learns the variable is not part of this layout.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM Vm) {
        // Registers the view model as local field 0, so its change notifications come back through
        // onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in the masks 0x21, 0x23, 0x25 and 0x29, so a new vm re-reads every
            // value taken from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so covers observes its LiveData under the same lifecycle as this binding.
        covers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration;
        // returning true means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM) object, fieldId);
            case 1 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRating((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCovers((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM Vm, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property id is ignored and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRating(androidx.lifecycle.LiveData<java.lang.Float> VmRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCovers(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding Covers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in none of the masks in executeBindings, so it updates no view
                    // here; covers is refreshed by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmRating = null;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        com.galbelix.archibien.app.speednoter.action.ClearRatingAction vmClearRating = null;
        com.galbelix.archibien.app.speednoter.action.SpeedNoterCloseAction vmCloseAction = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue = 0;
        java.lang.Float vmRatingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        com.galbelix.archibien.app.speednoter.viewmodel.MACSpeedNoterVM vm = mVm;
        java.lang.String vmImageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue_1 = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorEmptyStarColor_1 = 0;
        int androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorFilledStarColor = 0;

        // 0x2f covers bits 0, 1, 2, 3 and 5, so the reads are skipped when only covers (0x10)
        // changed.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x23 means the vm, vm.comment or the invalidate-all bit changed.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (vm != null) {
                            // read vm.comment
                            vmComment = vm.getComment();
                        }
                        // Runs even when vmComment is null, so local field 1 always follows
                        // whatever LiveData the current vm returns.
                        updateLiveDataRegistration(1, vmComment);


                        if (vmComment != null) {
                            // read vm.comment.getValue()
                            vmCommentGetValue = vmComment.getValue();
                        }
                }
                // 0x25 means the vm, vm.rating or the invalidate-all bit changed.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.rating
                            vmRating = vm.getRating();
                        }
                        updateLiveDataRegistration(2, vmRating);


                        if (vmRating != null) {
                            // read vm.rating.getValue()
                            vmRatingGetValue = vmRating.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.rating.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRatingGetValue);



                        // read safeUnbox(vm.rating.getValue()) != 0.0f
                        androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue_1 = (androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue) != (0.0f);
                }
                // 0x29 means the vm, vm.image or the invalidate-all bit changed.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.image
                            vmImage = vm.getImage();
                        }
                        updateLiveDataRegistration(3, vmImage);


                        if (vmImage != null) {
                            // read vm.image.getValue()
                            vmImageGetValue = vmImage.getValue();
                        }
                }
                // The two actions come from method calls, not LiveData, so only a new vm (0x1) or
                // invalidate-all (0x20) re-reads them.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (vm != null) {
                            // read vm.clearRating() and vm.closeAction()
                            vmClearRating = vm.clearRating();
                            vmCloseAction = vm.closeAction();
                        }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, vmCommentGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.galbelix.archibien.base.extensions.ImageViewKt.loadImageBlur(this.imageBlur, vmImageGetValue, 25.0f, 0.2f, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.clearRatingButton, vmClearRating);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.closeButton, vmCloseAction, true);
            // The rating listener receives the vm itself, so it is re-set only when the vm
            // changes.
            com.galbelix.archibien.base.widget.FiveStarsView2Kt.setRatingChangedListener(this.rating, vm);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.clearRatingButton, androidxDatabindingViewDataBindingSafeUnboxVmRatingGetValue_1);

            androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorFilledStarColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.rating, R.color.filled_star_color);

            androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorEmptyStarColor_1 = androidx.databinding.ViewDataBinding.getColorFromResource(this.rating, R.color.empty_star_color);

            // Passes the boxed vmRatingGetValue, which can be null, rather than the unboxed copy
            // used for the clear-button flag.
            com.galbelix.archibien.base.widget.FiveStarsView2Kt.setRating(this.rating, vmRatingGetValue, androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorFilledStarColor, androidxDatabindingViewDataBindingGetColorFromResourceRatingAndroidColorEmptyStarColor_1);
        }
        // Runs on every pass, whatever the flags, so covers applies its own pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(covers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.comment
        flag 2 (0x4L): vm.rating
        flag 3 (0x8L): vm.image
        flag 4 (0x10L): covers
        flag 5 (0x20L): null
    flag mapping end*/
}
