/*
 * Declares the typed view handles for the page_svod_provider layout (an ad banner include, a
 * scroll view and four common recycler includes) plus a bindable SingleAwareDelegate. Subclasses
 * supply the handles through the constructor and implement setSingleAware. The static inflate and
 * bind methods name the layout resource and go through ViewDataBinding, using the default
 * DataBindingUtil component unless one is passed to the deprecated overloads.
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
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;
import com.galbelix.archibien.base.widget.GreatNestedScrollView;

public abstract class PageSvodProviderBinding extends ViewDataBinding {
  @NonNull
  public final ViewBannerAdCommonBinding banner;

  @NonNull
  public final GreatNestedScrollView scrollview;

  @NonNull
  public final ViewRecyclerCommonBinding viewProviderMovieNowReleases;

  @NonNull
  public final ViewRecyclerCommonBinding viewProviderMovieToCome;

  @NonNull
  public final ViewRecyclerCommonBinding viewProviderSerieNowReleases;

  @NonNull
  public final ViewRecyclerCommonBinding viewProviderSeriesToCome;

  /**
   * Held here and read through getSingleAware; writes go through the abstract setSingleAware.
   */
  @Bindable
  protected SingleAwareDelegate mSingleAware;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, passed straight to
   * ViewDataBinding.
   */
  public PageSvodProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBannerAdCommonBinding banner, GreatNestedScrollView scrollview,
      ViewRecyclerCommonBinding viewProviderMovieNowReleases,
      ViewRecyclerCommonBinding viewProviderMovieToCome,
      ViewRecyclerCommonBinding viewProviderSerieNowReleases,
      ViewRecyclerCommonBinding viewProviderSeriesToCome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.scrollview = scrollview;
    this.viewProviderMovieNowReleases = viewProviderMovieNowReleases;
    this.viewProviderMovieToCome = viewProviderMovieToCome;
    this.viewProviderSerieNowReleases = viewProviderSerieNowReleases;
    this.viewProviderSeriesToCome = viewProviderSeriesToCome;
  }

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  /**
   * Each implementation decides whether setting the delegate schedules a rebind.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  /**
   * Inflates page_svod_provider under root, attaching only when attachToRoot is true, with the
   * default component.
   */
  @NonNull
  public static PageSvodProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PageSvodProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static PageSvodProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageSvodProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout, typed as this class.
    return ViewDataBinding.<PageSvodProviderBinding>inflateInternal(inflater, R.layout.page_svod_provider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageSvodProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageSvodProviderBinding>inflateInternal(inflater, R.layout.page_svod_provider, null, false, component);
  }

  @Deprecated
  public static PageSvodProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout resource and casts it to this type.
    return (PageSvodProviderBinding)bind(component, view, R.layout.page_svod_provider);
  }
}
