/*
 * Describes the binding for the button_facebook_import layout: a reference to its TextView plus
 * two bindable variables, a nullable visibility Boolean and an ImportFacebookFriendsDelegateVM.
 * The setters are abstract, so the concrete subclass decides how each value reaches the view,
 * while the getters only return the stored fields. The static bind and inflate overloads that take
 * no component forward to the ones that do, passing DataBindingUtil.getDefaultComponent(), and
 * those cast the base-class result to this type.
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
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM;

public abstract class ButtonFacebookImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView facebookImportFriendsButton;

  /**
   * May be null; ButtonFacebookImportBindingImpl resolves null to true before passing it to
   * toggleGone.
   */
  @Bindable
  public Boolean mVisibleOrGone;

  @Bindable
  public ImportFacebookFriendsDelegateVM mVm;

  /**
   * _localFieldCount sizes the base class's table of observed objects;
   * ButtonFacebookImportBindingImpl passes 1, for the view model.
   */
  public ButtonFacebookImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebookImportFriendsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookImportFriendsButton = facebookImportFriendsButton;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean VisibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable ImportFacebookFriendsDelegateVM vm);

  @Nullable
  public ImportFacebookFriendsDelegateVM getVm() {
    return mVm;
  }

  public static ButtonFacebookImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonFacebookImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding through the layout id, so the view must have been
    // inflated from button_facebook_import.
    return (ButtonFacebookImportBinding)bind(component, view, R.layout.button_facebook_import);
  }

  @NonNull
  public static ButtonFacebookImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonFacebookImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ButtonFacebookImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ButtonFacebookImportBinding)inflateInternal(inflater, R.layout.button_facebook_import, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ButtonFacebookImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the four-argument overload called
    // with null and false.
    return (ButtonFacebookImportBinding)inflateInternal(inflater, R.layout.button_facebook_import, null, false, component);
  }
}
