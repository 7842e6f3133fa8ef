/*
 * Holds typed references to the views of the page_login_mail layout and the LoginMailVM bound to
 * them, and offers static ways to create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind with the same id, so the object returned is whatever binding the data binding
 * library makes for that layout. The abstract setVm is where a subclass pushes a new view model
 * into the views, while getVm only returns the stored field.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.viewmodel.LoginMailVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageLoginMailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText loginMail;

  @NonNull
  public final TextView loginMailButton;

  @NonNull
  public final ImageView loginMailClearButton;

  @NonNull
  public final TextInputLayout loginMailContainer;

  @NonNull
  public final TextView loginMailHeader;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final ImageView loginPasswordClearButton;

  @NonNull
  public final TextInputLayout loginPasswordContainer;

  @NonNull
  public final ToggleButton loginRevealButton;

  @Bindable
  public LoginMailVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register; the
   * view arguments are stored as they come, already found by the caller.
   */
  public PageLoginMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText loginMail, TextView loginMailButton, ImageView loginMailClearButton,
      TextInputLayout loginMailContainer, TextView loginMailHeader,
      TextInputEditText loginPassword, ImageView loginPasswordClearButton,
      TextInputLayout loginPasswordContainer, ToggleButton loginRevealButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginMail = loginMail;
    this.loginMailButton = loginMailButton;
    this.loginMailClearButton = loginMailClearButton;
    this.loginMailContainer = loginMailContainer;
    this.loginMailHeader = loginMailHeader;
    this.loginPassword = loginPassword;
    this.loginPasswordClearButton = loginPasswordClearButton;
    this.loginPasswordContainer = loginPasswordContainer;
    this.loginRevealButton = loginRevealButton;
  }

  public abstract void setVm(@Nullable LoginMailVM vm);

  @Nullable
  public LoginMailVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageLoginMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageLoginMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root view comes back unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<PageLoginMailBinding>inflateInternal(inflater, R.layout.page_login_mail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLoginMailBinding>inflateInternal(inflater, R.layout.page_login_mail, root, attachToRoot, component);
  }

  public static PageLoginMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoginMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a page_login_mail layout, because the layout id
    // passed here selects the binding type that is created.
    return (PageLoginMailBinding)bind(component, view, R.layout.page_login_mail);
  }
}
