/*
 * Abstract binding for the cell_svod_recom_provider_btn layout: it exposes an AppCompatTextView as
 * cellActionButton, holds a SvodProviderRedirectCellVM and provides static factories that inflate
 * the layout or bind an existing view. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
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
import com.galbelix.archibien.app.svod.cell.SvodProviderRedirectCellVM;

public abstract class CellSvodRecomProviderBtnBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps; callers may use it directly.
   */
  @NonNull
  public final AppCompatTextView cellActionButton;

  /**
   * Holds the current view model and stays null until setVm assigns it.
   */
  @Bindable
  protected SvodProviderRedirectCellVM mVm;

  /**
   * Takes the observable slot count and the mapped text view from the subclass, and stores the
   * view.
   */
  public CellSvodRecomProviderBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cellActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellActionButton = cellActionButton;
  }

  /**
   * The subclass must store the view model and schedule a rebind of the layout.
   */
  public abstract void setVm(@Nullable SvodProviderRedirectCellVM vm);

  @Nullable
  public SvodProviderRedirectCellVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSvodRecomProviderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSvodRecomProviderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSvodRecomProviderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal create both the views and the binding for them.
    return ViewDataBinding.<CellSvodRecomProviderBtnBinding>inflateInternal(inflater, R.layout.cell_svod_recom_provider_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSvodRecomProviderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<CellSvodRecomProviderBtnBinding>inflateInternal(inflater, R.layout.cell_svod_recom_provider_btn, null, false, component);
  }

  public static CellSvodRecomProviderBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSvodRecomProviderBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_svod_recom_provider_btn.
    return (CellSvodRecomProviderBtnBinding)bind(component, view, R.layout.cell_svod_recom_provider_btn);
  }
}
