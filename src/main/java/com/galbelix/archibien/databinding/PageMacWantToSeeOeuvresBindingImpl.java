/*
 * Binds the want-to-see works page, a coordinator layout and its constraint layout, to four
 * included layout bindings, and drives two of them from a SingleAwareDelegate. setSingleAware, or
 * a change in the delegate's isEmpty or isError observables, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, reads the observables, shows or
 * hides the error view and the add-button include, then runs each include's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all four includes.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class PageMacWantToSeeOeuvresBindingImpl extends PageMacWantToSeeOeuvresBinding  {

    /**
     * Describes six bound slots: slot 0 (the root) holds the add-button include at slot 5, and
     * slot 1 (the constraint layout) holds the counter, recycler and error includes at slots 2, 3
     * and 4. These indexes must match the casts in the three-argument constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"mac_add_oeuvres_button"},
            new int[] {5},
            new int[] {com.galbelix.archibien.R.layout.mac_add_oeuvres_button});
        sIncludes.setIncludes(1, 
            new String[] {"view_mac_oeuvres_counter", "view_recycler_common", "view_error_common"},
            new int[] {2, 3, 4},
            new int[] {com.galbelix.archibien.R.layout.view_mac_oeuvres_counter,
                com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.view_error_common});
        // No view outside the includes is looked up by id, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageMacWantToSeeOeuvresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-element array in the slot order set
        // by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PageMacWantToSeeOeuvresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding) bindings[2]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.MacAddOeuvresButtonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[3]
            );
        this.mboundView0 = (com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 7 (0x80) falls inside every mask executeBindings
                // tests (0xe1, 0xc1, 0xe0), so any dropped bits are covered by it.
                mDirtyFlags = 0x80L;
        }
        counter.invalidateAll();
        moviesList.invalidateAll();
        errorView.invalidateAll();
        macAddOeuvresInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are then asked in turn, stopping at
            // the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (counter.hasPendingBindings()) {
            return true;
        }
        if (moviesList.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (macAddOeuvresInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.singleAware is accepted; false tells the caller this layout has no variable with
        // that id. A value of another type fails the cast.
        boolean variableSet = true;
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware) {
        this.mSingleAware = singleAware;
        synchronized(this) {
            // 0x40 lies in both 0xc1 and 0xe0, so a new delegate re-registers both observables and
            // recomputes both visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        counter.setLifecycleOwner(lifecycleOwner);
        moviesList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        macAddOeuvresInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isEmpty, 5 for isError, 1 to
        // 4 for the includes. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAwareIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCounter((com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding) object, fieldId);
            case 2 :
                return onChangeMacAddOeuvresInclude((com.galbelix.archibien.databinding.MacAddOeuvresButtonBinding) object, fieldId);
            case 3 :
                return onChangeMoviesList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 4 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 5 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAwareIsEmpty(androidx.databinding.ObservableBoolean SingleAwareIsEmpty, int fieldId) {
        // Only a whole-object change (BR._all), which is how an ObservableBoolean reports a new
        // value, marks the flag. Other field ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include bits 0x2 to 0x10 sit in none of executeBindings' masks. They only make
     * hasPendingBindings return true until the next pass clears them, since executeBindingsOn runs
     * every include anyway.
     */
    private boolean onChangeCounter(com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMacAddOeuvresInclude(com.galbelix.archibien.databinding.MacAddOeuvresButtonBinding MacAddOeuvresInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoviesList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding MoviesList, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsEmpty = null;
        boolean singleAwareIsEmptyGet = false;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;
        boolean singleAwareIsErrorGet = false;

        // Example: an isEmpty change sets 0x1. 0x1 & 0xe1 and 0x1 & 0xc1 are nonzero but 0x1 &
        // 0xe0 is zero, so only the add-button visibility is redone.
        if ((dirtyFlags & 0xe1L) != 0) {
            if((dirtyFlags & 0xc1L) != 0) {

                if (singleAware != null) {
                    // read singleAware.isEmpty()
                    singleAwareIsEmpty = singleAware.isEmpty();
                }
                // Runs even when the observable is null, which drops the observation of a previous
                // delegate's observable. Slot 0 must stay paired with case 0 in onFieldChange.
                updateRegistration(0, singleAwareIsEmpty);


                // With no delegate or observable the value stays false and the negation below
                // makes it true. So the add button is shown whenever isEmpty reads false or cannot
                // be read.
                if (singleAwareIsEmpty != null) {
                    // read singleAware.isEmpty().get()
                    singleAwareIsEmptyGet = singleAwareIsEmpty.get();
                }


                // read !singleAware.isEmpty().get()
                singleAwareIsEmptyGet = !singleAwareIsEmptyGet;
            }
            if((dirtyFlags & 0xe0L) != 0) {

                if (singleAware != null) {
                    // read singleAware.isError()
                    singleAwareIsError = singleAware.isError();
                }
                // Slot 5 pairs with case 5 in onFieldChange.
                updateRegistration(5, singleAwareIsError);


                // A null delegate or observable leaves false, so the error view is hidden.
                if (singleAwareIsError != null) {
                    // read singleAware.isError().get()
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.macAddOeuvresInclude.setVisibleOrGone(singleAwareIsEmptyGet);
        }
        // The includes are executed on every pass, after this binding has set their visibility
        // inputs.
        executeBindingsOn(counter);
        executeBindingsOn(moviesList);
        executeBindingsOn(errorView);
        executeBindingsOn(macAddOeuvresInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleAware.isEmpty()
        flag 1 (0x2L): counter
        flag 2 (0x4L): macAddOeuvresInclude
        flag 3 (0x8L): moviesList
        flag 4 (0x10L): errorView
        flag 5 (0x20L): singleAware.isError()
        flag 6 (0x40L): singleAware
        flag 7 (0x80L): null
    flag mapping end*/
}
