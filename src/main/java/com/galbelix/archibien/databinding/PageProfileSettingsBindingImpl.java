/*
 * Binds the profile-settings page to one view model: it maps the layout's 25 views, observes 14 of
 * the model's LiveData and ObservableBoolean values, and copies their values into text, icons,
 * visibility and enabled state. Each observed value owns one bit in mDirtyFlags, and setVm or
 * invalidateAll starts a pass. The change callbacks set bits and request a rebind, and
 * executeBindings later swaps the bits out and updates only the views whose inputs changed. Text
 * typed into the four text fields flows back into the model through the inverse listeners. Click
 * and focus events arrive through numbered callbacks and are routed to the model.
 */
package com.galbelix.archibien.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.ClickClearButton;
import com.galbelix.archibien.app.myallocine.macSettings.action.BirthdateClick;
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickDeleteAccount;
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateProfileButton;
import com.galbelix.archibien.app.myallocine.macSettings.action.GenderClick;
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick;
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;
import com.galbelix.archibien.generated.callback.OnClickListener;
import com.galbelix.archibien.generated.callback.OnFocusChangeListener;

import java.util.Date;

public class PageProfileSettingsBindingImpl extends PageProfileSettingsBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener, com.galbelix.archibien.generated.callback.OnFocusChangeListener.Listener {

    /**
     * No other layout is included in this page, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id, with the slot each
     * gets in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These five ids fill slots 20 to 24, after the 20 expression-bound views in slots 0 to
        // 19, which gives the 25 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pseudo_container, 20);
        sViewsWithIds.put(R.id.pseudo_subtitle, 21);
        sViewsWithIds.put(R.id.mail_container, 22);
        sViewsWithIds.put(R.id.gender_container, 23);
        sViewsWithIds.put(R.id.birthdate_container, 24);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;
    // delete account button
    @NonNull
    public final TextView mboundView18;
    // loading overlay
    @NonNull
    public final FrameLayout mboundView19;
    // pseudo error text
    @NonNull
    public final TextView mboundView4;
    // mail error text
    @NonNull
    public final TextView mboundView8;
    // listeners
    // birthdate clear button click
    @Nullable
    public final View.OnClickListener mCallback23;
    // mail focus change
    @Nullable
    public final View.OnFocusChangeListener mCallback19;
    // gender clear button click
    @Nullable
    public final View.OnClickListener mCallback21;
    // gender focus change
    @Nullable
    public final View.OnFocusChangeListener mCallback20;
    // birthdate focus change
    @Nullable
    public final View.OnFocusChangeListener mCallback22;
    // pseudo focus change
    @Nullable
    public final View.OnFocusChangeListener mCallback18;
    /**
     * Two-way half of the birthdate field: on each text change it copies the field's text into
     * vm.readableBirthdate. That LiveData then fires onChangeVmReadableBirthdate (bit 0x200), and
     * the rebind writes the same text back, where setText finds it unchanged.
     */
    public InverseBindingListener birthdateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.readableBirthdate
            //         is vm.readableBirthdate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdate);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.readableBirthdate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReadableBirthdate = null;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel vm = mVm;
            // vm.readableBirthdate != null
            boolean vmReadableBirthdateJavaLangObjectNull = false;

            // With no view model, or a null readableBirthdate LiveData, the typed text is dropped
            // and the model keeps its old value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReadableBirthdate = vm.getReadableBirthdate();

