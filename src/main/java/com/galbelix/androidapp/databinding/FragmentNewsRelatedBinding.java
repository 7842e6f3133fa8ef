/*
 * Abstract binding for the related news layout that holds the current NewsRelatedVM and offers
 * static factories that inflate or bind R.layout.fragment_news_related. It exposes no view fields.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one, which call ViewDataBinding.inflateInternal or bind with the layout id.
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
import com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVM;

public abstract class FragmentNewsRelatedBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public NewsRelatedVM mViewModel;

  /**
   * The subclass passes the number of observable local fields it tracks.
   */
  public FragmentNewsRelatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsRelatedVM viewModel);

  @Nullable
  public NewsRelatedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FragmentNewsRelatedBinding>inflateInternal(inflater, R.layout.fragment_news_related, null, false, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout id, cast to this type.
    return ViewDataBinding.<FragmentNewsRelatedBinding>inflateInternal(inflater, R.layout.fragment_news_related, root, attachToRoot, component);
  }

  public static FragmentNewsRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentNewsRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the lookup pick the
    // matching implementation.
    return (FragmentNewsRelatedBinding)bind(component, view, R.layout.fragment_news_related);
  }
}
