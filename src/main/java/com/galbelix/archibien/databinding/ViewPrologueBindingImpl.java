/*
 * Keeps the view_prologue views in step with a PrologueVM. Each observed source owns one bit of
 * mDirtyFlags, and bit 0x400 stands for a full refresh. setVm and the LiveData callbacks routed
 * through onFieldChange set bits and ask for a rebind. executeBindings later takes and clears the
 * bits, reads only the properties whose mask is hit, re-registers their observers and writes the
 * matching views. The included view_affinity binding is tied in at each stage: invalidation,
 * pending checks, lifecycle owner and the final execution step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ViewPrologueBindingImpl extends ViewPrologueBinding {

    /**
     * Records that layout slot 0 includes view_affinity, whose binding lands in array slot 8; the
     * 9 is the size of the mapped binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_affinity"},
            new int[] {8},
            new int[] {com.galbelix.archibien.R.layout.view_affinity});
        // No extra id-only views are mapped, so every bound view comes from the tagged layout or
        // the include.
        sViewsWithIds = null;
    }
    /**
     * Pending work as a bit set: 0x1 title, 0x2 affinity, 0x4 imageVisible, 0x8 fourthLine, 0x10
     * vm, 0x20 secondLine, 0x40 image, 0x80 firstLine, 0x100 thirdLine, 0x200 imageClickAction,
     * 0x400 full refresh. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x400; every access is guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 9 entries into an array indexed by slot, which the
     * private constructor then casts to the view types.
     */
    public ViewPrologueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPrologueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed local fields, ids 0 to 9 in onFieldChange. Slot order: 0
        // root ConstraintLayout, 1 image, 2 image spacer, 3 title, 4 producer, 5 casting, 6
        // status, 7 textView2, 8 included affinity binding.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.galbelix.archibien.databinding.ViewAffinityBinding) bindings[8]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.ficheHeaderCasting.setTag(null);
        this.ficheHeaderProducer.setTag(null);
        this.ficheHeaderStatus.setTag(null);
        this.ficheHeaderTitle.setTag(null);
        this.imgSpace.setTag(null);
        this.prologueContent.setTag(null);
        this.prologueImg.setTag(null);
        this.textView2.setTag(null);
        // Registers the nested binding as contained in this one.
        setContainedBinding(this.viewAffinity);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setVm is never
        // called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400. Every mask in executeBindings contains 0x400, so this alone forces all
     * reads and writes. The included binding is invalidated as well, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        viewAffinity.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has unapplied bits or the included binding still has work; the lock
     * is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAffinity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry by variable id: only id 11 is accepted and cast to PrologueVM, so another type
     * under id 11 throws ClassCastException; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.viewmodel.PrologueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 4 from the previous model to Vm, stores it and sets bit 0x10. Every
     * property mask includes 0x10, so a new model rereads all eight properties. For example, 0x10
     * & 0x430 is non-zero, so secondLine is read again. notifyPropertyChanged(11) then informs
     * this binding's own listeners that vm changed.
     */
    public void setVm(@Nullable com.galbelix.archibien.common.viewmodel.PrologueVM Vm) {
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAffinity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from observer slot localFieldId to the handler that sets its dirty bit; the
     * slot ids match those used in setVm and executeBindings. Returning true asks the base class
     * to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewAffinity((com.galbelix.archibien.databinding.ViewAffinityBinding) object, fieldId);
            case 2 :
                return onChangeVmImageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFourthLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.common.viewmodel.PrologueVM) object, fieldId);
            case 5 :
                return onChangeVmSecondLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFirstLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmThirdLine((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeVmImageClickAction((androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0, the id LiveData changes arrive with;
     * any other fieldId leaves mDirtyFlags alone and reports no change.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.CharSequence> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask of executeBindings; the included binding's own pending work is
     * run through executeBindingsOn instead.
     */
    private boolean onChangeViewAffinity(com.galbelix.archibien.databinding.ViewAffinityBinding ViewAffinity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFourthLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the model reuses bit 0x10, the same bit setVm sets, so every
     * property is reread.
     */
    private boolean onChangeVm(com.galbelix.archibien.common.viewmodel.PrologueVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.String> VmImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdLine(androidx.lifecycle.LiveData<java.lang.CharSequence> VmThirdLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageClickAction(androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> VmImageClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmThirdLineGetValue = null;
        java.lang.CharSequence vmFirstLineGetValue = null;
        java.lang.String vmImageGetValue = null;
        java.lang.CharSequence vmSecondLineGetValue = null;
        com.galbelix.archibien.base.action.Action vmImageClickActionGetValue = null;
        java.lang.CharSequence vmFourthLineGetValue = null;
        boolean vmImageVisibleGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean vmImageVisibleGetValue = null;
        androidx.lifecycle.LiveData<CharSequence> vmFourthLine = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmThirdLine = null;
        // The model is read once into a local, and every getter below uses this snapshot; a null
        // model leaves every value null.
        com.galbelix.archibien.common.viewmodel.PrologueVM vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmImage = null;
        androidx.lifecycle.MutableLiveData<com.galbelix.archibien.base.action.Action> vmImageClickAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmImageVisible = null;
        androidx.lifecycle.LiveData<CharSequence> vmSecondLine = null;
        androidx.lifecycle.LiveData<CharSequence> vmFirstLine = null;
        java.lang.CharSequence vmTitleGetValue = null;

        // 0x7fd is every bit except 0x2, the affinity bit, so any model or property change enters
        // the read phase.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x411 is full refresh 0x400, vm 0x10 and title 0x1. Example: with dirty bits 0x1,
            // 0x1 & 0x411 = 0x1, so only this branch and the title's setText below run.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Re-observes slot 0 on whatever LiveData the current model returns, which
                    // moves observation to the new model's title after setVm.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0x414 adds imageVisible 0x4 to vm and full refresh; the result drives both the
            // spacer and the image.
            if ((dirtyFlags & 0x414L) != 0) {

                    if (vm != null) {
                        // read vm.imageVisible
                        vmImageVisible = vm.getImageVisible();
                    }
                    updateLiveDataRegistration(2, vmImageVisible);


                    // The Boolean stays null when there is no model or no value yet. myUnbox
                    // reduces it to a primitive boolean, which is boxed again when handed to
                    // toggleGone.
                    if (vmImageVisible != null) {
                        // read vm.imageVisible.getValue()
                        vmImageVisibleGetValue = vmImageVisible.getValue();
                    }


                    // read com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vm.imageVisible.getValue())
                    vmImageVisibleGetValueJavaLangBooleanFalse = com.galbelix.archibien.base.extensions.CustomConversion.myUnbox(vmImageVisibleGetValue);
            }
            // 0x418: fourthLine bit 0x8 with vm and full refresh; observed in slot 3.
            if ((dirtyFlags & 0x418L) != 0) {

                    if (vm != null) {
                        // read vm.fourthLine
                        vmFourthLine = vm.getFourthLine();
                    }
                    updateLiveDataRegistration(3, vmFourthLine);


                    if (vmFourthLine != null) {
                        // read vm.fourthLine.getValue()
                        vmFourthLineGetValue = vmFourthLine.getValue();
                    }
            }
            // 0x430: secondLine bit 0x20; observed in slot 5.
            if ((dirtyFlags & 0x430L) != 0) {

                    if (vm != null) {
                        // read vm.secondLine
                        vmSecondLine = vm.getSecondLine();
                    }
                    updateLiveDataRegistration(5, vmSecondLine);


                    if (vmSecondLine != null) {
                        // read vm.secondLine.getValue()
                        vmSecondLineGetValue = vmSecondLine.getValue();
                    }
            }
            // 0x450: image URL string bit 0x40; observed in slot 6.
            if ((dirtyFlags & 0x450L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    updateLiveDataRegistration(6, vmImage);


                    if (vmImage != null) {
                        // read vm.image.getValue()
                        vmImageGetValue = vmImage.getValue();
                    }
            }
            // 0x490: firstLine bit 0x80; observed in slot 7.
            if ((dirtyFlags & 0x490L) != 0) {

                    if (vm != null) {
                        // read vm.firstLine
                        vmFirstLine = vm.getFirstLine();
                    }
                    updateLiveDataRegistration(7, vmFirstLine);


                    if (vmFirstLine != null) {
                        // read vm.firstLine.getValue()
                        vmFirstLineGetValue = vmFirstLine.getValue();
                    }
            }
            // 0x510: thirdLine bit 0x100; observed in slot 8.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.thirdLine
                        vmThirdLine = vm.getThirdLine();
                    }
                    updateLiveDataRegistration(8, vmThirdLine);


                    if (vmThirdLine != null) {
                        // read vm.thirdLine.getValue()
                        vmThirdLineGetValue = vmThirdLine.getValue();
                    }
            }
            // 0x610: imageClickAction bit 0x200; the MutableLiveData is observed in slot 9 and
            // only read here.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.imageClickAction
                        vmImageClickAction = vm.getImageClickAction();
                    }
                    updateLiveDataRegistration(9, vmImageClickAction);


                    if (vmImageClickAction != null) {
                        // read vm.imageClickAction.getValue()
                        vmImageClickActionGetValue = vmImageClickAction.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when its value
        // was freshly read in this pass. Second line goes to the casting view, and the same text
        // is passed to toggleGone.
        if ((dirtyFlags & 0x430L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderCasting, vmSecondLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderCasting, vmSecondLineGetValue);
        }
        // First line goes to the producer view, with the same text also passed to toggleGone.
        if ((dirtyFlags & 0x490L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderProducer, vmFirstLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderProducer, vmFirstLineGetValue);
        }
        // Third line goes to the status view.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderStatus, vmThirdLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.ficheHeaderStatus, vmThirdLineGetValue);
        }
        // The title is the one text written without a toggleGone call.
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ficheHeaderTitle, vmTitleGetValue);
        }
        // Spacer and image receive the same boolean, so their visibility changes together.
        if ((dirtyFlags & 0x414L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.imgSpace, java.lang.Boolean.valueOf(vmImageVisibleGetValueJavaLangBooleanFalse));
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.prologueImg, java.lang.Boolean.valueOf(vmImageVisibleGetValueJavaLangBooleanFalse));
        }
        // The action may be null when there is no model or value; it is passed on as read.
        if ((dirtyFlags & 0x610L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.prologueImg, vmImageClickActionGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // Loads from the read string into the image view, with null as the third argument.
            com.galbelix.archibien.base.extensions.ImageViewKt.loadImage(this.prologueImg, vmImageGetValue, null);
        }
        // Fourth line goes to textView2.
        if ((dirtyFlags & 0x418L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmFourthLineGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.textView2, vmFourthLineGetValue);
        }
        // Runs the included binding's pending work last, after this layout's own views are set.
        executeBindingsOn(viewAffinity);
    }
}
