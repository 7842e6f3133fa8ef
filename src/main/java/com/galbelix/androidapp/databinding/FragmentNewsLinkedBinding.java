/*
 * Declares the binding contract for the fragment_news_linked layout. Static factories either
 * inflate that layout or attach to a view already inflated from it, and return a binding of this
 * type. The concrete subclass supplies setViewModel and the update logic. The factories without a
 * component argument forward to the deprecated overloads with DataBindingUtil's default component,
 * so every path ends in inflateInternal or the library bind call with the same layout id.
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
import com.galbelix.androidapp.ui.news.viewmodel.links.NewsLinkedVM;

public abstract class FragmentNewsLinkedBinding extends ViewDataBinding {
  @NonNull
  public static FragmentNewsLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsLinkedBinding>inflateInternal(inflater, R.layout.fragment_news_linked, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewsLinkedBinding>inflateInternal(inflater, R.layout.fragment_news_linked, null, false, component);
  }

  public static FragmentNewsLinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (FragmentNewsLinkedBinding)bind(component, view, R.layout.fragment_news_linked);
  }

  public abstract void setViewModel(@Nullable NewsLinkedVM viewModel);

  @Nullable
  public NewsLinkedVM getViewModel() {
    // Returns whatever was last stored in mViewModel, which the subclass's setViewModel assigns;
    // it is null until then.
    return mViewModel;
  }

  /**
   * _localFieldCount is the number of observable slots the subclass listens on; the subclass
   * passes 2, one for the NewsLinkedVM and one for its TitleVM.
   */
  public FragmentNewsLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  public NewsLinkedVM mViewModel;
}
