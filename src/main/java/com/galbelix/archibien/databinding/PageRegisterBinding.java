/*
 * Exposes the views of R.layout.page_register as typed final fields along with a bindable
 * RegisterVM. Instances come from the static factories. The inflate variants inflate page_register
 * through ViewDataBinding.inflateInternal, the bind variants attach to an existing tree through
 * ViewDataBinding.bind, and both use the default binding component when none is given. The
 * concrete subclass hands the located views to the constructor and implements setVm, while getVm
 * just reads mVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.login.viewmodel.RegisterVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerCondition;

  @NonNull
  public final ToggleButton registerConditionButton;

  /**
   * The registerMail, registerPassword and registerPseudo prefixes each group a TextInputEditText,
   * a TextInputLayout and two ImageViews; registerPassword also has a ToggleButton.
   */
  @NonNull
  public final TextInputEditText registerMail;

  @NonNull
  public final ImageView registerMailClearButton;

  @NonNull
  public final TextInputLayout registerMailContainer;

  @NonNull
  public final ImageView registerMailStatus;

  @NonNull
  public final TextView registerPassowrdSubtitle;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final ImageView registerPasswordClearButton;

  @NonNull
  public final TextInputLayout registerPasswordContainer;

  @NonNull
  public final ToggleButton registerPasswordRevealButton;

  @NonNull
  public final ImageView registerPasswordStatus;

  @NonNull
  public final TextInputEditText registerPseudo;

  @NonNull
  public final ImageView registerPseudoClearButton;

  @NonNull
  public final TextInputLayout registerPseudoContainer;

  @NonNull
  public final ImageView registerPseudoStatus;

  @NonNull
  public final TextView registerPseudoSubtitle;

  @NonNull
  public final TextView registerWithFacebook;

  @NonNull
  public final TextView registerWithGoogle;

  @NonNull
  public final TextView textView;

  /**
   * Starts as null; this class reads it in getVm and leaves writing it to the subclass's setVm.
   */
  @Bindable
  public RegisterVM mVm;

  /**
   * Each view argument is copied into the field of the same name, in declaration order;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  public PageRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, TextView registerCondition, ToggleButton registerConditionButton,
      TextInputEditText registerMail, ImageView registerMailClearButton,
      TextInputLayout registerMailContainer, ImageView registerMailStatus,
      TextView registerPassowrdSubtitle, TextInputEditText registerPassword,
      ImageView registerPasswordClearButton, TextInputLayout registerPasswordContainer,
      ToggleButton registerPasswordRevealButton, ImageView registerPasswordStatus,
      TextInputEditText registerPseudo, ImageView registerPseudoClearButton,
      TextInputLayout registerPseudoContainer, ImageView registerPseudoStatus,
      TextView registerPseudoSubtitle, TextView registerWithFacebook, TextView registerWithGoogle,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.registerCondition = registerCondition;
    this.registerConditionButton = registerConditionButton;
    this.registerMail = registerMail;
    this.registerMailClearButton = registerMailClearButton;
    this.registerMailContainer = registerMailContainer;
    this.registerMailStatus = registerMailStatus;
    this.registerPassowrdSubtitle = registerPassowrdSubtitle;
    this.registerPassword = registerPassword;
    this.registerPasswordClearButton = registerPasswordClearButton;
    this.registerPasswordContainer = registerPasswordContainer;
    this.registerPasswordRevealButton = registerPasswordRevealButton;
    this.registerPasswordStatus = registerPasswordStatus;
    this.registerPseudo = registerPseudo;
    this.registerPseudoClearButton = registerPseudoClearButton;
    this.registerPseudoContainer = registerPseudoContainer;
    this.registerPseudoStatus = registerPseudoStatus;
    this.registerPseudoSubtitle = registerPseudoSubtitle;
    this.registerWithFacebook = registerWithFacebook;
    this.registerWithGoogle = registerWithGoogle;
    this.textView = textView;
  }

  /**
   * Subclasses decide what a model change does to the views; the annotation allows null.
   */
  public abstract void setVm(@Nullable RegisterVM vm);

  @Nullable
  public RegisterVM getVm() {
    return mVm;
  }

  /**
   * Passes the default component on to the four-argument overload, so callers choose only the
   * parent and whether to attach to it.
   */
  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component directly; it fixes root to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageRegisterBinding>inflateInternal(inflater, R.layout.page_register, null, false, component);
  }

  /**
   * The root-and-attach variant ends here; when attachToRoot is false, root still supplies layout
   * parameters for the inflated tree.
   */
  @NonNull
  @Deprecated
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageRegisterBinding>inflateInternal(inflater, R.layout.page_register, root, attachToRoot, component);
  }

  /**
   * Use when the page_register hierarchy is already inflated; the default component is supplied
   * here.
   */
  public static PageRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the inherited bind returns the general ViewDataBinding type.
    return (PageRegisterBinding)bind(component, view, R.layout.page_register);
  }
}
