/*
 * Binds the add/edit-collection form to a MACAddEditCollectionVM. It links two text fields to the
 * VM's name and description, sets the two field containers' backgrounds, the progress bar's
 * visibility, and the validate button's enabled state and click action. setVm and the LiveData
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the VM values whose bits are set,
 * re-registers observers on the LiveData it reads, and pushes the results into the views. Typed
 * text flows back through the two inverse listeners, and focus changes on both fields go to the VM
 * through _internalCallbackOnFocusChange.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

/**
 * Implements the generated focus Listener so that the two OnFocusChangeListener instances built in
 * the constructor can call back into this binding with their source id.
 */
public class PageMacAddEditCollectionBindingImpl extends PageMacAddEditCollectionBinding implements com.galbelix.archibien.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two rule TextViews, which have ids but no bound expression, to binding slots 7 and
     * 8 so mapBindings still stores them in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is passed to the superclass after slot 8 in the constructor, so the argument
        // order there follows the superclass signature, not the slot numbers.
        sViewsWithIds.put(R.id.name_rules, 7);
        sViewsWithIds.put(R.id.description_rules, 8);
    }
    // views
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView mboundView0;
    /**
     * Slot 5; its visibility follows vm.creatingEditingCollection in executeBindings.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView5;
    /**
     * Focus listener with source id 1, attached to collectionName on the first full binding pass
     * (bit 0x80).
     */
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback15;
    /**
     * Focus listener with source id 2, attached to collectionDescription on the same pass.
     */
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback16;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener collectionDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.description.value
            //         is vm.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collectionDescription);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM vm = mVm;
            // vm.description
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
            // vm.description != null
            boolean vmDescriptionJavaLangObjectNull = false;



            // mVm is read once into a local, so a setVm on another thread cannot swap it between
            // this null check and the write below.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDescription = vm.getDescription();

                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {




                    // This write is observed through local field 2, so onChangeVmDescription sets
                    // bit 0x4 and the next executeBindings pushes the same string back into the
                    // field with setText.
                    vmDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the description listener, but for the name field and vm.name. An edit is
     * not written when the VM or its name LiveData is null.
     */
    public androidx.databinding.InverseBindingListener collectionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.value
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(collectionName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM vm = mVm;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // Observed through local field 6, so the change sets bit 0x40 and leads to
                    // setText on collectionName in the next pass.
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Finds the 9 views (slots 0 to 8) under root, using view tags plus sViewsWithIds, and hands
     * the array to the main constructor.
     */
    public PageMacAddEditCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PageMacAddEditCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields (ids 0 to 6) used by updateRegistration and
        // updateLiveDataRegistration; it must match the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the views, so the views no longer carry
        // binding markers.
        this.collectionDescription.setTag(null);
        this.collectionDescriptionContainer.setTag(null);
        this.collectionName.setTag(null);
        this.collectionNameContainer.setTag(null);
        this.mboundView0 = (com.galbelix.archibien.base.widget.GreatNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.validateButton.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil can later look the binding
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 1);
        mCallback16 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 2);
        // Runs last, after every view field and both callbacks are set, because the full pass it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, yet every mask in executeBindings includes 0x80, so this
                // forces a complete rebind. It also replaces the field initializer's all-ones
                // value.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations close
        // together are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a source change or the full-rebind bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm belongs to this layout. Any other id returns false and leaves the binding
     * unchanged. A VM of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM Vm) {
        // Observes the VM itself as local field 4. onChangeVm then sets bit 0x10, which appears in
        // every mask, so a VM change re-reads all its values.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the vm variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration time: 4 in setVm and 0 to 3, 5 and 6 in
        // executeBindings. The object is cast to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanValidate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCreatingEditingCollection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBackgroundDescription((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM) object, fieldId);
            case 5 :
                return onChangeVmBackgroundName((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes reach these handlers as BR._all. Returning true marks the binding dirty;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeVmCanValidate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatingEditingCollection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreatingEditingCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundDescription(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmBackgroundDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the observed VM object reports a change to all its properties. Bit 0x10
     * re-reads every value, just as setVm does.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundName(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> VmBackgroundName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. Only the expressions whose source bits are dirty are re-read and
     * re-applied, so an unchanged LiveData costs nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets mDirtyFlags again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmBackgroundDescription = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmBackgroundName = null;
        java.lang.Boolean vmCreatingEditingCollectionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCreatingEditingCollection = null;
        com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction vmClickButtonValidate = null;
        java.lang.Boolean vmCanValidateGetValue = null;
        com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue = false;
        java.lang.String vmDescriptionGetValue = null;
        boolean vmCreatingEditingCollectionGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanValidateGetValue = false;
        boolean notVmCreatingEditingCollectionGetValue = false;
        boolean vmCanValidateGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanValidate = null;
        android.graphics.drawable.Drawable vmBackgroundDescriptionGetValue = null;
        android.graphics.drawable.Drawable vmBackgroundNameGetValue = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        boolean vmBackgroundDescriptionGetValueJavaLangObjectNull = false;
        boolean vmBackgroundNameGetValueJavaLangObjectNull = false;

        // 0xff covers the seven source bits plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x93 covers canValidate (0x1), creatingEditingCollection (0x2), vm (0x10) and full
            // rebind (0x80), since the button state depends on both LiveData values.
            if ((dirtyFlags & 0x93L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmCanValidate = vm.getCanValidate();
                }
                // Points slot 0 at the current canValidate LiveData, or at null when there is no
                // VM, so later changes reach onChangeVmCanValidate.
                updateLiveDataRegistration(0, vmCanValidate);


                if (vmCanValidate != null) {
                    // read vm.canValidate.getValue()
                    vmCanValidateGetValue = vmCanValidate.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canValidate.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanValidateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanValidateGetValue);
             if((dirtyFlags & 0x93L) != 0) {
                 // The branch bit sets up the later step. 0x200 (true) makes the pass compute
                 // !creatingEditingCollection, while 0x100 (false) means the button is simply
                 // disabled.
                 if(androidxDatabindingViewDataBindingSafeUnboxVmCanValidateGetValue) {
                         dirtyFlags |= 0x200L;
                 }
                 else {
                         dirtyFlags |= 0x100L;
                 }
             }
            }
            // 0x92 covers creatingEditingCollection, vm and full rebind. Both the null check and
            // the unboxed value are kept; a null value unboxes to false.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmCreatingEditingCollection = vm.getCreatingEditingCollection();
                }
                updateLiveDataRegistration(1, vmCreatingEditingCollection);


                if (vmCreatingEditingCollection != null) {
                    // read vm.creatingEditingCollection.getValue()
                    vmCreatingEditingCollectionGetValue = vmCreatingEditingCollection.getValue();
                }

                    // read vm.creatingEditingCollection.getValue() == null
                    vmCreatingEditingCollectionGetValueJavaLangObjectNull = (vmCreatingEditingCollectionGetValue) == (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.creatingEditingCollection.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCreatingEditingCollectionGetValue);
             if((dirtyFlags & 0x92L) != 0) {
                 // Bit 0x1000 (the value is non-null) also lets the 0x1200 block below run.
                 if(vmCreatingEditingCollectionGetValueJavaLangObjectNull) {
                         dirtyFlags |= 0x2000L;
                 }
                 else {
                         dirtyFlags |= 0x1000L;
                 }
             }
            }
            // 0x94 covers description, vm and full rebind. A null VM or LiveData leaves the text
            // as null.
            if ((dirtyFlags & 0x94L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmDescription = vm.getDescription();
                }
                updateLiveDataRegistration(2, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.getValue()
                    vmDescriptionGetValue = vmDescription.getValue();
                }
            }
            // 0x98 covers backgroundDescription, vm and full rebind. A null drawable sets bit
            // 0x800, which chooses the resource fallback when the background is applied.
            if ((dirtyFlags & 0x98L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmBackgroundDescription = vm.getBackgroundDescription();
                }
                updateLiveDataRegistration(3, vmBackgroundDescription);


                if (vmBackgroundDescription != null) {
                    // read vm.backgroundDescription.getValue()
                    vmBackgroundDescriptionGetValue = vmBackgroundDescription.getValue();
                }

                    // read vm.backgroundDescription.getValue() == null
                    vmBackgroundDescriptionGetValueJavaLangObjectNull = (vmBackgroundDescriptionGetValue) == (null);
             if((dirtyFlags & 0x98L) != 0) {
                 if(vmBackgroundDescriptionGetValueJavaLangObjectNull) {
                         dirtyFlags |= 0x800L;
                 }
                 else {
                         dirtyFlags |= 0x400L;
                 }
             }
            }
            // 0xb0 covers backgroundName, vm and full rebind, with the same null-to-fallback
            // choice through bit 0x8000.
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmBackgroundName = vm.getBackgroundName();
                }
                updateLiveDataRegistration(5, vmBackgroundName);


                if (vmBackgroundName != null) {
                    // read vm.backgroundName.getValue()
                    vmBackgroundNameGetValue = vmBackgroundName.getValue();
                }

                    // read vm.backgroundName.getValue() == null
                    vmBackgroundNameGetValueJavaLangObjectNull = (vmBackgroundNameGetValue) == (null);
             if((dirtyFlags & 0xb0L) != 0) {
                 if(vmBackgroundNameGetValueJavaLangObjectNull) {
                         dirtyFlags |= 0x8000L;
                 }
                 else {
                         dirtyFlags |= 0x4000L;
                 }
             }
            }
            // The click action is a plain method result, not LiveData. It is registered with no
            // observer and is re-read only when the VM changes or on a full rebind.
            if ((dirtyFlags & 0x90L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmClickButtonValidate = vm.clickButtonValidate();
                }
            }
            // 0xd0 covers name (0x40), vm and full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);

                if(vmJavaLangObjectNull) {
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(6, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1200L) != 0) {

                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);

            // This fetch is needed because, when only canValidate changed, the 0x92 block above
            // was skipped and the creating value is still null. For example, canValidate true and
            // creating false gives notVm true and an enabled button; creating true disables it.
            if(vmJavaLangObjectNull) {
                vmCreatingEditingCollection = vm.getCreatingEditingCollection();
            }
            updateLiveDataRegistration(1, vmCreatingEditingCollection);


            if (vmCreatingEditingCollection != null) {
                // read vm.creatingEditingCollection.getValue()
                vmCreatingEditingCollectionGetValue = vmCreatingEditingCollection.getValue();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.creatingEditingCollection.getValue())
                notVmCreatingEditingCollectionGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmCreatingEditingCollectionGetValue);
            }
        }
        // A canValidate that is false or null gives false without looking at the creating flag, so
        // the button is enabled only when canValidate is true and creatingEditingCollection is not
        // true.
        if ((dirtyFlags & 0x93L) != 0) {
            // read vm.canValidate.getValue() ? !vm.creatingEditingCollection.getValue() : false
            vmCanValidateGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue = androidxDatabindingViewDataBindingSafeUnboxVmCanValidateGetValue ? notVmCreatingEditingCollectionGetValue : false;
        }

        if ((dirtyFlags & 0x98L) != 0) {

            // Falls back to the grey_underline_stroke resource when the VM, its LiveData or the
            // drawable is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectionDescriptionContainer, vmBackgroundDescriptionGetValueJavaLangObjectNull ? getDrawableFromResource(collectionDescriptionContainer, R.drawable.grey_underline_stroke) : vmBackgroundDescriptionGetValue);
        }
        // Bit 0x80 is set only by invalidateAll, so listeners, watchers and the emoji setting are
        // attached once per full rebind, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.collectionDescription.setOnFocusChangeListener(mCallback16);
            com.galbelix.archibien.base.extensions.EditTextKt.removeEmoji(this.collectionDescription, true);
            // Only the inverse listener is passed, so every text change in the field is written
            // back to vm.description.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collectionDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collectionDescriptionandroidTextAttrChanged);
            this.collectionName.setOnFocusChangeListener(mCallback15);
            com.galbelix.archibien.base.extensions.EditTextKt.removeEmoji(this.collectionName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.collectionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, collectionNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Runs whenever the description source or the VM changes, including right after the
            // user's own edit has been written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionDescription, vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collectionNameContainer, vmBackgroundNameGetValueJavaLangObjectNull ? getDrawableFromResource(collectionNameContainer, R.drawable.grey_underline_stroke) : vmBackgroundNameGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // A null or missing creatingEditingCollection value is passed as false.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // Uses the combined value from the 0x93 step, which is false whenever canValidate is
            // not true.
            this.validateButton.setEnabled(vmCanValidateGetValueAndroidxDatabindingViewDataBindingSafeUnboxVmCreatingEditingCollectionGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Rebound only when the VM changes or on a full rebind. With a null VM the action
            // passed is null.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.validateButton, vmClickButtonValidate, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionName, vmNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM vm = mVm;



        // Both fields call the same VM method and pass the view, so the VM tells the name and
        // description fields apart by that view argument. With a null VM, focus changes are
        // dropped.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {






                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canValidate
        flag 1 (0x2L): vm.creatingEditingCollection
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.backgroundDescription
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.backgroundName
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.canValidate.getValue() is false
        flag 9 (0x200L): vm.canValidate.getValue() is true
        flag 10 (0x400L): vm.backgroundDescription.getValue() != null
        flag 11 (0x800L): vm.backgroundDescription.getValue() == null
        flag 12 (0x1000L): vm.creatingEditingCollection.getValue() != null
        flag 13 (0x2000L): vm.creatingEditingCollection.getValue() == null
        flag 14 (0x4000L): vm.backgroundName.getValue() != null
        flag 15 (0x8000L): vm.backgroundName.getValue() == null
    flag mapping end*/
}
