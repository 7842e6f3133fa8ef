/*
 * Binds page_respond_comment to a SingleAwareDelegate whose three ObservableBoolean flags (data
 * available, loading, error) drive the visibility of the included comment cell, the error view and
 * the Loader. Setting the delegate, or a change in an observed flag, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and reapplies only the views
 * whose masks match. Each pass re-registers listeners on the observables the current delegate
 * returns, and it ends by running the two included bindings.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class PageRespondCommentBindingImpl extends PageRespondCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: index 0 is the root, 1 is the Loader, and the two includes tagged under
        // the root fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_comment", "view_error_common"},
            new int[] {2, 3},
            new int[] {R.layout.cell_comment,
                R.layout.view_error_common});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView1;

    public PageRespondCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-element array, using the slot order set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PageRespondCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching the ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.galbelix.archibien.databinding.CellCommentBinding) bindings[2]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galbelix.archibien.base.widget.Loader) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction with every binding pending, so the first pass sets all visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough for a full pass, because it is part of every mask tested
                // in executeBindings (0x61, 0x64, 0x70).
                mDirtyFlags = 0x40L;
        }
        comment.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this page's own bits is set; otherwise it checks whether
     * either include still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (comment.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.singleAware is accepted. Any other id leaves state untouched and returns false,
        // and a value of another type fails the cast.
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // Bit 5 (0x20) sits in all three masks, so replacing the delegate, including with
            // null, refreshes every view and re-registers all three observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding to both includes makes them observe with the same owner as the page.
        super.setLifecycleOwner(lifecycleOwner);
        this.comment.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or assigned to an include.
        // Returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComment((com.galbelix.archibien.databinding.CellCommentBinding) object, fieldId);
            case 2 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 4 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean reports on set) marks the
        // data-available bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(com.galbelix.archibien.databinding.CellCommentBinding Comment, int fieldId) {
        // A change in the include sets bit 1, which no mask in executeBindings tests; the include
        // is instead run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean singleAwareIsDataAvailableComComeGalbelixArchibienBaseViewCommentExtKtIsGoneComGalbelixArchibienDatabindingCellCommentBindingField = false;
        boolean singleAwareIsErrorBooleanFalse = false;
        boolean singleAwareIsLoadingBooleanFalse = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsDataAvailable = false;
        androidx.databinding.ObservableBoolean singleAwareIsLoading = null;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailable1 = null;

        synchronized(this) {
            // Bits are taken and cleared under the lock, so a flag that changes during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x75 is the union of the three masks below, so a pass triggered only by bits 1 or 3
        // skips all reads.
        if ((dirtyFlags & 0x75L) != 0) {


            // With a null delegate every observable stays null and each visibility value keeps its
            // default of false.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isDataAvailable
                        singleAwareIsDataAvailable1 = singleAware.isDataAvailable();
                    }
                    // Registering slot 0 on the current observable, or on null, lets a later set()
                    // on it reach onFieldChange case 0.
                    updateRegistration(0, singleAwareIsDataAvailable1);

                if (singleAwareIsDataAvailable1 != null) {
                    // read singleAware.isDataAvailable.get()
                    singleAwareIsDataAvailable = singleAwareIsDataAvailable1.get();
                }

                singleAwareIsDataAvailableComComeGalbelixArchibienBaseViewCommentExtKtIsGoneComGalbelixArchibienDatabindingCellCommentBindingField = singleAwareIsDataAvailable;
            }
            // Example: isLoading firing sets only 0x4, which passes 0x64 but not 0x61 or 0x70, so
            // only the Loader is toggled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isLoading
                        singleAwareIsLoading = singleAware.isLoading();
                    }
                    updateRegistration(2, singleAwareIsLoading);


                if (singleAwareIsLoading != null) {
                    // read singleAware.isLoading.get()
                    singleAwareIsLoadingBooleanFalse = singleAwareIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (singleAware != null) {
                        // read singleAware.isError
                        singleAwareIsError = singleAware.isError();
                    }
                    updateRegistration(4, singleAwareIsError);


                if (singleAwareIsError != null) {
                    // read singleAware.isError.get()
                    singleAwareIsErrorBooleanFalse = singleAwareIsError.get();
                }
            }
        }
        // Views are applied only for the masks that matched, using the values computed above;
        // views whose masks did not match keep their last state.
        if ((dirtyFlags & 0x61L) != 0) {

            this.comment.setVisibleOrGone(singleAwareIsDataAvailableComComeGalbelixArchibienBaseViewCommentExtKtIsGoneComGalbelixArchibienDatabindingCellCommentBindingField);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.errorView.setVisibleOrGone(singleAwareIsErrorBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView1, singleAwareIsLoadingBooleanFalse);
        }
        // Included bindings run after the page, so their own pending changes are flushed in the
        // same pass.
        executeBindingsOn(comment);
        executeBindingsOn(errorView);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleAware.isDataAvailable
        flag 1 (0x2L): comment
        flag 2 (0x4L): singleAware.isLoading
        flag 3 (0x8L): errorView
        flag 4 (0x10L): singleAware.isError
        flag 5 (0x20L): singleAware
        flag 6 (0x40L): null
    flag mapping end*/
}
