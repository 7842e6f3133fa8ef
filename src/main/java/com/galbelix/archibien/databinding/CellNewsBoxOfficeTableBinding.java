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
import com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM;

/** Binding for layout cell_news_box_office_table: its WebView and the bound NewsBoxOfficeTableVM. */
public abstract class CellNewsBoxOfficeTableBinding extends ViewDataBinding {
  @NonNull
  public final WebView newsWebview;

  @Bindable
  protected NewsBoxOfficeTableVM mVm;

  protected CellNewsBoxOfficeTableBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView newsWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsWebview = newsWebview;
  }

  public abstract void setVm(@Nullable NewsBoxOfficeTableVM vm);

  @Nullable
  public NewsBoxOfficeTableVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsBoxOfficeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeTableBinding>inflateInternal(inflater, R.layout.cell_news_box_office_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeTableBinding>inflateInternal(inflater, R.layout.cell_news_box_office_table, null, false, component);
  }

  @Deprecated
  public static CellNewsBoxOfficeTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsBoxOfficeTableBinding)bind(component, view, R.layout.cell_news_box_office_table);
  }
}
