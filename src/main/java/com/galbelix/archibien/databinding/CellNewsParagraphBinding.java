/*
 * Declares the binding for the paragraph news cell, exposing one text view and the NewsParagraphVM
 * behind it, while a subclass implements setVm and the refresh. The inflate and bind overloads all
 * resolve through the cell_news_paragraph layout id, and the shorter ones add DataBindingUtil's
 * default component.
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
import com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM;

public abstract class CellNewsParagraphBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvParagraph;

  /**
   * Set by the subclass's setVm and returned unchanged by getVm; it is null before any view model
   * is given.
   */
  @Bindable
  protected NewsParagraphVM mVm;

  /**
   * tvParagraph is the view already found in the inflated layout, and _localFieldCount sizes the
   * base class's observation slots.
   */
  public CellNewsParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvParagraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParagraph = tvParagraph;
  }

  public abstract void setVm(@Nullable NewsParagraphVM vm);

  @Nullable
  public NewsParagraphVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; in either case the default
   * component goes along.
   */
  @NonNull
  public static CellNewsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsParagraphBinding>inflateInternal(inflater, R.layout.cell_news_paragraph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static CellNewsParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsParagraphBinding>inflateInternal(inflater, R.layout.cell_news_paragraph, null, false, component);
  }

  public static CellNewsParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base class returns for this view under the paragraph layout id.
   */
  @Deprecated
  public static CellNewsParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsParagraphBinding)bind(component, view, R.layout.cell_news_paragraph);
  }
}
