/*
 * Declares the typed handle for the news header layout. It holds only the NewsHeaderVM variable,
 * with no view fields, and offers static factories that inflate R.layout.fragment_news_header or
 * bind an existing view. Every inflate overload ends in inflateInternal with that layout id. The
 * subclass reads the view model's values when it rebinds.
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
import com.galbelix.androidapp.ui.news.viewmodel.NewsHeaderVM;

public abstract class FragmentNewsHeaderBinding extends ViewDataBinding {
  /**
   * The last value passed to setViewModel; it is null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  public NewsHeaderVM mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the subclass passes
   * 1.
   */
  public FragmentNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsHeaderVM viewModel);

  @Nullable
  public NewsHeaderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot only matters when root is non-null.
   */
  @NonNull
  public static FragmentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with the fragment_news_header layout id.
    return ViewDataBinding.<FragmentNewsHeaderBinding>inflateInternal(inflater, R.layout.fragment_news_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsHeaderBinding>inflateInternal(inflater, R.layout.fragment_news_header, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_news_header, using the default
   * component.
   */
  public static FragmentNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsHeaderBinding)bind(component, view, R.layout.fragment_news_header);
  }
}
