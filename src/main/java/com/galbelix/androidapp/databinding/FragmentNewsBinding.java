/*
 * Declares the typed handle for the news layout: its four fixed views, the NewsVM variable, and
 * static factories that either inflate R.layout.fragment_news or bind a view that is already
 * inflated. Every inflate overload ends in inflateInternal with that layout id, and the
 * one-argument bind goes through the deprecated overload with the default component. A subclass
 * fills the view fields in its constructor and supplies setViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentNewsRoot;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the ViewStub so the layout it inflates later can have its own binding; getBinding on the
   * proxy is null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Holds whatever setViewModel last stored; getViewModel reads it directly, so it is null until a
   * view model is set.
   */
  @Bindable
  public NewsVM mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register, and the view fields
   * must be the views found in the inflated layout.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentNewsRoot, FrameLayout loadingView, ProgressBar progressBar,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewsRoot = fragmentNewsRoot;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.viewStub = viewStub;
  }

  public abstract void setViewModel(@Nullable NewsVM viewModel);

  @Nullable
  public NewsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot only has an effect when root is non-null.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false the view tree comes back detached; with a root and
   * true the inflated layout is added to that root.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent, so the layout's root gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_news, using the default component.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
