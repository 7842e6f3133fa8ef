package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;

/** Binding for the dev layout activity_thilou, which has no variables. */
public abstract class ActivityThilouBinding extends ViewDataBinding {
  protected ActivityThilouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityThilouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThilouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThilouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThilouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThilouBinding>inflateInternal(inflater, R.layout.activity_thilou, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThilouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityThilouBinding>inflateInternal(inflater, R.layout.activity_thilou, null, false, component);
  }

  @Deprecated
  public static ActivityThilouBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThilouBinding)bind(component, view, R.layout.activity_thilou);
  }
}
