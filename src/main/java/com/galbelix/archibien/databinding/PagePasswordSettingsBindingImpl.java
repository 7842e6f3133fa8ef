/*
 * Keeps a layout of three password text fields in step with a view model, together with each
 * field's clear and reveal buttons, two status images, two error texts, a frame driven by
 * isLoading, and views wired to click actions. Each observable the view model exposes is
 * registered under a local field id from 0 to 11. A change ORs that id's bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads only the expressions whose masks overlap the set
 * bits and pushes the results into the views. Edits flow back through three
 * InverseBindingListeners that copy field text into the view model's ObservableFields, and through
 * numbered callback wrappers that reach the view model via the _internalCallback methods.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;

/**
 * Implements the three callback Listener interfaces so that each wrapper made in the constructor,
 * which carries a source id, calls back into the matching _internalCallback method. The switch
 * there uses that id to tell the old, new and confirm fields apart.
 */
public class PagePasswordSettingsBindingImpl extends PagePasswordSettingsBinding implements com.galbelix.archibien.generated.callback.OnCheckedChangeListener.Listener, com.galbelix.archibien.generated.callback.OnFocusChangeListener.Listener, com.galbelix.archibien.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only new_password_subtitle is located through its id. mapBindings places it in slot 21 of
     * the bindings array, which the second constructor passes on as the thirteenth view argument
     * to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_password_subtitle, 21);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Error text whose toggleGone call receives the raw hasPasswordMismatchError Boolean, redone
     * under mask 0x100a.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Frame handed to toggleGone with the current isLoading value, redone only under mask 0x1082.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView20;
    /**
     * Text handed to toggleGone with the raw hasPasswordFormatError Boolean, redone under mask
     * 0x1042 together with the new-password status image.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback31;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback33;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback34;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback36;
    @Nullable
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback37;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    // Inverse Binding Event Handlers
    public InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the confirm field, once setTextWatcher has attached it in
        // the full-refresh pass, and copies the field's text into vm.confirmPassword. That write
        // makes the field notify, which sets bit 0x400 and leads to a rebind calling setText with
        // the same text. The library's setText skips text whose contents are unchanged, so the
        // round trip ends there.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // vm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;



            // With no view model, or a view model whose confirmPassword is null, the typed text is
            // not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field is looked up when the event fires rather than cached, so after setVm
                // swaps the view model, edits go to the new one.
                vmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same shape for the new field. This field also has mCallback34 in its text watcher, and
        // the library's watcher calls that OnTextChanged before this listener. vm.onTextChange
        // therefore runs while vm.newPassword still holds the previous text.
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.get()
            //         is vm.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // vm.newPassword
            androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;



            // The same two null guards apply: with no view model or no newPassword field, the edit
            // is dropped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same shape for the old field. The old field has no OnTextChanged wrapper, so this
        // listener is the only path by which its edits reach the view model.
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword.get()
            //         is vm.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            // vm.oldPassword
            androidx.databinding.ObservableField<java.lang.String> vmOldPassword = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oldPassword != null
            boolean vmOldPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOldPassword = vm.getOldPassword();

                vmOldPasswordJavaLangObjectNull = (vmOldPassword) != (null);
                if (vmOldPasswordJavaLangObjectNull) {




                    vmOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Bit field of pending binding updates
    public long mDirtyFlags = -1L;

    /**
     * Entry used at inflation. mapBindings walks the root and fills a 22-slot array, indices 0 to
     * 21, with the bound views, using sViewsWithIds for slot 21. It then hands that array to the
     * second constructor.
     */
    public PagePasswordSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed widget type, so the indices here must match the ones
     * mapBindings assigned. A mismatch throws ClassCastException during inflation.
     */
    public PagePasswordSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching ids 0 to 11 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. Registering a higher
        // id without raising this count would index past the library's per-field listener array.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that marked each view for mapBindings now that the views sit in their
        // fields.
        this.confirmOldPasswordButton.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordClearButton.setTag(null);
        this.confirmPasswordContainer.setTag(null);
        this.confirmPasswordRevealButton.setTag(null);
        this.confirmPasswordStatus.setTag(null);
        this.forgottenPassword.setTag(null);
        // Views without a field in the parent binding are kept here. Slot 0 is the root frame;
        // slots 9, 18 and 20 are the views executeBindings toggles.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordClearButton.setTag(null);
        this.newPasswordContainer.setTag(null);
        this.newPasswordRevealButton.setTag(null);
        this.newPasswordStatus.setTag(null);
        this.oldPassword.setTag(null);
        this.oldPasswordClearButton.setTag(null);
        this.oldPasswordContainer.setTag(null);
        this.oldPasswordRevealButton.setTag(null);
        this.updatePasswordButton.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // listeners
        mCallback32 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 2);
        // Source ids the _internalCallback switches decode: 1, 3 and 6 are focus changes of the
        // old, new and confirm fields; 2, 5 and 8 are their reveal toggles; 4 and 7 are text
        // changes of the new and confirm fields. The wrappers are attached to views only by the
        // pass that sees bit 0x1000.
        mCallback31 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 1);
        mCallback37 = new com.galbelix.archibien.generated.callback.OnTextChanged(this, 7);
        mCallback38 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback35 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback36 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 6);
        mCallback33 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 3);
        mCallback34 = new com.galbelix.archibien.generated.callback.OnTextChanged(this, 4);
        // Schedules the first pass with the full-refresh bit, so every block runs, including the
        // listener wiring.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than ORing it in, which drops any pending per-field bits. Nothing is
     * lost, because every mask tested in executeBindings contains 0x1000, so all blocks run
     * anyway. This is also where the initial -1 of mDirtyFlags gets replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. There are no included bindings whose state would
     * also need checking.
     */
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
     * Only BR.vm is accepted. Any other id returns false and the value is ignored, telling the
     * caller the variable does not belong to this layout. A wrong type passed under BR.vm fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration first moves the observer from the old view model to
     * the new one as local field 1; then the field is stored and bit 0x2 is set. Bit 0x2 is in
     * every mask except the 0x1000-only listener block, so a new view model re-reads every
     * expression but keeps the existing listeners. Passing null unregisters field 1, and the next
     * pass writes null or false values.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its vm property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Maps each registered observable to its dirty bit, where bit = 1 << id: 0
     * confirmPasswordFocus 0x1, 1 vm 0x2, 2 newPasswordFocus 0x4, 3 hasPasswordMismatchError 0x8,
     * 4 hasOldPasswordVerified 0x10, 5 oldPasswordFocus 0x20, 6 hasPasswordFormatError 0x40, 7
     * isLoading 0x80, 8 canValidate 0x100, 9 newPassword 0x200, 10 confirmPassword 0x400, 11
     * oldPassword 0x800. Returning true makes the library request a rebind; an unknown id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel) object, fieldId);
            case 2 :
                return onChangeVmNewPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasPasswordMismatchError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHasOldPasswordVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOldPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHasPasswordFormatError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmCanValidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification carrying BR._all sets bit 0x1. Any other field id returns false, so no rebind
     * follows.
     */
    private boolean onChangeVmConfirmPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmConfirmPasswordFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself is watched only for whole-object change (BR._all). A notification
     * naming a single property returns false and does not rebind. Replacing one of the view
     * model's observables is therefore picked up only after a BR._all notification or a new setVm.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNewPasswordFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPasswordMismatchError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPasswordMismatchError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasOldPasswordVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasOldPasswordVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOldPasswordFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPasswordFormatError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPasswordFormatError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only mask 0x1082, so an isLoading change touches nothing but the frame in
     * slot 20.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only mask 0x1102, so a canValidate change re-reads it and updates only the
     * enabled state of updatePasswordButton.
     */
    private boolean onChangeVmCanValidate(androidx.databinding.ObservableBoolean VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds masks 0x1802 and 0x1822. The first drives the old field's text and the
     * confirm-old button; the second drives the old field's clear and reveal buttons.
     */
    private boolean onChangeVmOldPassword(androidx.databinding.ObservableField<java.lang.String> VmOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the observables whose masks overlap the snapshot, compute
     * derived flags, then write to the views. onFieldChange only sets bits up to 0x800, and
     * invalidateAll sets 0x1000. Bits from 0x2000 upward are set here on the local copy to record
     * which way a condition went, so later blocks read extra values only when a short-circuit
     * expression needs them. Example: typing in the new field sets 0x200, which hits masks 0x1206,
     * 0x1246 and 0x1202, while the confirm and old blocks are skipped.
     */
    @Override
    public void executeBindings() {
        // The snapshot and clear happen together under the lock. A change arriving while the views
        // are being written therefore sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block below uses this one reference, so a setVm during the pass only takes effect
        // in the next pass.
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdatePasswordButton vmClickUpdatePasswordButton = null;
        com.galbelix.archibien.app.login.ClickClearButton vmClickClearButton = null;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickForgottenPassword vmClickForgottenPassword = null;
        com.galbelix.archibien.app.myallocine.macSettings.action.ClickConfirmOldPasswordButton vmClickConfirmOldPasswordButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmConfirmPasswordFocus = null;
        java.lang.Boolean vmConfirmPasswordFocusGetValue = null;
        boolean vmConfirmPasswordFocusGetValueBoolean = false;
        boolean vmConfirmPasswordFocusGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNewPasswordFocus = null;
        java.lang.Boolean vmNewPasswordFocusGetValue = null;
        boolean vmNewPasswordFocusGetValueBoolean = false;
        boolean vmNewPasswordFocusGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasPasswordMismatchError = null;
        java.lang.Boolean vmHasPasswordMismatchErrorGetValue = null;
        boolean vmHasPasswordMismatchErrorGetValueJavaLangObjectNull = false;
        boolean vmHasPasswordMismatchErrorGetValueBoolean = false;
        android.graphics.drawable.Drawable confirmPasswordStatusDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasOldPasswordVerified = null;
        java.lang.Boolean vmHasOldPasswordVerifiedGetValue = null;
        boolean vmHasOldPasswordVerifiedGetValueBooleanNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOldPasswordFocus = null;
        java.lang.Boolean vmOldPasswordFocusGetValue = null;
        boolean vmOldPasswordFocusGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasPasswordFormatError = null;
        java.lang.Boolean vmHasPasswordFormatErrorGetValue = null;
        boolean vmHasPasswordFormatErrorGetValueJavaLangObjectNull = false;
        boolean vmHasPasswordFormatErrorGetValueBoolean = false;
        android.graphics.drawable.Drawable newPasswordStatusDrawable = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmCanValidate = null;
        boolean vmCanValidateGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
        java.lang.String vmNewPasswordGet = null;
        boolean vmNewPasswordGetJavaLangObjectNull = false;
        boolean vmNewPasswordGetNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        java.lang.String vmConfirmPasswordGet = null;
        boolean vmConfirmPasswordGetJavaLangObjectNull = false;
        boolean vmConfirmPasswordGetNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmOldPassword = null;
        java.lang.String vmOldPasswordGet = null;
        int vmOldPasswordGetLength = 0;
        boolean vmOldPasswordGetNotEmpty = false;
        boolean vmHasPasswordFormatErrorGetValueJavaLangObjectNullVmNewPasswordGetJavaLangObjectNull = false;
        boolean vmHasPasswordMismatchErrorGetValueJavaLangObjectNullVmConfirmPasswordGetJavaLangObjectNull = false;
        boolean oldPasswordButtonsVisible = false;
        boolean confirmPasswordStatusVisible = false;
        boolean newPasswordStatusVisible = false;
        boolean newPasswordButtonsVisible = false;
        boolean confirmPasswordButtonsVisible = false;

        // 0x1fff is the twelve field bits plus 0x1000. The read phase runs only if at least one of
        // them is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Click actions depend only on the view model, so they are fetched on a new view model
            // or a full refresh. The single vm.clickClearButton() result serves all three clear
            // buttons.
            if ((dirtyFlags & 0x1002L) != 0) {

                    // read vm.clickUpdatePasswordButton()
                    if (vm != null) {
                        vmClickUpdatePasswordButton = vm.clickUpdatePasswordButton();
                    }

                    // read vm.clickClearButton()
                    if (vm != null) {
                        vmClickClearButton = vm.clickClearButton();
                    }

                    // read vm.clickForgottenPassword()
                    if (vm != null) {
                        vmClickForgottenPassword = vm.clickForgottenPassword();
                    }

                    // read vm.clickConfirmOldPasswordButton()
                    if (vm != null) {
                        vmClickConfirmOldPasswordButton = vm.clickConfirmOldPasswordButton();
                    }
            }
            // Mask 0x1403 covers full refresh, vm, confirmPasswordFocus and confirmPassword, which
            // are exactly the inputs of confirmPasswordButtonsVisible.
            if ((dirtyFlags & 0x1403L) != 0) {

                    // read vm.confirmPasswordFocus
                    if (vm != null) {
                        vmConfirmPasswordFocus = vm.getConfirmPasswordFocus();
                    }
                // Registers the LiveData as field 0; a null value removes the previous
                // registration. The library observes LiveData only once a lifecycle owner has been
                // set on the binding, so without one a focus change never sets bit 0x1.
                updateLiveDataRegistration(0, vmConfirmPasswordFocus);


                if (vmConfirmPasswordFocus != null) {
                    // read vm.confirmPasswordFocus.getValue()
                    vmConfirmPasswordFocusGetValue = vmConfirmPasswordFocus.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmPasswordFocus.getValue())
                    vmConfirmPasswordFocusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmConfirmPasswordFocusGetValue);
                // Records the focus outcome on the local flags. 0x4000000 means focused, which
                // later causes the confirm text's length to be read; 0x2000000 means not focused.
                // A missing value counts as not focused because safeUnbox turns null into false.
                if((dirtyFlags & 0x1403L) != 0) {
                    if(vmConfirmPasswordFocusGetValueBoolean) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                }
            }
            // Same pattern for the new field: mask 0x1206 holds the inputs of
            // newPasswordButtonsVisible, and 0x10000000 marks focus so the new text's length is
            // read further down.
            if ((dirtyFlags & 0x1206L) != 0) {

                    // read vm.newPasswordFocus
                    if (vm != null) {
                        vmNewPasswordFocus = vm.getNewPasswordFocus();
                    }
                updateLiveDataRegistration(2, vmNewPasswordFocus);


                if (vmNewPasswordFocus != null) {
                    // read vm.newPasswordFocus.getValue()
                    vmNewPasswordFocusGetValue = vmNewPasswordFocus.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.newPasswordFocus.getValue())
                    vmNewPasswordFocusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNewPasswordFocusGetValue);
                if((dirtyFlags & 0x1206L) != 0) {
                    if(vmNewPasswordFocusGetValueBoolean) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                }
            }
            // The outer mask 0x140b adds confirm focus and confirm text, because the status
            // image's visibility depends on them too. The inner mask 0x100a leaves them out, so
            // the drawable and the error text are redone only when the mismatch value or the view
            // model changes.
            if ((dirtyFlags & 0x140bL) != 0) {

                    // read vm.hasPasswordMismatchError
                    if (vm != null) {
                        vmHasPasswordMismatchError = vm.getHasPasswordMismatchError();
                    }
                updateLiveDataRegistration(3, vmHasPasswordMismatchError);


                if (vmHasPasswordMismatchError != null) {
                    // read vm.hasPasswordMismatchError.getValue()
                    vmHasPasswordMismatchErrorGetValue = vmHasPasswordMismatchError.getValue();
                }


                    // read vm.hasPasswordMismatchError.getValue() != null
                    vmHasPasswordMismatchErrorGetValueJavaLangObjectNull = (vmHasPasswordMismatchErrorGetValue) != (null);
                // 0x400000 marks that a mismatch value exists. It lets the block testing that bit
                // further down read confirmPassword, which is the second operand of the && built
                // after the reads.
                if((dirtyFlags & 0x140bL) != 0) {
                    if(vmHasPasswordMismatchErrorGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                }
                if ((dirtyFlags & 0x100aL) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPasswordMismatchError.getValue())
                        vmHasPasswordMismatchErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPasswordMismatchErrorGetValue);
                    // Example: a mismatch value of true picks ic_wrong; false, or no value yet,
                    // picks ic_good because safeUnbox maps null to false.
                    if((dirtyFlags & 0x100aL) != 0) {
                        if(vmHasPasswordMismatchErrorGetValueBoolean) {
                                dirtyFlags |= 0x40000L;
                            }
                            else {
                                dirtyFlags |= 0x20000L;
                            }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPasswordMismatchError.getValue()) ? @drawable/ic_wrong : @drawable/ic_good
                        confirmPasswordStatusDrawable = ((vmHasPasswordMismatchErrorGetValueBoolean) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(confirmPasswordStatus, R.drawable.ic_wrong)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(confirmPasswordStatus, R.drawable.ic_good)));
                }
            }
            // Both forms are kept. The negated value feeds three toggleGone calls, and the raw
            // Boolean feeds the other three unchanged.
            if ((dirtyFlags & 0x1012L) != 0) {

                    // read vm.hasOldPasswordVerified
                    if (vm != null) {
                        vmHasOldPasswordVerified = vm.getHasOldPasswordVerified();
                    }
                updateLiveDataRegistration(4, vmHasOldPasswordVerified);


                if (vmHasOldPasswordVerified != null) {
                    // read vm.hasOldPasswordVerified.getValue()
                    vmHasOldPasswordVerifiedGetValue = vmHasOldPasswordVerified.getValue();
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasOldPasswordVerified.getValue())
                    vmHasOldPasswordVerifiedGetValueBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(vmHasOldPasswordVerifiedGetValue);
            }
            // Mask 0x1822 covers full refresh, vm, oldPasswordFocus and oldPassword. 0x40000000
            // marks focus so the old text is read further down even when only the focus bit
            // changed.
            if ((dirtyFlags & 0x1822L) != 0) {

                    // read vm.oldPasswordFocus
                    if (vm != null) {
                        vmOldPasswordFocus = vm.getOldPasswordFocus();
                    }
                updateLiveDataRegistration(5, vmOldPasswordFocus);


                if (vmOldPasswordFocus != null) {
                    // read vm.oldPasswordFocus.getValue()
                    vmOldPasswordFocusGetValue = vmOldPasswordFocus.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.oldPasswordFocus.getValue())
                    vmOldPasswordFocusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmOldPasswordFocusGetValue);
                if((dirtyFlags & 0x1822L) != 0) {
                    if(vmOldPasswordFocusGetValueBoolean) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                }
            }
            // Uses the same two-level split as the mismatch block. The outer mask 0x1246 covers
            // everything newPasswordStatusVisible needs, and the inner mask 0x1042 covers only
            // what the drawable and error text need. 0x4000 marks a non-null format value and
            // enables the newPassword null check below.
            if ((dirtyFlags & 0x1246L) != 0) {

                    // read vm.hasPasswordFormatError
                    if (vm != null) {
                        vmHasPasswordFormatError = vm.getHasPasswordFormatError();
                    }
                updateLiveDataRegistration(6, vmHasPasswordFormatError);


                if (vmHasPasswordFormatError != null) {
                    // read vm.hasPasswordFormatError.getValue()
                    vmHasPasswordFormatErrorGetValue = vmHasPasswordFormatError.getValue();
                }


                // read vm.hasPasswordFormatError.getValue() != null
                vmHasPasswordFormatErrorGetValueJavaLangObjectNull = (vmHasPasswordFormatErrorGetValue) != (null);
                if((dirtyFlags & 0x1246L) != 0) {
                    if(vmHasPasswordFormatErrorGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x1042L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPasswordFormatError.getValue())
                        vmHasPasswordFormatErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasPasswordFormatErrorGetValue);
                    if((dirtyFlags & 0x1042L) != 0) {
                        if(vmHasPasswordFormatErrorGetValueBoolean) {
                                dirtyFlags |= 0x1000000L;
                            }
                            else {
                                dirtyFlags |= 0x800000L;
                            }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasPasswordFormatError.getValue()) ? @drawable/ic_wrong : @drawable/ic_good
                        newPasswordStatusDrawable = ((vmHasPasswordFormatErrorGetValueBoolean) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(newPasswordStatus, R.drawable.ic_wrong)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(newPasswordStatus, R.drawable.ic_good)));
                }
            }
            // For ObservableBoolean and ObservableField, updateRegistration attaches a
            // property-change callback rather than observing LiveData. isLoading, canValidate and
            // the three string fields therefore update without a lifecycle owner.
            if ((dirtyFlags & 0x1082L) != 0) {

                    // read vm.isLoading
                    if (vm != null) {
                        vmIsLoading = vm.isLoading();
                    }
                updateRegistration(7, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    // read vm.canValidate
                    if (vm != null) {
                        vmCanValidate = vm.getCanValidate();
                    }
                updateRegistration(8, vmCanValidate);


                if (vmCanValidate != null) {
                    // read vm.canValidate.get()
                    vmCanValidateGet = vmCanValidate.get();
                }
            }
            // The string fields are also read in later blocks guarded by branch bits. All paths
            // write the same locals and re-register the same id, so within one pass they agree.
            if ((dirtyFlags & 0x1202L) != 0) {

                    // read vm.newPassword
                    if (vm != null) {
                        vmNewPassword = vm.getNewPassword();
                    }
                updateRegistration(9, vmNewPassword);


                if (vmNewPassword != null) {
                    // read vm.newPassword.get()
                    vmNewPasswordGet = vmNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    // read vm.confirmPassword
                    if (vm != null) {
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
                updateRegistration(10, vmConfirmPassword);


                if (vmConfirmPassword != null) {
                    // read vm.confirmPassword.get()
                    vmConfirmPasswordGet = vmConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read vm.oldPassword
                    if (vm != null) {
                        vmOldPassword = vm.getOldPassword();
                    }
                updateRegistration(11, vmOldPassword);


                if (vmOldPassword != null) {
                    // read vm.oldPassword.get()
                    vmOldPasswordGet = vmOldPassword.get();
                }


                // A null text leaves the length at 0, so both null and empty give false; for "abc"
                // the length is 3 and the flag is true.
                if (vmOldPasswordGet != null) {
                    // read vm.oldPassword.get().length()
                    vmOldPasswordGetLength = vmOldPasswordGet.length();
                }


                    // read vm.oldPassword.get().length() != 0
                    vmOldPasswordGetNotEmpty = (vmOldPasswordGetLength) != (0);
            }
        }

        // Needed when only the format-error bit changed: mask 0x1202 missed, so newPassword has
        // not been read yet, but the status check must know whether it is null.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read vm.newPassword
                if (vm != null) {
                    vmNewPassword = vm.getNewPassword();
                }
            updateRegistration(9, vmNewPassword);


            if (vmNewPassword != null) {
                // read vm.newPassword.get()
                vmNewPasswordGet = vmNewPassword.get();
            }


                // read vm.newPassword.get() != null
                vmNewPasswordGetJavaLangObjectNull = (vmNewPasswordGet) != (null);
        }
        // Same for the confirm field: this covers a change to the mismatch value alone, when mask
        // 0x1402 did not fire but the status check needs the text's null state.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read vm.confirmPassword
                if (vm != null) {
                    vmConfirmPassword = vm.getConfirmPassword();
                }
            updateRegistration(10, vmConfirmPassword);


            if (vmConfirmPassword != null) {
                // read vm.confirmPassword.get()
                vmConfirmPasswordGet = vmConfirmPassword.get();
            }


                // read vm.confirmPassword.get() != null
                vmConfirmPasswordGetJavaLangObjectNull = (vmConfirmPasswordGet) != (null);
        }
        // Runs when the old field is focused. It covers a change to oldPasswordFocus alone, where
        // the 0x1802 block skipped reading the text.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read vm.oldPassword
                if (vm != null) {
                    vmOldPassword = vm.getOldPassword();
                }
            updateRegistration(11, vmOldPassword);


            if (vmOldPassword != null) {
                // read vm.oldPassword.get()
                vmOldPasswordGet = vmOldPassword.get();
            }


            if (vmOldPasswordGet != null) {
                // read vm.oldPassword.get().length()
                vmOldPasswordGetLength = vmOldPasswordGet.length();
            }


                // read vm.oldPassword.get().length() != 0
                vmOldPasswordGetNotEmpty = (vmOldPasswordGetLength) != (0);
        }

        // Evaluates formatValue != null && newPassword != null; the ternary leaves the second
        // operand unused when the first is false. A true result sets 0x100000, which asks for the
        // focus value needed by the third operand.
        if ((dirtyFlags & 0x1246L) != 0) {

            // read vm.hasPasswordFormatError.getValue() != null && vm.newPassword.get() != null
            vmHasPasswordFormatErrorGetValueJavaLangObjectNullVmNewPasswordGetJavaLangObjectNull = ((vmHasPasswordFormatErrorGetValueJavaLangObjectNull) ? (vmNewPasswordGetJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x1246L) != 0) {
                if(vmHasPasswordFormatErrorGetValueJavaLangObjectNullVmNewPasswordGetJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
            }
        }
        // Same short-circuit for mismatchValue != null && confirmPassword != null. 0x10000 then
        // asks for the confirm focus needed by the status visibility.
        if ((dirtyFlags & 0x140bL) != 0) {

            // read vm.hasPasswordMismatchError.getValue() != null && vm.confirmPassword.get() != null
            vmHasPasswordMismatchErrorGetValueJavaLangObjectNullVmConfirmPasswordGetJavaLangObjectNull = ((vmHasPasswordMismatchErrorGetValueJavaLangObjectNull) ? (vmConfirmPasswordGetJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x140bL) != 0) {
                if(vmHasPasswordMismatchErrorGetValueJavaLangObjectNullVmConfirmPasswordGetJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
        }
        // Example: focused with old text "ab" gives 2 != 0, so true. Unfocused gives false,
        // whatever the length.
        if ((dirtyFlags & 0x1822L) != 0) {

            // read vm.oldPasswordFocus.getValue() && vm.oldPassword.get().length() != 0
            oldPasswordButtonsVisible = ((vmOldPasswordFocusGetValueBoolean) ? (vmOldPasswordGetNotEmpty) : (false));
        }
        // Focus is read here even if the 0x1403 block already read it, because mask 0x140b also
        // fires on a mismatch change alone, which that block ignores. The re-test of 0x1403 sets
        // the length-read bit only when the buttons' visibility will actually be recomputed.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read vm.confirmPasswordFocus
                if (vm != null) {
                    vmConfirmPasswordFocus = vm.getConfirmPasswordFocus();
                }
            updateLiveDataRegistration(0, vmConfirmPasswordFocus);


            if (vmConfirmPasswordFocus != null) {
                // read vm.confirmPasswordFocus.getValue()
                vmConfirmPasswordFocusGetValue = vmConfirmPasswordFocus.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmPasswordFocus.getValue())
                vmConfirmPasswordFocusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmConfirmPasswordFocusGetValue);
            if((dirtyFlags & 0x1403L) != 0) {
                if(vmConfirmPasswordFocusGetValueBoolean) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmPasswordFocus.getValue())
                vmConfirmPasswordFocusGetValueBooleanNot = !vmConfirmPasswordFocusGetValueBoolean;
        }
        // Same for the new field: mask 0x1246 can fire on a format-error change alone, which the
        // 0x1206 focus block ignores. The focus is read again so the negation below has a value.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read vm.newPasswordFocus
                if (vm != null) {
                    vmNewPasswordFocus = vm.getNewPasswordFocus();
                }
            updateLiveDataRegistration(2, vmNewPasswordFocus);


            if (vmNewPasswordFocus != null) {
                // read vm.newPasswordFocus.getValue()
                vmNewPasswordFocusGetValue = vmNewPasswordFocus.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.newPasswordFocus.getValue())
                vmNewPasswordFocusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmNewPasswordFocusGetValue);
            if((dirtyFlags & 0x1206L) != 0) {
                if(vmNewPasswordFocusGetValueBoolean) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.newPasswordFocus.getValue())
                vmNewPasswordFocusGetValueBooleanNot = !vmNewPasswordFocusGetValueBoolean;
        }
        // Example: mismatch true and confirm text set, with the field focused, gives false.
        // Leaving the field sets bit 0x1, which is in this mask, so the flag becomes true on the
        // next pass.
        if ((dirtyFlags & 0x140bL) != 0) {

            // status shown when a mismatch is known, the field is set and not focused
            confirmPasswordStatusVisible = ((vmHasPasswordMismatchErrorGetValueJavaLangObjectNullVmConfirmPasswordGetJavaLangObjectNull) ? (vmConfirmPasswordFocusGetValueBooleanNot) : (false));
        }
        // Example: a format value exists and new text is set. The flag is false while the field
        // has focus and true once focus leaves it; a null format value gives false directly.
        if ((dirtyFlags & 0x1246L) != 0) {

            // status shown when a format error is known, the field is set and not focused
            newPasswordStatusVisible = ((vmHasPasswordFormatErrorGetValueJavaLangObjectNullVmNewPasswordGetJavaLangObjectNull) ? (vmNewPasswordFocusGetValueBooleanNot) : (false));
        }
        // Reached only when the new field is focused. The inline null check counts a null text as
        // length 0 instead of throwing.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read vm.newPassword
                if (vm != null) {
                    vmNewPassword = vm.getNewPassword();
                }
            updateRegistration(9, vmNewPassword);


            if (vmNewPassword != null) {
                // read vm.newPassword.get()
                vmNewPasswordGet = vmNewPassword.get();
            }


                // read vm.newPassword.get().length() != 0
                vmNewPasswordGetNotEmpty = ((vmNewPasswordGet != null) ? (vmNewPasswordGet.length()) : (0)) != (0);
        }
        // Reached only when the confirm field is focused, with the same null-as-zero length rule
        // as the new field.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read vm.confirmPassword
                if (vm != null) {
                    vmConfirmPassword = vm.getConfirmPassword();
                }
            updateRegistration(10, vmConfirmPassword);


            if (vmConfirmPassword != null) {
                // read vm.confirmPassword.get()
                vmConfirmPasswordGet = vmConfirmPassword.get();
            }


                // read vm.confirmPassword.get().length() != 0
                vmConfirmPasswordGetNotEmpty = ((vmConfirmPasswordGet != null) ? (vmConfirmPasswordGet.length()) : (0)) != (0);
        }
        // Example: focused and empty gives 0 != 0, so false; focused with one character gives
        // true; not focused gives false without the length.
        if ((dirtyFlags & 0x1403L) != 0) {

            // read vm.confirmPasswordFocus.getValue() && vm.confirmPassword.get().length() != 0
            confirmPasswordButtonsVisible = ((vmConfirmPasswordFocusGetValueBoolean) ? (vmConfirmPasswordGetNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x1206L) != 0) {

            // read vm.newPasswordFocus.getValue() && vm.newPassword.get().length() != 0
            newPasswordButtonsVisible = ((vmNewPasswordFocusGetValueBoolean) ? (vmNewPasswordGetNotEmpty) : (false));
        }
        // The confirm-old button is enabled only for non-empty old text. setText writes the view
        // model's value into the field, and the library skips that write when the contents already
        // match.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.confirmOldPasswordButton.setEnabled(vmOldPasswordGetNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, vmOldPasswordGet);
        }
        // Example: verified true makes the negated flag false and leaves the raw value true. With
        // no value yet, the negated flag is true because safeUnbox maps null to false, while the
        // other three calls receive null, so their outcome depends on how toggleGone treats null.
        if ((dirtyFlags & 0x1012L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.confirmOldPasswordButton, vmHasOldPasswordVerifiedGetValueBooleanNot);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.confirmPasswordContainer, vmHasOldPasswordVerifiedGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.forgottenPassword, vmHasOldPasswordVerifiedGetValueBooleanNot);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newPasswordContainer, vmHasOldPasswordVerifiedGetValue);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.oldPasswordContainer, vmHasOldPasswordVerifiedGetValueBooleanNot);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.updatePasswordButton, vmHasOldPasswordVerifiedGetValue);
        }
        // Re-wired only on a full refresh or a new view model, since each action comes from the
        // view model alone. The two action buttons use setupClickAction with true, and the clear
        // buttons and the forgotten-password view use the ripple variant.
        if ((dirtyFlags & 0x1002L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.confirmOldPasswordButton, vmClickConfirmOldPasswordButton, true);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.confirmPasswordClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.forgottenPassword, vmClickForgottenPassword);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.newPasswordClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.oldPasswordClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.updatePasswordButton, vmClickUpdatePasswordButton, true);
        }
        // Listener wiring runs only on the full-refresh bit. The wrappers and inverse listeners
        // stay fixed for the life of the binding and look up mVm when they fire, so a new view
        // model needs no re-wiring.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.confirmPassword.setOnFocusChangeListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback37, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmPasswordRevealButton, mCallback38, (InverseBindingListener)null);
            this.newPassword.setOnFocusChangeListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback34, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newPasswordRevealButton, mCallback35, (InverseBindingListener)null);
            this.oldPassword.setOnFocusChangeListener(mCallback31);
            // The old field gets no OnTextChanged wrapper, so vm.onTextChange is called only for
            // the new and confirm fields. Its inverse listener still keeps vm.oldPassword current.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.oldPasswordRevealButton, mCallback32, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1403L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.confirmPasswordClearButton, confirmPasswordButtonsVisible);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.confirmPasswordRevealButton, confirmPasswordButtonsVisible);
        }
        // Drawable and error text share mask 0x100a. The status image's visibility is set
        // separately under the wider 0x140b, because it also depends on focus and text.
        if ((dirtyFlags & 0x100aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordStatus, confirmPasswordStatusDrawable);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView18, vmHasPasswordMismatchErrorGetValue);
        }
        if ((dirtyFlags & 0x140bL) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.confirmPasswordStatus, confirmPasswordStatusVisible);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView20, vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmHasPasswordFormatErrorGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.newPasswordStatus, newPasswordStatusDrawable);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, vmNewPasswordGet);
        }
        if ((dirtyFlags & 0x1206L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newPasswordClearButton, newPasswordButtonsVisible);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newPasswordRevealButton, newPasswordButtonsVisible);
        }
        if ((dirtyFlags & 0x1246L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newPasswordStatus, newPasswordStatusVisible);
        }
        if ((dirtyFlags & 0x1822L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.oldPasswordClearButton, oldPasswordButtonsVisible);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.oldPasswordRevealButton, oldPasswordButtonsVisible);
        }
        // updatePasswordButton's enabled state follows canValidate; with no view model or no
        // field, it is false.
        if ((dirtyFlags & 0x1102L) != 0) {

            this.updatePasswordButton.setEnabled(vmCanValidateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
        // callbackArg_1
        boolean callbackArg_11 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each focus callback forwards to vm.onFieldFocusChange. Ids 1 and 3 pass the view the
        // event came from, while id 6 passes the confirmPassword field, to which mCallback36 is
        // attached. An unknown id does nothing, as does any id while the view model is null.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(callbackArg_0, callbackArg_11);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(callbackArg_0, callbackArg_11);
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(confirmPassword, callbackArg_11);
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
        // callbackArg_1
        boolean callbackArg_11 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids 2, 5 and 8 come from the three reveal toggles. Each passes its own text field, not
        // the toggle, along with the new checked state.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.revealPassword(oldPassword, callbackArg_11);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.revealPassword(newPassword, callbackArg_11);
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // callbackArg_1
                callbackArg_11 = callbackArg_1;
                if (vmJavaLangObjectNull) {


                    vm.revealPassword(confirmPassword, callbackArg_11);
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids 4 and 7 both call the same vm.onTextChange with the text and the start, before and
        // count values. The call carries no field identifier, and with no view model the event is
        // dropped.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTextChange(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTextChange(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            default: {
            }
        }
    }
}
