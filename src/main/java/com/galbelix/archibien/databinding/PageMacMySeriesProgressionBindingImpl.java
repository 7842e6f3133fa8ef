/*
 * Binds the series-progression page layout to a SeriesProgressionVM and a SingleAwareDelegate, and
 * shows or hides the content area, loader, error view, progression list, separator and empty view.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the inputs behind
 * set bits and applies the resulting visibilities. Four included layouts are bound as child
 * bindings, so invalidation, pending-binding checks, the lifecycle owner and rebinds are forwarded
 * to each of them.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class PageMacMySeriesProgressionBindingImpl extends PageMacMySeriesProgressionBinding {

    /**
     * Tells mapBindings which slots of the 10-entry bindings array hold included layouts: the
     * FrameLayout at slot 1 hosts the error view at slot 8, and the ConstraintLayout at slot 2
     * hosts the prologue, list and empty-progression layouts at slots 5, 6 and 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; here only separator1, which is stored at
     * slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {8},
            new int[] {com.galbelix.archibien.R.layout.view_error_common});
        sIncludes.setIncludes(2, 
            new String[] {"cell_production_prologue", "view_recycler_common", "view_empty_progression"},
            new int[] {5, 6, 7},
            new int[] {com.galbelix.archibien.R.layout.cell_production_prologue,
                com.galbelix.archibien.R.layout.view_recycler_common,
                com.galbelix.archibien.R.layout.view_empty_progression});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galbelix.archibien.R.id.separator1, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView4;

    /**
     * Walks the inflated hierarchy once to fill a 10-entry array indexed as sIncludes and
     * sViewsWithIds describe, then delegates to the array constructor.
     */
    public PageMacMySeriesProgressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PageMacMySeriesProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots, matching cases 0 to 9 in
        // onFieldChange; the array index fixes which view each field receives, with slot 0 being
        // the root scroll view and slot 9 the view found by the separator1 id.
        super(bindingComponent, root, 10
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[8]
            , (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (com.galbelix.archibien.databinding.ViewEmptyProgressionBinding) bindings[7]
            , (com.galbelix.archibien.databinding.CellProductionPrologueBinding) bindings[5]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[6]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.galbelix.archibien.base.widget.Loader) bindings[4];
        this.mboundView4.setTag(null);
        this.nested.setTag(null);
        this.separator2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x800 is set, yet it lies inside every mask tested in executeBindings, so one
        // pass recomputes every visibility; the four children keep their own flags and so are
        // invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        viewFichePrologue.invalidateAll();
        viewMacProgression.invalidateAll();
        viewEmptyProgression.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if any included binding does,
        // checking the children in the order they are rebound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFichePrologue.hasPendingBindings()) {
            return true;
        }
        if (viewMacProgression.hasPendingBindings()) {
            return true;
        }
        if (viewEmptyProgression.hasPendingBindings()) {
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
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        // The delegate itself is not observed, only its flags; bit 0x400 lies inside every mask
        // that reads a delegate flag, so swapping the delegate re-reads all of them and moves
        // their registrations to the new delegate's observables.
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM Vm) {
        // Registers the view model on slot 0 so its whole-object change notifications reach
        // onChangeVm; a null Vm releases that registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so LiveData registered here and in the included layouts is
        // observed against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewFichePrologue.setLifecycleOwner(lifecycleOwner);
        viewMacProgression.setLifecycleOwner(lifecycleOwner);
        viewEmptyProgression.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is the view model, 1 to 4 the included bindings, 5 to 8 the
        // delegate's ObservableBooleans (5 and 7 both hold isLoading, read for different
        // expressions) and 9 the hasProgression LiveData. Each handler sets its bit only for a
        // BR._all change and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM) object, fieldId);
            case 1 :
                return onChangeViewEmptyProgression((com.galbelix.archibien.databinding.ViewEmptyProgressionBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 3 :
                return onChangeViewFichePrologue((com.galbelix.archibien.databinding.CellProductionPrologueBinding) object, fieldId);
            case 4 :
                return onChangeViewMacProgression((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 5 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSingleAwareIsLoading1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmHasProgression((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM Vm, int fieldId) {
        // Any other fieldId is ignored; hasProgression is observed through its own slot rather
        // than through a vm property change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFichePrologue(com.galbelix.archibien.databinding.CellProductionPrologueBinding ViewFichePrologue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmptyProgression(com.galbelix.archibien.databinding.ViewEmptyProgressionBinding ViewEmptyProgression, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMacProgression(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding ViewMacProgression, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 drives the loader (mask 0xc80), while slot 5 feeds the empty-view decision, so each
     * isLoading use is tracked and re-read independently.
     */
    private boolean onChangeSingleAwareIsLoading1(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasProgression(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasProgression, int fieldId) {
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
        // The bits are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionVM vm = mVm;
        boolean singleAwareIsDataAvailableGet = false;
        boolean singleAwareIsLoading1Get = false;
        boolean singleAwareIsErrorGet = false;
        boolean vmHasProgressionSafeUnboxGetValue = false;
        int vmHasProgressionViewVisibleViewGONE = 0;
        boolean singleAwareIsLoadingGet = false;
        int emptyProgressionVisibility = 0;

        // 0xdc0 covers a full invalidation (0x800), a new delegate (0x400) and the isError, slot-7
        // isLoading and isDataAvailable flags; each inner mask narrows this to one flag plus the
        // first two.
        if ((dirtyFlags & 0xdc0L) != 0) {
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableBoolean singleAwareIsDataAvailable = null;
                if (singleAware != null) {
                    // read singleAware.isDataAvailable
                    singleAwareIsDataAvailable = singleAware.isDataAvailable();
                }
                // Re-registering on every read keeps slot 6 pointed at the current delegate's
                // ObservableBoolean; with no delegate, null is registered and the value stays
                // false.
                updateRegistration(6, singleAwareIsDataAvailable);
                if (singleAwareIsDataAvailable != null) {
                    singleAwareIsDataAvailableGet = singleAwareIsDataAvailable.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableBoolean singleAwareIsLoading1 = null;
                if (singleAware != null) {
                    // read singleAware.isLoading
                    singleAwareIsLoading1 = singleAware.isLoading();
                }
                updateRegistration(7, singleAwareIsLoading1);
                if (singleAwareIsLoading1 != null) {
                    singleAwareIsLoading1Get = singleAwareIsLoading1.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableBoolean singleAwareIsError = null;
                if (singleAware != null) {
                    // read singleAware.isError
                    singleAwareIsError = singleAware.isError();
                }
                updateRegistration(8, singleAwareIsError);
                if (singleAwareIsError != null) {
                    singleAwareIsErrorGet = singleAwareIsError.get();
                }
            }
        }
        // 0xe21 covers invalidation, a new delegate, a hasProgression change, the slot-5 isLoading
        // flag and a new view model, which are all the inputs of the list and empty-view
        // decisions.
        if ((dirtyFlags & 0xe21L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmHasProgression = null;
            if (vm != null) {
                // read vm.hasProgression
                vmHasProgression = vm.getHasProgression();
            }
            updateLiveDataRegistration(9, vmHasProgression);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProgression.getValue())
            vmHasProgressionSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasProgression != null ? vmHasProgression.getValue() : null);
            // Example: a LiveData holding null, or no view model at all, unboxes to false, so the
            // list and separator become GONE; the 0x1000 or 0x2000 bit records which branch was
            // taken for the rest of this pass.
            if ((dirtyFlags & 0xa01L) != 0) {
                if(vmHasProgressionSafeUnboxGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x4000 is set only when hasProgression is false, and the block below reads isLoading
            // only in that case, since a true hasProgression already decides the result.
            if ((dirtyFlags & 0xe21L) != 0) {
                if(vmHasProgressionSafeUnboxGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                vmHasProgressionViewVisibleViewGONE = vmHasProgressionSafeUnboxGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The slot-5 registration is refreshed only on this branch.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.ObservableBoolean singleAwareIsLoading = null;
            if (singleAware != null) {
                // read singleAware.isLoading
                singleAwareIsLoading = singleAware.isLoading();
            }
            updateRegistration(5, singleAwareIsLoading);
            if (singleAwareIsLoading != null) {
                singleAwareIsLoadingGet = singleAwareIsLoading.get();
            }
        }
        // Example: hasProgression false and isLoading false gives VISIBLE; hasProgression false
        // with isLoading true, or hasProgression true, gives GONE.
        if ((dirtyFlags & 0xe21L) != 0) {
            // the empty view stays hidden while there is progression or while loading
            boolean hideEmptyProgression = vmHasProgressionSafeUnboxGetValue ? true : singleAwareIsLoadingGet;
            if(hideEmptyProgression) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            emptyProgressionVisibility = hideEmptyProgression ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each view is touched only when one of its inputs changed, reusing the masks from the
        // read phase.
        if ((dirtyFlags & 0xd00L) != 0) {
            errorView.setVisibleOrGone(singleAwareIsErrorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView2, singleAwareIsDataAvailableGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView4, singleAwareIsLoading1Get);
        }
        // The list root and separator2 share one computed visibility, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.separator2.setVisibility(vmHasProgressionViewVisibleViewGONE);
            this.viewMacProgression.getRoot().setVisibility(vmHasProgressionViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xe21L) != 0) {
            this.viewEmptyProgression.getRoot().setVisibility(emptyProgressionVisibility);
        }
        // Included bindings are executed after this binding's own views have been updated.
        executeBindingsOn(viewFichePrologue);
        executeBindingsOn(viewMacProgression);
        executeBindingsOn(viewEmptyProgression);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewEmptyProgression
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewFichePrologue
        flag 4 (0x10L): viewMacProgression
        flag 5 (0x20L): singleAware.isLoading
        flag 6 (0x40L): singleAware.isDataAvailable
        flag 7 (0x80L): singleAware.isLoading
        flag 8 (0x100L): singleAware.isError
        flag 9 (0x200L): vm.hasProgression
        flag 10 (0x400L): singleAware
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProgression.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProgression.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProgression.getValue()) ? true : singleAware.isLoading.get()
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.hasProgression.getValue()) ? true : singleAware.isLoading.get()
        flag 16 (0x10000L): (safeUnbox(vm.hasProgression.getValue()) ? true : singleAware.isLoading.get()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): (safeUnbox(vm.hasProgression.getValue()) ? true : singleAware.isLoading.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
