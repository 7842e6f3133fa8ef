/*
 * Declares the binding for the linked-news cell layout: it holds a NewsLinkedItemVM and exposes no
 * view fields. setViewModel is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_binding_linked_news. Every bind overload
 * casts the binding found for an already-inflated view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.galbelix.androidapp.ui.news.viewmodel.links.NewsLinkedItemVM;

public abstract class CellBindingLinkedNewsBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public NewsLinkedItemVM mViewModel;

  /**
   * No views are passed in, since this class declares no view fields; _localFieldCount is the
   * subclass's number of observable slots.
   */
  public CellBindingLinkedNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable NewsLinkedItemVM viewModel);

  @Nullable
  public NewsLinkedItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingLinkedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingLinkedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingLinkedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<CellBindingLinkedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_linked_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingLinkedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned binding's root view itself.
    return ViewDataBinding.<CellBindingLinkedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_linked_news, null, false, component);
  }

  public static CellBindingLinkedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingLinkedNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (CellBindingLinkedNewsBinding)bind(component, view, R.layout.cell_binding_linked_news);
  }
}
