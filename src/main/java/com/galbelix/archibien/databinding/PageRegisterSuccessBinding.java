/*
 * Typed binding for R.layout.page_register_success: it holds final references to that layout's
 * TextViews and a bindable RegisterSuccessVM. Its inflate and bind factories defer to
 * ViewDataBinding with this layout id. PageRegisterSuccessBindingImpl supplies the views from
 * slots of its mapped bindings array and implements setVm.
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
import com.galbelix.archibien.app.login.viewmodel.RegisterSuccessVM;

public abstract class PageRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerCompletedBody1;

  @NonNull
  public final TextView registerCompletedBody2;

  @NonNull
  public final TextView registerCompletedHeader;

  @NonNull
  public final TextView registerCompletedResendMail;

  @NonNull
  public final TextView registerHeader;

  /**
   * Written by PageRegisterSuccessBindingImpl.setVm after it registers the model for change
   * tracking; read by getVm and by that class's executeBindings.
   */
  @Bindable
  public RegisterSuccessVM mVm;

  /**
   * The Impl passes 1 as _localFieldCount, matching its single observed object, the view model in
   * slot 0.
   */
  public PageRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registerCompletedBody1, TextView registerCompletedBody2,
      TextView registerCompletedHeader, TextView registerCompletedResendMail,
      TextView registerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerCompletedBody1 = registerCompletedBody1;
    this.registerCompletedBody2 = registerCompletedBody2;
    this.registerCompletedHeader = registerCompletedHeader;
    this.registerCompletedResendMail = registerCompletedResendMail;
    this.registerHeader = registerHeader;
  }

  public abstract void setVm(@Nullable RegisterSuccessVM vm);

  @Nullable
  public RegisterSuccessVM getVm() {
    return mVm;
  }

  /**
   * Shortcut to the four-argument inflate that uses the default component; attachToRoot chooses
   * whether root receives the tree.
   */
  @NonNull
  public static PageRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leads to inflation with a null parent, so the tree starts detached.
   */
  @NonNull
  public static PageRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageRegisterSuccessBinding>inflateInternal(inflater, R.layout.page_register_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageRegisterSuccessBinding>inflateInternal(inflater, R.layout.page_register_success, root, attachToRoot, component);
  }

  /**
   * Attaches this binding type to an existing page_register_success root view.
   */
  public static PageRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageRegisterSuccessBinding)bind(component, view, R.layout.page_register_success);
  }
}
