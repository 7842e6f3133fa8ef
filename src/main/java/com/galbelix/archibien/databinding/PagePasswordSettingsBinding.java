/*
 * Wraps an inflated R.layout.page_password_settings view tree in a ViewDataBinding that exposes
 * each view as a typed final field and carries a bindable MACPasswordSettingsViewModel. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and those calls look up the concrete binding registered for it. That subclass
 * passes the located views to the constructor and implements setVm, while getVm only reads the mVm
 * field. Callers get an instance from a factory and then hand it a model through setVm.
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
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACPasswordSettingsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PagePasswordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmOldPasswordButton;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final ImageView confirmPasswordClearButton;

  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final ToggleButton confirmPasswordRevealButton;

  @NonNull
  public final ImageView confirmPasswordStatus;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final ImageView newPasswordClearButton;

  @NonNull
  public final TextInputLayout newPasswordContainer;

  @NonNull
  public final ToggleButton newPasswordRevealButton;

  @NonNull
  public final ImageView newPasswordStatus;

  @NonNull
  public final TextView newPasswordSubtitle;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final ImageView oldPasswordClearButton;

  @NonNull
  public final TextInputLayout oldPasswordContainer;

  @NonNull
  public final ToggleButton oldPasswordRevealButton;

  @NonNull
  public final TextView updatePasswordButton;

  @Bindable
  public MACPasswordSettingsViewModel mVm;

  public PagePasswordSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmOldPasswordButton, TextInputEditText confirmPassword,
      ImageView confirmPasswordClearButton, TextInputLayout confirmPasswordContainer,
      ToggleButton confirmPasswordRevealButton, ImageView confirmPasswordStatus,
      TextView forgottenPassword, TextInputEditText newPassword, ImageView newPasswordClearButton,
      TextInputLayout newPasswordContainer, ToggleButton newPasswordRevealButton,
      ImageView newPasswordStatus, TextView newPasswordSubtitle, TextInputEditText oldPassword,
      ImageView oldPasswordClearButton, TextInputLayout oldPasswordContainer,
      ToggleButton oldPasswordRevealButton, TextView updatePasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmOldPasswordButton = confirmOldPasswordButton;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordClearButton = confirmPasswordClearButton;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.confirmPasswordRevealButton = confirmPasswordRevealButton;
    this.confirmPasswordStatus = confirmPasswordStatus;
    this.forgottenPassword = forgottenPassword;
    this.newPassword = newPassword;
    this.newPasswordClearButton = newPasswordClearButton;
    this.newPasswordContainer = newPasswordContainer;
    this.newPasswordRevealButton = newPasswordRevealButton;
    this.newPasswordStatus = newPasswordStatus;
    this.newPasswordSubtitle = newPasswordSubtitle;
    this.oldPassword = oldPassword;
    this.oldPasswordClearButton = oldPasswordClearButton;
    this.oldPasswordContainer = oldPasswordContainer;
    this.oldPasswordRevealButton = oldPasswordRevealButton;
    this.updatePasswordButton = updatePasswordButton;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views; null is permitted by
   * the annotation.
   */
  public abstract void setVm(@Nullable MACPasswordSettingsViewModel vm);

  @Nullable
  public MACPasswordSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument form.
   */
  @NonNull
  public static PagePasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through the two-argument form, which passes a null root and attachToRoot false, so the
   * returned tree is not attached to any parent.
   */
  @NonNull
  public static PagePasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagePasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagePasswordSettingsBinding>inflateInternal(inflater, R.layout.page_password_settings, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static PagePasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagePasswordSettingsBinding>inflateInternal(inflater, R.layout.page_password_settings, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating; the view is expected to be the
   * root of a page_password_settings hierarchy.
   */
  public static PagePasswordSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagePasswordSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type for the layout id, so the result
    // is cast here.
    return (PagePasswordSettingsBinding)bind(component, view, R.layout.page_password_settings);
  }
}
