package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.gardenor.core.player.vm.ChoiceItemViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class PopupChoiceBinding extends ViewDataBinding {
  @Bindable
  protected ChoiceItemViewModel mVm;

  protected PopupChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ChoiceItemViewModel vm);

  @Nullable
  public ChoiceItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChoiceBinding>inflateInternal(inflater, R.layout.popup_choice, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupChoiceBinding>inflateInternal(inflater, R.layout.popup_choice, null, false, component);
  }

  public static PopupChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupChoiceBinding)bind(component, view, R.layout.popup_choice);
  }
}
