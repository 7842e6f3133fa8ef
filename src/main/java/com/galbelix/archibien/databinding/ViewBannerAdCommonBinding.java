/*
 * Exposes the common banner-ad layout as a typed binding that holds a single EasyAdBanner
 * reference and no bindable variables. The inflate methods inflate R.layout.view_banner_ad_common,
 * either into a parent or detached. The bind methods wrap a view that is already inflated.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.gardenor.core.ads.easy.EasyAdBanner;

public abstract class ViewBannerAdCommonBinding extends ViewDataBinding {
  @NonNull
  public final EasyAdBanner banner;

  @SuppressWarnings("deprecation")
  public ViewBannerAdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyAdBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ViewBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root the view
    // comes back detached.
    return ViewDataBinding.<ViewBannerAdCommonBinding>inflateInternal(inflater, R.layout.view_banner_ad_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewBannerAdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is always returned detached.
    return ViewDataBinding.<ViewBannerAdCommonBinding>inflateInternal(inflater, R.layout.view_banner_ad_common, null, false, component);
  }

  public static ViewBannerAdCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewBannerAdCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from view_banner_ad_common, the layout id passed
    // here.
    return (ViewBannerAdCommonBinding)bind(component, view, R.layout.view_banner_ad_common);
  }
}
