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
import com.galbelix.archibien.dev.activity.ThomasVM;

/** Binding for the dev layout activity_thomas, bound to a ThomasVM. */
public abstract class ActivityThomasBinding extends ViewDataBinding {
  @Bindable
  protected ThomasVM mVm;

  protected ActivityThomasBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ThomasVM vm);

  @Nullable
  public ThomasVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityThomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThomasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThomasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThomasBinding>inflateInternal(inflater, R.layout.activity_thomas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityThomasBinding>inflateInternal(inflater, R.layout.activity_thomas, null, false, component);
  }

  @Deprecated
  public static ActivityThomasBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThomasBinding)bind(component, view, R.layout.activity_thomas);
  }
}
