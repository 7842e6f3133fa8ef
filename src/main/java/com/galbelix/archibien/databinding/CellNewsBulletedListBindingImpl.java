/*
 * Implements the bulleted-list cell binding by observing the view model in slot 0 and its
 * bullet-text LiveData in slot 1. Setting the model or a change in the text sets a dirty bit and
 * requests a rebind. executeBindings then reads the current Spannable and writes it into
 * tvBulletedText.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellNewsBulletedListBindingImpl extends CellNewsBulletedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CellNewsBulletedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root, which is itself the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellNewsBulletedListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Two observer slots: the view model and its bullet-text LiveData.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[0]);
        tvBulletedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x4, which falls inside the 0x7 mask below, so the
            // next pass rewrites the text.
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
        // Only id 11 reaches setVm; other ids return false.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM Vm) {
        // Observes the model in slot 0, replacing any earlier registration.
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
        // Slot numbers here must match those used in setVm and updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM) object, fieldId);
            case 1:
                return onChangeVmBulletText((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBulletText(
        androidx.lifecycle.LiveData<android.text.Spannable> VmBulletText, int fieldId) {
        // Any LiveData change reports field id 0, which marks bit 0x2.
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
        // The snapshot-and-clear step lets updates that arrive mid-pass schedule another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM Vm = mVm;
        androidx.lifecycle.LiveData<android.text.Spannable> VmBulletText = null;
        android.text.Spannable vmBulletTextGetValue = null;

        // 0x7 spans all three flags, so any change re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Vm != null) {
                // read Vm.bulletText
                VmBulletText = Vm.getBulletText();
            }
            // Follows a new LiveData if the model was swapped; a null LiveData leaves nothing
            // observed in slot 1.
            updateLiveDataRegistration(1, VmBulletText);


            if (VmBulletText != null) {
                // read Vm.bulletText.getValue()
                vmBulletTextGetValue = VmBulletText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed straight through when the model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBulletedText, vmBulletTextGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.bulletText
        flag 2 (0x4L): null
    flag mapping end*/
}
