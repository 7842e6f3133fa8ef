/*
 * Keeps a followees page's views in step with two variables, a SingleAwareDelegate and a
 * FolloweeListVM, and with four included layouts. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * rereads and re-registers only the observables whose bits are set, and updates visibility. The
 * error view, the loader and a FrameLayout each follow one value, while the import-empty view and
 * the import button also depend on vm.isCurrentUser, which is read only once isEmpty or
 * isDataAvailable has been found true. Lifecycle owner, invalidation and pending checks are passed
 * on to each included binding.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.extensions.ViewKt;

/**
 * Its behaviour rests on the dirty-bit table at the end of the class: bits 0 to 11 are stored in
 * mDirtyFlags, while bits 12 to 15 exist only in the local copy inside executeBindings.
 */
public class PageFolloweesBindingImpl extends PageFolloweesBinding  {

    /**
     * Describes which layouts are included under which views; the included bindings land in the
     * mapBindings array at slots 5 to 8, after the five plain views at slots 0 to 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, matching the count passed to mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at index 1 (mboundView1) hosts view_error_common, whose binding goes to slot 8
        // and is handed to the base class as errorView.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_common"},
            new int[] {8},
            new int[] {R.layout.view_error_common});
        // The view at index 2 hosts three includes, with bindings at slots 5, 6 and 7; slot 6
        // (button_facebook_import) is kept here as mboundView21, and the other two go to the base
        // class.
        sIncludes.setIncludes(2, 
            new String[] {"view_recycler_common", "button_facebook_import", "view_import_empty_followees"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_recycler_common, R.layout.button_facebook_import,
                R.layout.view_import_empty_followees});
        // No views outside the includes are looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding for the included import button from slot 6; unlike the plain views it is registered
     * with setContainedBinding instead of having its tag cleared.
     */
    @Nullable
    public final com.galbelix.archibien.databinding.ButtonFacebookImportBinding mboundView21;
    /**
     * Loader whose visibility follows singleAware.isLoading.
     */
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView3;
    /**
     * FrameLayout whose visibility follows vm.isLoading.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView4;

    /**
     * Entry point for an inflated root: mapBindings walks the hierarchy and fills the nine-slot
     * array that the second constructor unpacks.
     */
    public PageFolloweesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PageFolloweesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable listener slots, one for each localFieldId 0 to 9 handled
        // in onFieldChange; the base class receives the includes from slots 8, 7 and 5 in that
        // order.
        super(bindingComponent, root, 10
            , (com.galbelix.archibien.databinding.ViewErrorCommonBinding) bindings[8]
            , (com.galbelix.archibien.databinding.ViewImportEmptyFolloweesBinding) bindings[7]
            , (com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) bindings[5]
            );
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.galbelix.archibien.databinding.ButtonFacebookImportBinding) bindings[6];
        // Registered the same way the base class treats its three includes, so this child is tied
        // to this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.galbelix.archibien.base.widget.Loader) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only the 0x800 bit set and a rebind requested, so the first executeBindings reads
        // every value.
        invalidateAll();
    }

    /**
     * 0x800 is flag 11, the full-invalidate bit, and it appears in every mask executeBindings
     * tests on the stored flags (0xfcc, 0xc4c, 0xcc8, 0xd00, 0xe00, 0x809), so one pass rereads
     * everything; assigning instead of OR-ing is enough because this bit covers all others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Included bindings are invalidated too, because they are executed from this binding's
        // executeBindings.
        followeesList.invalidateAll();
        mboundView21.invalidateAll();
        followeesImportEmpty.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the four included bindings has pending
     * work; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followeesList.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (followeesImportEmpty.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.singleAware == variableId) {
            setSingleAware((com.galbelix.archibien.base.network.delegate.SingleAwareDelegate) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x400; the delegate itself is never observed. Its ObservableBoolean members
     * are read and registered in executeBindings, and 0x400 is in the isEmpty, isDataAvailable,
     * isLoading and isError masks, so a new delegate, or null, refreshes all four.
     */
    @Override
    public void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate SingleAware) {
        this.mSingleAware = SingleAware;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.singleAware);
        super.requestRebind();
    }
    /**
     * Registers the view model itself in listener slot 3, so a whole-object change from it sets
     * 0x8 again through onChangeVm; 0x8 is in the isEmpty, isDataAvailable and vm.isLoading masks
     * because those views read vm values.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four included bindings, so any LiveData they observe follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followeesList.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        followeesImportEmpty.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by listener slot, the first argument given to updateRegistration or
     * updateLiveDataRegistration; slots 1, 4 and 5 are typed as the included bindings, the others
     * as observables read in executeBindings. A true result makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFolloweesList((com.galbelix.archibien.databinding.ViewRecyclerCommonBinding) object, fieldId);
            case 2 :
                return onChangeSingleAwareIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM) object, fieldId);
            case 4 :
                return onChangeErrorView((com.galbelix.archibien.databinding.ViewErrorCommonBinding) object, fieldId);
            case 5 :
                return onChangeFolloweesImportEmpty((com.galbelix.archibien.databinding.ViewImportEmptyFolloweesBinding) object, fieldId);
            case 6 :
                return onChangeVmIsCurrentUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSingleAwareIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSingleAwareIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeSingleAwareIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent for a whole-value change as
     * ObservableBoolean and LiveData updates are, and ignores changes to single properties.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x10 and 0x20 from the included-binding handlers are tested by no mask in
     * executeBindings; they only make hasPendingBindings true and cause a pass, at the end of
     * which the includes are executed in any case.
     */
    private boolean onChangeFolloweesList(com.galbelix.archibien.databinding.ViewRecyclerCommonBinding FolloweesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsEmpty(androidx.databinding.ObservableBoolean SingleAwareIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.galbelix.archibien.databinding.ViewErrorCommonBinding errorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFolloweesImportEmpty(com.galbelix.archibien.databinding.ViewImportEmptyFolloweesBinding FolloweesImportEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered only in passes where isEmpty or isDataAvailable was true.
     */
    private boolean onChangeVmIsCurrentUser(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCurrentUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsDataAvailable(androidx.databinding.ObservableBoolean SingleAwareIsDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsLoading(androidx.databinding.ObservableBoolean SingleAwareIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAwareIsError(androidx.databinding.ObservableBoolean SingleAwareIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the stored flags for zero under the lock, so changes arriving during the pass set
     * fresh bits and cause another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the delegate, the view model or an observable is null: false for the
        // booleans and null for the vm.isLoading value.
        boolean singleAwareIsEmpty = false;
        boolean vmIsCurrentUserValue = false;
        com.galbelix.archibien.base.network.delegate.SingleAwareDelegate singleAware = mSingleAware;
        boolean singleAwareIsDataAvailable = false;
        com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM vm = mVm;
        java.lang.Boolean vmIsLoadingValue = null;
        boolean singleAwareIsLoading = false;
        androidx.databinding.ObservableBoolean singleAwareIsLoadingObj = null;
        androidx.databinding.ObservableBoolean singleAwareIsEmptyObj = null;
        androidx.databinding.ObservableBoolean singleAwareIsDataAvailableObj = null;
        boolean singleAwareIsError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCurrentUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.databinding.ObservableBoolean singleAwareIsError1 = null;
        boolean vmIsCurrentUserSingleAwareIsEmpty = false;
        boolean vmIsCurrentUserSingleAwareIsDataAvailable = false;

        // 0xfcc gathers every bit that can affect a delegate-driven view: bits 2, 3, 6, 7, 8, 9,
        // 10 and 11.
        if ((dirtyFlags & 0xfccL) != 0) {


            // 0xc4c is isEmpty (0x4), vm (0x8), vm.isCurrentUser (0x40), singleAware (0x400) and
            // full-invalidate (0x800); vm and isCurrentUser are included because the import-empty
            // view combines isEmpty with the view model's value.
            if ((dirtyFlags & 0xc4cL) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isEmpty
                        singleAwareIsEmptyObj = singleAware.isEmpty();
                    }
                    // Registration also runs when the object is null, so switching to a null
                    // delegate drops the listener left on the old isEmpty.
                    updateRegistration(2, singleAwareIsEmptyObj);


                    if (singleAwareIsEmptyObj != null) {
                        // read singleAware.isEmpty.get()
                        singleAwareIsEmpty = singleAwareIsEmptyObj.get();
                    }
                // Records the branch taken in bits that exist only in this local copy: 0x2000 when
                // isEmpty is true, 0x1000 when false; 0x2000 later decides whether
                // vm.isCurrentUser is read.
                if((dirtyFlags & 0xc4cL) != 0) {
                    if(singleAwareIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
                // 0xcc8 is vm, vm.isCurrentUser, isDataAvailable (0x80), singleAware and
                // full-invalidate.
                if ((dirtyFlags & 0xcc8L) != 0) {


                    if (singleAware != null) {
                        // read singleAware.isDataAvailable
                        singleAwareIsDataAvailableObj = singleAware.isDataAvailable();
                    }
                    updateRegistration(7, singleAwareIsDataAvailableObj);


                    if (singleAwareIsDataAvailableObj != null) {
                        // read singleAware.isDataAvailable.get()
                        singleAwareIsDataAvailable = singleAwareIsDataAvailableObj.get();
                    }
                // Same pattern for isDataAvailable: 0x8000 when true, 0x4000 when false.
                if((dirtyFlags & 0xcc8L) != 0) {
                    if(singleAwareIsDataAvailable) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xd00 is isLoading (0x100), singleAware or full-invalidate.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isLoading
                        singleAwareIsLoadingObj = singleAware.isLoading();
                    }
                    updateRegistration(8, singleAwareIsLoadingObj);


                    if (singleAwareIsLoadingObj != null) {
                        // read singleAware.isLoading.get()
                        singleAwareIsLoading = singleAwareIsLoadingObj.get();
                    }
            }
            // 0xe00 is isError (0x200), singleAware or full-invalidate.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (singleAware != null) {
                        // read singleAware.isError
                        singleAwareIsError1 = singleAware.isError();
                    }
                    updateRegistration(9, singleAwareIsError1);


                    if (singleAwareIsError1 != null) {
                        // read singleAware.isError.get()
                        singleAwareIsError = singleAwareIsError1.get();
                    }
            }
        }
        // 0x809 is vm.isLoading (0x1), vm or full-invalidate; this LiveData sits outside the 0xfcc
        // block because bit 0x1 is not in that mask.
        if ((dirtyFlags & 0x809L) != 0) {


                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // LiveData is registered with updateLiveDataRegistration, which observes it
                // through this binding's lifecycle owner.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingValue = vmIsLoading.getValue();
                }
        }
        // vm.isCurrentUser is only read when singleAware.isEmpty or singleAware.isDataAvailable is true
        if ((dirtyFlags & 0xa000L) != 0) {

                // read vm.isCurrentUser
                vmIsCurrentUser = vm != null ? vm.isCurrentUser() : null;
                // Reached only when 0x2000 or 0x8000 was set above. Example: isEmpty true and
                // isDataAvailable false sets 0x2000 and 0x4000, so 0xa000 matches and
                // isCurrentUser is read; with both false this block is skipped and
                // vmIsCurrentUserValue stays false.
                updateLiveDataRegistration(6, vmIsCurrentUser);


                // read vm.isCurrentUser.getValue()
                vmIsCurrentUserValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCurrentUser != null ? vmIsCurrentUser.getValue() : null);
        }

        // Example: isEmpty true with isCurrentUser true gives true; isEmpty false gives false
        // whatever isCurrentUser holds; a null LiveData value was already turned into false by
        // safeUnbox.
        if((dirtyFlags & 0xc4cL) != 0) {
                vmIsCurrentUserSingleAwareIsEmpty = singleAwareIsEmpty ? vmIsCurrentUserValue : false;
        }
        if((dirtyFlags & 0xcc8L) != 0) {
                vmIsCurrentUserSingleAwareIsDataAvailable = singleAwareIsDataAvailable ? vmIsCurrentUserValue : false;
        }
        // Each view update repeats the mask of the value it uses, so a view is touched only when
        // one of its inputs was dirty.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.errorView.setVisibleOrGone(singleAwareIsError);
        }
        // The import-empty view is shown only when isEmpty and vm.isCurrentUser are both true.
        if ((dirtyFlags & 0xc4cL) != 0) {

            this.followeesImportEmpty.setVisibleOrGone(vmIsCurrentUserSingleAwareIsEmpty);
        }
        // The import button needs isDataAvailable and vm.isCurrentUser both true.
        if ((dirtyFlags & 0xcc8L) != 0) {

            this.mboundView21.setVisibleOrGone(vmIsCurrentUserSingleAwareIsDataAvailable);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewKt.toggleGone(this.mboundView3, singleAwareIsLoading);
        }
        // vmIsLoadingValue can still be null here when vm or its LiveData is null or the LiveData
        // holds no value.
        if ((dirtyFlags & 0x809L) != 0) {

            ViewKt.toggleGone(this.mboundView4, vmIsLoadingValue);
        }
        // Included bindings run on every pass, after this binding's own views, each applying its
        // own pending changes.
        executeBindingsOn(followeesList);
        executeBindingsOn(mboundView21);
        executeBindingsOn(followeesImportEmpty);
        executeBindingsOn(errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): followeesList
        flag 2 (0x4L): singleAware.isEmpty
        flag 3 (0x8L): vm
        flag 4 (0x10L): errorView
        flag 5 (0x20L): followeesImportEmpty
        flag 6 (0x40L): vm.isCurrentUser
        flag 7 (0x80L): singleAware.isDataAvailable
        flag 8 (0x100L): singleAware.isLoading
        flag 9 (0x200L): singleAware.isError
        flag 10 (0x400L): singleAware
        flag 11 (0x800L): null
        flag 12 (0x1000L): singleAware.isEmpty is false
        flag 13 (0x2000L): singleAware.isEmpty is true
        flag 14 (0x4000L): singleAware.isDataAvailable is false
        flag 15 (0x8000L): singleAware.isDataAvailable is true
    flag mapping end*/
}
