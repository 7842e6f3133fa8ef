/*
 * Holds typed references to the views of the page_login layout: the no-account, Facebook, Google
 * and mail text views. It also keeps the bound LoginVM in mVm. Every static inflate and bind
 * overload loads or attaches page_login through ViewDataBinding, and setVm is abstract, so a
 * subclass decides how a new LoginVM is observed and redrawn.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.viewmodel.LoginVM;

public abstract class PageLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginNoAccount;

  @NonNull
  public final TextView loginWithFacebook;

  @NonNull
  public final TextView loginWithGoogle;

  @NonNull
  public final TextView loginWithMail;

  /**
   * Written through setVm in PageLoginBindingImpl, which also registers the view model and
   * schedules a rebind; assigning the field directly does neither.
   */
  @Bindable
  public LoginVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, which is two in
   * PageLoginBindingImpl.
   */
  public PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginNoAccount, TextView loginWithFacebook, TextView loginWithGoogle,
      TextView loginWithMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginNoAccount = loginNoAccount;
    this.loginWithFacebook = loginWithFacebook;
    this.loginWithGoogle = loginWithGoogle;
    this.loginWithMail = loginWithMail;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, root, attachToRoot, component);
  }

  public static PageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from page_login.
    return (PageLoginBinding)bind(component, view, R.layout.page_login);
  }
}
