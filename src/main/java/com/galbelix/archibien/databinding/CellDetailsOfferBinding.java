/*
 * Declares the typed binding for the cell_details_offer layout. It exposes the included details
 * binding and a bindable CellDetailsOfferVM. Static inflate and bind factories build an instance
 * from a LayoutInflater or from an existing view. The short factories pass the default binding
 * component to the deprecated overloads, which resolve the layout through ViewDataBinding. setVm
 * is abstract, so the concrete subclass decides how a new view model reaches the views.
 */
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
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM;

public abstract class CellDetailsOfferBinding extends ViewDataBinding {
  @NonNull
  public final CellContentDetailsOfferBinding details;

  @Bindable
  protected CellDetailsOfferVM mVm;

  public CellDetailsOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellContentDetailsOfferBinding details) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
  }

  public abstract void setVm(@Nullable CellDetailsOfferVM vm);

  @Nullable
  public CellDetailsOfferVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDetailsOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static CellDetailsOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDetailsOfferBinding>inflateInternal(inflater, R.layout.cell_details_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellDetailsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is left detached from any
    // parent.
    return ViewDataBinding.<CellDetailsOfferBinding>inflateInternal(inflater, R.layout.cell_details_offer, null, false, component);
  }

  @Deprecated
  public static CellDetailsOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDetailsOfferBinding)bind(component, view, R.layout.cell_details_offer);
  }
}
