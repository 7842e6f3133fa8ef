/*
 * Abstract binding for the page_home_profile layout. It exposes a Compose host view, the
 * coordinator layout and the nested macLayout binding, and holds one bindable HomeLoginVM. Its
 * static factories work like those of PageHomeBinding but use R.layout.page_home_profile.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.home.viewmodel.HomeLoginVM;

public abstract class PageHomeProfileBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewComposeOnlyBinding macLayout;

  @Bindable
  protected HomeLoginVM mVm;

  public PageHomeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView content, CoordinatorLayout coordinatorLayout, ViewComposeOnlyBinding macLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.macLayout = macLayout;
  }

  /**
   * Implemented by the subclass; getVm only returns the protected field that this setter fills.
   */
  public abstract void setVm(@Nullable HomeLoginVM vm);

  @Nullable
  public HomeLoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageHomeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.page_home_profile under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<PageHomeProfileBinding>inflateInternal(inflater, R.layout.page_home_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<PageHomeProfileBinding>inflateInternal(inflater, R.layout.page_home_profile, null, false, component);
  }

  @Deprecated
  public static PageHomeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a page_home_profile layout.
    return (PageHomeProfileBinding)bind(component, view, R.layout.page_home_profile);
  }
}
