/*
 * Declares the typed handle for the news image layout. It holds only a NewsVM variable and static
 * factories that inflate R.layout.fragment_news_image or bind an existing view. Every inflate
 * overload ends in inflateInternal with that layout id, and the one-argument bind uses the default
 * component. The subclass reads the picture and its presence flag from the view model and forwards
 * image taps to it.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

public abstract class FragmentNewsImageBinding extends ViewDataBinding {
  /**
   * The last value passed to setViewModel; it is null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  public NewsVM mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the subclass passes
   * 1.
   */
  public FragmentNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsVM viewModel);

  @Nullable
  public NewsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot only matters when root is non-null.
   */
  @NonNull
  public static FragmentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and inflates without a parent.
   */
  @NonNull
  public static FragmentNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsImageBinding>inflateInternal(inflater, R.layout.fragment_news_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsImageBinding>inflateInternal(inflater, R.layout.fragment_news_image, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_news_image, using the default
   * component.
   */
  public static FragmentNewsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentNewsImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsImageBinding)bind(component, view, R.layout.fragment_news_image);
  }
}
