/*
 * Declares the binding type for the cell_svod_recommendation_provider layout, holding the provider
 * logo ShapeableImageView and the SvodRecomProviderItemVM variable. It offers static inflate and
 * bind factories. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and those overloads call ViewDataBinding with this
 * layout's resource id. setVm is left to the concrete subclass.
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
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderItemVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellSvodRecommendationProviderBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView svodProviderLogo;

  /**
   * The concrete setVm writes mVm and getVm reads it back; it stays null until a vm is set.
   */
  @Bindable
  protected SvodRecomProviderItemVM mVm;

  public CellSvodRecommendationProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView svodProviderLogo) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks, here passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.svodProviderLogo = svodProviderLogo;
  }

  public abstract void setVm(@Nullable SvodRecomProviderItemVM vm);

  @Nullable
  public SvodRecomProviderItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static CellSvodRecommendationProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSvodRecommendationProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSvodRecommendationProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSvodRecommendationProviderBinding>inflateInternal(inflater, R.layout.cell_svod_recommendation_provider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellSvodRecommendationProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSvodRecommendationProviderBinding>inflateInternal(inflater, R.layout.cell_svod_recommendation_provider, root, attachToRoot, component);
  }

  public static CellSvodRecommendationProviderBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSvodRecommendationProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSvodRecommendationProviderBinding)bind(component, view, R.layout.cell_svod_recommendation_provider);
  }
}
