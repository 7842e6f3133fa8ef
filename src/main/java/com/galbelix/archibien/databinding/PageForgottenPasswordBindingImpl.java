/*
 * Keeps the forgotten-password page in step with a ForgottenPasswordVM. The vm and its isLoading,
 * canValidate and login observables each get a numbered slot, and a change in any slot sets one
 * bit in mDirtyFlags. setVm, onFieldChange and invalidateAll only mark bits and request a rebind;
 * every read of the vm and every view write happens later in executeBindings. That method clears
 * the bits before reading, so changes that arrive mid-pass are kept for the next pass. Typing in
 * the e-mail field flows the other way, through forgottenPasswordMailandroidTextAttrChanged into
 * vm.login.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.ClickButtonForgottenPassword;
import com.galbelix.archibien.app.login.ClickClearButton;
import com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM;

public class PageForgottenPasswordBindingImpl extends PageForgottenPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgotten_password_header, 6);
        sViewsWithIds.put(R.id.forgotten_password_subheader, 7);
        sViewsWithIds.put(R.id.forgotten_password_label, 8);
        sViewsWithIds.put(R.id.forgotten_password_mail_container, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final com.galbelix.archibien.base.widget.Loader mboundView5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener forgottenPasswordMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.login.get()
            //         is vm.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgottenPasswordMail);
            // vm.login
            androidx.databinding.ObservableField<java.lang.String> vmLogin = null;
            // Holds the vm null check first, then the login null check.
            boolean vmLoginJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM vm = mVm;

            vmLoginJavaLangObjectNull = (vm) != (null);
            if (vmLoginJavaLangObjectNull) {

                vmLogin = vm.getLogin();

                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {

                    vmLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // 0x1 vm.isLoading, 0x2 vm.canValidate, 0x4 vm.login, 0x8 vm, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public PageForgottenPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 5 for views with bindings and 6 to 9
        // for those listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PageForgottenPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots: 0 isLoading, 1 canValidate, 2 login and 3 vm,
        // matching the cases in onFieldChange. Array positions map as follows: 4 button, 3 clear
        // icon, 6 header, 8 label, 2 e-mail field, 9 its container and 7 subheader.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.forgottenPasswordButton.setTag(null);
        this.forgottenPasswordClearButton.setTag(null);
        this.forgottenPasswordMail.setTag(null);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.galbelix.archibien.base.widget.Loader) bindings[5];
        this.mboundView5.setTag(null);

        // Links the root view to this binding.
        setRootTag(root);
        // Forces the first full pass (bit 0x10), which is the only pass that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // includes 0x10.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast is unchecked, so an object of another type passed for BR.vm throws
            // ClassCastException.
            setVm((com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM) variable);
        }
        else {
            // Any other variable id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ForgottenPasswordVM Vm) {
        // Moves the slot-3 listener from the old vm to the new one before storing it, so changes
        // on the old vm stop marking this binding dirty.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCanValidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks isLoading dirty; any other fieldId is ignored
        // and returns false. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanValidate(androidx.databinding.ObservableBoolean VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogin(androidx.databinding.ObservableField<java.lang.String> VmLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM Vm, int fieldId) {
        // Uses the same bit as setVm, so a vm-wide change re-reads every vm-dependent value, just
        // as a replaced vm does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change arriving after this point
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmCanValidate = null;
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmLogin = null;
        boolean vmCanValidateGet = false;
        ClickButtonForgottenPassword vmClickButtonForgottenPassword = null;
        ClickClearButton vmClickClearButtonMailForgottenPassword = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        java.lang.String vmLoginGet = null;
        com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM vm = mVm;
        boolean vmIsLoadingGetNot = false;

        // Each inner mask combines one field's bit with 0x8 (vm replaced) and 0x10 (full rebind):
        // 0x19 for isLoading, 0x1a for canValidate, 0x18 for the vm alone and 0x1c for login. For
        // example, a typed character sets only 0x4, so only the 0x1c block re-reads login and only
        // setText runs below.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Points slot 0 at the current vm's isLoading, so a replaced vm's flag stops
                    // feeding this page.
                    updateRegistration(0, vmIsLoading);

                    // With no vm or no isLoading, loading counts as false: the container stays
                    // clickable and false goes to toggleGone.
                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }

                    // read !vm.isLoading.get()
                    vmIsLoadingGetNot = !vmIsLoadingGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.canValidate
                        vmCanValidate = vm.getCanValidate();
                    }
                    // Points slot 1 at the current canValidate; if it or the vm is missing,
                    // vmCanValidateGet stays false and the button below is disabled.
                    updateRegistration(1, vmCanValidate);

                    if (vmCanValidate != null) {
                        // read vm.canValidate.get()
                        vmCanValidateGet = vmCanValidate.get();
                    }
            }
            // The click handlers are plain method results, not observables, so they are re-read
            // only when the vm is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.clickButtonForgottenPassword()
                        vmClickButtonForgottenPassword = vm.clickButtonForgottenPassword();
                        // read vm.clickClearButtonMailForgottenPassword()
                        vmClickClearButtonMailForgottenPassword = vm.clickClearButtonMailForgottenPassword();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.login
                        vmLogin = vm.getLogin();
                    }
                    // Points slot 2 at the current login; a missing vm or login leaves vmLoginGet
                    // null for setText.
                    updateRegistration(2, vmLogin);

                    if (vmLogin != null) {
                        // read vm.login.get()
                        vmLoginGet = vmLogin.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            this.forgottenPasswordButton.setEnabled(vmCanValidateGet);
        }
        // Runs with both handlers null when mVm is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.forgottenPasswordButton, vmClickButtonForgottenPassword, true);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.forgottenPasswordClearButton, vmClickClearButtonMailForgottenPassword);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgottenPasswordMail, vmLoginGet);
        }
        // Only the full-rebind bit installs the watcher, so it is set once per invalidateAll. It
        // forwards each text change to forgottenPasswordMailandroidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgottenPasswordMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgottenPasswordMailandroidTextAttrChanged);
        }
        // While loading, the content container stops taking clicks and the loading flag is passed
        // to toggleGone for the Loader.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setClickable(vmIsLoadingGetNot);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView5, vmIsLoadingGet);
        }
    }
}
