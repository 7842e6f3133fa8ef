/*
 * Declares the binding for the view_recycler_common layout, exposing the recycler, its outer
 * container and a header container as fixed view fields. It also holds a bindable
 * nestedScrollingEnabled value whose setter a subclass supplies. Its static inflate and bind entry
 * points all route through the library's default binding component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.widget.BaseRecyclerView;

public abstract class ViewRecyclerCommonBinding extends ViewDataBinding {

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final LinearLayout recyclerHeaderContainer;

  /**
   * Null is allowed here; the value is only stored, and how it reaches the recycler is left to the
   * setter's implementation.
   */
  @Bindable
  protected Boolean mNestedScrollingEnabled;

  /**
   * _localFieldCount sizes the base class's observed-field slots; the three views arrive already
   * resolved from the inflated layout.
   */
  public ViewRecyclerCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView recycler, LinearLayout recyclerContainer,
      LinearLayout recyclerHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerContainer = recyclerContainer;
    this.recyclerHeaderContainer = recyclerHeaderContainer;
  }

  public abstract void setNestedScrollingEnabled(@Nullable Boolean nestedScrollingEnabled);

  @Nullable
  public Boolean getNestedScrollingEnabled() {
    return mNestedScrollingEnabled;
  }

  @NonNull
  public static ViewRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with R.layout.view_recycler_common, and the
    // result is cast to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is not attached and no parent layout params are applied to
    // it.
    return (ViewRecyclerCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_common, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewRecyclerCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_common, root, attachToRoot, bindingComponent);
  }

  public static ViewRecyclerCommonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_recycler_common instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewRecyclerCommonBinding)bind(bindingComponent, view, R.layout.view_recycler_common);
  }
}
