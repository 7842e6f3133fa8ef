/*
 * Base type for a long-read cell binding. It exposes the image view, the paragraph and title text
 * views, and a NewsLongReadVM field. It also provides static factories that inflate
 * R.layout.cell_news_long_read or bind an existing view. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the long forms, which rely on
 * ViewDataBinding to build the concrete binding. setVm is abstract, so view updates are done by
 * the subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM;

public abstract class CellNewsLongReadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView newsImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvParagraph;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  /**
   * Written by the subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected NewsLongReadVM mVm;

  /**
   * The views are stored as final fields, so a binding instance keeps the same three views for its
   * lifetime.
   */
  public CellNewsLongReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView newsImage,
      androidx.appcompat.widget.AppCompatTextView tvParagraph,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.tvParagraph = tvParagraph;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable NewsLongReadVM Vm);

  @Nullable
  public NewsLongReadVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsLongReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; attachToRoot decides whether the new view joins
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsLongReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsLongReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsLongReadBinding>inflateInternal(inflater, R.layout.cell_news_long_read, null, false, component);
  }

  public static CellNewsLongReadBinding bind(@NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #bind(View)}.
  */
  @Deprecated
  public static CellNewsLongReadBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root came from cell_news_long_read.
    return (CellNewsLongReadBinding)bind(component, root, R.layout.cell_news_long_read);
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsLongReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsLongReadBinding>inflateInternal(inflater, R.layout.cell_news_long_read, root, attachToRoot, component);
  }
}
