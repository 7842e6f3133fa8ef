package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galbelix.archibien.R;

/** Binding for layout cell_news_box_office_data_header, which has no variables. */
public abstract class CellNewsBoxOfficeDataHeaderBinding extends ViewDataBinding {
  protected CellNewsBoxOfficeDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellNewsBoxOfficeDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellNewsBoxOfficeDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeDataHeaderBinding>inflateInternal(inflater, R.layout.cell_news_box_office_data_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellNewsBoxOfficeDataHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellNewsBoxOfficeDataHeaderBinding>inflateInternal(inflater, R.layout.cell_news_box_office_data_header, null, false, component);
  }

  @Deprecated
  public static CellNewsBoxOfficeDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellNewsBoxOfficeDataHeaderBinding)bind(component, view, R.layout.cell_news_box_office_data_header);
  }
}
