/*
 * Declares the typed handle for the mediation-ad cell layout, which exposes no views of its own
 * and only holds the MediationAdItemVM last set. A subclass implements setViewModel. The static
 * inflate and bind overloads create or attach a binding for
 * R.layout.cell_binding_news_mediation_ad, and each shorter overload adds the default binding
 * component and forwards to a longer one.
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
import com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM;

public abstract class CellBindingNewsMediationAdBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public MediationAdItemVM mViewModel;

  public CellBindingNewsMediationAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MediationAdItemVM viewModel);

  @Nullable
  public MediationAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingNewsMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingNewsMediationAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only if the layout maps to a subclass of this type.
    return (CellBindingNewsMediationAdBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_news_mediation_ad, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellBindingNewsMediationAdBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_news_mediation_ad, root, attachToRoot, bindingComponent);
  }

  public static CellBindingNewsMediationAdBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingNewsMediationAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellBindingNewsMediationAdBinding)bind(bindingComponent, view, R.layout.cell_binding_news_mediation_ad);
  }
}
