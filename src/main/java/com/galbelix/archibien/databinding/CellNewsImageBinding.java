/*
 * Base type for an image cell binding. It holds the image view and the NewsImageVM field, and
 * offers static factories that inflate R.layout.cell_news_image or bind an existing view. The
 * short overloads add DataBindingUtil's default component and forward to the long ones, which call
 * into ViewDataBinding. setVm is left to the concrete class that updates the views.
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
import com.galbelix.archibien.app.news.viewmodel.NewsImageVM;

public abstract class CellNewsImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView newsImage;
  /**
   * Written by the subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected NewsImageVM mVm;

  public CellNewsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
  }

  public abstract void setVm(@Nullable NewsImageVM Vm);

  @Nullable
  public NewsImageVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsImageBinding>inflateInternal(inflater, R.layout.cell_news_image, null, false, component);
  }

  public static CellNewsImageBinding bind(@NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #bind(View)}.
  */
  @Deprecated
  public static CellNewsImageBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from cell_news_image.
    return (CellNewsImageBinding)bind(component, root, R.layout.cell_news_image);
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsImageBinding>inflateInternal(inflater, R.layout.cell_news_image, root, attachToRoot, component);
  }
}
