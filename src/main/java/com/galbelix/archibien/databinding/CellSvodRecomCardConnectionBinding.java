/*
 * Abstract binding for the cell_svod_recom_card_connection layout: it exposes a Button as the
 * public field btnNext, holds a SvodRecomCardBaseVM and offers static factories that inflate the
 * layout or bind an existing view. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomCardBaseVM;

public abstract class CellSvodRecomCardConnectionBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers. It is set once from the view handed in by the subclass,
   * which later sets its text and click action.
   */
  @NonNull
  public final Button btnNext;

  /**
   * Null until setVm assigns it; getVm returns it unchanged.
   */
  @Bindable
  protected SvodRecomCardBaseVM mVm;

  /**
   * The subclass supplies the count of observable slots and the mapped button, and this
   * constructor stores the button.
   */
  public CellSvodRecomCardConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * The subclass stores the view model, registers it for observation and schedules a rebind.
   */
  public abstract void setVm(@Nullable SvodRecomCardBaseVM vm);

  @Nullable
  public SvodRecomCardBaseVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSvodRecomCardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSvodRecomCardConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSvodRecomCardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSvodRecomCardConnectionBinding>inflateInternal(inflater, R.layout.cell_svod_recom_card_connection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSvodRecomCardConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<CellSvodRecomCardConnectionBinding>inflateInternal(inflater, R.layout.cell_svod_recom_card_connection, null, false, component);
  }

  public static CellSvodRecomCardConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSvodRecomCardConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cell_svod_recom_card_connection.
    return (CellSvodRecomCardConnectionBinding)bind(component, view, R.layout.cell_svod_recom_card_connection);
  }
}
