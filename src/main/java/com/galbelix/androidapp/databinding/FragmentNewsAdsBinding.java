/*
 * Typed handle to the fragment_news_ads layout, exposing its ProgressBar and a bindable NewsAdVM
 * slot. getViewModel returns the mViewModel field as it stands, while storing is left to the
 * abstract setViewModel. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given. They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_news_ads.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.NewsAdVM;

public abstract class FragmentNewsAdsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until a view model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  public NewsAdVM mViewModel;

  public FragmentNewsAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    // Forwards _localFieldCount to ViewDataBinding, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable NewsAdVM viewModel);

  @Nullable
  public NewsAdVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsAdsBinding>inflateInternal(inflater, R.layout.fragment_news_ads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<FragmentNewsAdsBinding>inflateInternal(inflater, R.layout.fragment_news_ads, null, false, component);
  }

  public static FragmentNewsAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_news_ads.
    return (FragmentNewsAdsBinding)bind(component, view, R.layout.fragment_news_ads);
  }
}
