/*
 * Shows a NewsBlockQuoteVM's quote and source strings in two text views. setVm and the change
 * callbacks for the vm and its quote and source LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits, then reads and sets only the text whose
 * bits changed. The quote icon is found by id and has no binding expressions.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public class CellNewsBlockQuoteBindingImpl extends CellNewsBlockQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // quote_icon is located by its id and stored in slot 3. Because no expression touches it,
        // the constructor leaves its tag alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quote_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellNewsBlockQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, quote at 1, source at 2 and the icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellNewsBlockQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order (quote, icon, source), not
        // slot order. That is why slot 3 comes before slot 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quote.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xb and 0xd, so invalidateAll sets both texts.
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
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM Vm) {
        // Watches the view model as slot 0. Its bit 0x1 is in both masks, so a new vm refreshes
        // quote and source.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm, 1 the quote LiveData and 2 the source LiveData. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM) object, fieldId);
            case 1 :
                return onChangeVmQuote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM Vm, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Other fieldIds return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuote(androidx.lifecycle.LiveData<java.lang.String> VmQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSource(androidx.lifecycle.LiveData<java.lang.String> VmSource, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmQuote = null;
        java.lang.String vmQuoteGetValue = null;
        java.lang.String vmSourceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSource = null;
        com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is vm, quote or invalidate-all. For example, when only the source LiveData
                // fires, dirtyFlags is 0x4: 0x4 & 0xb is 0, so the quote is skipped, while 0x4 &
                // 0xd is 4, so the source runs.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.quote
                        vmQuote = vm.getQuote();
                    }
                    // Re-registers slot 1 on the current quote LiveData, or on null without a vm,
                    // which drops observation of a replaced view model's LiveData.
                    updateLiveDataRegistration(1, vmQuote);


                    if (vmQuote != null) {
                        // read vm.quote.getValue()
                        vmQuoteGetValue = vmQuote.getValue();
                    }
                }
                // 0xd is vm, source or invalidate-all.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.source
                        vmSource = vm.getSource();
                    }
                    updateLiveDataRegistration(2, vmSource);


                    if (vmSource != null) {
                        // read vm.source.getValue()
                        vmSourceGetValue = vmSource.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is null when the vm, its quote LiveData or that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quote, vmQuoteGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, vmSourceGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.quote
        flag 2 (0x4L): vm.source
        flag 3 (0x8L): null
    flag mapping end*/
}
