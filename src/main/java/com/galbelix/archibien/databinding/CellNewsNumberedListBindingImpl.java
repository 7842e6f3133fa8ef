/*
 * Fills the numbered-list cell's index and text views from a NewsNumberedListVM and refreshes each
 * one when its LiveData changes. setVm observes the view model in slot 0, and executeBindings
 * observes numberedIndex and numberedText in slots 1 and 2. Each signal sets the matching bit in
 * mDirtyFlags and requests a rebind, and executeBindings redraws only the views whose masks hit
 * the pending bits.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNewsNumberedListBindingImpl extends CellNewsNumberedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CellNewsNumberedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings index 0 is the root layout, 1 the index view and 2 the text view. The 3 passed up
     * is the number of observation slots: view model, index and text.
     */
    private CellNewsNumberedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.newsNumberedIndex.setTag(null);
        this.newsNumberedText.setTag(null);
        setRootTag(root);
        // Marks the whole view stale so the first pass fills both texts.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which belongs to both masks 0xb and 0xd, so both texts
     * are rewritten on the next pass.
     */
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

    /**
     * Accepts only variable id 11, routed to setVm; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM Vm) {
        // Slot 0 is registered before the field is set, and bit 0x1 makes both texts re-read from
        // the new view model; a null view model leaves both values null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slots map as 0 view model, 1 numberedIndex and 2 numberedText. The handlers below raise bits
     * 0x1, 0x2 and 0x4 only for fieldId 0 and otherwise report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM) object, fieldId);
            case 1 :
                return onChangeVmNumberedIndex((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
            case 2 :
                return onChangeVmNumberedText((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumberedIndex(androidx.lifecycle.LiveData<android.text.Spannable> VmNumberedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumberedText(androidx.lifecycle.LiveData<android.text.Spannable> VmNumberedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass schedule a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM vm = mVm;
        android.text.Spannable VmNumberedTextValue = null;
        android.text.Spannable VmNumberedIndexValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> VmNumberedText = null;
        androidx.lifecycle.LiveData<android.text.Spannable> VmNumberedIndex = null;

        // 0xb is 0x8, 0x2 and 0x1: a full refresh, an index change or a new view model. For
        // example, a numberedText emission alone leaves dirtyFlags at 0x4, which misses 0xb, so
        // the index view keeps its text.
        if ((dirtyFlags & 0xb) != 0) {



                if (vm != null) {
                    // read vm.numberedIndex
                    VmNumberedIndex = vm.getNumberedIndex();
                }
                // Re-registering slot 1 follows the numberedIndex LiveData of the current view
                // model, and gets null when vm is null.
                updateLiveDataRegistration(1, VmNumberedIndex);


                if (VmNumberedIndex != null) {
                    // read vm.numberedIndex.getValue()
                    VmNumberedIndexValue = VmNumberedIndex.getValue();
                }
        }
        // 0xd is 0x8, 0x4 and 0x1, the text counterpart of the mask above.
        if ((dirtyFlags & 0xd) != 0) {



                if (vm != null) {
                    // read vm.numberedText
                    VmNumberedText = vm.getNumberedText();
                }
                updateLiveDataRegistration(2, VmNumberedText);


                if (VmNumberedText != null) {
                    // read vm.numberedText.getValue()
                    VmNumberedTextValue = VmNumberedText.getValue();
                }
        }
        // These masks repeat those used for reading, so each view is set only when its value was
        // just read.
        if ((dirtyFlags & 0xb) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNumberedIndex, VmNumberedIndexValue);
        }
        if ((dirtyFlags & 0xd) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsNumberedText, VmNumberedTextValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.numberedIndex
        flag 2 (0x4L): vm.numberedText
        flag 3 (0x8L): null
    flag mapping end*/
}
