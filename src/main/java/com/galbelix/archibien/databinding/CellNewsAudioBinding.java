/*
 * Abstract binding for the cell_news_audio layout. It exposes the layout's WebView and holds the
 * NewsAudioVM variable. Each static bind and inflate overload ends in the base class's bind or
 * inflateInternal with that layout id and casts the result. The overloads without a component pass
 * DataBindingUtil's default component. The subclass implements setVm and assigns mVm.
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
import com.galbelix.archibien.app.news.viewmodel.NewsAudioVM;

public abstract class CellNewsAudioBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsWebview;

  @Bindable
  protected NewsAudioVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * CellNewsAudioBindingImpl passes 3. The WebView comes from the view array mapped by that
   * subclass.
   */
  public CellNewsAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView newsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebview = newsWebview;
  }

  public abstract void setVm(@Nullable NewsAudioVM vm);

  @Nullable
  public NewsAudioVM getVm() {
    // Returns the last view model stored by the subclass's setVm, or null if none has been set.
    return mVm;
  }

  /**
   * The view must be the root of an inflated cell_news_audio layout.
   */
  public static CellNewsAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewsAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsAudioBinding)bind(component, view, R.layout.cell_news_audio);
  }

  @NonNull
  public static CellNewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and nothing is attached.
    return (CellNewsAudioBinding)inflateInternal(inflater, R.layout.cell_news_audio, null, false, component);
  }

  @NonNull
  public static CellNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (CellNewsAudioBinding)inflateInternal(inflater, R.layout.cell_news_audio, root, attachToRoot, component);
  }
}
