/*
 * Abstract binding for the large rounded brand button layout. It holds two bindable inputs: a
 * ButtonClickVM that supplies the click action, and the button text. The getters return the last
 * value set. The setters are abstract, so the concrete binding can record a dirty bit and schedule
 * a rebind. Static inflate and bind helpers use the button_large_brand_rounded layout id and the
 * default component when the caller gives none.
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
import com.galbelix.archibien.common.viewmodel.ButtonClickVM;

public abstract class ButtonLargeBrandRoundedBinding extends ViewDataBinding {
  /**
   * Null until setVm is called; read by the concrete binding when it rebinds.
   */
  @Bindable
  protected ButtonClickVM mVm;

  /**
   * Null until setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * There are no view fields here; the concrete class takes the root as the button itself.
   */
  public ButtonLargeBrandRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonLargeBrandRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonLargeBrandRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonLargeBrandRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLargeBrandRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated button to root only when attachToRoot is true.
    return ViewDataBinding.<ButtonLargeBrandRoundedBinding>inflateInternal(inflater, R.layout.button_large_brand_rounded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ButtonLargeBrandRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonLargeBrandRoundedBinding>inflateInternal(inflater, R.layout.button_large_brand_rounded, null, false, component);
  }

  @Deprecated
  public static ButtonLargeBrandRoundedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated.
    return (ButtonLargeBrandRoundedBinding)bind(component, view, R.layout.button_large_brand_rounded);
  }

  @Nullable
  public ButtonClickVM getVm() {
    return mVm;
  }

  /**
   * Implementations must store the model and schedule a rebind so that the click action is
   * refreshed.
   */
  public abstract void setVm(@Nullable ButtonClickVM vm);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Implementations must store the text and schedule a rebind so that the label is refreshed.
   */
  public abstract void setText(@Nullable String text);
}
