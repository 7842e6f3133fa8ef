/*
 * Keeps the login page in step with a LoginVM. Slot 0 observes vm.isLoading and slot 1 the vm
 * itself, and each change sets a bit in mDirtyFlags. setVm, onFieldChange and invalidateAll only
 * mark bits and request a rebind; executeBindings then reads the vm, wires four click handlers and
 * applies the loading state. On a full rebind it also paints rounded backgrounds on the Facebook
 * and Google views. No value flows back from the views into the vm.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.ClickFacebookLogin;
import com.galbelix.archibien.app.login.ClickGoogleLogin;
import com.galbelix.archibien.app.login.ClickMailLogin;
import com.galbelix.archibien.app.login.ClickRegister;
import com.galbelix.archibien.app.login.viewmodel.LoginVM;

public class PageLoginBindingImpl extends PageLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView6;

    // 0x1 vm.isLoading, 0x2 vm, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public PageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isLoading and 1 for the vm. Array positions map as 5
        // no-account, 3 Facebook, 4 Google and 2 mail, while 0, 1 and 6 are taken below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.loginNoAccount.setTag(null);
        this.loginWithFacebook.setTag(null);
        this.loginWithGoogle.setTag(null);
        this.loginWithMail.setTag(null);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
            // ClassCastException; any other id returns false.
            setVm((com.galbelix.archibien.app.login.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable LoginVM Vm) {
        // Moves the slot-1 listener from the old vm to the new one before storing it, so the old
        // vm no longer marks this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.galbelix.archibien.app.login.viewmodel.LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only BR._all counts; any other fieldId leaves the flags untouched and returns false.
        // onChangeVm follows the same rule with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.login.viewmodel.LoginVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        com.galbelix.archibien.app.login.viewmodel.LoginVM vm = mVm;
        boolean vmIsLoadingGet = false;
        ClickRegister vmClickRegister = null;
        ClickFacebookLogin vmClickFacebookLogin = null;
        ClickGoogleLogin vmClickGoogleLogin = null;
        ClickMailLogin vmClickMailLogin = null;
        boolean vmIsLoadingGetNot = false;

        // 0x7 covers every bit, so isLoading is re-read on every pass, including when only the vm
        // changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    // Points slot 0 at the current vm's isLoading, so a replaced vm's flag stops
                    // feeding this page.
                    updateRegistration(0, vmIsLoading);

                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }

                    // read !vm.isLoading.get()
                    vmIsLoadingGetNot = !vmIsLoadingGet;

            // Handlers are read only when the vm is replaced or on a full rebind; a change of
            // isLoading alone (0x1) keeps the existing ones. With a null vm, all four stay null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.clickMailLogin()
                        vmClickMailLogin = vm.clickMailLogin();
                        // read vm.clickFacebookLogin()
                        vmClickFacebookLogin = vm.clickFacebookLogin();
                        // read vm.clickGoogleLogin()
                        vmClickGoogleLogin = vm.clickGoogleLogin();
                        // read vm.clickRegister()
                        vmClickRegister = vm.clickRegister();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.setupClickAction(this.loginNoAccount, vmClickRegister, false);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.loginWithFacebook, vmClickFacebookLogin);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.loginWithGoogle, vmClickGoogleLogin);
            com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.loginWithMail, vmClickMailLogin);
        }
        // The backgrounds depend only on resources, so they are drawn once per full rebind:
        // Facebook gets the facebook color and Google gets white, both with the
        // material_corner_radius dimension as the radius.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.loginWithFacebook, ViewDataBinding.getColorFromResource(this.loginWithFacebook, R.color.facebook), this.loginWithFacebook.getResources().getDimension(R.dimen.material_corner_radius));
            com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.loginWithGoogle, ViewDataBinding.getColorFromResource(this.loginWithGoogle, R.color.white), this.loginWithGoogle.getResources().getDimension(R.dimen.material_corner_radius));
        }
        // Example: isLoading becomes true and sets 0x1, so the container stops taking clicks and
        // true is passed to toggleGone for the FrameLayout in slot 6. Click handlers and
        // backgrounds are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setClickable(vmIsLoadingGetNot);
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.mboundView6, vmIsLoadingGet);
        }
    }
}
