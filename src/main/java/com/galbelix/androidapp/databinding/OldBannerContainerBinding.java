/*
 * Binds the old_banner_container layout to typed references for its three banner views, so callers
 * reach them as fields instead of looking them up. Every inflate overload ends in inflateInternal
 * with R.layout.old_banner_container, and both bind overloads attach to a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass builds the views from the layout mapping and hands them to the constructor,
 * which stores them in final fields.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.google.android.gms.ads.AdView;
import com.gardenor.core.ads.smart.views.EasySASBannerView;

public abstract class OldBannerContainerBinding extends ViewDataBinding {
  @NonNull
  public final AdView admobBanner;

  @NonNull
  public final ACMediationBannerContainer banner;

  @NonNull
  public final EasySASBannerView smartBanner;

  /**
   * The views are stored exactly as the subclass passes them. _localFieldCount is the number of
   * observable slots the base class tracks; the subclass passes 0 because this layout observes
   * nothing.
   */
  public OldBannerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView admobBanner, ACMediationBannerContainer banner, EasySASBannerView smartBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobBanner = admobBanner;
    this.banner = banner;
    this.smartBanner = smartBanner;
  }

  @NonNull
  public static OldBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OldBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to root.
    return ViewDataBinding.<OldBannerContainerBinding>inflateInternal(inflater, R.layout.old_banner_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OldBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldBannerContainerBinding>inflateInternal(inflater, R.layout.old_banner_container, null, false, component);
  }

  public static OldBannerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldBannerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper choose which concrete binding to build for the
    // view; the cast then narrows the returned ViewDataBinding to this type.
    return (OldBannerContainerBinding)bind(component, view, R.layout.old_banner_container);
  }
}
