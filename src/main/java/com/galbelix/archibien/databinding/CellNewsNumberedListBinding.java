/*
 * Declares the binding for the numbered-list news cell, exposing the index and text views and the
 * NewsNumberedListVM that fills them, while a subclass supplies setVm and the refresh logic. Every
 * inflate and bind overload ends in a call keyed by the cell_news_numbered_list layout, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsNumberedListVM;

public abstract class CellNewsNumberedListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView newsNumberedIndex;

  @NonNull
  public final AppCompatTextView newsNumberedText;

  /**
   * Written by the subclass's setVm and read back by getVm; it is null until a view model is set.
   */
  @Bindable
  protected NewsNumberedListVM mVm;

  /**
   * The two text views arrive already found in the inflated layout, and _localFieldCount tells the
   * base class how many observation slots to reserve.
   */
  public CellNewsNumberedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView newsNumberedIndex, AppCompatTextView newsNumberedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsNumberedIndex = newsNumberedIndex;
    this.newsNumberedText = newsNumberedText;
  }

  public abstract void setVm(@Nullable NewsNumberedListVM vm);

  @Nullable
  public NewsNumberedListVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsNumberedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root serves only as the parent for layout parameters unless attachToRoot is true, and the
   * default component is passed on.
   */
  @NonNull
  public static CellNewsNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsNumberedListBinding>inflateInternal(inflater, R.layout.cell_news_numbered_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static CellNewsNumberedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsNumberedListBinding>inflateInternal(inflater, R.layout.cell_news_numbered_list, null, false, component);
  }

  public static CellNewsNumberedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the base class returns for this view and the numbered-list layout id.
   */
  @Deprecated
  public static CellNewsNumberedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsNumberedListBinding)bind(component, view, R.layout.cell_news_numbered_list);
  }
}
