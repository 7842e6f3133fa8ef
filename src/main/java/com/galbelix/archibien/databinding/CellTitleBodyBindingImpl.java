/*
 * Keeps the title-and-body card in step with a CellTitleBodyVM: the title text, the body text, the
 * body's line limit and the card's click action. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. Then executeBindings takes the bits under the lock, re-reads
 * and re-observes only the dirty LiveData values, and writes the views. Here the view model is
 * local field 2 with flag 0x4, while fields 0, 1, 3 and 4 are the title, click action, body and
 * maxLines.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;

public class CellTitleBodyBindingImpl extends CellTitleBodyBinding {

    /**
     * Null, so there are no included layouts and no id-only views, and mapBindings returns just
     * the three tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * The body text view, held here rather than as a field of the base class. It receives both the
     * line limit and the body text.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Three slots: 0 is the card root, 1 the title, 2 the body.
     */
    public CellTitleBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CellTitleBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, independent of the three views.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        this.cellTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone. Because it is in every mask below, the next pass refreshes the
                // title, body, line limit and click action.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.CellTitleBodyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.CellTitleBodyVM Vm) {
        // The view model sits on local field 2 here, so its dirty bit is 0x4, not 0x2 as in the
        // three-line cell.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the registration calls: 0 title, 1 click action, 2 view model, 3 body, 4
        // maxLines.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCellClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
            case 2 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.CellTitleBodyVM) object, fieldId);
            case 3 :
                return onChangeVmBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMaxLines((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCellClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmCellClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.CellTitleBodyVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBody(androidx.lifecycle.LiveData<java.lang.String> VmBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts, which is how a LiveData change is reported. Other ids leave the flags
     * unchanged.
     */
    private boolean onChangeVmMaxLines(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxLines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taken and cleared atomically, so updates that arrive during this pass mark the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmCellClickAction = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBody = null;
        com.galbelix.archibien.base.action.Action cellClickActionVmGetValue = null;
        java.lang.String vmBodyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMaxLines = null;
        com.galbelix.archibien.common.viewmodel.CellTitleBodyVM vm = mVm;
        int vmMaxLinesGetValueInt = 0;
        java.lang.Integer vmMaxLinesGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is flags 5, 2 and 0: invalidation, a new view model, or a title change.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-registered even when null, which releases the observer on a replaced
                    // LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x26 is flags 5, 2 and 1, for the click action.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.cellClickAction
                        vmCellClickAction = vm.getCellClickAction();
                    }
                    updateLiveDataRegistration(1, vmCellClickAction);


                    if (vmCellClickAction != null) {
                        // read vm.cellClickAction.getValue()
                        cellClickActionVmGetValue = vmCellClickAction.getValue();
                    }
            }
            // 0x2c is flags 5, 3 and 2, for the body. A title change alone, 0x1, does not re-read
            // it.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.body
                        vmBody = vm.getBody();
                    }
                    updateLiveDataRegistration(3, vmBody);


                    if (vmBody != null) {
                        // read vm.body.getValue()
                        vmBodyGetValue = vmBody.getValue();
                    }
            }
            // 0x34 is flags 5, 4 and 2, for maxLines.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.maxLines
                        vmMaxLines = vm.getMaxLines();
                    }
                    updateLiveDataRegistration(4, vmMaxLines);


                    if (vmMaxLines != null) {
                        // read vm.maxLines.getValue()
                        vmMaxLinesGetValue = vmMaxLines.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing view model or maxLines
                    // value yields setMaxLines(0) rather than an exception.
                    vmMaxLinesGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLinesGetValue);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView0, cellClickActionVmGetValue);
        }
        // The line limit is set before the body text, both on the same view. When maxLines has not
        // changed, the previous limit stays.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setMaxLines(vmMaxLinesGetValueInt);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBodyGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.cellClickAction
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.body
        flag 4 (0x10L): vm.maxLines
        flag 5 (0x20L): null
    flag mapping end*/
}
