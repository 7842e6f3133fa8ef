/*
 * Gives typed access to the views of R.layout.page_profile_settings and to a bindable
 * MACProfileSettingsViewModel. The fields are final and set once in the constructor, which the
 * concrete subclass calls after locating the views. The inflate overloads converge on
 * ViewDataBinding.inflateInternal and the bind overloads on ViewDataBinding.bind, each with this
 * layout id and the default binding component unless one is supplied. A model is assigned through
 * the abstract setVm, and getVm returns whatever mVm holds.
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
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACProfileSettingsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PageProfileSettingsBinding extends ViewDataBinding {
  /**
   * The birthdate, gender, mail and pseudo prefixes each group a TextInputEditText, a
   * TextInputLayout and two ImageViews; only pseudo also has a subtitle TextView.
   */
  @NonNull
  public final TextInputEditText birthdate;

  @NonNull
  public final ImageView birthdateClearButton;

  @NonNull
  public final TextInputLayout birthdateContainer;

  @NonNull
  public final ImageView birthdateStatus;

  @NonNull
  public final TextInputEditText gender;

  @NonNull
  public final ImageView genderClearButton;

  @NonNull
  public final TextInputLayout genderContainer;

  @NonNull
  public final ImageView genderStatus;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextInputEditText mail;

  @NonNull
  public final ImageView mailClearButton;

  @NonNull
  public final TextInputLayout mailContainer;

  @NonNull
  public final ImageView mailStatus;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextInputEditText pseudo;

  @NonNull
  public final ImageView pseudoClearButton;

  @NonNull
  public final TextInputLayout pseudoContainer;

  @NonNull
  public final ImageView pseudoStatus;

  @NonNull
  public final TextView pseudoSubtitle;

  @NonNull
  public final TextView updateProfileButton;

  /**
   * Read by getVm and starts as null; this class never writes it, so its value depends on the
   * subclass's setVm.
   */
  @Bindable
  public MACProfileSettingsViewModel mVm;

  /**
   * Takes the views in the same order as the fields are declared; the third argument tells the
   * base class how many observed objects to prepare slots for.
   */
  public PageProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthdate, ImageView birthdateClearButton,
      TextInputLayout birthdateContainer, ImageView birthdateStatus, TextInputEditText gender,
      ImageView genderClearButton, TextInputLayout genderContainer, ImageView genderStatus,
      TextView logout, TextInputEditText mail, ImageView mailClearButton,
      TextInputLayout mailContainer, ImageView mailStatus, ImageView profilePic,
      TextInputEditText pseudo, ImageView pseudoClearButton, TextInputLayout pseudoContainer,
      ImageView pseudoStatus, TextView pseudoSubtitle, TextView updateProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdate = birthdate;
    this.birthdateClearButton = birthdateClearButton;
    this.birthdateContainer = birthdateContainer;
    this.birthdateStatus = birthdateStatus;
    this.gender = gender;
    this.genderClearButton = genderClearButton;
    this.genderContainer = genderContainer;
    this.genderStatus = genderStatus;
    this.logout = logout;
    this.mail = mail;
    this.mailClearButton = mailClearButton;
    this.mailContainer = mailContainer;
    this.mailStatus = mailStatus;
    this.profilePic = profilePic;
    this.pseudo = pseudo;
    this.pseudoClearButton = pseudoClearButton;
    this.pseudoContainer = pseudoContainer;
    this.pseudoStatus = pseudoStatus;
    this.pseudoSubtitle = pseudoSubtitle;
    this.updateProfileButton = updateProfileButton;
  }

  public abstract void setVm(@Nullable MACProfileSettingsViewModel vm);

  @Nullable
  public MACProfileSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default component; attachToRoot decides whether the inflated tree is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static PageProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree, because the path ends in inflateInternal with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static PageProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component object; the non-deprecated ones supply the
   * default and delegate here.
   */
  @NonNull
  @Deprecated
  public static PageProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageProfileSettingsBinding>inflateInternal(inflater, R.layout.page_profile_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PageProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageProfileSettingsBinding>inflateInternal(inflater, R.layout.page_profile_settings, root, attachToRoot, component);
  }

  /**
   * For a page_profile_settings tree that already exists, inflated elsewhere.
   */
  public static PageProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is narrowed here.
    return (PageProfileSettingsBinding)bind(component, view, R.layout.page_profile_settings);
  }
}
