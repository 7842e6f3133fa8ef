package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataVM;

/** Binding for layout cell_news_box_office_data: one box-office row bound to a NewsBoxOfficeDataVM. */
public abstract class CellNewsBoxOfficeDataBinding extends ViewDataBinding {
  @Bindable
  protected NewsBoxOfficeDataVM mVm;

  protected CellNewsBoxOfficeDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable NewsBoxOfficeDataVM vm);

  @Nullable
  public NewsBoxOfficeDataVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellNewsBoxOfficeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeDataBinding>inflateInternal(inflater, R.layout.cell_news_box_office_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeDataBinding>inflateInternal(inflater, R.layout.cell_news_box_office_data, null, false, component);
  }

  @Deprecated
  public static CellNewsBoxOfficeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsBoxOfficeDataBinding)bind(component, view, R.layout.cell_news_box_office_data);
  }
}
