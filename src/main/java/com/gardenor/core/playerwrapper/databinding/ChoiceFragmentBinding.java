package com.gardenor.core.playerwrapper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gardenor.core.player.vm.ChoiceViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.R;

public abstract class ChoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choices;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button validate;

  @Bindable
  protected ChoiceViewModel mVm;

  protected ChoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout choices, TextView title, Button validate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choices = choices;
    this.title = title;
    this.validate = validate;
  }

  public abstract void setVm(@Nullable ChoiceViewModel vm);

  @Nullable
  public ChoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceFragmentBinding>inflateInternal(inflater, R.layout.choice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChoiceFragmentBinding>inflateInternal(inflater, R.layout.choice_fragment, null, false, component);
  }

  public static ChoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoiceFragmentBinding)bind(component, view, R.layout.choice_fragment);
  }
}
