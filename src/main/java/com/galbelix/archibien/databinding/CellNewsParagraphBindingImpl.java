/*
 * Shows the paragraph of a NewsParagraphVM in a single text view, which is also the layout's root.
 * setVm observes the view model in slot 0, and executeBindings observes its paragraph LiveData in
 * slot 1. Either change sets its bit and requests a rebind, and executeBindings rewrites the text
 * when any bit is set.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNewsParagraphBindingImpl extends CellNewsParagraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for one view, since the paragraph text view is the whole layout.
     */
    public CellNewsParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is both the root and tvParagraph, so no separate root field is kept; the 2
     * passed up counts the observation slots, view model and paragraph.
     */
    private CellNewsParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvParagraph.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside the single mask 0x7, so a pass after this always resets the text.
     */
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
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 0 before storing the view model, then raises 0x1 so the paragraph is re-read;
     * with null, the text is set to null.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 routes to onChangeVm and slot 1 to onChangeVmParagraph, and each raises its bit only
     * for fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM) object, fieldId);
            case 1 :
                return onChangeVmParagraph((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParagraph(androidx.lifecycle.LiveData<android.text.Spannable> VmParagraph, int fieldId) {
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
        // Taking and resetting the bits under the lock keeps any bit raised during the pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM vm = mVm;
        android.text.Spannable VmParagraphValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> VmParagraph = null;

        // 0x7 covers all three bits, so with one value there is no partial case: any pending
        // change re-reads the paragraph. For example, a paragraph emission leaves 0x2, which
        // passes.
        if ((dirtyFlags & 0x7) != 0) {



                if (vm != null) {
                    // read vm.paragraph
                    VmParagraph = vm.getParagraph();
                }
                // Re-registering slot 1 keeps the observer on the paragraph LiveData of the
                // current view model, and gets null when vm is null.
                updateLiveDataRegistration(1, VmParagraph);


                if (VmParagraph != null) {
                    // read vm.paragraph.getValue()
                    VmParagraphValue = VmParagraph.getValue();
                }
        }
        if ((dirtyFlags & 0x7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParagraph, VmParagraphValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.paragraph
        flag 2 (0x4L): null
    flag mapping end*/
}
