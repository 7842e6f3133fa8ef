/*
 * Declares the binding for the quiz news cell, which exposes a WebView and the NewsQuizzVM behind
 * it and leaves setVm to a subclass. All inflate and bind overloads resolve through the
 * cell_news_quizz layout id, and the short forms add DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM;

public abstract class CellNewsQuizzBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsWebview;

  /**
   * Filled by the subclass's setVm and returned by getVm; it is null before a view model is set.
   */
  @Bindable
  protected NewsQuizzVM mVm;

  /**
   * The WebView arrives already found in the inflated layout, and _localFieldCount sizes the base
   * class's observation slots.
   */
  public CellNewsQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView newsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebview = newsWebview;
  }

  public abstract void setVm(@Nullable NewsQuizzVM vm);

  @Nullable
  public NewsQuizzVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsQuizzBinding>inflateInternal(inflater, R.layout.cell_news_quizz, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static CellNewsQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsQuizzBinding>inflateInternal(inflater, R.layout.cell_news_quizz, null, false, component);
  }

  public static CellNewsQuizzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base class returns for this view and the quiz layout id.
   */
  @Deprecated
  public static CellNewsQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsQuizzBinding)bind(component, view, R.layout.cell_news_quizz);
  }
}
