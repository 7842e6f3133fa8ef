/*
 * Implements the seen movies binding. It maps seven slots of the inflated tree, watches the
 * delegate's isEmpty and isError observable booleans, and from them sets the visibility of the
 * error view, the add button and the sort button. setSingleAware and the observer callbacks only
 * set bits in mDirtyFlags. executeBindings takes and clears the mask, re-registers observers on
 * the current delegate's flags, applies visibility only where the matching bits are set, and then
 * runs all five included bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to every include.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;

public class PageMacSeenMoviesBindingImpl extends PageMacSeenMoviesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The NestedCoordinatorLayout root at index 0 includes the add button into
        // slot 6, and the ConstraintLayout at index 1 includes the counter, sort button, movies
        // list and error view into slots 2, 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"mac_add_oeuvres_button"},
            new int[] {6},
            new int[] {com.galbelix.archibien.R.layout.mac_add_oeuvres_button});
        sIncludes.setIncludes(1, 
            new String[] {"view_mac_oeuvres_counter", "view_mac_seen_movies_sort_button", "view_recycler_common", "view_error_common"},
            new int[] {2, 3, 4, 5},
            new int[] {com.galbelix.archibien.R.layout.view_mac_oeuvres_counter, com.galbelix.archibien.R.layout.view_mac_seen_movies_sort_button, com.galbelix.archibien.R.layout.view_recycler_common, com.galbelix.archibien.R.layout.view_error_common});
        sViewsWithIds = null;
    }
    @NonNull
    public final com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PageMacSeenMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, which the other constructor splits by index
        // into the root views and the five included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PageMacSeenMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding) bindings[2]
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[5]
            , (com.galbelix.archibien.databinding.MacAddOeuvresButtonBinding) bindings[6]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[4]
            , (com.galbelix.archibien.databinding.ViewMacSeenMoviesSortButtonBinding) bindings[3]
            );
        this.mboundView0 = (com.galbelix.archibien.app.myallocine.common.view.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to find the two container views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets invalidate-all, so the first pass reads the delegate's flags even before
        // setSingleAware is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, which lies inside both 0x181 and 0x1c0, so both visibility
                // blocks run on the next pass.
                mDirtyFlags = 0x100L;
        }
        counter.invalidateAll();
        sortButton.invalidateAll();
        moviesList.invalidateAll();
        errorView.invalidateAll();
        macAddOeuvresInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in order and returns at the first one with pending work.
        if (counter.hasPendingBindings()) {
            return true;
        }
        if (sortButton.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Only BR.singleAware is accepted, and any other id returns false.
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        // The delegate itself gets no observer. Only its isEmpty and isError flags are registered,
        // in executeBindings, so a replaced delegate is noticed only through this setter.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            // Bit 0x80 lies in both 0x181 and 0x1c0, so both flags are re-read from the new
            // delegate.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        counter.setLifecycleOwner(lifecycleOwner);
        sortButton.setLifecycleOwner(lifecycleOwner);
        moviesList.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        macAddOeuvresInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 (isEmpty) and 6 (isError) are the slots registered in executeBindings. Ids 1 to 5
        // name the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAwareIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCounter((com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding) object, fieldId);
            case 2 :
                return onChangeMacAddOeuvresInclude((com.galbelix.archibien.databinding.MacAddOeuvresButtonBinding) object, fieldId);
            case 3 :
                return onChangeSortButton((com.galbelix.archibien.databinding.ViewMacSeenMoviesSortButtonBinding) object, fieldId);
            case 4 :
                return onChangeMoviesList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 5 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 6 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAwareIsEmpty(androidx.databinding.ObservableBoolean SingleAwareIsEmpty, int fieldId) {
        // ObservableBoolean reports a value change with BR._all, so setting isEmpty lands here and
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(com.galbelix.archibien.databinding.ViewMacOeuvresCounterBinding Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 through 0x20 for the includes fall outside both 0x181 and 0x1c0, so
                    // they change no visibility in this binding.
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
    private boolean onChangeSortButton(com.galbelix.archibien.databinding.ViewMacSeenMoviesSortButtonBinding SortButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoviesList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding MoviesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change during the pass sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean singleAwareIsEmptyGet = false;
        boolean singleAwareIsErrorGet = false;
        androidx.databinding.ObservableBoolean singleAwareIsEmpty = null;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        androidx.databinding.ObservableBoolean singleAwareIsError = null;

        // 0x1c1 is the union of the two inner masks: isEmpty 0x1, isError 0x40, delegate 0x80 and
        // invalidate-all 0x100.
        if ((dirtyFlags & 0x1c1L) != 0) {


            // 0x181 covers isEmpty, the delegate and invalidate-all. For example, an isError
            // change sets only 0x40, and 0x40 & 0x181 = 0, so isEmpty is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (singleAware != null) {
                        // read SingleAware.isEmpty
                        singleAwareIsEmpty = singleAware.isEmpty();
                    }
                    // Registering null (no delegate, or a null flag) drops the observer on any
                    // earlier flag in slot 0.
                    updateRegistration(0, singleAwareIsEmpty);


                    if (singleAwareIsEmpty != null) {
                        // read SingleAware.isEmpty.get()
                        singleAwareIsEmptyGet = singleAwareIsEmpty.get();
                    }


                    // read !SingleAware.isEmpty.get()
                    singleAwareIsEmptyGet = !singleAwareIsEmptyGet;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (singleAware != null) {
                        // read SingleAware.isError
                        singleAwareIsError = singleAware.isError();
                    }
                    // Slot 6 holds isError with the same null handling, so with no delegate the
                    // error flag stays false.
                    updateRegistration(6, singleAwareIsError);


                    if (singleAwareIsError != null) {
                        // read SingleAware.isError.get()
                        singleAwareIsErrorGet = singleAwareIsError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The error view follows isError directly, with no inversion.
            this.errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.macAddOeuvresInclude.setVisibleOrGone(singleAwareIsEmptyGet);
            // Both buttons share the one inverted isEmpty value, so they always switch together.
            this.sortButton.setVisibleOrGone(singleAwareIsEmptyGet);
        }
        // All five includes run on every pass, whatever bits were set.
        executeBindingsOn(counter);
        executeBindingsOn(sortButton);
        executeBindingsOn(moviesList);
        executeBindingsOn(errorView);
        executeBindingsOn(macAddOeuvresInclude);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x100 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleAware.isEmpty
        flag 1 (0x2L): counter
        flag 2 (0x4L): macAddOeuvresInclude
        flag 3 (0x8L): sortButton
        flag 4 (0x10L): moviesList
        flag 5 (0x20L): errorView
        flag 6 (0x40L): singleAware.isError
        flag 7 (0x80L): singleAware
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
