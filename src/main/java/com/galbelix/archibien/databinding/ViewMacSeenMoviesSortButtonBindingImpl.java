/*
 * Implements the sort button binding by tracking pending work in the mDirtyFlags bitmask. The
 * setters and observer callbacks OR in bits and request a rebind, and executeBindings takes and
 * clears the mask under the object lock, then recomputes only the groups whose bits are set. The
 * view model fills observable slot 0 and its sortName LiveData slot 1. The label text comes from
 * that LiveData's value, while the click action and visibility go to the root layout; the comment
 * at the end of the class maps each bit to its source.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

public class ViewMacSeenMoviesSortButtonBindingImpl extends ViewMacSeenMoviesSortButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get array slots 2 and 3, after the root at 0 and the
        // label at 1; mapBindings fills these slots and the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sort_label, 2);
        sViewsWithIds.put(R.id.rafter_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewMacSeenMoviesSortButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMacSeenMoviesSortButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the view model and 1 its sortName LiveData, matching
        // updateRegistration and updateLiveDataRegistration below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll stores bit 0x8, which each of the masks 0xb, 0x9 and 0xc tested in
        // executeBindings contains, so the first pass sets the text, the click action and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than vm or visibleOrGone, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new flag reapplies visibility and leaves the text
            // and click action alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM Vm) {
        // Observes the new view model in slot 0 so its changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls in masks 0xb and 0x9, refreshing both the label text and the click
            // action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM) object, fieldId);
            case 1 :
                return onChangeVmSortName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortName(androidx.lifecycle.LiveData<java.lang.String> VmSortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xb, so a new LiveData value updates just the label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.viewmodel.MACSeenMoviesSortButtonVM vm = mVm;
        boolean visibleOrGoneJava0 = false;
        java.lang.String vmSortNameGetValue = null;
        com.galbelix.archibien.app.myallocine.mymovies.seen.sort.action.ClickSortButtonAction vmSortClickAction = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSortName = null;
        java.lang.Boolean visibleOrGone = mVisibleOrGone;
        boolean visibleOrGoneJavaLangObjectNull = false;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.sortName
                    vmSortName = vm.getSortName();
                }
                // Re-registered whenever this group runs, even with null, so slot 1 follows the
                // current vm's LiveData and a null vm drops the old observation.
                updateLiveDataRegistration(1, vmSortName);


                if (vmSortName != null) {
                    // read vm.sortName.getValue()
                    vmSortNameGetValue = vmSortName.getValue();
                }
            // Mask 0x9 skips this when only the LiveData value changed (0x2), since the click
            // action depends on the vm alone.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.sortClickAction()
                        vmSortClickAction = vm.sortClickAction();
                    }
            }
        }
        // Null counts as visible: null gives true, Boolean.FALSE gives false and Boolean.TRUE
        // gives true.
        if ((dirtyFlags & 0xcL) != 0) {



                // read visibleOrGone == null
                visibleOrGoneJavaLangObjectNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleOrGoneJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read visibleOrGone == null ? true : visibleOrGone
                visibleOrGoneJava0 = ((visibleOrGoneJavaLangObjectNull) ? (true) : (((visibleOrGone)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // A null vm leaves vmSortClickAction null, and that null is still passed to the root.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, vmSortClickAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, visibleOrGoneJava0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is null when the vm, its LiveData or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSortNameGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.sortName
        flag 2 (0x4L): visibleOrGone
        flag 3 (0x8L): null
        flag 4 (0x10L): visibleOrGone == null ? true : visibleOrGone
        flag 5 (0x20L): visibleOrGone == null ? true : visibleOrGone
    flag mapping end*/
}
