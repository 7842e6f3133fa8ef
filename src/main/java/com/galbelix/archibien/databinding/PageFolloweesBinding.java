/*
 * Declares the abstract binding for the page_followees layout. It holds three included bindings
 * (an error view, an empty import state and a recycler list) and two bindable variables, a
 * SingleAwareDelegate and a FolloweeListVM, whose setters a concrete subclass implements. The
 * static inflate and bind methods all pass R.layout.page_followees to ViewDataBinding, either with
 * the default component from DataBindingUtil or with one the caller supplies.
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
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweeListVM;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public abstract class PageFolloweesBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final ViewImportEmptyFolloweesBinding followeesImportEmpty;

  @NonNull
  public final ViewRecyclerCommonBinding followeesList;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  @Bindable
  public FolloweeListVM mVm;

  public PageFolloweesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorCommonBinding errorView, ViewImportEmptyFolloweesBinding followeesImportEmpty,
      ViewRecyclerCommonBinding followeesList) {
    // _localFieldCount sets how many local observable ids the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    // Each include is linked to this binding as its container right after it is assigned.
    setContainedBinding(this.errorView);
    this.followeesImportEmpty = followeesImportEmpty;
    setContainedBinding(this.followeesImportEmpty);
    this.followeesList = followeesList;
    setContainedBinding(this.followeesList);
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  public abstract void setVm(@Nullable FolloweeListVM vm);

  @Nullable
  public FolloweeListVM getVm() {
    return mVm;
  }

  @NonNull
  public static PageFolloweesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFolloweesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageFolloweesBinding>inflateInternal(inflater, R.layout.page_followees, root, attachToRoot, component);
  }

  @NonNull
  public static PageFolloweesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFolloweesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PageFolloweesBinding>inflateInternal(inflater, R.layout.page_followees, null, false, component);
  }

  public static PageFolloweesBinding bind(@NonNull View view) {
    // Binds an already inflated page_followees view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFolloweesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (PageFolloweesBinding)bind(component, view, R.layout.page_followees);
  }
}
