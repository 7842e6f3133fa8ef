/*
 * Drives the seen-movies filter layout: each of the eight filter text views gets a click listener,
 * and every one of them calls the view model's filterChange with the clicked view. The listeners
 * are attached on the pass after a full invalidation and read mVm only when a click arrives, so
 * replacing the view model needs no rewiring. setVm registers the view model for change
 * notification and sets bit 0x1, while invalidateAll sets bit 0x2, the only bit executeBindings
 * acts on.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM;

public class ViewMacSeenMoviesFilterBindingImpl extends ViewMacSeenMoviesFilterBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the header is looked up by id, in slot 9, while
        // slots 1 to 8 hold the filters.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback47;
    @Nullable
    public final View.OnClickListener mCallback45;
    @Nullable
    public final View.OnClickListener mCallback46;
    @Nullable
    public final View.OnClickListener mCallback43;
    @Nullable
    public final View.OnClickListener mCallback44;
    @Nullable
    public final View.OnClickListener mCallback41;
    @Nullable
    public final View.OnClickListener mCallback42;
    @Nullable
    public final View.OnClickListener mCallback40;

    public ViewMacSeenMoviesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewMacSeenMoviesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 1 allFilter, 2 unratedFilter, 3 to 8 rating5Filter down to
        // rating0Filter, and 9 viewHeader. The count 1 covers the view model at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the root and the eight filters; viewHeader, found by id, is left
        // untouched.
        this.allFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating0Filter.setTag(null);
        this.rating1Filter.setTag(null);
        this.rating2Filter.setTag(null);
        this.rating3Filter.setTag(null);
        this.rating4Filter.setTag(null);
        this.rating5Filter.setTag(null);
        this.unratedFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 8);
        // Each callback's id equals its view's slot: 1 allFilter, 2 unratedFilter, then 3 to 8
        // rating5Filter down to rating0Filter. For example, rating0Filter gets mCallback47 with id
        // 8.
        mCallback45 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.galbelix.archibien.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only a full invalidation
                // attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MACProductionFilterSelectorVM Vm) {
        // Registers the new view model under local field id 0, so its change notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM Vm, int fieldId) {
        // Sets bit 0x1, which executeBindings never tests; the listeners already read mVm at click
        // time, so no view needs updating.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;

        // Listeners are set only when bit 0x2 is present. For example, dirty bits 0x3 give 0x3 &
        // 0x2 = 0x2 and wire them up, while 0x1 alone gives 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allFilter.setOnClickListener(mCallback40);
            this.rating0Filter.setOnClickListener(mCallback47);
            this.rating1Filter.setOnClickListener(mCallback46);
            this.rating2Filter.setOnClickListener(mCallback45);
            this.rating3Filter.setOnClickListener(mCallback44);
            this.rating4Filter.setOnClickListener(mCallback43);
            this.rating5Filter.setOnClickListener(mCallback42);
            this.unratedFilter.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every filter (callback ids 1 to 8) forwards the click to the view model
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // vm
                com.galbelix.archibien.app.myallocine.mymovies.seen.filter.viewmodel.MACProductionFilterSelectorVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no view model set, the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Passes the clicked view itself; that view is all the view model gets to tell
                    // the eight filters apart.
                    vm.filterChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
