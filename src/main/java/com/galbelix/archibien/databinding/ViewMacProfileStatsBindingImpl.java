/*
 * Drives the profile stats layout: it maps the inflated views into fields, watches the delegate's
 * isError value, and keeps four stat bindings and an error binding in step with it. Each change
 * sets a bit in mDirtyFlags under a lock and requests a rebind; executeBindings later snapshots
 * and clears those bits. Only the bits for isError, the delegate and full invalidation make it
 * recompute the error view's visibility, and every pass then runs the nested bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to all five nested bindings.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public class ViewMacProfileStatsBindingImpl extends ViewMacProfileStatsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0 is the root, and its five included layouts fill slots 1 to 5,
        // the four stat layouts first and then the error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_mac_profile_stat", "view_mac_profile_stat", "view_mac_profile_stat", "view_mac_profile_stat", "view_error_common"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.view_mac_profile_stat, R.layout.view_mac_profile_stat, R.layout.view_mac_profile_stat,
                R.layout.view_mac_profile_stat, R.layout.view_error_common});
        // The separators are found by id and take slots 6 to 9, after the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorTop, 6);
        sViewsWithIds.put(R.id.separator1, 7);
        sViewsWithIds.put(R.id.separator2, 8);
        sViewsWithIds.put(R.id.separator3, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMacProfileStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewMacProfileStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 1 userMovies, 2 userSeries, 3 userCollections, 4 userReviews, 5
        // errorView, 6 separatorTop, and 7 to 9 separator1 to separator3. The count 6 matches
        // local field ids 0 to 5, which onFieldChange handles.
        super(bindingComponent, root, 6
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (com.galbelix.archibien.databinding.ViewMacProfileStatBinding) bindings[3]
            , (com.galbelix.archibien.databinding.ViewMacProfileStatBinding) bindings[1]
            , (com.galbelix.archibien.databinding.ViewMacProfileStatBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewMacProfileStatBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the error view's visibility is set before anything else
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough: it falls inside the 0xe0 mask tested in
                // executeBindings, so the next pass rereads isError, and the nested bindings
                // invalidate themselves below.
                mDirtyFlags = 0x80L;
        }
        userMovies.invalidateAll();
        userSeries.invalidateAll();
        userCollections.invalidateAll();
        userReviews.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work outstanding in a nested binding counts as pending here too, even when this
        // binding's own bits are clear.
        if (userMovies.hasPendingBindings()) {
            return true;
        }
        if (userSeries.hasPendingBindings()) {
            return true;
        }
        if (userCollections.hasPendingBindings()) {
            return true;
        }
        if (userReviews.hasPendingBindings()) {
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
        // Only singleAware is accepted; any other variable id returns false and changes nothing.
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        // Sets bit 0x40. The delegate object itself is not observed; only its isError value is,
        // registered in executeBindings under local field id 5.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userMovies.setLifecycleOwner(lifecycleOwner);
        userSeries.setLifecycleOwner(lifecycleOwner);
        userCollections.setLifecycleOwner(lifecycleOwner);
        userReviews.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the nested bindings and 5 is the delegate's isError value; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCollections((com.galbelix.archibien.databinding.ViewMacProfileStatBinding) object, fieldId);
            case 1 :
                return onChangeUserSeries((com.galbelix.archibien.databinding.ViewMacProfileStatBinding) object, fieldId);
            case 2 :
                return onChangeUserMovies((com.galbelix.archibien.databinding.ViewMacProfileStatBinding) object, fieldId);
            case 3 :
                return onChangeUserReviews((com.galbelix.archibien.databinding.ViewMacProfileStatBinding) object, fieldId);
            case 4 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 5 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCollections(com.galbelix.archibien.databinding.ViewMacProfileStatBinding UserCollections, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; any other field id returns false. Bits
        // 0x1 to 0x10 are never tested in executeBindings, so they only keep hasPendingBindings
        // true until the next pass, which runs the nested bindings anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSeries(com.galbelix.archibien.databinding.ViewMacProfileStatBinding UserSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserMovies(com.galbelix.archibien.databinding.ViewMacProfileStatBinding UserMovies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserReviews(com.galbelix.archibien.databinding.ViewMacProfileStatBinding UserReviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        // A change to the isError value sets bit 0x20, which lies inside the 0xe0 mask, so the
        // next pass rereads it.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSingleAwareIsError = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;

        // The mask 0xe0 combines 0x20 (isError changed), 0x40 (delegate replaced) and 0x80 (full
        // invalidation). For example, dirty bits 0x40 give 0x40 & 0xe0 = 0x40, so isError is
        // reread, while dirty bits 0x1 give 0 and leave the error view alone.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (singleAware != null) {
                    // read singleAware.isError()
                    singleAwareIsError = singleAware.isError();
                }
                // Re-registers under local id 5 on the current isError value, so a new delegate's
                // value is watched rather than the old one's.
                updateRegistration(5, singleAwareIsError);


                // A null delegate or a null isError leaves the value false, and false is what the
                // error view then receives.
                if (singleAwareIsError != null) {
                    // read singleAware.isError().get()
                    androidxDatabindingViewDataBindingSafeUnboxSingleAwareIsError = singleAwareIsError.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            this.errorView.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxSingleAwareIsError);
        }
        // The nested bindings run on every pass, whatever bits were set.
        executeBindingsOn(userMovies);
        executeBindingsOn(userSeries);
        executeBindingsOn(userCollections);
        executeBindingsOn(userReviews);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCollections
        flag 1 (0x2L): userSeries
        flag 2 (0x4L): userMovies
        flag 3 (0x8L): userReviews
        flag 4 (0x10L): errorView
        flag 5 (0x20L): singleAware.isError
        flag 6 (0x40L): singleAware
        flag 7 (0x80L): null
    flag mapping end*/
}
