/*
 * Abstract binding for the cell_binding_card_mediation_ad layout. It holds the UnifiedNativeAdView
 * and a MediationAdItemVM variable that a subclass sets through setViewModel. The static factories
 * that take no component pass DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal or bind with this layout's id. Every inflate path therefore ends in
 * the same layout.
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class CellBindingCardMediationAdBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands this view over from its mapped views, and it is never
   * reassigned.
   */
  @NonNull
  public final UnifiedNativeAdView contentAdView;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  public MediationAdItemVM mViewModel;

  public CellBindingCardMediationAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnifiedNativeAdView contentAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAdView = contentAdView;
  }

  public abstract void setViewModel(@Nullable MediationAdItemVM viewModel);

  @Nullable
  public MediationAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingCardMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes any app-wide binding component apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingCardMediationAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingCardMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<CellBindingCardMediationAdBinding>inflateInternal(inflater, R.layout.cell_binding_card_mediation_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBindingCardMediationAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBindingCardMediationAdBinding>inflateInternal(inflater, R.layout.cell_binding_card_mediation_ad, root, attachToRoot, component);
  }

  public static CellBindingCardMediationAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingCardMediationAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (CellBindingCardMediationAdBinding)bind(component, view, R.layout.cell_binding_card_mediation_ad);
  }
}
