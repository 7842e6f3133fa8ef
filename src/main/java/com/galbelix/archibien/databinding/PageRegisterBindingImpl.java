/*
 * Keeps the registration page's views in step with a RegisterVM view model, in both directions.
 * Observable fields and LiveData values on the view model are watched under local ids 0 to 12, and
 * a change sets the matching bit in mDirtyFlags; setVm sets bit 1 and invalidateAll sets bit 13.
 * executeBindings takes a snapshot of those bits and recomputes only the values whose masks they
 * touch: texts, status drawables, and whether error labels, clear buttons and status icons are
 * shown. Typing in the three text fields is written back into the view model through inverse
 * listeners. Focus and checked events are sent to the view model by source id through the two
 * _internalCallback methods.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.ClickButtonRegister;
import com.galbelix.archibien.app.login.ClickClearButton;
import com.galbelix.archibien.app.login.ClickFacebookLogin;
import com.galbelix.archibien.app.login.ClickGoogleLogin;
import com.galbelix.archibien.app.login.viewmodel.RegisterVM;
import com.galbelix.archibien.base.extensions.ViewKt;

/**
 * Implements both callback Listener interfaces so that each wrapper listener built in the
 * constructor can call back into this object with its own source id.
 */
public class PageRegisterBindingImpl extends PageRegisterBinding implements com.galbelix.archibien.generated.callback.OnFocusChangeListener.Listener, com.galbelix.archibien.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; together with slots 0
     * to 18 these give the 26 slots passed in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views carry no bound expressions of their own and are found by id, so they
        // land in slots 19 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.register_mail_container, 20);
        sViewsWithIds.put(R.id.register_password_container, 21);
        sViewsWithIds.put(R.id.register_passowrd_subtitle, 22);
        sViewsWithIds.put(R.id.register_pseudo_container, 23);
        sViewsWithIds.put(R.id.register_pseudo_subtitle, 24);
        sViewsWithIds.put(R.id.register_condition, 25);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Pseudo error label, shown or hidden from vm.hasPseudoError in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Container passed to toggleGone with vm.isLoading, so it follows the loading state.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView18;
    /**
     * Mail error label: it receives vm.mailErrorLabel as text, and vm.hasMailError sets whether it
     * is shown.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Password error label, shown or hidden from vm.hasPasswordError.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback27;
    /**
     * Wrapper for the condition toggle with source id 5; the checked state goes to
     * vm.acceptCondition.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    /**
     * Wrapper for the password reveal toggle with source id 3; the checked state goes to
     * vm.revealPassword.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    /**
     * Focus wrapper for the mail field with source id 1; mCallback27 (id 2) and mCallback29 (id 4)
     * do the same for the password and pseudo fields.
     */
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback26;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback29;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener registerMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher set on registerMail in executeBindings; it copies the
        // current mail text into vm.login.
        @Override
        public void onChange() {
            // Inverse of vm.login.get()
            //         is vm.login.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerMail);
            // vm
            com.galbelix.archibien.app.login.viewmodel.RegisterVM vm = mVm;
            // vm.login
            androidx.databinding.ObservableField<java.lang.String> vmLogin = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.login != null
            boolean vmLoginJavaLangObjectNull = false;



            // If no view model is bound, or it returns a null login field, the typed text is
            // dropped and nothing is written.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmLogin = vm.getLogin();

                vmLoginJavaLangObjectNull = (vmLogin) != (null);
                if (vmLoginJavaLangObjectNull) {




                    // Setting the field makes it notify, which sets dirty bit 0x10 through
                    // onChangeVmLogin and rebinds the mail text, clear button and status.
                    vmLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener registerPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the mail listener, but from registerPassword into vm.password; the
        // text is read when the callback fires, not cached.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // vm
            com.galbelix.archibien.app.login.viewmodel.RegisterVM vm = mVm;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            // A null vm or a null password field makes the edit a no-op for the view model.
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
    public androidx.databinding.InverseBindingListener registerPseudoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the text of registerPseudo back into vm.pseudo; the following set marks dirty bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of vm.pseudo.get()
            //         is vm.pseudo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPseudo);
            // vm
            com.galbelix.archibien.app.login.viewmodel.RegisterVM vm = mVm;
            // vm.pseudo
            androidx.databinding.ObservableField<java.lang.String> vmPseudo = null;
            // vm.pseudo != null
            boolean vmPseudoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Both the view model and its pseudo field must be non-null before the text is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPseudo = vm.getPseudo();

                vmPseudoJavaLangObjectNull = (vmPseudo) != (null);
                if (vmPseudoJavaLangObjectNull) {




                    vmPseudo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root view and returns a 26-slot array of views,
     * which the next constructor unpacks.
     */
    public PageRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the base binding, keeps the five views that only this class refers
     * to, and wires the listener wrappers.
     */
    public PageRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of local observable ids, 0 to 12, that the onFieldChange switch and
        // the registration calls use.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ToggleButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view has its binding tag cleared with setTag(null) once it has been found,
        // leaving the tag free on the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.registerButton.setTag(null);
        this.registerConditionButton.setTag(null);
        this.registerMail.setTag(null);
        this.registerMailClearButton.setTag(null);
        this.registerMailStatus.setTag(null);
        this.registerPassword.setTag(null);
        this.registerPasswordClearButton.setTag(null);
        this.registerPasswordRevealButton.setTag(null);
        this.registerPasswordStatus.setTag(null);
        this.registerPseudo.setTag(null);
        this.registerPseudoClearButton.setTag(null);
        this.registerPseudoStatus.setTag(null);
        this.registerWithFacebook.setTag(null);
        this.registerWithGoogle.setTag(null);
        // Tags the root so that the root view can be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 2);
        // The source ids given here (1 to 5) must match the cases in the two _internalCallback
        // switches, or events would be silently ignored.
        mCallback30 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback28 = new com.galbelix.archibien.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback26 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 1);
        mCallback29 = new com.galbelix.archibien.generated.callback.OnFocusChangeListener(this, 4);
        // Replaces the all-ones start value of mDirtyFlags with bit 13 and schedules the first
        // bind, which is the only kind of pass that attaches listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000, because bit 13 is in every mask that executeBindings tests,
     * so it alone forces every value and listener to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings, so many invalidations before the next frame
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, whether it came from an observable, setVm or
     * invalidateAll; executeBindings clears the bits.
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
     * Only BR.vm is accepted; any other id returns false and leaves the binding unchanged, so
     * callers can tell the variable does not exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.galbelix.archibien.app.login.viewmodel.RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound view model; listeners read mVm at event time, so after this call they reach
     * the new view model without being reattached.
     */
    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.login.viewmodel.RegisterVM Vm) {
        // Registers the new RegisterVM as local id 1 (and drops the old one), so its own property
        // changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every executeBindings mask except the listener mask 0x2000; a new vm
            // therefore recomputes every bound value but keeps the listeners already attached.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by local id; the ids match the
     * first argument of the updateRegistration and updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id map: 0 mailFocus, 1 vm, 2 hasMailError, 3 pseudo, 4 login, 5 passwordFocus, 6
        // mailErrorLabel, 7 hasPasswordError, 8 pseudoFocus, 9 isLoading, 10 canValidate, 11
        // password, 12 hasPseudoError.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMailFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.login.viewmodel.RegisterVM) object, fieldId);
            case 2 :
                return onChangeVmHasMailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPseudo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMailErrorLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmHasPasswordError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPseudoFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmCanValidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmHasPseudoError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler below follows this pattern: it sets the bit 1 << local id (here id 0, so 0x1)
     * and returns true only when the change names BR._all.
     */
    private boolean onChangeVmMailFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMailFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, a notification about one specific property id returns false, so
     * only a whole-object change (BR._all) rebinds.
     */
    private boolean onChangeVm(com.galbelix.archibien.app.login.viewmodel.RegisterVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasMailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasMailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPseudo(androidx.databinding.ObservableField<java.lang.String> VmPseudo, int fieldId) {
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
    private boolean onChangeVmMailErrorLabel(androidx.databinding.ObservableField<java.lang.String> VmMailErrorLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPasswordError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x200 (isLoading) and 0x100 (pseudoFocus) follow their local ids 9 and 8, not the order
     * of these methods.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPseudoFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPseudoFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanValidate(androidx.databinding.ObservableBoolean VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPseudoError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPseudoError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind. The first part reads view-model values and re-registers observers
     * inside mask-gated blocks, the second derives visibility flags, and the last part writes to
     * views. Bits above 13 are set only in the local dirtyFlags copy to record branches, for
     * example whether a field is focused.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works from one view model even if setVm runs
        // meanwhile.
        RegisterVM vm = mVm;
        LiveData<Boolean> vmMailFocus = null;
        Boolean vmMailFocusGet = null;
        boolean vmMailFocusUnboxed = false;
        ClickClearButton vmClickClearButton = null;
        ClickButtonRegister vmClickButtonRegister = null;
        ClickFacebookLogin vmClickFacebookLogin = null;
        ClickGoogleLogin vmClickGoogleLogin = null;
        LiveData<Boolean> vmHasMailError = null;
        Boolean vmHasMailErrorGet = null;
        boolean vmHasMailErrorNotNull = false;
        Drawable vmMailStatusDrawable = null;
        ObservableField<String> vmPseudo = null;
        String vmPseudoGet = null;
        ObservableField<String> vmLogin = null;
        String vmLoginGet = null;
        LiveData<Boolean> vmPasswordFocus = null;
        Boolean vmPasswordFocusGet = null;
        boolean vmPasswordFocusUnboxed = false;
        ObservableField<String> vmMailErrorLabel = null;
        String vmMailErrorLabelGet = null;
        LiveData<Boolean> vmHasPasswordError = null;
        Boolean vmHasPasswordErrorGet = null;
        boolean vmHasPasswordErrorNotNull = false;
        Drawable vmPasswordStatusDrawable = null;
        LiveData<Boolean> vmPseudoFocus = null;
        Boolean vmPseudoFocusGet = null;
        boolean vmPseudoFocusUnboxed = false;
        ObservableBoolean vmIsLoading = null;
        boolean javaLangBooleanVmIsLoadingGet = false;
        ObservableBoolean vmCanValidate = null;
        boolean vmCanValidateGet = false;
        ObservableField<String> vmPassword = null;
        String vmPasswordGet = null;
        LiveData<Boolean> vmHasPseudoError = null;
        Boolean vmHasPseudoErrorGet = null;
        boolean vmHasPseudoErrorNotNull = false;
        Drawable vmPseudoStatusDrawable = null;

        // 0x3fff covers bits 0 to 13, so this block is skipped only when nothing was dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x2013 is all, vm, login or mailFocus, the inputs of the mail clear button; for
            // example a login change (0x10) gives 0x10 & 0x2013 != 0.
            if ((dirtyFlags & 0x2013L) != 0) {

                    if (vm != null) {
                        // read vm.mailFocus
                        vmMailFocus = vm.getMailFocus();
                    }
                    // Re-registering on every read moves the observer to whichever LiveData the
                    // current vm returns, and with a null vm it unregisters id 0.
                    updateLiveDataRegistration(0, vmMailFocus);

                    if (vmMailFocus != null) {
                        // read vm.mailFocus.getValue()
                        vmMailFocusGet = vmMailFocus.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing vm or an unset
                    // LiveData counts as not focused.
                    vmMailFocusUnboxed = ViewDataBinding.safeUnbox(vmMailFocusGet);
                // Bit 0x80000000 (focused) later triggers reading login to test for text;
                // 0x40000000 marks the unfocused branch.
                if((dirtyFlags & 0x2013L) != 0) {
                    if(vmMailFocusUnboxed) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }

                // Click handlers depend only on the vm object or a full rebind, so typing in a
                // field never rebinds them.
                if ((dirtyFlags & 0x2002L) != 0) {

                        if (vm != null) {
                            // read vm.clickClearButton()
                            vmClickClearButton = vm.clickClearButton();
                            // read vm.clickButtonRegister()
                            vmClickButtonRegister = vm.clickButtonRegister();
                            // read vm.clickFacebookLogin()
                            vmClickFacebookLogin = vm.clickFacebookLogin();
                            // read vm.clickGoogleLogin()
                            vmClickGoogleLogin = vm.clickGoogleLogin();
                        }
                }

                // 0x2017 covers all, vm, mailFocus, hasMailError and login, the inputs that decide
                // whether the mail status icon shows.
                if ((dirtyFlags & 0x2017L) != 0) {

                        if (vm != null) {
                            // read vm.hasMailError
                            vmHasMailError = vm.getHasMailError();
                        }
                        updateLiveDataRegistration(2, vmHasMailError);

                        if (vmHasMailError != null) {
                            // read vm.hasMailError.getValue()
                            vmHasMailErrorGet = vmHasMailError.getValue();
                        }

                        // Bit 0x20000000 records that hasMailError has a value, which gates the
                        // login read used by vmMailStatusReady below.
                        vmHasMailErrorNotNull = vmHasMailErrorGet != null;
                    if((dirtyFlags & 0x2017L) != 0) {
                        if(vmHasMailErrorNotNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // The drawable depends only on hasMailError (0x4) and vm; true picks ic_wrong,
                    // while false or a null value picks ic_good.
                    if ((dirtyFlags & 0x2006L) != 0) {
                        boolean vmHasMailErrorUnboxed = ViewDataBinding.safeUnbox(vmHasMailErrorGet);
                        if(vmHasMailErrorUnboxed) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                        vmMailStatusDrawable = vmHasMailErrorUnboxed
                                ? ViewDataBinding.getDrawableFromResource(registerMailStatus, R.drawable.ic_wrong)
                                : ViewDataBinding.getDrawableFromResource(registerMailStatus, R.drawable.ic_good);
                    }
                }

                // 0x200a covers all, vm and pseudo (0x8); the value read here is the text put into
                // registerPseudo.
                if ((dirtyFlags & 0x200aL) != 0) {

                        if (vm != null) {
                            // read vm.pseudo
                            vmPseudo = vm.getPseudo();
                        }
                        // Keeps id 3 observing the current pseudo field so later edits set bit
                        // 0x8.
                        updateRegistration(3, vmPseudo);

                        if (vmPseudo != null) {
                            // read vm.pseudo.get()
                            vmPseudoGet = vmPseudo.get();
                        }
                }

                // 0x2012 covers all, vm and login; the login string becomes the text of
                // registerMail.
                if ((dirtyFlags & 0x2012L) != 0) {

                        if (vm != null) {
                            // read vm.login
                            vmLogin = vm.getLogin();
                        }
                        updateRegistration(4, vmLogin);

                        if (vmLogin != null) {
                            // read vm.login.get()
                            vmLoginGet = vmLogin.get();
                        }
                }

                // 0x2822 covers all, vm, passwordFocus (0x20) and password (0x800), the inputs of
                // the password clear and reveal buttons.
                if ((dirtyFlags & 0x2822L) != 0) {

                        if (vm != null) {
                            // read vm.passwordFocus
                            vmPasswordFocus = vm.getPasswordFocus();
                        }
                        updateLiveDataRegistration(5, vmPasswordFocus);

                        if (vmPasswordFocus != null) {
                            // read vm.passwordFocus.getValue()
                            vmPasswordFocusGet = vmPasswordFocus.getValue();
                        }

                        vmPasswordFocusUnboxed = ViewDataBinding.safeUnbox(vmPasswordFocusGet);
                    if((dirtyFlags & 0x2822L) != 0) {
                        // Focused sets 0x2000000, which later gates reading the password to test
                        // it for text.
                        if(vmPasswordFocusUnboxed) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }

                // The error label text is read only for all, vm or mailErrorLabel (0x40) changes.
                if ((dirtyFlags & 0x2042L) != 0) {

                        if (vm != null) {
                            // read vm.mailErrorLabel
                            vmMailErrorLabel = vm.getMailErrorLabel();
                        }
                        updateRegistration(6, vmMailErrorLabel);

                        if (vmMailErrorLabel != null) {
                            // read vm.mailErrorLabel.get()
                            vmMailErrorLabelGet = vmMailErrorLabel.get();
                        }
                }

                // 0x28a2 adds hasPasswordError (0x80) to the password-button inputs; it gates
                // whether the password status icon shows.
                if ((dirtyFlags & 0x28a2L) != 0) {

                        if (vm != null) {
                            // read vm.hasPasswordError
                            vmHasPasswordError = vm.getHasPasswordError();
                        }
                        updateLiveDataRegistration(7, vmHasPasswordError);

                        if (vmHasPasswordError != null) {
                            // read vm.hasPasswordError.getValue()
                            vmHasPasswordErrorGet = vmHasPasswordError.getValue();
                        }

                        vmHasPasswordErrorNotNull = vmHasPasswordErrorGet != null;
                    if((dirtyFlags & 0x28a2L) != 0) {
                        // 0x8000000 means hasPasswordError has a value, so the password string is
                        // read below to check for null.
                        if(vmHasPasswordErrorNotNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // As for mail: true gives ic_wrong, and false or null gives ic_good.
                    if ((dirtyFlags & 0x2082L) != 0) {
                        boolean vmHasPasswordErrorUnboxed = ViewDataBinding.safeUnbox(vmHasPasswordErrorGet);
                        if(vmHasPasswordErrorUnboxed) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        vmPasswordStatusDrawable = vmHasPasswordErrorUnboxed
                                ? ViewDataBinding.getDrawableFromResource(registerPasswordStatus, R.drawable.ic_wrong)
                                : ViewDataBinding.getDrawableFromResource(registerPasswordStatus, R.drawable.ic_good);
                    }
                }

                // 0x210a covers all, vm, pseudo and pseudoFocus (0x100), the inputs of the pseudo
                // clear button.
                if ((dirtyFlags & 0x210aL) != 0) {

                        if (vm != null) {
                            // read vm.pseudoFocus
                            vmPseudoFocus = vm.getPseudoFocus();
                        }
                        updateLiveDataRegistration(8, vmPseudoFocus);

                        if (vmPseudoFocus != null) {
                            // read vm.pseudoFocus.getValue()
                            vmPseudoFocusGet = vmPseudoFocus.getValue();
                        }

                        vmPseudoFocusUnboxed = ViewDataBinding.safeUnbox(vmPseudoFocusGet);
                    if((dirtyFlags & 0x210aL) != 0) {
                        if(vmPseudoFocusUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }

                // isLoading is an ObservableBoolean, so its get() yields a primitive and needs no
                // unboxing.
                if ((dirtyFlags & 0x2202L) != 0) {

                        if (vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading();
                        }
                        updateRegistration(9, vmIsLoading);

                        if (vmIsLoading != null) {
                            // read vm.isLoading.get()
                            javaLangBooleanVmIsLoadingGet = vmIsLoading.get();
                        }
                }

                // canValidate drives registerButton's enabled state and is read only for all, vm
                // or canValidate (0x400).
                if ((dirtyFlags & 0x2402L) != 0) {

                        if (vm != null) {
                            // read vm.canValidate
                            vmCanValidate = vm.getCanValidate();
                        }
                        updateRegistration(10, vmCanValidate);

                        if (vmCanValidate != null) {
                            // read vm.canValidate.get()
                            vmCanValidateGet = vmCanValidate.get();
                        }
                }

                // The password text block is gated by 0x2802, so a focus or error change alone
                // does not rewrite the field's text.
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateRegistration(11, vmPassword);

                        if (vmPassword != null) {
                            // read vm.password.get()
                            vmPasswordGet = vmPassword.get();
                        }
                }

                // 0x310a adds hasPseudoError (0x1000) to the pseudo clear-button inputs, which
                // gives the set that decides whether the pseudo status icon shows.
                if ((dirtyFlags & 0x310aL) != 0) {

                        if (vm != null) {
                            // read vm.hasPseudoError
                            vmHasPseudoError = vm.getHasPseudoError();
                        }
                        updateLiveDataRegistration(12, vmHasPseudoError);

                        if (vmHasPseudoError != null) {
                            // read vm.hasPseudoError.getValue()
                            vmHasPseudoErrorGet = vmHasPseudoError.getValue();
                        }

                    // The drawable depends only on hasPseudoError (0x1000) and vm, so a pseudo
                    // text change does not reload it.
                    if ((dirtyFlags & 0x3002L) != 0) {
                        boolean vmHasPseudoErrorUnboxed = ViewDataBinding.safeUnbox(vmHasPseudoErrorGet);
                        if(vmHasPseudoErrorUnboxed) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                        vmPseudoStatusDrawable = vmHasPseudoErrorUnboxed
                                ? ViewDataBinding.getDrawableFromResource(registerPseudoStatus, R.drawable.ic_wrong)
                                : ViewDataBinding.getDrawableFromResource(registerPseudoStatus, R.drawable.ic_good);
                    }

                        // 0x80000 is set when hasPseudoError has a value; only then is pseudo read
                        // below to check it is non-null.
                        vmHasPseudoErrorNotNull = vmHasPseudoErrorGet != null;
                    if((dirtyFlags & 0x310aL) != 0) {
                        if(vmHasPseudoErrorNotNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
        }
        // values only needed when the matching error state is known
        boolean vmPseudoNotNull = false;
        // Runs only when the pseudo error value is non-null, so vmPseudoNotNull stays false when
        // no validation result exists yet.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (vm != null) {
                vmPseudo = vm.getPseudo();
            }
            updateRegistration(3, vmPseudo);
            if (vmPseudo != null) {
                vmPseudoGet = vmPseudo.get();
            }
            vmPseudoNotNull = vmPseudoGet != null;
        }
        boolean vmLoginNotNull = false;
        // Same check for login, gated by the mail error value being present (0x20000000).
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (vm != null) {
                vmLogin = vm.getLogin();
            }
            updateRegistration(4, vmLogin);
            if (vmLogin != null) {
                vmLoginGet = vmLogin.get();
            }
            vmLoginNotNull = vmLoginGet != null;
        }
        boolean vmPasswordNotNull = false;
        // Same check for password, gated by 0x8000000 from the password error block.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (vm != null) {
                vmPassword = vm.getPassword();
            }
            updateRegistration(11, vmPassword);
            if (vmPassword != null) {
                vmPasswordGet = vmPassword.get();
            }
            vmPasswordNotNull = vmPasswordGet != null;
        }
        boolean vmPseudoStatusReady = false;
        // Ready means both the error value and the field text are non-null; ready sets 0x8000,
        // which triggers reading pseudoFocus below.
        if ((dirtyFlags & 0x310aL) != 0) {
            vmPseudoStatusReady = vmHasPseudoErrorNotNull ? vmPseudoNotNull : false;
            if (vmPseudoStatusReady) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        boolean vmPasswordStatusReady = false;
        // Ready for the password sets 0x200000, which gates the passwordFocus read that follows.
        if ((dirtyFlags & 0x28a2L) != 0) {
            vmPasswordStatusReady = vmHasPasswordErrorNotNull ? vmPasswordNotNull : false;
            if (vmPasswordStatusReady) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }
        boolean vmMailStatusReady = false;
        // Example: hasMailError false and login "a@b" give ready true and set 0x20000; if
        // hasMailError is unset (null), ready is false and the icon stays hidden.
        if ((dirtyFlags & 0x2017L) != 0) {
            vmMailStatusReady = vmHasMailErrorNotNull ? vmLoginNotNull : false;
            if (vmMailStatusReady) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        boolean vmMailNotFocused = false;
        // Focus is read again here only when the mail status is ready, to decide whether the icon
        // may show.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                vmMailFocus = vm.getMailFocus();
            }
            updateLiveDataRegistration(0, vmMailFocus);
            if (vmMailFocus != null) {
                vmMailFocusGet = vmMailFocus.getValue();
            }
            vmMailFocusUnboxed = ViewDataBinding.safeUnbox(vmMailFocusGet);
            // Repeats the focused or unfocused branch bits so they stay set even on this path.
            if ((dirtyFlags & 0x2013L) != 0) {
                if (vmMailFocusUnboxed) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            vmMailNotFocused = !vmMailFocusUnboxed;
        }
        boolean vmPasswordNotFocused = false;
        // Only a ready password status reads passwordFocus here; otherwise vmPasswordNotFocused
        // stays false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                vmPasswordFocus = vm.getPasswordFocus();
            }
            updateLiveDataRegistration(5, vmPasswordFocus);
            if (vmPasswordFocus != null) {
                vmPasswordFocusGet = vmPasswordFocus.getValue();
            }
            vmPasswordFocusUnboxed = ViewDataBinding.safeUnbox(vmPasswordFocusGet);
            if ((dirtyFlags & 0x2822L) != 0) {
                if (vmPasswordFocusUnboxed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            vmPasswordNotFocused = !vmPasswordFocusUnboxed;
        }
        boolean vmPseudoNotFocused = false;
        // Continuing the pseudo example: with focus false, vmPseudoNotFocused becomes true, so the
        // status icon shows with the drawable picked earlier.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vm != null) {
                vmPseudoFocus = vm.getPseudoFocus();
            }
            updateLiveDataRegistration(8, vmPseudoFocus);
            if (vmPseudoFocus != null) {
                vmPseudoFocusGet = vmPseudoFocus.getValue();
            }
            vmPseudoFocusUnboxed = ViewDataBinding.safeUnbox(vmPseudoFocusGet);
            if ((dirtyFlags & 0x210aL) != 0) {
                if (vmPseudoFocusUnboxed) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            vmPseudoNotFocused = !vmPseudoFocusUnboxed;
        }
        // status icons show only while the field is not focused
        boolean showPseudoStatus = (dirtyFlags & 0x310aL) != 0 && vmPseudoStatusReady ? vmPseudoNotFocused : false;
        // Reads as (mask && ready) ? notFocused : false; for example login "a@b", hasMailError
        // false and mail unfocused give true, which goes to toggleGone for registerMailStatus.
        boolean showMailStatus = (dirtyFlags & 0x2017L) != 0 && vmMailStatusReady ? vmMailNotFocused : false;
        boolean showPasswordStatus = (dirtyFlags & 0x28a2L) != 0 && vmPasswordStatusReady ? vmPasswordNotFocused : false;
        boolean vmPseudoNotEmpty = false;
        // Checked only when the pseudo field is focused (0x800000); null or "" count as empty
        // because the length falls back to 0.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (vm != null) {
                vmPseudo = vm.getPseudo();
            }
            updateRegistration(3, vmPseudo);
            if (vmPseudo != null) {
                vmPseudoGet = vmPseudo.get();
            }
            vmPseudoNotEmpty = (vmPseudoGet != null ? vmPseudoGet.length() : 0) != 0;
        }
        boolean vmLoginNotEmpty = false;
        // Gated by the mail focused bit 0x80000000 from the first block.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (vm != null) {
                vmLogin = vm.getLogin();
            }
            updateRegistration(4, vmLogin);
            if (vmLogin != null) {
                vmLoginGet = vmLogin.get();
            }
            vmLoginNotEmpty = (vmLoginGet != null ? vmLoginGet.length() : 0) != 0;
        }
        boolean vmPasswordNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (vm != null) {
                vmPassword = vm.getPassword();
            }
            updateRegistration(11, vmPassword);
            if (vmPassword != null) {
                vmPasswordGet = vmPassword.get();
            }
            vmPasswordNotEmpty = (vmPasswordGet != null ? vmPasswordGet.length() : 0) != 0;
        }
        // clear buttons show only while the field is focused and not empty
        boolean showPseudoClearButton = (dirtyFlags & 0x210aL) != 0 && vmPseudoFocusUnboxed ? vmPseudoNotEmpty : false;
        // The password clear and reveal buttons share this one flag; for example focus true and
        // password "" give length 0, so it is false.
        boolean showPasswordButtons = (dirtyFlags & 0x2822L) != 0 && vmPasswordFocusUnboxed ? vmPasswordNotEmpty : false;
        boolean showMailClearButton = (dirtyFlags & 0x2013L) != 0 && vmMailFocusUnboxed ? vmLoginNotEmpty : false;
        // batch finished
        if ((dirtyFlags & 0x3002L) != 0) {
            // Both the pseudo error label and its status drawable follow hasPseudoError, under the
            // same 0x3002 mask that computed the drawable.
            ViewKt.toggleGone(this.mboundView13, vmHasPseudoErrorGet);
            ImageViewBindingAdapter.setImageDrawable(this.registerPseudoStatus, vmPseudoStatusDrawable);
        }
        // Only a loading change, a vm change or a full rebind touches the loading container.
        if ((dirtyFlags & 0x2202L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView18, javaLangBooleanVmIsLoadingGet);
        }
        // Text and visibility of mboundView4 are set in separate blocks, so an error-label text
        // change leaves its visibility as it was.
        if ((dirtyFlags & 0x2042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMailErrorLabelGet);
        }
        // The mail error label and the mail status drawable follow hasMailError together.
        if ((dirtyFlags & 0x2006L) != 0) {
            ViewKt.toggleGone(this.mboundView4, vmHasMailErrorGet);
            ImageViewBindingAdapter.setImageDrawable(this.registerMailStatus, vmMailStatusDrawable);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            ViewKt.toggleGone(this.mboundView8, vmHasPasswordErrorGet);
            ImageViewBindingAdapter.setImageDrawable(this.registerPasswordStatus, vmPasswordStatusDrawable);
        }
        // A null canValidate field leaves vmCanValidateGet false, which disables the button.
        if ((dirtyFlags & 0x2402L) != 0) {
            this.registerButton.setEnabled(vmCanValidateGet);
        }
        // Click actions are re-applied for a new vm; the three clear buttons share one handler
        // from vm.clickClearButton().
        if ((dirtyFlags & 0x2002L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.registerButton, vmClickButtonRegister, true);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.registerMailClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.registerPasswordClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.registerPseudoClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.registerWithFacebook, vmClickFacebookLogin);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.registerWithGoogle, vmClickGoogleLogin);
        }
        // Bit 0x2000 is set only by invalidateAll, so listeners and rounded backgrounds are set up
        // once per full rebind, not on every value change.
        if ((dirtyFlags & 0x2000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.registerConditionButton, mCallback30, null);
            this.registerMail.setOnFocusChangeListener(mCallback26);
            // Attaches only the inverse listener, so user edits flow back into vm.login without
            // any before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerMailandroidTextAttrChanged);
            this.registerPassword.setOnFocusChangeListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPasswordandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.registerPasswordRevealButton, mCallback28, null);
            this.registerPseudo.setOnFocusChangeListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPseudo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPseudoandroidTextAttrChanged);
            // The Facebook and Google buttons get rounded backgrounds using the same corner-radius
            // dimension, with the facebook and white colors.
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.registerWithFacebook, getColorFromResource(this.registerWithFacebook, R.color.facebook), this.registerWithFacebook.getResources().getDimension(R.dimen.material_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.registerWithGoogle, getColorFromResource(this.registerWithGoogle, R.color.white), this.registerWithGoogle.getResources().getDimension(R.dimen.material_corner_radius));
        }
        // Pushes vm.login into registerMail whenever login or vm changes; edits made by the user
        // come back through registerMailandroidTextAttrChanged.
        if ((dirtyFlags & 0x2012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMail, vmLoginGet);
        }
        // Same mask as the block that read mailFocus, so showMailClearButton is current whenever
        // it is applied.
        if ((dirtyFlags & 0x2013L) != 0) {
            ViewKt.toggleGone(this.registerMailClearButton, showMailClearButton);
        }
        // The mail status icon's visibility uses the wider 0x2017 mask because it depends on
        // hasMailError as well as focus and login.
        if ((dirtyFlags & 0x2017L) != 0) {
            ViewKt.toggleGone(this.registerMailStatus, showMailStatus);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, vmPasswordGet);
        }
        // One flag drives both password buttons, so they always appear and disappear together.
        if ((dirtyFlags & 0x2822L) != 0) {
            ViewKt.toggleGone(this.registerPasswordClearButton, showPasswordButtons);
            ViewKt.toggleGone(this.registerPasswordRevealButton, showPasswordButtons);
        }
        if ((dirtyFlags & 0x28a2L) != 0) {
            ViewKt.toggleGone(this.registerPasswordStatus, showPasswordStatus);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPseudo, vmPseudoGet);
        }
        if ((dirtyFlags & 0x210aL) != 0) {
            ViewKt.toggleGone(this.registerPseudoClearButton, showPseudoClearButton);
        }
        // Applies the readiness-and-unfocused result computed from 0x310a inputs.
        if ((dirtyFlags & 0x310aL) != 0) {
            ViewKt.toggleGone(this.registerPseudoStatus, showPseudoStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galbelix.archibien.app.login.viewmodel.RegisterVM vm = mVm;



        // Source ids come from the constructor: 3 is the password reveal toggle and 5 is the
        // condition toggle; any other id is ignored.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the password EditText along with the new checked state so the view
                    // model can act on that field.
                    vm.revealPassword(registerPassword, callbackArg_1);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // A null vm at event time means the checked change is dropped.
                    vm.acceptCondition(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Handles focus changes from the three text fields; the focused view itself is passed on so
     * one view-model method can serve all three.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galbelix.archibien.app.login.viewmodel.RegisterVM vm = mVm;



        // Ids 1, 2 and 4 are the mail, password and pseudo focus wrappers; each case makes the
        // same call.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // callbackArg_0 is the view whose focus changed and callbackArg_1 is whether
                    // it now has focus.
                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // vm != null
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
        flag 0 (0x1L): vm.mailFocus
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.hasMailError
        flag 3 (0x8L): vm.pseudo
        flag 4 (0x10L): vm.login
        flag 5 (0x20L): vm.passwordFocus
        flag 6 (0x40L): vm.mailErrorLabel
        flag 7 (0x80L): vm.hasPasswordError
        flag 8 (0x100L): vm.pseudoFocus
        flag 9 (0x200L): vm.isLoading
        flag 10 (0x400L): vm.canValidate
        flag 11 (0x800L): vm.password
        flag 12 (0x1000L): vm.hasPseudoError
        flag 13 (0x2000L): null
    flag mapping end*/
}
