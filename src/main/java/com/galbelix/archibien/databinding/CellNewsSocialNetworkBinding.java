/*
 * Declares the binding for the social network cell layout: a public WebView, newsWebview, plus a
 * bindable NewsSocialNetworkVM field, with setVm left abstract for the concrete subclass. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * cell_news_social_network layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM;

public abstract class CellNewsSocialNetworkBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsWebview;

  @Bindable
  protected NewsSocialNetworkVM mVm;

  public CellNewsSocialNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView newsWebview) {
    // The local field count is forwarded so the base class can hold one observer slot per observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebview = newsWebview;
  }

  public abstract void setVm(@Nullable NewsSocialNetworkVM vm);

  @Nullable
  public NewsSocialNetworkVM getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static CellNewsSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsSocialNetworkBinding>inflateInternal(inflater, R.layout.cell_news_social_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned without being attached.
    return ViewDataBinding.<CellNewsSocialNetworkBinding>inflateInternal(inflater, R.layout.cell_news_social_network, null, false, component);
  }

  @Deprecated
  public static CellNewsSocialNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cell_news_social_network.
    return (CellNewsSocialNetworkBinding)bind(component, view, R.layout.cell_news_social_network);
  }

  @NonNull
  public static CellNewsSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the global default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CellNewsSocialNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
