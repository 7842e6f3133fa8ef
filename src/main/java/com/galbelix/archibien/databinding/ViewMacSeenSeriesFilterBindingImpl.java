/*
 * Connects nine filter TextViews to a MACProductionFilterSelectorVM. Each view gets a click
 * listener that carries a numeric source id, and a click is routed through
 * _internalCallbackOnClick to vm.filterChange with the clicked view. Listeners are attached only
 * on a full rebind (dirty bit 0x2, set by invalidateAll), while setVm only sets bit 0x1. Because
 * the click handler reads mVm at click time, replacing the view model takes effect without
 * reattaching listeners. Dirty bits live in mDirtyFlags and are read and cleared under this
 * object's lock.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

/**
 * Implements the callback Listener so that each wrapped OnClickListener created in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ViewMacSeenSeriesFilterBindingImpl extends ViewMacSeenSeriesFilterBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the header view, which has no binding expression, in slot 10 of the array that
        // mapBindings fills, so the constructor can pass bindings[10] to the superclass; sIncludes
        // is null because no bound layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2; bit 0x1 marks a new view model and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewMacSeenSeriesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: slot 0 is the ConstraintLayout, slots 1 to 9 are the
        // TextViews cast in the super call, and slot 10 is the header mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewMacSeenSeriesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because only the view model, in slot 0 of setVm and
        // onFieldChange, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each view carried for mapBindings to find it; the root instead gets its
        // tag through setRootTag below.
        this.allFilter.setTag(null);
        this.followedFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating0Filter.setTag(null);
        this.rating1Filter.setTag(null);
        this.rating2Filter.setTag(null);
        this.rating3Filter.setTag(null);
        this.rating4Filter.setTag(null);
        this.rating5Filter.setTag(null);
        this.seenFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches all nine
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // redo everything it handles.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.vm; any other variable id leaves the binding unchanged and returns
        // false, so the caller learns that this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM Vm) {
        // Registers this binding as a listener on the new view model in local slot 0, replacing
        // any earlier registration there, so the model's changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so setting a view model schedules a pass
            // that changes no view; clicks still reach the new model through mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM Vm, int fieldId) {
        // Only the catch-all id marks the binding dirty; a change reported for a single named
        // property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;

        // A new view model alone (bit 0x1) skips this block, so listeners are set only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allFilter.setOnClickListener(mCallback5);
            this.followedFilter.setOnClickListener(mCallback6);
            this.rating0Filter.setOnClickListener(mCallback13);
            this.rating1Filter.setOnClickListener(mCallback12);
            this.rating2Filter.setOnClickListener(mCallback11);
            this.rating3Filter.setOnClickListener(mCallback10);
            this.rating4Filter.setOnClickListener(mCallback9);
            this.rating5Filter.setOnClickListener(mCallback8);
            this.seenFilter.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // All nine cases do the same thing: they read mVm at click time and, if it is set,
            // pass the clicked view to filterChange, which can tell the filters apart only by that
            // view; with no view model the click is dropped.
            case 1: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 7: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 8: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
            case 9: {
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.filterChange(callbackArg_0);
                }
                break;
            }
        }
    }
}