                vmReadableBirthdateJavaLangObjectNull = (vmReadableBirthdate) != (null);
                if (vmReadableBirthdateJavaLangObjectNull) {

                    vmReadableBirthdate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the gender field's text into vm.readableGender, which is bit 0x1000 and is what the
     * gender field displays.
     */
    public InverseBindingListener genderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.readableGender
            //         is vm.readableGender.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gender);
            // localize variables for thread safety
            // vm.readableGender
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReadableGender = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel vm = mVm;
            // vm.readableGender != null
            boolean vmReadableGenderJavaLangObjectNull = false;

            // Both null checks must pass before the text is stored, so typing before setVm has
            // been called changes nothing in the model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReadableGender = vm.getReadableGender();

                vmReadableGenderJavaLangObjectNull = (vmReadableGender) != (null);
                if (vmReadableGenderJavaLangObjectNull) {

                    vmReadableGender.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the mail field's text into vm.mail. Unlike the dropdown-like fields, this value also
     * drives the mail clear button and the mail status icon.
     */
    public InverseBindingListener mailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mail
            //         is vm.mail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mail);
            // localize variables for thread safety
            // vm.mail != null
            boolean vmMailJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel vm = mVm;
            // vm.mail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // mVm is read once into a local so the checks and the write use the same model even if
            // setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMail = vm.getMail();

                vmMailJavaLangObjectNull = (vmMail) != (null);
                if (vmMailJavaLangObjectNull) {

                    vmMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the pseudo field's text into vm.pseudo. That value feeds the pseudo clear button and,
     * together with hasPseudoError, the pseudo status icon.
     */
    public InverseBindingListener pseudoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pseudo
            //         is vm.pseudo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pseudo);
            // localize variables for thread safety
            // vm.pseudo != null
            boolean vmPseudoJavaLangObjectNull = false;
            // vm
            com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.pseudo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPseudo = null;

            // A null model or null pseudo LiveData silently discards the edit.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPseudo = vm.getPseudo();

                vmPseudoJavaLangObjectNull = (vmPseudo) != (null);
                if (vmPseudoJavaLangObjectNull) {

                    vmPseudo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0x1-0x2000: observed fields by local field id (see onFieldChange), 0x4000: invalidateAll,
    // higher bits: derived conditions computed in executeBindings
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings fills a 25-slot array from the root, finding bound views
     * through their tags and the rest through sViewsWithIds.
     */
    public PageProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the typed views to the base binding in its constructor order, keeps the five untyped
     * views in local fields, and then schedules the first full bind.
     */
    public PageProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots, local field ids 0 to 13, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 14
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tag that mapBindings used to find each bound view, so the views' tags are
        // free again after mapping.
        this.birthdate.setTag(null);
        this.birthdateClearButton.setTag(null);
        this.birthdateStatus.setTag(null);
        this.gender.setTag(null);
        this.genderClearButton.setTag(null);
        this.genderStatus.setTag(null);
        this.logout.setTag(null);
        this.mail.setTag(null);
        this.mailClearButton.setTag(null);
        this.mailStatus.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.profilePic.setTag(null);
        this.pseudo.setTag(null);
        this.pseudoClearButton.setTag(null);
        this.pseudoStatus.setTag(null);
        this.updateProfileButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 6);
        // The second argument is the source id passed back to _internalCallbackOnClick or
        // _internalCallbackOnFocusChange. Ids 4 and 6 are clicks, and 1, 2, 3 and 5 are focus
        // changes.
        mCallback19 = new OnFocusChangeListener(this, 2);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnFocusChangeListener(this, 3);
        mCallback22 = new OnFocusChangeListener(this, 5);
        mCallback18 = new OnFocusChangeListener(this, 1);
        // Sets bit 0x4000 so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single-field bits, which is harmless because
            // 0x4000 already covers them.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending pass while any bit is set, including the derived bits above 0x4000,
        // which are only ever set on the local copy in executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is known here. Any other variable id returns false so the caller can tell the
        // variable was not set.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel Vm) {
        // Registers the model itself as observable slot 1 before storing it. Registering a null
        // model drops the earlier registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 appears in every input mask, so a new model re-reads all 13 nested values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmMailFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVm((com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel) object, fieldId);
            case 2:
                return onChangeVmBirthdate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3:
                return onChangeVmHasMailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmPseudo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmImage((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 6:
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmPseudoFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmReadableBirthdate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeVmCanValidate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeVmReadableGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeVmHasPseudoError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slot numbers above 13 are not registered here, so they never mark anything dirty.
        return false;
    }

    private boolean onChangeVmMailFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMailFocus, int fieldId) {
        // Only a whole-object change (BR._all) counts. Notifications for a single property of the
        // object are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel Vm, int fieldId) {
        // Whole-model notifications set the same 0x2 bit as setVm, so every nested value is read
        // again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBirthdate(androidx.lifecycle.MutableLiveData<java.util.Date> VmBirthdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasMailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasMailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPseudo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPseudo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.lang.Object> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<java.lang.String> VmGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPseudoFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPseudoFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReadableBirthdate(androidx.lifecycle.MutableLiveData<java.lang.String> VmReadableBirthdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCanValidate(androidx.databinding.ObservableBoolean VmCanValidate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReadableGender(androidx.lifecycle.MutableLiveData<java.lang.String> VmReadableGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasPseudoError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasPseudoError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MACProfileSettingsViewModel vm = mVm;
        MutableLiveData<Boolean> vmMailFocus = null;
        Boolean vmMailFocusGetValue = null;
        boolean vmMailFocusSafeUnbox = false;
        ClickClearButton vmClickClearButton = null;
        LogoutClick vmLogoutClick = null;
        ClickDeleteAccount vmClickDeleteAccount = null;
        BirthdateClick vmBirthdateClick = null;
        ClickUpdateProfileButton vmClickUpdateProfileButton = null;
        GenderClick vmGenderClick = null;
        MutableLiveData<Date> vmBirthdate = null;
        boolean vmBirthdateGetValueJavaLangObjectNull = false;
        MutableLiveData<Boolean> vmHasMailError = null;
        Boolean vmHasMailErrorGetValue = null;
        boolean vmHasMailErrorGetValueJavaLangObjectNull = false;
        Drawable vmHasMailErrorDrawable = null;
        MutableLiveData<String> vmPseudo = null;
        String vmPseudoGetValue = null;
        LiveData<Object> vmImage = null;
        Object vmImageGetValue = null;
        MutableLiveData<String> vmGender = null;
        String vmGenderGetValue = null;
        boolean vmGenderGetValueJavaLangObjectNull = false;
        boolean vmGenderGetValueLengthNotZero = false;
        MutableLiveData<String> vmMail = null;
        String vmMailGetValue = null;
        MutableLiveData<Boolean> vmPseudoFocus = null;
        Boolean vmPseudoFocusGetValue = null;
        boolean vmPseudoFocusSafeUnbox = false;
        MutableLiveData<String> vmReadableBirthdate = null;
        String vmReadableBirthdateGetValue = null;
        boolean vmReadableBirthdateGetValueLengthNotZero = false;
        ObservableBoolean vmIsLoading = null;
        boolean vmIsLoadingGet = false;
        ObservableBoolean vmCanValidate = null;
        boolean vmCanValidateGet = false;
        MutableLiveData<String> vmReadableGender = null;
        String vmReadableGenderGetValue = null;
        MutableLiveData<Boolean> vmHasPseudoError = null;
        Boolean vmHasPseudoErrorGetValue = null;
        boolean vmHasPseudoErrorGetValueJavaLangObjectNull = false;
        Drawable vmHasPseudoErrorDrawable = null;

        // 0x7fff covers the 14 field bits plus 0x4000. If none is set, the whole read phase is
        // skipped and the derived locals keep their false or null defaults.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x4083 means mailFocus, vm, mail or a full refresh. The mail clear button depends on
            // all of these, so the focus value is re-read for any of them.
            if ((dirtyFlags & 0x4083L) != 0) {
                if (vm != null) {
                    vmMailFocus = vm.getMailFocus();
                }
                // Passing a null LiveData unregisters slot 0. LiveData slots only report changes
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmMailFocus);
                if (vmMailFocus != null) {
                    vmMailFocusGetValue = vmMailFocus.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset focus counts as not
                // focused.
                vmMailFocusSafeUnbox = ViewDataBinding.safeUnbox(vmMailFocusGetValue);
                if ((dirtyFlags & 0x4083L) != 0) {
                    // 0x400000 records "mail focused", which later gates reading mail for the
                    // clear button. 0x200000 records "not focused".
                    if (vmMailFocusSafeUnbox) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            // The click handlers are fetched only for a new model or a full refresh. They are not
            // observable, so a later change inside the model is not picked up.
            if ((dirtyFlags & 0x4002L) != 0) {
                if (vm != null) {
                    vmClickClearButton = vm.clickClearButton();
                    vmLogoutClick = vm.logoutClick();
                    vmClickDeleteAccount = vm.clickDeleteAccount();
                    vmBirthdateClick = vm.birthdateClick();
                    vmClickUpdateProfileButton = vm.clickUpdateProfileButton();
                    vmGenderClick = vm.genderClick();
                }
            }
            // birthdateStatus only needs to know whether a Date exists, not what it is, so only a
            // null test is kept.
            if ((dirtyFlags & 0x4006L) != 0) {
                if (vm != null) {
                    vmBirthdate = vm.getBirthdate();
                }
                updateLiveDataRegistration(2, vmBirthdate);
                Date vmBirthdateGetValue = null;
                if (vmBirthdate != null) {
                    vmBirthdateGetValue = vmBirthdate.getValue();
                }
                vmBirthdateGetValueJavaLangObjectNull = vmBirthdateGetValue != null;
            }
            // 0x408b is every input of the mail status icon: mailFocus, vm, hasMailError, mail and
            // the full refresh.
            if ((dirtyFlags & 0x408bL) != 0) {
                if (vm != null) {
                    vmHasMailError = vm.getHasMailError();
                }
                updateLiveDataRegistration(3, vmHasMailError);
                if (vmHasMailError != null) {
                    vmHasMailErrorGetValue = vmHasMailError.getValue();
                }
                vmHasMailErrorGetValueJavaLangObjectNull = vmHasMailErrorGetValue != null;
                if ((dirtyFlags & 0x408bL) != 0) {
                    // 0x40000000 means hasMailError holds a value, which is the case in which mail
                    // must also be read for mailStatusCanShow. 0x20000000 is the null case.
                    if (vmHasMailErrorGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The drawable depends only on hasMailError and the model, so focus or mail edits
                // alone do not reload it.
                if ((dirtyFlags & 0x400aL) != 0) {
                    boolean vmHasMailErrorSafeUnbox = ViewDataBinding.safeUnbox(vmHasMailErrorGetValue);
                    if ((dirtyFlags & 0x400aL) != 0) {
                        // 0x40000 or 0x20000 records the true or false branch of the icon choice.
                        // A null error value unboxes to false and therefore picks ic_good.
                        if (vmHasMailErrorSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // vm.hasMailError.getValue() ? R.drawable.ic_wrong : R.drawable.ic_good
                    vmHasMailErrorDrawable = ViewDataBinding.getDrawableFromResource(this.mailStatus, vmHasMailErrorSafeUnbox ? R.drawable.ic_wrong : R.drawable.ic_good);
                }
            }
            // pseudo is read here only when it or the model changed. The later blocks read it
            // again when a focus or error change needs it.
            if ((dirtyFlags & 0x4012L) != 0) {
                if (vm != null) {
                    vmPseudo = vm.getPseudo();
                }
                updateLiveDataRegistration(4, vmPseudo);
                if (vmPseudo != null) {
                    vmPseudoGetValue = vmPseudo.getValue();
                }
            }
            if ((dirtyFlags & 0x4022L) != 0) {
                if (vm != null) {
                    vmImage = vm.getImage();
                }
                // Slot 5 is declared as LiveData rather than MutableLiveData, and its value is
                // passed as a plain Object to loadImageCircle.
                updateLiveDataRegistration(5, vmImage);
                if (vmImage != null) {
                    vmImageGetValue = vmImage.getValue();
                }
            }
            if ((dirtyFlags & 0x4042L) != 0) {
                if (vm != null) {
                    vmGender = vm.getGender();
                }
                updateLiveDataRegistration(6, vmGender);
                if (vmGender != null) {
                    vmGenderGetValue = vmGender.getValue();
                }
                // A null gender counts as length 0. For example, "" gives nonNull true and
                // lengthNotZero false, so the status icon's flag is set while the clear button's
                // is not.
                int vmGenderGetValueLength = vmGenderGetValue != null ? vmGenderGetValue.length() : 0;
                vmGenderGetValueJavaLangObjectNull = vmGenderGetValue != null;
                vmGenderGetValueLengthNotZero = vmGenderGetValueLength != 0;
            }
            if ((dirtyFlags & 0x4082L) != 0) {
                if (vm != null) {
                    vmMail = vm.getMail();
                }
                updateLiveDataRegistration(7, vmMail);
                if (vmMail != null) {
                    vmMailGetValue = vmMail.getValue();
                }
            }
            // 0x4112 means pseudoFocus, pseudo or vm, the inputs of the pseudo clear button.
            if ((dirtyFlags & 0x4112L) != 0) {
                if (vm != null) {
                    vmPseudoFocus = vm.getPseudoFocus();
                }
                updateLiveDataRegistration(8, vmPseudoFocus);
                if (vmPseudoFocus != null) {
                    vmPseudoFocusGetValue = vmPseudoFocus.getValue();
                }
                vmPseudoFocusSafeUnbox = ViewDataBinding.safeUnbox(vmPseudoFocusGetValue);
                if ((dirtyFlags & 0x4112L) != 0) {
                    // 0x4000000 (pseudo focused) later decides whether pseudo's length must be
                    // read. 0x2000000 is the unfocused case.
                    if (vmPseudoFocusSafeUnbox) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                if (vm != null) {
                    vmReadableBirthdate = vm.getReadableBirthdate();
                }
                updateLiveDataRegistration(9, vmReadableBirthdate);
                if (vmReadableBirthdate != null) {
                    vmReadableBirthdateGetValue = vmReadableBirthdate.getValue();
                }
                // Drives the birthdate clear button: for example, a readable date of "01/02/1990"
                // gives true, while null or "" gives false.
                vmReadableBirthdateGetValueLengthNotZero = (vmReadableBirthdateGetValue != null ? vmReadableBirthdateGetValue.length() : 0) != 0;
            }
            if ((dirtyFlags & 0x4402L) != 0) {
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                // ObservableBoolean slots use updateRegistration, not the LiveData variant, so
                // they report changes without a lifecycle owner.
                updateRegistration(10, vmIsLoading);
                if (vmIsLoading != null) {
                    vmIsLoadingGet = vmIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                if (vm != null) {
                    vmCanValidate = vm.getCanValidate();
                }
                updateRegistration(11, vmCanValidate);
                if (vmCanValidate != null) {
                    vmCanValidateGet = vmCanValidate.get();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                if (vm != null) {
                    vmReadableGender = vm.getReadableGender();
                }
                updateLiveDataRegistration(12, vmReadableGender);
                if (vmReadableGender != null) {
                    vmReadableGenderGetValue = vmReadableGender.getValue();
                }
            }
            // 0x6112 adds hasPseudoError (0x2000) to the clear-button inputs, because the pseudo
            // status icon depends on the error, the text and the focus.
            if ((dirtyFlags & 0x6112L) != 0) {
                if (vm != null) {
                    vmHasPseudoError = vm.getHasPseudoError();
                }
                updateLiveDataRegistration(13, vmHasPseudoError);
                if (vmHasPseudoError != null) {
                    vmHasPseudoErrorGetValue = vmHasPseudoError.getValue();
                }
                // 0x6002 limits the drawable and the error text to changes of hasPseudoError or
                // the model. Edits to pseudo or its focus leave the icon image as it is.
                if ((dirtyFlags & 0x6002L) != 0) {
                    boolean vmHasPseudoErrorSafeUnbox = ViewDataBinding.safeUnbox(vmHasPseudoErrorGetValue);
                    if ((dirtyFlags & 0x6002L) != 0) {
                        if (vmHasPseudoErrorSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    // vm.hasPseudoError.getValue() ? R.drawable.ic_wrong : R.drawable.ic_good
                    if (vmHasPseudoErrorSafeUnbox) {
                        vmHasPseudoErrorDrawable = ViewDataBinding.getDrawableFromResource(this.pseudoStatus, R.drawable.ic_wrong);
                    } else {
                        vmHasPseudoErrorDrawable = ViewDataBinding.getDrawableFromResource(this.pseudoStatus, R.drawable.ic_good);
                    }
                }
                // The null test, not the unboxed value, feeds pseudoStatusCanShow: an error value
                // of false still counts as present.
                vmHasPseudoErrorGetValueJavaLangObjectNull = vmHasPseudoErrorGetValue != null;
                if ((dirtyFlags & 0x6112L) != 0) {
                    if (vmHasPseudoErrorGetValueJavaLangObjectNull) {
                        // 0x100000 says the error value exists, so pseudo must be read next to
                        // finish the "both non-null" test. 0x80000 skips that read.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // vm.pseudo.getValue() != null
        boolean vmPseudoGetValueJavaLangObjectNull = false;
        // Reads pseudo lazily, only when hasPseudoError is non-null. This covers passes where only
        // the error or focus bit is set and the earlier pseudo block did not run.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmPseudo = vm.getPseudo();
            }
            updateLiveDataRegistration(4, vmPseudo);
            if (vmPseudo != null) {
                vmPseudoGetValue = vmPseudo.getValue();
            }
            vmPseudoGetValueJavaLangObjectNull = vmPseudoGetValue != null;
        }
        // vm.mail.getValue() != null
        boolean vmMailGetValueJavaLangObjectNull = false;
        // Mail counterpart of the lazy read above: it runs only when hasMailError holds a value,
        // even if mail itself did not change.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (vm != null) {
                vmMail = vm.getMail();
            }
            updateLiveDataRegistration(7, vmMail);
            if (vmMail != null) {
                vmMailGetValue = vmMail.getValue();
            }
            vmMailGetValueJavaLangObjectNull = vmMailGetValue != null;
        }
        // vm.hasPseudoError.getValue() != null && vm.pseudo.getValue() != null
        boolean pseudoStatusCanShow = false;
        // Example: hasPseudoError = false, pseudo = "abc", pseudoFocus = false after setVm. Both
        // values are non-null, so canShow is true and 0x10000 is set; below, visible becomes
        // !false = true and pseudoStatus shows ic_good.
        if ((dirtyFlags & 0x6112L) != 0) {
            pseudoStatusCanShow = vmHasPseudoErrorGetValueJavaLangObjectNull && vmPseudoGetValueJavaLangObjectNull;
            if ((dirtyFlags & 0x6112L) != 0) {
                if (pseudoStatusCanShow) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // vm.hasMailError.getValue() != null && vm.mail.getValue() != null
        boolean mailStatusCanShow = false;
        // Mail status icon: both the error value and the mail text must be non-null before focus
        // is even consulted.
        if ((dirtyFlags & 0x408bL) != 0) {
            mailStatusCanShow = vmHasMailErrorGetValueJavaLangObjectNull && vmMailGetValueJavaLangObjectNull;
            if ((dirtyFlags & 0x408bL) != 0) {
                if (mailStatusCanShow) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // the mail status icon is shown only while the mail field is not focused
        boolean mailStatusVisible = false;
        // 0x10000000 is set only when mailStatusCanShow was true, so focus is read again here only
        // in that case.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (vm != null) {
                vmMailFocus = vm.getMailFocus();
            }
            updateLiveDataRegistration(0, vmMailFocus);
            if (vmMailFocus != null) {
                vmMailFocusGetValue = vmMailFocus.getValue();
            }
            vmMailFocusSafeUnbox = ViewDataBinding.safeUnbox(vmMailFocusGetValue);
            // Re-derives the focused or unfocused bits from the fresh focus value, so the
            // clear-button gate below stays consistent with it.
            if ((dirtyFlags & 0x4083L) != 0) {
                if (vmMailFocusSafeUnbox) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            mailStatusVisible = !vmMailFocusSafeUnbox;
        }
        // the pseudo status icon is shown only while the pseudo field is not focused
        boolean pseudoStatusVisible = false;
        // The pseudo focus value is re-read only when pseudoStatusCanShow set 0x10000.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (vm != null) {
                vmPseudoFocus = vm.getPseudoFocus();
            }
            updateLiveDataRegistration(8, vmPseudoFocus);
            if (vmPseudoFocus != null) {
                vmPseudoFocusGetValue = vmPseudoFocus.getValue();
            }
            vmPseudoFocusSafeUnbox = ViewDataBinding.safeUnbox(vmPseudoFocusGetValue);
            if ((dirtyFlags & 0x4112L) != 0) {
                if (vmPseudoFocusSafeUnbox) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            pseudoStatusVisible = !vmPseudoFocusSafeUnbox;
        }
        // Forces the icon hidden when its inputs did not change, or when the error or text is
        // null. This stops a default or stale value from reaching the view.
        if ((dirtyFlags & 0x6112L) == 0 || !pseudoStatusCanShow) {
            pseudoStatusVisible = false;
        }
        // Same guard for the mail icon. For example, with mail = null, mailStatusCanShow is false,
        // so the icon is hidden whatever the focus is.
        if ((dirtyFlags & 0x408bL) == 0 || !mailStatusCanShow) {
            mailStatusVisible = false;
        }
        // the clear buttons are shown only for a focused, non-empty field
        boolean pseudoClearButtonVisible = false;
        // Runs only when pseudo is focused (0x4000000). The button then shows for any non-empty
        // text, such as "a" (length 1), and stays hidden for null or "".
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                vmPseudo = vm.getPseudo();
            }
            updateLiveDataRegistration(4, vmPseudo);
            if (vmPseudo != null) {
                vmPseudoGetValue = vmPseudo.getValue();
            }
            pseudoClearButtonVisible = (vmPseudoGetValue != null ? vmPseudoGetValue.length() : 0) != 0;
        }
        boolean mailClearButtonVisible = false;
        // Mail clear button: text is read only when mail is focused, so an unfocused field never
        // turns the button on.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (vm != null) {
                vmMail = vm.getMail();
            }
            updateLiveDataRegistration(7, vmMail);
            if (vmMail != null) {
                vmMailGetValue = vmMail.getValue();
            }
            mailClearButtonVisible = (vmMailGetValue != null ? vmMailGetValue.length() : 0) != 0;
        }
        // Final gate: an unfocused mail field, or a pass that did not touch the mail inputs, keeps
        // the button flag false.
        if ((dirtyFlags & 0x4083L) == 0 || !vmMailFocusSafeUnbox) {
            mailClearButtonVisible = false;
        }
        // Final gate for the pseudo clear button, with the same focus rule.
        if ((dirtyFlags & 0x4112L) == 0 || !vmPseudoFocusSafeUnbox) {
            pseudoClearButtonVisible = false;
        }

        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners and text watchers are attached only on a full refresh. Attaching them once
            // avoids stacking duplicate watchers on each later pass.
            this.birthdate.setOnFocusChangeListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, birthdateandroidTextAttrChanged);
            this.birthdateClearButton.setOnClickListener(mCallback23);
            this.gender.setOnFocusChangeListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, genderandroidTextAttrChanged);
            this.genderClearButton.setOnClickListener(mCallback21);
            this.mail.setOnFocusChangeListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mailandroidTextAttrChanged);
            this.pseudo.setOnFocusChangeListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pseudo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pseudoandroidTextAttrChanged);
        }
        // The birthdate text and its clear button both depend only on readableBirthdate, not on
        // the Date behind birthdateStatus.
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.birthdate, vmReadableBirthdateGetValue);
            ViewKt.toggleGone(this.birthdateClearButton, vmReadableBirthdateGetValueLengthNotZero);
        }
        // A new model replaces every click handler. The mail and pseudo clear buttons share the
        // same clickClearButton handler.
        if ((dirtyFlags & 0x4002L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.birthdate, vmBirthdateClick, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.gender, vmGenderClick, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.logout, vmLogoutClick);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mailClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.mboundView18, vmClickDeleteAccount);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.pseudoClearButton, vmClickClearButton);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.updateProfileButton, vmClickUpdateProfileButton, true);
        }
        // The birthdate status icon follows whether a Date exists, independent of the readable
        // text.
        if ((dirtyFlags & 0x4006L) != 0) {
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.birthdateStatus, vmBirthdateGetValueJavaLangObjectNull);
        }
        // The gender field shows readableGender. Its clear button and status icon, set below,
        // follow gender instead.
        if ((dirtyFlags & 0x5002L) != 0) {
            TextViewBindingAdapter.setText(this.gender, vmReadableGenderGetValue);
        }
        // Both gender views are driven by gender, not by focus. The clear button uses the
        // non-empty test and the status icon the non-null test.
        if ((dirtyFlags & 0x4042L) != 0) {
            ViewKt.toggleGone(this.genderClearButton, vmGenderGetValueLengthNotZero);
            ViewKt.toggleGone(this.genderStatus, vmGenderGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mail, vmMailGetValue);
        }
        // Applies the focus-gated flag computed above, which is false unless the mail field is
        // focused and non-empty.
        if ((dirtyFlags & 0x4083L) != 0) {
            ViewKt.toggleGone(this.mailClearButton, mailClearButtonVisible);
        }
        // The mail error text is given the raw Boolean, which can be null, while the icon image
        // uses the unboxed value.
        if ((dirtyFlags & 0x400aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mailStatus, vmHasMailErrorDrawable);
            ViewKt.toggleGone(this.mboundView8, vmHasMailErrorGetValue);
        }
        // Applies the icon visibility computed from error, text and focus together.
        if ((dirtyFlags & 0x408bL) != 0) {
            ViewKt.toggleGone(this.mailStatus, mailStatusVisible);
        }
        // Shows or hides the loading overlay from vm.isLoading.
        if ((dirtyFlags & 0x4402L) != 0) {
            ViewKt.toggleGone(this.mboundView19, vmIsLoadingGet);
        }
        // The pseudo error text and the icon image are updated together whenever the error value
        // or the model changes.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewKt.toggleGone(this.mboundView4, vmHasPseudoErrorGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.pseudoStatus, vmHasPseudoErrorDrawable);
        }
        // Hands the image value, whatever its type, to loadImageCircle, which loads it into the
        // profile picture.
        if ((dirtyFlags & 0x4022L) != 0) {
            ImageViewKt.loadImageCircle(this.profilePic, vmImageGetValue);
        }
        // Writes pseudo back into its field. This is also the return leg of
        // pseudoandroidTextAttrChanged.
        if ((dirtyFlags & 0x4012L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pseudo, vmPseudoGetValue);
        }
        // Applies the focus-gated pseudo clear-button flag.
        if ((dirtyFlags & 0x4112L) != 0) {
            ViewKt.toggleGone(this.pseudoClearButton, pseudoClearButtonVisible);
        }
        // Applies the pseudo icon visibility from error, text and focus together.
        if ((dirtyFlags & 0x6112L) != 0) {
            ViewKt.toggleGone(this.pseudoStatus, pseudoStatusVisible);
        }
        // The update button's enabled state follows vm.canValidate. A null canValidate leaves it
        // false, which disables the button.
        if ((dirtyFlags & 0x4802L) != 0) {
            this.updateProfileButton.setEnabled(vmCanValidateGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only the gender and birthdate clear buttons come through here. The other click handlers
        // are attached directly in executeBindings.
        switch (sourceId) {
            case 4: {
                // gender clear button
                MACProfileSettingsViewModel vm = mVm;
                // Clicks that arrive before a model is set are ignored.
                if (vm != null) {
                    vm.clickClearGender();
                }
                break;
            }
            case 6: {
                // birthdate clear button
                MACProfileSettingsViewModel vm = mVm;
                if (vm != null) {
                    vm.clickClearBirthdate();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // All four focus callbacks pass the same handler the view and its new focus state, leaving
        // it to the model to tell which field changed.
        switch (sourceId) {
            // pseudo, mail, gender and birthdate fields
            case 1:
            case 2:
            case 3:
            case 5: {
                MACProfileSettingsViewModel vm = mVm;
                if (vm != null) {
                    // Nothing happens without a model, so focus events before setVm are lost.
                    vm.onFieldFocusChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
}
