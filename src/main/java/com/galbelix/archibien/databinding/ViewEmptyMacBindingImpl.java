/*
 * Keeps the empty-state MAC view in sync with its MACEmptyVM and its visibility flag by way of a
 * bit set of dirty flags. Setters and LiveData change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads only the view-model
 * values whose bits are set, and re-registers the observed LiveData. It then pushes the results to
 * the button, the first-line text and the root layout. invalidateAll sets bit 0x10, which every
 * mask in executeBindings includes, so it forces a full refresh.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM;

public class ViewEmptyMacBindingImpl extends ViewEmptyMacBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon has no binding expression, so it is located by its id and stored at index
        // 3; indexes 0 to 2 are filled from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mac_icon, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmptyMacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 4 slots: 0 is the root ConstraintLayout, 1 the
        // first-line text, 2 the button and 3 the icon, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewEmptyMacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that was used to find this view now that the view is held in a field.
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMacFirstLine.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (for
                // example 0x10 & 0x13 is non-zero), so every value is read again on the next pass.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id. An id for neither variable changes nothing and returns false,
        // so the caller knows the variable was not taken. A value of the wrong type for a known id
        // fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MACEmptyVM) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MACEmptyVM Vm) {
        // Moves observation slot 1 to the new view model, so its change notifications reach
        // onChangeVm and the previous one is no longer observed.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x13, 0x12 and 0x16, so a new view model refreshes the
            // button text, the click action and the first line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // No observer is registered for this variable, because only this setter can change it.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so this refreshes the root visibility and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration indices: 0 buttonText, 1 vm, 2 firstLine. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM) object, fieldId);
            case 2 :
                return onChangeVmFirstLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VmButtonText, int fieldId) {
        // Only BR._all marks the field dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM Vm, int fieldId) {
        // A notification naming a single view-model property is ignored; only a change reported as
        // BR._all rereads the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstLine, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and zeroes the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmButtonTextGetValue = null;
        com.galbelix.archibien.common.empty.viewmodel.MACEmptyVM vm = mVm;
        boolean visibleOrGone = false;
        java.lang.String vmFirstLineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFirstLine = null;
        com.galbelix.archibien.common.empty.actions.MACEmptyAction vmMacButtonAction = null;
        // Both variables are copied into locals so that the whole pass works from one snapshot.
        java.lang.Boolean visibleOrGone1 = mVisibleOrGone;

        // 0x17 combines buttonText, vm, firstLine and the full-refresh bit; view-model values are
        // read only when one of these is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is buttonText, vm or full refresh. For example, after setVm dirtyFlags is 0x2,
            // and 0x2 & 0x13 = 0x2, so the button text is read again.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read Vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                // Registration is renewed on each pass so that after a view model is swapped the
                // listener follows the new LiveData; with a null vm the slot registers null.
                updateLiveDataRegistration(0, vmButtonText);

                if (vmButtonText != null) {
                    // read Vm.buttonText.getValue()
                    vmButtonTextGetValue = vmButtonText.getValue();
                }
            }
            // 0x12 leaves out both LiveData bits, because the click action depends only on which
            // view model is bound; a change to the text does not reattach it.
            if ((dirtyFlags & 0x12L) != 0) {



                        if (vm != null) {
                            // read Vm.macButtonAction()
                            vmMacButtonAction = vm.macButtonAction();
                        }
            }
            // 0x16 is vm, firstLine or full refresh; a null vm or a null LiveData leaves the text
            // value null.
            if ((dirtyFlags & 0x16L) != 0) {


                        // read Vm.firstLine
                        vmFirstLine = vm != null ? vm.getFirstLine() : null;
                        updateLiveDataRegistration(2, vmFirstLine);

                        if (vmFirstLine != null) {
                            // read Vm.firstLine.getValue()
                            vmFirstLineGetValue = vmFirstLine.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // read visibleOrGone ?: true
                visibleOrGone = visibleOrGone1 == null ? true : visibleOrGone1;
        }
        // The same text value drives both the label and the toggleGone call, so both are updated
        // together and a null text is passed to each as it is.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, vmButtonTextGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.button2, vmButtonTextGetValue);

        }
        // The click action is reapplied only when the view model changes or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.button2, vmMacButtonAction);
        }
        // 0x18 is visibleOrGone or full refresh. Because of the null default above, a binding that
        // never receives visibleOrGone passes true to toggleGone.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView0, visibleOrGone);
        }
        // Mask 0x16 gates this; a null firstLine or a null value sets null text.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMacFirstLine, vmFirstLineGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonText
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.firstLine
        flag 3 (0x8L): visibleOrGone
        flag 4 (0x10L): null
        flag 5 (0x20L): visibleOrGone ?: true
        flag 6 (0x40L): visibleOrGone ?: true
    flag mapping end*/
}
