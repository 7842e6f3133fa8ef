/*
 * Holds typed references to the views of the page_forgotten_password layout: the header, subheader
 * and label, the e-mail field and its container, the clear icon and the action button. It also
 * keeps the bound ForgottenPasswordVM in mVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout resource, so the returned
 * instance comes from the library's lookup for the layout. setVm is abstract, so a subclass
 * decides how a new ForgottenPasswordVM is observed and redrawn, while getVm only returns the
 * stored field.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.viewmodel.ForgottenPasswordVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageForgottenPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgottenPasswordButton;

  @NonNull
  public final ImageView forgottenPasswordClearButton;

  @NonNull
  public final TextView forgottenPasswordHeader;

  @NonNull
  public final TextView forgottenPasswordLabel;

  @NonNull
  public final TextInputEditText forgottenPasswordMail;

  @NonNull
  public final TextInputLayout forgottenPasswordMailContainer;

  @NonNull
  public final TextView forgottenPasswordSubheader;

  /**
   * Written through setVm in PageForgottenPasswordBindingImpl, which also registers the view model
   * for changes and schedules a rebind; assigning the field directly does neither.
   */
  @Bindable
  public ForgottenPasswordVM mVm;

  /**
   * The caller passes in views it has already located; _localFieldCount is the number of
   * observable slots the subclass registers, which is four in PageForgottenPasswordBindingImpl.
   */
  public PageForgottenPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgottenPasswordButton, ImageView forgottenPasswordClearButton,
      TextView forgottenPasswordHeader, TextView forgottenPasswordLabel,
      TextInputEditText forgottenPasswordMail, TextInputLayout forgottenPasswordMailContainer,
      TextView forgottenPasswordSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgottenPasswordButton = forgottenPasswordButton;
    this.forgottenPasswordClearButton = forgottenPasswordClearButton;
    this.forgottenPasswordHeader = forgottenPasswordHeader;
    this.forgottenPasswordLabel = forgottenPasswordLabel;
    this.forgottenPasswordMail = forgottenPasswordMail;
    this.forgottenPasswordMailContainer = forgottenPasswordMailContainer;
    this.forgottenPasswordSubheader = forgottenPasswordSubheader;
  }

  public abstract void setVm(@Nullable ForgottenPasswordVM vm);

  @Nullable
  public ForgottenPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_forgotten_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PageForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageForgottenPasswordBinding>inflateInternal(inflater, R.layout.page_forgotten_password, root, attachToRoot, component);
  }

  public static PageForgottenPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageForgottenPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a page_forgotten_password layout.
    return (PageForgottenPasswordBinding)bind(component, view, R.layout.page_forgotten_password);
  }
}
