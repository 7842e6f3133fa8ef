/*
 * Binds the see-more text view to the Spannable held in NewsSeeMoreVM's seeMoreLiveData. setVm and
 * the observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, re-registers the LiveData at local field 1 and
 * writes its value into tvSeeMore. The vm is observed at local field 0, and flag 2 is reserved for
 * invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellNewsSeeMoreBindingImpl extends CellNewsSeeMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public CellNewsSeeMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, the text view itself, which is the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellNewsSeeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
        this.tvSeeMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks in executeBindings are 0x7, which covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the one setVm announces through notifyPropertyChanged; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM Vm) {
        // Moves the observer at local field 0 to the new vm before it is stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM) object, fieldId);
            case 1:
                return onChangeVmSeeMoreLiveData((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM Vm, int fieldId) {
        // Only a whole-object change, field id 0, is treated as dirty; other property ids return
        // false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSeeMoreLiveData(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmSeeMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a change during the pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM vm = mVm;
        android.text.Spannable vmSeeMoreLiveldGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> vmSeeMoreLiveld = null;

        // Every flag leads to the same work. For example, a LiveData update sets 0x2, and 0x2 &
        // 0x7 is non-zero, so the value is read again and the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.seeMoreLiveData
                vmSeeMoreLiveld = vm.getSeeMoreLiveData();
            }
            // Runs on every pass so local field 1 follows whichever LiveData the current vm
            // returns.
            updateLiveDataRegistration(1, vmSeeMoreLiveld);


            if (vmSeeMoreLiveld != null) {
                // read vm.seeMoreLiveData.getValue()
                vmSeeMoreLiveldGetValue = vmSeeMoreLiveld.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm, LiveData or value, the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeMore, vmSeeMoreLiveldGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.seeMoreLiveData
        flag 2 (0x4L): null
    flag mapping end*/
}
