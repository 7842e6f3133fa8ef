/*
 * Keeps a heading cell's paragraph text equal to the current value of the NewsHeadingVM heading
 * LiveData. setVm and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock and rewrites the text when any of them is
 * set. The view model is observed in slot 1 and its heading LiveData in slot 0.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM;

public class CellNewsHeadingBindingImpl extends CellNewsHeadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; the single bound view, the paragraph, is index 0 and is also
        // the root.
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): vm.heading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public CellNewsHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bindings entry: the paragraph, which is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellNewsHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for heading, 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.cellNewsParagraph.setTag(null);
        setRootTag(root);
        // Sets 0x4, which the 0x7 mask accepts, so the text is written once before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((NewsHeadingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsHeadingVM Vm) {
        // Moves slot 1 to the new view model so that its property changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unknown slots return false and leave the flags alone.
                return onChangeVmHeading((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHeading(androidx.lifecycle.LiveData<android.text.Spannable> VmHeading, int fieldId) {
        // Field id 0 is the only one that counts; anything else reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a change during the pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        android.text.Spannable vmHeadingGet = null;
        androidx.lifecycle.LiveData<android.text.Spannable> vmHeading = null;
        com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM vm = mVm;

        // 0x7 covers all three bits, so a heading change, a new vm or a full refresh each redo the
        // whole read; there is only one target view.
        if ((dirtyFlags & 0x7L) != 0) {


            // read vm.heading
            vmHeading = ((vm != null) ? vm.getHeading() : null);
            // Registers slot 0 on the current heading LiveData, or clears it when vm or its
            // heading is null.
            updateLiveDataRegistration(0, vmHeading);


            // read vm.heading.get()
            vmHeadingGet = ((vmHeading != null) ? vmHeading.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, LiveData or value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellNewsParagraph, vmHeadingGet);
        }
    }
}
