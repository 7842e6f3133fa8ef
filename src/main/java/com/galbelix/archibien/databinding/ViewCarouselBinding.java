/*
 * Declares the binding for the view_carousel layout: the included pager binding, the two arrow
 * images and the CarouselVM variable. It also provides static factories that either inflate the
 * layout or attach to an existing view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_carousel. setVm stays abstract for a
 * subclass that calls this constructor.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.carousel.viewmodel.CarouselVM;

public abstract class ViewCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerCommonBinding carouselPager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @Bindable
  public CarouselVM mVm;

  public ViewCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerCommonBinding carouselPager, ImageView leftArrow, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselPager = carouselPager;
    // Makes the included pager a child of this binding, so the pager's rebind requests run through
    // this parent.
    setContainedBinding(this.carouselPager);
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  public abstract void setVm(@Nullable CarouselVM vm);

  @Nullable
  public CarouselVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and without parent layout params.
    return (ViewCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_carousel, null, false, component);
  }

  public static ViewCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_carousel for the cast to hold.
    return (ViewCarouselBinding)bind(component, view, R.layout.view_carousel);
  }
}
