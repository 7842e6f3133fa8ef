/*
 * Declares the binding contract for the fragment_news_media layout. It exposes the layout's
 * FrameLayout as container and holds a MediaVM that the concrete subclass binds. The factories
 * without a component argument forward to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads inflate the layout through inflateInternal, or bind an existing view,
 * using the same layout id.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.MediaVM;

public abstract class FragmentNewsMediaBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, assigned once in the constructor from the views the subclass
   * maps.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public static FragmentNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsMediaBinding>inflateInternal(inflater, R.layout.fragment_news_media, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewsMediaBinding>inflateInternal(inflater, R.layout.fragment_news_media, null, false, component);
  }

  public static FragmentNewsMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (FragmentNewsMediaBinding)bind(component, view, R.layout.fragment_news_media);
  }

  public abstract void setViewModel(@Nullable MediaVM viewModel);

  @Nullable
  public MediaVM getViewModel() {
    // Null until the subclass's setViewModel stores a model.
    return mViewModel;
  }

  /**
   * The subclass passes 1 as _localFieldCount, for the single observed MediaVM slot, and the
   * FrameLayout found at binding slot 0.
   */
  public FragmentNewsMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @Bindable
  public MediaVM mViewModel;
}
