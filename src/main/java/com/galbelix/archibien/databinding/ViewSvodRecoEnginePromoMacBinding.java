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
import com.galbelix.archibien.app.autopromo.viewmodel.SvodRecoEnginePromoVM;

/** Binding for layout view_svod_reco_engine_promo_mac, bound to a SvodRecoEnginePromoVM. */
public abstract class ViewSvodRecoEnginePromoMacBinding extends ViewDataBinding {
  @Bindable
  protected SvodRecoEnginePromoVM mVm;

  protected ViewSvodRecoEnginePromoMacBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SvodRecoEnginePromoVM vm);

  @Nullable
  public SvodRecoEnginePromoVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSvodRecoEnginePromoMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecoEnginePromoMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSvodRecoEnginePromoMacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecoEnginePromoMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecoEnginePromoMacBinding>inflateInternal(inflater, R.layout.view_svod_reco_engine_promo_mac, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSvodRecoEnginePromoMacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSvodRecoEnginePromoMacBinding>inflateInternal(inflater, R.layout.view_svod_reco_engine_promo_mac, null, false, component);
  }

  @Deprecated
  public static ViewSvodRecoEnginePromoMacBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSvodRecoEnginePromoMacBinding)bind(component, view, R.layout.view_svod_reco_engine_promo_mac);
  }
}
