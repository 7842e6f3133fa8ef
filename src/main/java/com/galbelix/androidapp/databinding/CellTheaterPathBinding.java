/*
 * Declares the typed binding for the cell_theater_path layout. Static factories inflate that
 * layout or attach to an existing view and return a concrete binding. The one view-model variable
 * lives here as a bindable field: the subclass's setViewModel writes it and getViewModel reads it.
 * Factories without a component argument pass the default binding component to the
 * component-taking variants.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterAccessViewModel;

public abstract class CellTheaterPathBinding extends ViewDataBinding {
  public CellTheaterPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable TheaterAccessViewModel viewModel);

  @Nullable
  public TheaterAccessViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  public TheaterAccessViewModel mViewModel;

  @NonNull
  public static CellTheaterPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the actual inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellTheaterPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTheaterPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellTheaterPathBinding>inflateInternal(inflater, R.layout.cell_theater_path, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellTheaterPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<CellTheaterPathBinding>inflateInternal(inflater, R.layout.cell_theater_path, null, false, component);
  }

  public static CellTheaterPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTheaterPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_theater_path.
    return (CellTheaterPathBinding)bind(component, view, R.layout.cell_theater_path);
  }
}
