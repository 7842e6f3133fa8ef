/*
 * Exposes the title TextView of the cell_binding_big_related_news layout and holds a
 * NewsRelatedVMItem in mViewModel. The static factories inflate that fixed layout or attach to a
 * view already inflated from it, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Filling the views from the item is left to whichever
 * subclass implements setViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.related.NewsRelatedVMItem;

public abstract class CellBindingBigRelatedNewsBinding extends ViewDataBinding {
  /**
   * The view found for the title. It is passed in by the subclass through the constructor and
   * never reassigned.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Read back by getViewModel, and null until a subclass stores an item.
   */
  @Bindable
  public NewsRelatedVMItem mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for change callbacks.
   */
  public CellBindingBigRelatedNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static CellBindingBigRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingBigRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingBigRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingBigRelatedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_big_related_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingBigRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the cell unattached, for a caller such as a list
    // adapter to place.
    return ViewDataBinding.<CellBindingBigRelatedNewsBinding>inflateInternal(inflater, R.layout.cell_binding_big_related_news, null, false, component);
  }

  public static CellBindingBigRelatedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingBigRelatedNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellBindingBigRelatedNewsBinding)bind(component, view, R.layout.cell_binding_big_related_news);
  }

  /**
   * getViewModel only returns mViewModel, so an implementation has to write that field for the
   * item to be read back.
   */
  public abstract void setViewModel(@Nullable NewsRelatedVMItem viewModel);

  @Nullable
  public NewsRelatedVMItem getViewModel() {
    // The result is null until setViewModel stores an item, and after null is set.
    return mViewModel;
  }
}
