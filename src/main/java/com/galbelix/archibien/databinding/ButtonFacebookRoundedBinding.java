/*
 * Describes the binding for the button_facebook_rounded layout, which exposes no named view field
 * and carries two bindable variables: a nullable visibility Boolean and an
 * ImportFacebookFriendsDelegateVM. Setters are abstract and implemented by the concrete subclass;
 * getters just return the stored fields. The component-less bind and inflate overloads forward
 * with DataBindingUtil.getDefaultComponent() to the overloads that take a component, which cast
 * the base-class result to this type.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM;

public abstract class ButtonFacebookRoundedBinding extends ViewDataBinding {
  /**
   * Unlike the value in ButtonFacebookImportBinding, this one is passed to toggleInvisible as is,
   * so a null reaches that call unchanged.
   */
  @Bindable
  public Boolean mVisibleOrInvisible;

  @Bindable
  public ImportFacebookFriendsDelegateVM mVm;

  /**
   * Takes no view arguments; ButtonFacebookRoundedBindingImpl keeps its own reference to the root
   * MaterialButton.
   */
  public ButtonFacebookRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibleOrInvisible(@Nullable Boolean VisibleOrInvisible);

  @Nullable
  public Boolean getVisibleOrInvisible() {
    return mVisibleOrInvisible;
  }

  public abstract void setVm(@Nullable ImportFacebookFriendsDelegateVM vm);

  @Nullable
  public ImportFacebookFriendsDelegateVM getVm() {
    return mVm;
  }

  public static ButtonFacebookRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonFacebookRoundedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the button_facebook_rounded layout id, so the view must come
    // from that layout.
    return (ButtonFacebookRoundedBinding)bind(component, view, R.layout.button_facebook_rounded);
  }

  @NonNull
  public static ButtonFacebookRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonFacebookRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ButtonFacebookRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ButtonFacebookRoundedBinding)inflateInternal(inflater, R.layout.button_facebook_rounded, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ButtonFacebookRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return (ButtonFacebookRoundedBinding)inflateInternal(inflater, R.layout.button_facebook_rounded, null, false, component);
  }
}
