/*
 * Declares the typed binding for the summary cell, which exposes no view fields and holds a
 * nullable NewsSummaryItemVM in mViewModel. The static factories all resolve the
 * cell_binding_summary layout through inflateInternal or bind, and a subclass implements
 * setViewModel.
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
import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryItemVM;

public abstract class CellBindingSummaryBinding extends ViewDataBinding {
  /**
   * Set by setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public NewsSummaryItemVM mViewModel;

  /**
   * Takes no view arguments; the layout's single view is kept by the subclass.
   */
  public CellBindingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsSummaryItemVM viewModel);

  @Nullable
  public NewsSummaryItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBindingSummaryBinding>inflateInternal(inflater, R.layout.cell_binding_summary, null, false, component);
  }

  public static CellBindingSummaryBinding bind(@NonNull View view) {
    // Resolves the binding for an existing view by the summary layout id with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBindingSummaryBinding)bind(component, view, R.layout.cell_binding_summary);
  }

  @Deprecated
  @NonNull
  public static CellBindingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the three-argument inflateInternal call, passing root
    // and attachToRoot through unchanged.
    return ViewDataBinding.<CellBindingSummaryBinding>inflateInternal(inflater, R.layout.cell_binding_summary, root, attachToRoot, component);
  }
}
