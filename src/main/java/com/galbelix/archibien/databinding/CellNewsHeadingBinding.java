/*
 * Base type for a heading cell binding. It holds the single paragraph text view and the
 * NewsHeadingVM field, and supplies static factories that inflate R.layout.cell_news_heading or
 * bind an existing view to it. The short inflate and bind overloads pass DataBindingUtil's default
 * component into the long forms, which do the work through ViewDataBinding. setVm is left to the
 * concrete class, which also drives the view updates.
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
import com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM;

public abstract class CellNewsHeadingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cellNewsParagraph;
  /**
   * Written by the subclass's setVm and returned by getVm; null until a view model is set.
   */
  @Bindable
  protected NewsHeadingVM mVm;

  public CellNewsHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cellNewsParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellNewsParagraph = cellNewsParagraph;
  }

  public abstract void setVm(@Nullable NewsHeadingVM Vm);

  @Nullable
  public NewsHeadingVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is inflated detached and takes no layout parameters from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeadingBinding>inflateInternal(inflater, R.layout.cell_news_heading, null, false, component);
  }

  public static CellNewsHeadingBinding bind(@NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method is deprecated.
  * Use {@link #bind(View)}.
  */
  @Deprecated
  public static CellNewsHeadingBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from cell_news_heading.
    return (CellNewsHeadingBinding)bind(component, root, R.layout.cell_news_heading);
  }

  /**
  * This method is deprecated.
  * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
  */
  @Deprecated
  @NonNull
  public static CellNewsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeadingBinding>inflateInternal(inflater, R.layout.cell_news_heading, root, attachToRoot, component);
  }
}
