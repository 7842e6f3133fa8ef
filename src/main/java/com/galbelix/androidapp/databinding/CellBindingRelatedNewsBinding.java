/*
 * Declares the typed binding for the related-news cell: a poster image view and a title text view
 * as final fields, plus a nullable NewsRelatedVMItem in mViewModel. Every static factory resolves
 * the cell_binding_related_news layout through inflateInternal or bind, and a subclass implements
 * setViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem;

public abstract class CellBindingRelatedNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds whatever setViewModel last received; getViewModel returns it, and it is null before the
   * first call.
   */
  @Bindable
  public NewsRelatedVMItem mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass can watch; the two
   * views arrive already found.
   */
  public CellBindingRelatedNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePoster, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable NewsRelatedVMItem viewModel);

  @Nullable
  public NewsRelatedVMItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is created with a null parent and not attached; the caller adds its root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBindingRelatedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_related_news, null, false, component);
  }

  public static CellBindingRelatedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingRelatedNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view using this layout id and casts it to this type.
    return (CellBindingRelatedNewsBinding)bind(component, view, R.layout.cell_binding_related_news);
  }

  @Deprecated
  @NonNull
  public static CellBindingRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingRelatedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_related_news, root, attachToRoot, component);
  }
}
