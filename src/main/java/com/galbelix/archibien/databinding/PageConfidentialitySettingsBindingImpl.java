/*
 * Binds a confidentiality settings page to a view model in both directions. Six switches show six
 * ObservableBoolean settings, and each switch's inverse listener writes the user's choice back
 * into the matching observable. A loading flag drives a FrameLayout, and the view model's click
 * action is wired to an update button. Changes arrive through setVm or through observer callbacks
 * in onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, re-reads only the affected values, re-registers observers and
 * pushes the values into the views; mDirtyFlags is the shared state and is guarded by locking on
 * this.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class PageConfidentialitySettingsBindingImpl extends PageConfidentialitySettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 9 to 17 in the bindings array; they carry no bound
        // expressions and are only handed to the base constructor. Slots 0 to 8 hold the views
        // that do carry expressions, which mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confidentiality_title, 9);
        sViewsWithIds.put(R.id.confidentiality_seen, 10);
        sViewsWithIds.put(R.id.confidentiality_seen_subtitle, 11);
        sViewsWithIds.put(R.id.confidentiality_rated, 12);
        sViewsWithIds.put(R.id.confidentiality_rated_subtitle, 13);
        sViewsWithIds.put(R.id.confidentiality_critic, 14);
        sViewsWithIds.put(R.id.confidentiality_follow_serie, 15);
        sViewsWithIds.put(R.id.confidentiality_want_to_see_oeuvre, 16);
        sViewsWithIds.put(R.id.confidentiality_collection, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView8;
    // listeners
    public InverseBindingListener confidentialityCollectionSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialityCollection.get()
            //         is vm.confidentialityCollection.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialityCollectionSwitch.isChecked();
            // localize variables for thread safety
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm.confidentialityCollection != null
            boolean vmConfidentialityCollectionJavaLangObjectNull = false;
            // vm.confidentialityCollection
            androidx.databinding.ObservableBoolean vmConfidentialityCollection = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The getter is called on each change rather than cached, so the write always goes
                // to whatever observable the current view model returns.
                vmConfidentialityCollection = vm.getConfidentialityCollection();

                vmConfidentialityCollectionJavaLangObjectNull = (vmConfidentialityCollection) != (null);
                if (vmConfidentialityCollectionJavaLangObjectNull) {




                    // ObservableBoolean.set notifies observers only when the value really differs,
                    // so repeating the current state triggers no rebind.
                    vmConfidentialityCollection.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the collection listener, for the critic switch and vm.confidentialityCritic;
     * a write comes back through registration slot 2 and dirty bit 0x4.
     */
    public InverseBindingListener confidentialityCriticSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialityCritic.get()
            //         is vm.confidentialityCritic.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialityCriticSwitch.isChecked();
            // localize variables for thread safety
            // vm.confidentialityCritic != null
            boolean vmConfidentialityCriticJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm.confidentialityCritic
            androidx.databinding.ObservableBoolean vmConfidentialityCritic = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfidentialityCritic = vm.getConfidentialityCritic();

                vmConfidentialityCriticJavaLangObjectNull = (vmConfidentialityCritic) != (null);
                if (vmConfidentialityCriticJavaLangObjectNull) {




                    vmConfidentialityCritic.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the follow-serie switch and vm.confidentialityFollowSerie, echoed back
     * through slot 6 and bit 0x40.
     */
    public InverseBindingListener confidentialityFollowSerieSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialityFollowSerie.get()
            //         is vm.confidentialityFollowSerie.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialityFollowSerieSwitch.isChecked();
            // localize variables for thread safety
            // vm.confidentialityFollowSerie
            androidx.databinding.ObservableBoolean vmConfidentialityFollowSerie = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm.confidentialityFollowSerie != null
            boolean vmConfidentialityFollowSerieJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfidentialityFollowSerie = vm.getConfidentialityFollowSerie();

                vmConfidentialityFollowSerieJavaLangObjectNull = (vmConfidentialityFollowSerie) != (null);
                if (vmConfidentialityFollowSerieJavaLangObjectNull) {




                    vmConfidentialityFollowSerie.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the rated switch and vm.confidentialityRated, echoed back through slot 5
     * and bit 0x20.
     */
    public InverseBindingListener confidentialityRatedSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialityRated.get()
            //         is vm.confidentialityRated.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialityRatedSwitch.isChecked();
            // localize variables for thread safety
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confidentialityRated != null
            boolean vmConfidentialityRatedJavaLangObjectNull = false;
            // vm.confidentialityRated
            androidx.databinding.ObservableBoolean vmConfidentialityRated = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfidentialityRated = vm.getConfidentialityRated();

                vmConfidentialityRatedJavaLangObjectNull = (vmConfidentialityRated) != (null);
                if (vmConfidentialityRatedJavaLangObjectNull) {




                    vmConfidentialityRated.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the seen switch and vm.confidentialitySeen, echoed back through slot 1 and
     * bit 0x2.
     */
    public InverseBindingListener confidentialitySeenSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialitySeen.get()
            //         is vm.confidentialitySeen.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialitySeenSwitch.isChecked();
            // localize variables for thread safety
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm.confidentialitySeen
            androidx.databinding.ObservableBoolean vmConfidentialitySeen = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confidentialitySeen != null
            boolean vmConfidentialitySeenJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfidentialitySeen = vm.getConfidentialitySeen();

                vmConfidentialitySeenJavaLangObjectNull = (vmConfidentialitySeen) != (null);
                if (vmConfidentialitySeenJavaLangObjectNull) {




                    vmConfidentialitySeen.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the want-to-see-oeuvre switch and vm.confidentialityWantToSeeOeuvre, echoed
     * back through slot 7 and bit 0x80.
     */
    public InverseBindingListener confidentialityWantToSeeOeuvreSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confidentialityWantToSeeOeuvre.get()
            //         is vm.confidentialityWantToSeeOeuvre.set((boolean) callbackArg_0)
            boolean callbackArg_0 = confidentialityWantToSeeOeuvreSwitch.isChecked();
            // localize variables for thread safety
            // vm.confidentialityWantToSeeOeuvre
            androidx.databinding.ObservableBoolean vmConfidentialityWantToSeeOeuvre = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
            // vm.confidentialityWantToSeeOeuvre != null
            boolean vmConfidentialityWantToSeeOeuvreJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfidentialityWantToSeeOeuvre = vm.getConfidentialityWantToSeeOeuvre();

                vmConfidentialityWantToSeeOeuvreJavaLangObjectNull = (vmConfidentialityWantToSeeOeuvre) != (null);
                if (vmConfidentialityWantToSeeOeuvreJavaLangObjectNull) {




                    vmConfidentialityWantToSeeOeuvre.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public PageConfidentialitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into an 18-entry array, slots 0 to 17, filling
        // tagged views at 0 to 8 and id-mapped views at 9 to 17, then hands that array to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PageConfidentialitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange. The view arguments are cast from fixed array slots
        // and must stay in the order the base constructor declares.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[17]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, now that each is held in a
        // field.
        this.confidentialityCollectionSwitch.setTag(null);
        this.confidentialityCriticSwitch.setTag(null);
        this.confidentialityFollowSerieSwitch.setTag(null);
        this.confidentialityRatedSwitch.setTag(null);
        this.confidentialitySeenSwitch.setTag(null);
        this.confidentialityWantToSeeOeuvreSwitch.setTag(null);
        // Only the two FrameLayouts from slots 0 and 8 are kept as fields here; the other tagged
        // views were handed to the base class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.updateConfidentialityButton.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, replacing the all-ones starting value of mDirtyFlags with 0x100.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x100 is enough for a full refresh, because every mask tested
                // in executeBindings includes 0x100. Overwriting rather than merging earlier bits
                // loses nothing, since the full pass covers them all.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; any nonzero bit means executeBindings still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.vm id, routing it to setVm and returning true; any other id changes
     * nothing and returns false. The cast throws ClassCastException if an object of another type
     * is passed under BR.vm.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel Vm) {
        // Registers the view model at slot 3 so a BR._all notification from it marks bit 0x8;
        // passing null drops the earlier registration at that slot.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in every mask in executeBindings except the listener-only 0x100 one.
            // A new view model therefore causes all seven observables and the click action to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding itself that vm changed; the dirty
        // bit set above is what drives this binding's own views.
        notifyPropertyChanged(BR.vm);
        // The rebind is requested only after the bit is set under the lock, so the scheduled pass
        // sees it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by the slot number given to updateRegistration; each
        // slot equals a dirty bit position in the flag mapping, e.g. slot 5 sets 0x20. An unknown
        // slot returns false, and only a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmConfidentialitySeen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmConfidentialityCritic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel) object, fieldId);
            case 4 :
                return onChangeVmConfidentialityCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmConfidentialityRated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmConfidentialityFollowSerie((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmConfidentialityWantToSeeOeuvre((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id an ObservableBoolean sends when its value changes;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmIsLoading, marking bit 0x2.
     */
    private boolean onChangeVmConfidentialitySeen(androidx.databinding.ObservableBoolean VmConfidentialitySeen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4.
     */
    private boolean onChangeVmConfidentialityCritic(androidx.databinding.ObservableBoolean VmConfidentialityCritic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification from the view model marks bit 0x8; notifications naming a single
     * property return false and cause no rebind here.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10.
     */
    private boolean onChangeVmConfidentialityCollection(androidx.databinding.ObservableBoolean VmConfidentialityCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20.
     */
    private boolean onChangeVmConfidentialityRated(androidx.databinding.ObservableBoolean VmConfidentialityRated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x40.
     */
    private boolean onChangeVmConfidentialityFollowSerie(androidx.databinding.ObservableBoolean VmConfidentialityFollowSerie, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x80.
     */
    private boolean onChangeVmConfidentialityWantToSeeOeuvre(androidx.databinding.ObservableBoolean VmConfidentialityWantToSeeOeuvre, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of mDirtyFlags and clears it under the lock, so changes that arrive
        // while the views are being updated set fresh bits for the next pass instead of being
        // wiped out. The work then runs in two phases: first read values for each dirty group,
        // then write them into views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When mVm or one of its observables is null, the
        // matching switch is therefore unchecked and isLoading counts as false.
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmConfidentialitySeen = null;
        boolean vmConfidentialitySeenGet = false;
        androidx.databinding.ObservableBoolean vmConfidentialityCritic = null;
        boolean vmConfidentialityCriticGet = false;
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACConfidentialitySettingsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmConfidentialityCollection = null;
        boolean vmConfidentialityCollectionGet = false;
        androidx.databinding.ObservableBoolean vmConfidentialityRated = null;
        boolean vmConfidentialityRatedGet = false;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateConfidentialityButton vmClickUpdateConfidentialityButton = null;
        androidx.databinding.ObservableBoolean vmConfidentialityFollowSerie = null;
        boolean vmConfidentialityFollowSerieGet = false;
        androidx.databinding.ObservableBoolean vmConfidentialityWantToSeeOeuvre = null;
        boolean vmConfidentialityWantToSeeOeuvreGet = false;

        // 0x1ff covers all nine flag bits; if none is set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group runs when its own bit, the vm bit 0x8 or the full-rebind bit 0x100 is
            // set. For example, if only isLoading changed the flags are 0x1: 0x1 & 0x109 is
            // nonzero, so this group runs, while 0x1 & 0x10a is zero, so the seen group is
            // skipped.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Called even with a null observable so slot 0 tracks the current view model:
                    // a new observable replaces the old listener, and null removes it.
                    updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (vm != null) {
                        // read vm.confidentialitySeen
                        vmConfidentialitySeen = vm.getConfidentialitySeen();
                    }
                    // Same re-registration rule for slot 1; this group runs on bits 0x2, 0x8 or
                    // 0x100.
                    updateRegistration(1, vmConfidentialitySeen);


                    if (vmConfidentialitySeen != null) {
                        // read vm.confidentialitySeen.get()
                        vmConfidentialitySeenGet = vmConfidentialitySeen.get();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (vm != null) {
                        // read vm.confidentialityCritic
                        vmConfidentialityCritic = vm.getConfidentialityCritic();
                    }
                    // Slot 2, run on bits 0x4, 0x8 or 0x100.
                    updateRegistration(2, vmConfidentialityCritic);


                    if (vmConfidentialityCritic != null) {
                        // read vm.confidentialityCritic.get()
                        vmConfidentialityCriticGet = vmConfidentialityCritic.get();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.confidentialityCollection
                        vmConfidentialityCollection = vm.getConfidentialityCollection();
                    }
                    // Slot 4, run on bits 0x10, 0x8 or 0x100.
                    updateRegistration(4, vmConfidentialityCollection);


                    if (vmConfidentialityCollection != null) {
                        // read vm.confidentialityCollection.get()
                        vmConfidentialityCollectionGet = vmConfidentialityCollection.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.confidentialityRated
                        vmConfidentialityRated = vm.getConfidentialityRated();
                    }
                    // Slot 5, run on bits 0x20, 0x8 or 0x100.
                    updateRegistration(5, vmConfidentialityRated);


                    if (vmConfidentialityRated != null) {
                        // read vm.confidentialityRated.get()
                        vmConfidentialityRatedGet = vmConfidentialityRated.get();
                    }
            }
            // The click action has no observable of its own, so it is re-read only when the view
            // model is replaced or on a full rebind. A different action returned later by the same
            // view model is not picked up until one of those happens.
            if ((dirtyFlags & 0x108L) != 0) {

                    if (vm != null) {
                        // read vm.clickUpdateConfidentialityButton()
                        vmClickUpdateConfidentialityButton = vm.clickUpdateConfidentialityButton();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.confidentialityFollowSerie
                        vmConfidentialityFollowSerie = vm.getConfidentialityFollowSerie();
                    }
                    // Slot 6, run on bits 0x40, 0x8 or 0x100.
                    updateRegistration(6, vmConfidentialityFollowSerie);


                    if (vmConfidentialityFollowSerie != null) {
                        // read vm.confidentialityFollowSerie.get()
                        vmConfidentialityFollowSerieGet = vmConfidentialityFollowSerie.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.confidentialityWantToSeeOeuvre
                        vmConfidentialityWantToSeeOeuvre = vm.getConfidentialityWantToSeeOeuvre();
                    }
                    // Slot 7, run on bits 0x80, 0x8 or 0x100.
                    updateRegistration(7, vmConfidentialityWantToSeeOeuvre);


                    if (vmConfidentialityWantToSeeOeuvre != null) {
                        // read vm.confidentialityWantToSeeOeuvre.get()
                        vmConfidentialityWantToSeeOeuvreGet = vmConfidentialityWantToSeeOeuvre.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was freshly read. setChecked leaves a switch untouched when it already shows
        // the value, so a write echoed back from an inverse listener ends here.
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialityCollectionSwitch, vmConfidentialityCollectionGet);
        }
        // The six checked-change listeners are installed only on a full rebind, such as the first
        // one from the constructor. The null OnCheckedChangeListener means no callback runs
        // besides the inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialityCollectionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityCollectionSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialityCriticSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityCriticSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialityFollowSerieSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityFollowSerieSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialityRatedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityRatedSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialitySeenSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialitySeenSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confidentialityWantToSeeOeuvreSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityWantToSeeOeuvreSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialityCriticSwitch, vmConfidentialityCriticGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialityFollowSerieSwitch, vmConfidentialityFollowSerieGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialityRatedSwitch, vmConfidentialityRatedGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialitySeenSwitch, vmConfidentialitySeenGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confidentialityWantToSeeOeuvreSwitch, vmConfidentialityWantToSeeOeuvreGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Receives false when mVm or its isLoading observable is null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView8, vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Receives a null action when mVm is null.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.updateConfidentialityButton, vmClickUpdateConfidentialityButton, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.confidentialitySeen
        flag 2 (0x4L): vm.confidentialityCritic
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.confidentialityCollection
        flag 5 (0x20L): vm.confidentialityRated
        flag 6 (0x40L): vm.confidentialityFollowSerie
        flag 7 (0x80L): vm.confidentialityWantToSeeOeuvre
        flag 8 (0x100L): full rebind (listeners)
    flag mapping end*/
}
