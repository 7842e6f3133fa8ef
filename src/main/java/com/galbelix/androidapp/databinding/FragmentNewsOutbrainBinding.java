/*
 * Abstract binding for the outbrain news layout that exposes its AcOBTextView link view and the
 * current OutbrainVM, and offers static factories that inflate or bind
 * R.layout.fragment_news_outbrain. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the concrete subclass returned
 * there implements setViewModel.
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
import com.galbelix.androidapp.ui.news.viewmodel.outbrain.OutbrainVM;
import com.galbelix.androidapp.view.AcOBTextView;

public abstract class FragmentNewsOutbrainBinding extends ViewDataBinding {
  @NonNull
  public final AcOBTextView linksOutbrainPub;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel only reads it.
   */
  @Bindable
  public OutbrainVM mViewModel;

  /**
   * The subclass supplies the number of observable local fields it tracks and the link view it
   * found in the layout.
   */
  public FragmentNewsOutbrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcOBTextView linksOutbrainPub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linksOutbrainPub = linksOutbrainPub;
  }

  public abstract void setViewModel(@Nullable OutbrainVM viewModel);

  @Nullable
  public OutbrainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsOutbrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree whose root is the
    // binding's root.
    return ViewDataBinding.<FragmentNewsOutbrainBinding>inflateInternal(inflater, R.layout.fragment_news_outbrain, null, false, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsOutbrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsOutbrainBinding>inflateInternal(inflater, R.layout.fragment_news_outbrain, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNewsOutbrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentNewsOutbrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the implementation for this layout.
    return (FragmentNewsOutbrainBinding)bind(component, view, R.layout.fragment_news_outbrain);
  }
}
