/*
 * Binds the mail login screen to a LoginMailVM. Each observable the layout reads gets a
 * registration slot and a bit in mDirtyFlags; a change sets that bit and asks for a rebind, and
 * executeBindings then reads only the flagged values and writes them into the views. Going the
 * other way, two text watchers copy typed text into vm.login and vm.password. Three callback
 * objects pass focus changes of the two fields and checks of the reveal toggle to the model,
 * reading mVm when they fire. setVm swaps the model and sets bit 0x2, so the next pass rereads
 * everything taken from it.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.viewmodel.LoginMailVM;

/**
 * Implements both callback Listener interfaces so the three listener objects can call back into
 * this one instance, each identified by a source id.
 */
public class PageLoginMailBindingImpl extends PageLoginMailBinding implements com.galbelix.archibien.generated.callback.OnFocusChangeListener.Listener, com.galbelix.archibien.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression; mapBindings places them at indices 10 to 12,
        // after the ten bound views at indices 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_mail_header, 10);
        sViewsWithIds.put(R.id.login_mail_container, 11);
        sViewsWithIds.put(R.id.login_password_container, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback3;
    // Inverse Binding Event Handlers

    public InverseBindingListener loginMailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of loginMail through the watcher attached in executeBindings; with no
        // model or no login field the typed text is dropped.
        @Override
        public void onChange() {
            // writes the typed text back into vm.login
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginMail);
            // vm
            LoginMailVM vm = mVm;
            // vm.getLogin()
            androidx.databinding.ObservableField<java.lang.String> vmLogin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getLogin() != null
            boolean vmLoginJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLogin = vm.getLogin();

                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {




                    // Setting the field fires the registration in slot 4, so bit 0x10 is set and
                    // the next pass hands this same text back to loginMail.
                    vmLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the login watcher but for loginPassword and vm.password, whose change returns as
     * bit 0x40.
     */
    public InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into vm.password
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // vm
            LoginMailVM vm = mVm;
            // vm.getPassword()
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPassword() != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PageLoginMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total of mapped views: the ten bound ones plus the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PageLoginMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by onFieldChange and the update
        // registration calls; each index picks a view out of the array mapBindings filled.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[5]
            );
        // Clears the tags the views carried in the layout, now that each view is held in a field.
        this.loginMail.setTag(null);
        this.loginMailButton.setTag(null);
        this.loginMailClearButton.setTag(null);
        this.loginPassword.setTag(null);
        this.loginPasswordClearButton.setTag(null);
        this.loginRevealButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 1);
        mCallback4 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback3 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 2);
        // Starts the first full pass; only bit 0x80 is set, and it attaches the listeners and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 mailFocus, 0x2 the model itself, 0x4 isLoading, 0x8 canValidate, 0x10
                // login, 0x20 passwordFocus, 0x40 password, 0x80 full pass. Assigning instead of
                // OR-ing is enough, because every mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass instead of binding now, so several changes in a row merge into one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout has; any other id leaves the binding untouched and
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.login.viewmodel.LoginMailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.login.viewmodel.LoginMailVM Vm) {
        // Moves slot 1 onto the new model, so its whole-object notifications reach onChangeVm;
        // with null the old registration is simply dropped.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in every slot-driven mask of executeBindings, so the next pass rereads every
            // observable from the new model and moves slots 0 and 2 to 6 onto them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; each case casts to the type kept
        // in that slot and sets its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMailFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.login.viewmodel.LoginMailVM) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCanValidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    private boolean onChangeVmMailFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMailFocus, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification for a single property
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.login.viewmodel.LoginMailVM Vm, int fieldId) {
        // A whole-object notification from the model has the same effect as setVm: everything
        // taken from it is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanValidate(androidx.databinding.ObservableBoolean VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogin(androidx.databinding.ObservableField<java.lang.String> VmLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPasswordFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block is guarded by a mask that joins the value's own bit with 0x2 for a new model and
     * 0x80 for a full pass. The first half only reads and computes, and the second half only
     * writes, so a value read once serves every view that shows it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmLoginGetValue = null;
        com.galbelix.archibien.app.login.ClickClearButton vmClickClearButtonMailLogin = null;
        com.galbelix.archibien.app.login.ClickClearMailButton vmClickClearMailButton = null;
        boolean vmMailFocusGetValue = false;
        com.galbelix.archibien.app.login.ClickForgottenPasswordMailLogin vmClickForgottenPasswordMailLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMailFocus = null;
        com.galbelix.archibien.app.login.viewmodel.LoginMailVM vm = mVm;
        boolean vmCanValidateGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmLogin = null;
        java.lang.String vmPasswordGetValue = null;
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmCanValidate = null;
        java.lang.Boolean vmMailFocusGetValue1 = null;
        boolean loginNotNullLoginNotEmpty = false;
        boolean vmPasswordFocusGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPasswordFocus = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        boolean passwordNotNullPasswordNotEmpty = false;
        boolean vmClearVisible = false;
        boolean vmIsLoadingGet_n = false;
        com.galbelix.archibien.app.login.ClickConnectButtonMailLogin vmClickConnectButtonMailLogin = null;
        boolean passwordNotEmpty = false;
        java.lang.Boolean vmPasswordFocusGetValue_1 = null;

        // 0xff covers the seven slot bits and the full-pass bit; the focus bits 0x100 to 0x800 are
        // only ever set on this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x93 is full pass, model, login and mailFocus: the mail clear button needs both
            // focus and login, so a change to either rereads the focus.
            if ((dirtyFlags & 0x93L) != 0) {
                    // read vm.mailFocus.getValue()

                if (vm != null) {
                    // read vm.mailFocus
                    vmMailFocus = vm.getMailFocus();
                }

                // Follows whichever LiveData the current model returns; when vm is null the slot
                // is cleared.
                updateLiveDataRegistration(0, vmMailFocus);


                if (vmMailFocus != null) {
                    // read vm.mailFocus.getValue()
                    vmMailFocusGetValue1 = vmMailFocus.getValue();
                }
                // read safeUnbox(vm.mailFocus.getValue())
                vmMailFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMailFocusGetValue1);


                // safeUnbox above turns a LiveData with no value into false. The focus is then
                // recorded as 0x800 when true or 0x400 when false, and 0x800 decides below whether
                // login must be read for the clear button.
                if ((dirtyFlags & 0x93L) != 0) {
                    if (vmMailFocusGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Click actions are fetched only for a new model or a full pass; with vm null they
            // stay null and are passed on as null.
            if ((dirtyFlags & 0x82L) != 0) {
                if (vm != null) {
                    // read vm::clickClearMailButton
                    vmClickClearMailButton = vm.clickClearMailButton();
                    // read vm::clickForgottenPasswordMailLogin
                    vmClickForgottenPasswordMailLogin = vm.clickForgottenPasswordMailLogin();
                    // read vm::clickClearButtonMailLogin
                    vmClickClearButtonMailLogin = vm.clickClearButtonMailLogin();
                    // read vm::clickConnectButtonMailLogin
                    vmClickConnectButtonMailLogin = vm.clickConnectButtonMailLogin();
                }
            }
            // isLoading feeds toggleGone on mboundView9 and, negated, the clickable state of
            // mboundView1.
            if ((dirtyFlags & 0x86L) != 0) {
                    // read vm.isLoading.get()

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }

                // Registering after the read keeps slot 2 on the current ObservableBoolean; with
                // no model the value stays false.
                updateRegistration(2, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }


                // read !vm.isLoading.get()
                vmIsLoadingGet_n = !vmIsLoadingGet;
            }
            // canValidate drives only the enabled state of loginMailButton; a null model or field
            // leaves it false, so the button is disabled.
            if ((dirtyFlags & 0x8aL) != 0) {
                    // read vm.canValidate.get()

                if (vm != null) {
                    // read vm.canValidate
                    vmCanValidate = vm.getCanValidate();
                }

                updateRegistration(3, vmCanValidate);


                if (vmCanValidate != null) {
                    // read vm.canValidate.get()
                    vmCanValidateGet = vmCanValidate.get();
                }
            }
            // 0x92 reads login for the text of loginMail; it lacks 0x1, so a change of focus alone
            // skips this block.
            if ((dirtyFlags & 0x92L) != 0) {
                    // read vm.login.get()

                if (vm != null) {
                    // read vm.login
                    vmLogin = vm.getLogin();
                }

                updateRegistration(4, vmLogin);


                if (vmLogin != null) {
                    // read vm.login.get()
                    vmLoginGetValue = vmLogin.get();
                }
            }
            // Includes 0x40 as well as 0x20 because the password clear and reveal views depend on
            // both the password and its focus.
            if ((dirtyFlags & 0xe2L) != 0) {
                    // read vm.passwordFocus.getValue()

                if (vm != null) {
                    // read vm.passwordFocus
                    vmPasswordFocus = vm.getPasswordFocus();
                }

                updateLiveDataRegistration(5, vmPasswordFocus);


                if (vmPasswordFocus != null) {
                    // read vm.passwordFocus.getValue()
                    vmPasswordFocusGetValue_1 = vmPasswordFocus.getValue();
                }
                // read safeUnbox(vm.passwordFocus.getValue())
                vmPasswordFocusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordFocusGetValue_1);


                // Focused sets 0x200, which makes the block below read the password for its
                // emptiness test; unfocused sets 0x100.
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (vmPasswordFocusGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc2 reads the password for the text of loginPassword; without 0x20, a change of
            // focus alone skips it.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.password.get()

                if (vm != null) {
                        // read vm.password

                    vmPassword = vm.getPassword();
                }

                updateRegistration(6, vmPassword);


                if (vmPassword != null) {
                        // read vm.password.get()

                    vmPasswordGetValue = vmPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Reached only while mail is focused. Login is read here as well because on a
            // focus-only change the 0x92 block was skipped, and slot 4 is registered again so
            // later edits still update the clear button.
            if (vm != null) {
                // read vm.login
                vmLogin = vm.getLogin();
            }

            updateRegistration(4, vmLogin);

            // Example: login "ab" has length 2, so the non-empty flag is true; null or "" gives
            // length 0 and false.
            if (vmLogin != null) {
                // read vm.login.get()
                vmLoginGetValue = vmLogin.get();
            }
            // read (vm.login.get() != null ? vm.login.get().length() : 0) != 0
            loginNotNullLoginNotEmpty = (vmLoginGetValue != null ? vmLoginGetValue.length() : 0) != 0;
        }

        // Mirrors the 0x800 block for the password, read again here for the same focus-only case.
        if ((dirtyFlags & 0x200L) != 0) {

            if (vm != null) {
                // read vm.password
                vmPassword = vm.getPassword();
            }

            updateRegistration(6, vmPassword);

            if (vmPassword != null) {
                // read vm.password.get()
                vmPasswordGetValue = vmPassword.get();
            }
            // read (vm.password.get() != null ? vm.password.get().length() : 0) != 0
            passwordNotNullPasswordNotEmpty = (vmPasswordGetValue != null ? vmPasswordGetValue.length() : 0) != 0;
        }

        // True only when mail is focused and login is non-empty. Example: focused with login ""
        // gives false, and unfocused gives false without reading login.
        if ((dirtyFlags & 0x93L) != 0) {
                // read vm.mailFocus.getValue() ? login not empty : false

            vmClearVisible = (vmMailFocusGetValue) ? (loginNotNullLoginNotEmpty) : (false);
        }
        // Combines password focus with a non-empty password; this one flag drives both the
        // password clear button and the reveal toggle.
        if ((dirtyFlags & 0xe2L) != 0) {
                // read vm.passwordFocus.getValue() ? password not empty : false

            passwordNotEmpty = (vmPasswordFocusGetValue) ? (passwordNotNullPasswordNotEmpty) : (false);
        }


        // Listeners are attached only on a full pass: they are fixed objects that read mVm when
        // they fire, so a new model needs no reattachment.
        if (((dirtyFlags & 0x80L) != 0)) {

            this.loginMail.setOnFocusChangeListener(mCallback2);
            // The last argument makes the watcher call loginMailandroidTextAttrChanged on each
            // edit, which copies the text into vm.login.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginMailandroidTextAttrChanged);
            this.loginPassword.setOnFocusChangeListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            // Only a checked-change listener is set; with a null inverse listener the toggle's
            // checked state is never written back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginRevealButton, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the watcher just copied into the model does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMail, vmLoginGetValue);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.loginMailButton.setEnabled(vmCanValidateGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // These helpers receive whatever the model returned, including null when no model is
            // bound.
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.loginMailButton, vmClickConnectButtonMailLogin, true);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.loginMailClearButton, vmClickClearMailButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.loginPasswordClearButton, vmClickClearButtonMailLogin);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView7, vmClickForgottenPasswordMailLogin);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // Receives the combined flag from the 0x93 computation: mail focused and login
            // non-empty.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.loginMailClearButton, vmClearVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.loginPasswordClearButton, passwordNotEmpty);
            // Both password controls get the same flag, so they are always toggled together.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.loginRevealButton, passwordNotEmpty);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // While loading, mboundView1 stops being clickable and mboundView9 gets true as its
            // toggleGone flag.
            this.mboundView1.setClickable(vmIsLoadingGet_n);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView9, vmIsLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given when each listener was built: 1 for loginMail and 2 for
        // loginPassword. Both cases call the same model method with the view, so the model tells
        // the two fields apart by the view argument.
        switch(sourceId) {
            case 1: {
                // vm
                com.galbelix.archibien.app.login.viewmodel.LoginMailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Focus events that arrive while no model is bound are dropped.
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // vm
                com.galbelix.archibien.app.login.viewmodel.LoginMailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists (id 3), so sourceId is not checked. The model
     * receives loginPassword, not the toggle, together with the new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm
        com.galbelix.archibien.app.login.viewmodel.LoginMailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.revealPassword(this.loginPassword, callbackArg_1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
