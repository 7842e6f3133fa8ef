/*
 * Abstract binding for the view_affinity layout. It exposes the CircleProgressBar and holds the
 * UserAffinityVM variable. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component use DataBindingUtil's default one. Subclasses supply setVm and must keep mVm current.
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
import com.galbelix.archibien.app.useraffinity.viewmodel.UserAffinityVM;
import com.galbelix.archibien.base.util.CircleProgressBar;

public abstract class ViewAffinityBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar affinityScore;

  /**
   * Set only through the subclass's setVm; getVm returns it.
   */
  @Bindable
  protected UserAffinityVM mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass registers, four in its
   * implementation.
   */
  public ViewAffinityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar affinityScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affinityScore = affinityScore;
  }

  public abstract void setVm(@Nullable UserAffinityVM vm);

  @Nullable
  public UserAffinityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAffinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAffinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAffinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_affinity and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewAffinityBinding>inflateInternal(inflater, R.layout.view_affinity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAffinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned view is detached.
    return ViewDataBinding.<ViewAffinityBinding>inflateInternal(inflater, R.layout.view_affinity, null, false, component);
  }

  public static ViewAffinityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAffinityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is view_affinity; otherwise the cast fails.
    return (ViewAffinityBinding)bind(component, view, R.layout.view_affinity);
  }
}
